package com.cylalix.smartpos.tysmartposapi.pos;

import com.cylalix.smartpos.tysmartposapi.OperationResult;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.HardwareUpgradeListener;

/**
 *   本类提供设备的基本信息及功能
 * 提供获取设备唯一ID，取得设备内部商户号，终端号，流水号等信息，或者读取存储的自定义数据等功能
 * 提供设备重启，安装、卸载应用等功能
 * 提供设置时间、设置APN等功能
 * 提供日志输出、状态栏关闭及开启等功能
 * 提供设备升级功能
 */
public interface PosTerminal {

    /**
     * 获取设备序列号
     *
     * @return the Device SN
     */
    String getDeviceSN();

    /**
     *  获取设备KSN
     * @return the Device KSN
     */
    OperationResult getDeviceKSN();

    /**
     *  获取设备厂商及型号信息
     * @return 设备信息
     */
    DeviceInfo getDeviceInfo();

    /**
     *  获取有关设备的版本信息
     * @return 设备版本号
     */
    DeviceVersion getDeviceVersion();
    /**
     *  获取设备PN
     * @return the PN
     */
    OperationResult getDevicePN();

    /**
     *   安装应用
     * @param apkPath 需要安装的应用路径
     * @return true：安装成功；false:安装失败
     */
    boolean installApp(String apkPath);

    /**
     *    卸载应用
     * @param packageName 需要卸载的应用包名
     * @return true：卸载成功；false:卸载失败
     */
    boolean uninstallApp(String packageName);

    /**
     *      设备重启
     */
    void reboot();

    /**
     *   更新存储的商户号、终端号
     * @param str 商户号
     * @param ter 终端号
     * @return 0：成功；
     *      other：失败
     */
    int updateMerchantAndTerminalNo(String str, String ter);

    /**
     *    读取存储的商户号和终端号
     * @return String[]{商户号， 终端号}
     */
    String[] getMerchantAndTerminalNo();

    /**
     *    读取批次号和流水号
     * @return String[]{批次号， 流水号}
     */
    String[] getBatchAndFlowNo();

    /**
     *   更新存储的批次号和流水号
     * @param batch 批次号
     * @param flow  流水号
     * @return 0：成功；
     *      other：失败
     */
    int updateBatchAndFlowNo(String batch, String flow);

    /**
     * 升级设备
     * @param param 升级参数
     * @param binData 升级数据
     * @param progress 升级过程监听器
     */
    void upgradeDevice(byte[] param, byte[] binData, HardwareUpgradeListener progress);

    /**
     *  发送指令并返回响应数据
     * @param apduCmd 指令
     * @return 响应数据
     */
    OperationResult transceive(String apduCmd);

    /**
     * @param status 需要关闭的状态栏组合，参见PosConstrants中的STATUS_BAR_DISABLE_XXX
     * @return true：执行成功，false:部分或全部失败
     */
    boolean disableStatusBar(int[] status);

    /**
     *   设置时间
     * @param time 设置的时间
     * @return true：设置成功；false:设置失败
     */
    boolean setSystemClock(String time);

    /**
     *   设置及修改APN
     * @param name apn name
     * @param apn apn value
     * @param user username
     * @param password password
     * @return true：设置成功；false:设置失败
     */
    boolean setAPN(String name, String apn, String user, String password);

    /**
     *   设备系统属性的设置
     * @param property 属性名称
     * @param value 属性值
     * @return true：设置成功；false:设置失败
     */
    boolean setProperties(String property, String value);


    /**
     *   读取指定的自定义数据
     * @param param 自定义数据索引
     * @return 自定义数据项
     */
    OperationResult readCustomData(int param);

    /**
     *   写入自定义数据
     * @param index 自定义数据索引
     * @param value 需要写入的自定义数据
     * @return 0 成功 other 失败
     */
    int writeCustomData(int index, String value);

    /**
     * 设置打印输出的等级：VERBOSE、DEBUG、INFO、WARN、ERROR、NOTHING
     * @param level
     */
    void setLogLevel(int level);

    /**
     *   更新设置是否检查权限
     * @param enable true：检查权限，
     *               false：不检查权限
     */
    void setIsCheckPermission(boolean enable);
}
