/*
 * Wraps a possibly null remote POS service as card, key and device commands. Most methods build a
 * command byte array and pass it to handleCmd. The array is usually a five-byte header, with
 * parameters in bytes 2 and 3 and a payload length in byte 4, followed by the payload. handleCmd
 * sends it through the service's transceive, takes the last two reply bytes as the status word,
 * and keeps the rest as data only when they are 90 00; the public method then often turns that
 * data into hex or text. Other methods call transceive directly and keep only the status, or call
 * dedicated service methods. The only shared state is the service handle; when it is null nothing
 * is sent and callers get a status-less response, null, false or 1.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceapi;

import android.os.RemoteException;
import android.util.Log;

import com.cylalix.smartpos.service.CommandResponseData;
import com.cylalix.smartpos.service.DeviceInfo;
import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.utils.GPMethods;

import java.util.Arrays;

/**
 * A failed remote call does not reach the caller as an exception, because RemoteException (and, in
 * handleCmd and a few others, any Exception) is caught and printed. Callers see the failure only
 * as an unset status, unset data, null, false or 1.
 */
public class DeviceApi {

    /**
     * Assigned only in the constructor and may be null; every method that uses it checks for null
     * first.
     */
    private IPosService posService;
    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * A null service is accepted; later commands then send nothing and return default results.
     */
    public DeviceApi(IPosService posService) {
        this.posService = posService;
    }

    /**
     * CMD: 启活M1卡(FB36)
     * @return
     */
    public CommandResponseData active() {
        // Sends directly rather than through handleCmd and keeps only the status word from the
        // last two reply bytes. No body is stored even on 90 00, and only RemoteException is
        // caught.
        byte[] apduCommand = GPMethods.str2bytes("FB36000000");
        CommandResponseData responseData = new CommandResponseData();
        byte[]res=null;
        try {
            if(posService!=null)
                res = posService.transceive(apduCommand);
            if(res!=null&&res.length>0){
                Log.d(TAG, "active res: "+ GPMethods.bytesToHexString(res));
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return responseData;
    }



    /**
     *  关闭PSAM卡通道
     * @param channel
     * @return
     */
    public CommandResponseData closePSAMCard(int channel) {
        CommandResponseData responseData = new CommandResponseData();
        try {
            // The default header already selects channel 1 (byte 3 = 08). Channels 2 and 3
            // overwrite byte 3 with 10 and 20, and any other number keeps the default, so it acts
            // on channel 1. Byte 2 = 01 is what sets this apart from openPSAMCard, which uses 00
            // with the same channel bytes.
            byte[] sdata = GPMethods.str2bytes("FB5D010800");
            if(channel==1)
                sdata[3] = (byte) 0x08;
            if(channel==2)
                sdata[3] = (byte) 0x10;
            if(channel==3)
                sdata[3] = (byte) 0x20;

            byte[]res=null;

            if(posService!=null)
                res = posService.transceive(sdata);
            if(res!=null&&res.length>0){
                Log.d(TAG, "closePSAMCard res: "+ GPMethods.bytesToHexString(res));
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     * cmd:: 关闭读卡器
     * @param isClosedMsc
     * @param isClosedCpu
     * @param isClosedRF
     * @return
     */
    public boolean closeReader(boolean isClosedMsc, boolean isClosedCpu, boolean isClosedRF) {
        // Requested channels are closed in the order magnetic stripe, IC, NFC. Every requested one
        // is tried even after an earlier failure, unless a RemoteException ends the sequence. The
        // result is true when any tried channel reports 0x9000: an NFC success returns true at
        // once, and a stripe or IC success sets is_closed, which a later failure does not clear.
        // Example: stripe 0x9000, IC a non-9000 status, NFC not requested, returns true.
        CommandResponseData response = null;
        boolean is_closed = false;
        try {
            if (isClosedMsc) {
                if(posService!=null) {
                    response = posService.subCommonCloseMsc();
                    Log.d(TAG, "关闭磁条卡通道:"+(response==null?"null":response.getStatusCode()));
                }
                if (response != null && response.getStatusCode() == 0x9000) {
                    is_closed = true;
                } else {
                    Log.e(TAG, "关闭磁条卡通道失败");
                }
            }
            if (isClosedCpu) {
                if(posService!=null) {
                    response = posService.subCommonCloseIC();
                    Log.d(TAG, "关闭IC卡通道:"+(response==null?"null":response.getStatusCode()));
                }
                if (response != null && response.getStatusCode() == 0x9000) {
                    is_closed = true;
                } else {
                    Log.e(TAG, "关闭IC卡通道失败");
                }
            }
            if (isClosedRF) {
                if(posService!=null) {
                    response = posService.subCommonCloseNFC();
                    Log.d(TAG, "关闭NFC通道:"+(response==null?"null":response.getStatusCode()));
                }
                if (response != null && response.getStatusCode() == 0x9000) {
                    return true;
                } else {
                    Log.e(TAG, "关闭非接卡通道失败");
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return is_closed;
    }

    /**
     *  CMD:: 减值,M1卡针对某一块减值钱包（FBA6）
     * @param sector　扇区索引
     * @param block　块索引
     * @param value　值
     * @return
     */
    public CommandResponseData decreaseValue(int sector, int block, int value) {
        // The command is FB A6, sector, block, Lc, then the bytes parsed from
        // GPMethods.Int2HexStr(value, 8). Sector and block are cast to one byte each, so 2 and 1
        // become 02 and 01, while 257 would wrap to 01. increaseValue builds the same layout with
        // FB A5.
        String hexValue =GPMethods.Int2HexStr(value, 8);
        byte[] val = GPMethods.str2bytes(hexValue);
        byte[] cmd = GPMethods.str2bytes("FBA6000000");
        cmd[2] = (byte) sector;
        cmd[3] = (byte) block;
        cmd[4] = (byte) val.length;
        // Arrays.copyOf grows the five-byte header by the payload length, with zero bytes.
        // arraycopy then fills them from index 5, right after the Lc byte.
        cmd = Arrays.copyOf(cmd, cmd.length + val.length);
        System.arraycopy(val, 0, cmd, 5, val.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd));
        // Only on 0x9000 has handleCmd stored the reply body, so the hex conversion is guarded by
        // that check.
        if (responseData.getStatusCode() == 0x9000) {
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        }
        return responseData;
    }

    /**
     * dukpt更新ipek
     * @param ipek　密钥明文（16进制）
     * @return
     */
    public CommandResponseData dukptUpdateIPEK(String ipek) {
        // The IPEK hex string becomes the payload after f0 5e 01 00 Lc. Byte 2 = 01 separates this
        // from dukptUpdateKSN, which uses 00 under the same instruction byte. A 16-byte key gives
        // Lc 0x10, and a payload over 255 bytes would wrap in the byte cast.
        byte[] apduCommand = GPMethods.str2bytes("f05e010000");
        byte[] ipekBuffer = GPMethods.str2bytes(ipek);
        apduCommand[4] = (byte) ipekBuffer.length;
        apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + ipekBuffer.length);
        System.arraycopy(ipekBuffer, 0, apduCommand, 5, ipekBuffer.length);
        return handleCmd(GPMethods.bytesToHexString(apduCommand));
    }

    /**
     *
     * @param type　0-查询目前最大的KSN；1-设置KSN；
     *              2-解析KSN，根据当前KSN，获取加密的序号（key count）；
     *              3-根据提供的KSN进行解析，获取对应的加密序号
     * @param params　目前只有1和3需要输入KSN
     * @return
     */
    public CommandResponseData dukptUpdateKSN(final int type, final String ... params) {
        // type is written to byte 3. Only types 1 and 3 append params[0] as a hex payload with its
        // length in byte 4; for them a call with no params throws ArrayIndexOutOfBoundsException
        // before anything is sent. Any other type sends the bare five-byte header with Lc 0. The
        // result comes back as handleCmd returns it, with data still as raw bytes.
        byte[] apduCommand = GPMethods.str2bytes("f05e000000");
        apduCommand[3] = (byte) type;
        if (type==1||type==3) {
            byte[] ksnBuffer = GPMethods.str2bytes(params[0]);
            apduCommand[4] = (byte) ksnBuffer.length;
            apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + ksnBuffer.length);
            System.arraycopy(ksnBuffer, 0, apduCommand, 5, ksnBuffer.length);
        }
        return handleCmd(GPMethods.bytesToHexString(apduCommand));
    }

    /**
     * 对数据进行加密
     * @param keyType ：0-MAK；1-TDK；2-PIK
     * @param data ：需要加密的数据
     * @param verifyDate ： 加密方式 0~3；2/3时在数据前附加校验值，并改用F0BC指令
     * @param checkValue ：用于数据校验的值，仅2/3模式下使用第一组数据
     * @return :CommandResponseData.data 为String类型（16进制）的加密数据
     */
    public CommandResponseData encryptData(final int keyType, byte[] data, final int verifyDate, final byte[]... checkValue) {

        // keyType goes in byte 2 and verifyDate in byte 3. The F0BC path is taken only when
        // verifyDate is 2 or 3 and at least one check value is given. Otherwise F0BB is sent with
        // the data alone, even for modes 2 and 3.
        byte[] apduCommand = GPMethods.str2bytes("f0bb000000");
        apduCommand[2] = (byte) keyType;
        apduCommand[3] = (byte) verifyDate;
        if((verifyDate==2||verifyDate==3)&&(checkValue!=null&&checkValue.length>0)) {
            apduCommand[1] = (byte) 0xbc;
            byte[] tmp = checkValue[0];
            // The prefix is a fixed 8 bytes. A check value shorter than 8 is zero-padded before
            // data, and one longer than 8 is overwritten by data or throws.
            byte[] bytes = new byte[data.length+8];

            System.arraycopy(tmp,0,bytes,0,tmp.length );
            System.arraycopy(data,0,bytes,8,data.length );
            data = bytes;
        }

        // Lc counts the final payload, prefix included. Sixteen data bytes with a check value give
        // 8 + 16 = 24, so Lc is 0x18.
        apduCommand[4] = (byte) data.length;
        apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + data.length);
        System.arraycopy(data, 0, apduCommand, 5, data.length);

        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(apduCommand));

        if (responseData.getStatusCode() == 0x9000)
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        return responseData;
    }

    /**
     * 读取流水号批次号
     * @return
     */
    public CommandResponseData getBatchAndFlowNo() {
        // Uses the same F0A4 instruction as updateBatchAndFlowNo, with byte 2 = 00 here and 01
        // there. On 0x9000 the body is returned as hex.
        CommandResponseData responseData = handleCmd("F0A400FF00");
        if (responseData.getStatusCode() == 0x9000)
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        return responseData;
    }

    /**
     * 读取设备KSN
     * @return
     */
    public CommandResponseData getDeviceKSN() {
        // The first two body bytes are read into code and length and then dropped. The KSN is
        // every byte after them, not cut to the length byte, and is decoded with the platform
        // default charset.
        CommandResponseData responseData = handleCmd("FE01010900");
        if (responseData.getStatusCode() == 0x9000) {
            byte[] ksn = (byte[]) responseData.getData();
            byte code = ksn[0];
            byte length = ksn[1];
            ksn = Arrays.copyOfRange(ksn, 2, ksn.length);
            responseData.setData(new String(ksn));
        }
        return responseData;
    }

    /**
     * 读取设备PN
     * @return
     */
    public CommandResponseData getDevicePN() {
        // Parsed the same way as getDeviceKSN; only byte 3 differs, 03 here against 09 there.
        CommandResponseData responseData = handleCmd("FE01010300");
        if (responseData.getStatusCode() == 0x9000) {
            byte[] pn = (byte[]) responseData.getData();
            byte code = pn[0];
            byte length = pn[1];
            pn = Arrays.copyOfRange(pn, 2, pn.length);
            responseData.setData(new String(pn));
        }
        return responseData;
    }

    public String getDeviceSN() {
        // Uses a dedicated service call instead of an APDU. Returns null when the service is
        // absent, gives no DeviceInfo, or throws; any Exception is caught here, not only
        // RemoteException.
        String serialNumber = null;
        try {
            if(posService!=null) {
                DeviceInfo deviceInfo = posService.getDeviceSN();
                if(deviceInfo!=null)
                    serialNumber = deviceInfo.getSn();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialNumber;
    }

    /**
     * 读取商户号/终端号
     * @return
     */
    public CommandResponseData getMerchantAndTerminalNo() {
        // The body is decoded as one string with the platform default charset; merchant and
        // terminal numbers are not split apart here.
        CommandResponseData responseData = handleCmd("F0B0010000");
        if (responseData.getStatusCode() == 0x9000)
            responseData.setData(new String((byte[]) responseData.getData()));
        return responseData;
    }

    /**
     * 获取随机数
     * @return
     */
    public CommandResponseData getRandom() {
        // On 0x9000 the reply body is returned as a hex string.
        CommandResponseData responseData = handleCmd("fe84000008");
        if (responseData.getStatusCode() == 0x9000) {
            byte[] data = (byte[]) responseData.getData();
            responseData.setData(GPMethods.bytesToHexString(data));
        }
        return responseData;
    }

    /**
     * 读取非接卡ATR
     * @return
     */
    public CommandResponseData getRfCardATR() {
        // Sends directly like active but also keeps the body on 90 00, and keeps it as raw bytes
        // rather than the hex string most wrappers return. The data check compares the two
        // trailing bytes themselves rather than the parsed status.
        byte[] apduCommand = GPMethods.str2bytes("F0C2000300");
        CommandResponseData responseData = new CommandResponseData();
        byte[] res=null;
        try {
            if(posService!=null)
                res = posService.transceive(apduCommand);
            if(res!=null&&res.length>0){
                Log.d(TAG, "getRfCardATR res: "+ GPMethods.bytesToHexString(res));
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
                if(res[res.length-2] == (byte)0x90&&res[res.length-1]==0x00){
                    byte[]data = new byte[res.length-2];
                    System.arraycopy(res,0,data,0,res.length-2);
                    responseData.setData(data);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     *  CMD:: HALT(FB35)
     * @return
     */
    public CommandResponseData halt() {
        // Status-only, like active: the reply body is not kept.
        byte[] apduCommand = GPMethods.str2bytes("FB35000000");
        CommandResponseData responseData = new CommandResponseData();
        byte[]res=null;
        try {
            if(posService!=null)
                res = posService.transceive(apduCommand);
            if(res!=null&&res.length>0){
                Log.d(TAG, "halt res: "+ GPMethods.bytesToHexString(res));
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     * CMD: 加值
     * @param sector
     * @param block
     * @param value
     * @return
     */
    public CommandResponseData increaseValue(int sector, int block, int value) {
        // Mirrors decreaseValue with instruction byte A5, so the value goes through the same
        // Int2HexStr width-8 conversion and one-byte casts.
        String hexValue =GPMethods.Int2HexStr(value, 8);
        byte[] val = GPMethods.str2bytes(hexValue);
        byte[] cmd = GPMethods.str2bytes("FBA5000000");
        cmd[2] = (byte) sector;
        cmd[3] = (byte) block;
        cmd[4] = (byte) val.length;
        cmd = Arrays.copyOf(cmd, cmd.length + val.length);
        System.arraycopy(val, 0, cmd, 5, val.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(cmd));
        if (responseData.getStatusCode() == 0x9000) {
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        }
        return responseData;
    }

    /**
     * CMD: 非接触查卡
     * @return
     */
    public CommandResponseData isCardExists() {
        // Only the status word is returned; any reply body is discarded.
        byte[] apduCommand = GPMethods.str2bytes("FB22000000");
        CommandResponseData responseData = new CommandResponseData();
        byte[]res=null;
        try {
            if(posService!=null)
                res = posService.transceive(apduCommand);
            if(res!=null&&res.length>0){
                Log.d(TAG, "isCardExists res: "+ GPMethods.bytesToHexString(res));
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     * CMD: 加载系统文件
     * @param fileName
     * @return
     */
    public String loadSystemFile(String fileName) {
        // Always returns null. Whatever the service call yields is not read, and a RemoteException
        // is only printed.
        try {
            if(posService!=null) {
                posService.loadSystemFile(fileName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  CMD: 打开安全认证卡通道
     * @param channel 1-SAM1;2-SAM2;3-SAM3
     * @return
     */
    public CommandResponseData openPSAMCard(int channel) {
        // Channels 1, 2 and 3 set byte 3 to 08, 10 and 20. Any other channel leaves command null,
        // which is passed on to handleCmd unchanged.
        String command = null;
        if(channel == 3)
            command = "FB5D002000";
        if(channel == 2)
            command = "FB5D001000";
        if(channel == 1)
            command = "FB5D000800";
        CommandResponseData responseData = handleCmd(command);
        if (responseData.getStatusCode() == 0x9000) {
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        }
        return responseData;
    }

    /**
     * cmd:: 开启读卡器
     * @param isOpenMsc
     * @param isOpenCpu
     * @param isOpenRF
     * @return
     */
    public boolean openReader(boolean isOpenMsc, boolean isOpenCpu, boolean isOpenRF) {
        // Channels are opened in the order stripe, IC, NFC. The first one that reports a status
        // other than 0x9000 triggers closeReader on all three channels and a false return, so
        // later channels are never tried. A RemoteException leads to the same cleanup and false.
        CommandResponseData response = null;
        try {
            // A channel counts as failed only when a response arrives with a status other than
            // 0x9000. A null response is passed over; with no service this returns false.
            if (posService == null)
                return false;
            if (isOpenMsc) {
                if(posService!=null) {
                    response = posService.subCommonOpenMsc();
                    Log.d(TAG, "打开磁条卡通道:"+(response==null?"null":response.getStatusCode()));
                }
                if (response != null && response.getStatusCode() != 0x9000) {//成功返回9000
                    // Closes all three channels, including any not opened by this call, and
                    // ignores the result of closeReader.
                    closeReader(true, true, true);
                    return false;
                }
            }

            if (isOpenCpu) {
                if(posService!=null) {
                    response = posService.subCommonOpenIC();
                    Log.d(TAG, "打开IC卡通道:"+(response==null?"null":response.getStatusCode()));
                }
                if (response != null && response.getStatusCode() != 0x9000) {
                    closeReader(true, true, true);
                    return false;
                }
            }
            if (isOpenRF) {
                if(posService!=null) {
                    response = posService.subCommonOpenNFC();
                    Log.d(TAG, "打开NFC通道:"+(response==null?"null":response.getStatusCode()));
                }
                if (response != null && response.getStatusCode() != 0x9000) {
                    closeReader(true, true, true);
                    return false;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            closeReader(true, true, true);
            return false;
        }
        return true;
    }

    /**
     *  通知非接卡下电FB29
     * @return
     */
    public CommandResponseData powerOff() {
        // Status-only, with a direct transceive. powerOn, by contrast, goes through handleCmd and
        // returns the body as hex.
        byte[] apduCommand = GPMethods.str2bytes("FB29000000");
        CommandResponseData responseData = new CommandResponseData();
        byte[]res=null;

        try {
            if(posService!=null)
                res = posService.transceive(apduCommand);
            if(res!=null&&res.length>0){
                Log.d(TAG, "powerOff res: "+ GPMethods.bytesToHexString(res));
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     * 通知非接卡上电CMD:FB28
     * @return
     */
    public CommandResponseData powerOn() {
        // On 0x9000 the reply body is returned as hex.
        CommandResponseData responseData = handleCmd("FB28000000");
        if (responseData.getStatusCode() == 0x9000)
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        return responseData;
    }

    /**
     * 读取自定义数据
     * @param index
     * @return
     */
    public CommandResponseData readCustomData(int index) {
        // index is written to byte 2. The body is decoded with the platform default charset, the
        // same encoding writeCustomData uses through getBytes.
        byte[] apdu = GPMethods.str2bytes("f0ec000000");
        apdu[2] = (byte) index;
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(apdu));
        if (responseData.getStatusCode() == 0x9000)
            responseData.setData(new String((byte[]) responseData.getData()));
        return responseData;
    }

    /**
     * CMD: 保存系统文件
     * @param fileName
     * @param content
     * @return
     */
    public int saveSystemFile(String fileName, String content) {
        int ret = 1;
        try {
            if(posService!=null) {
                // 0 only when the service was reached and the call returned; otherwise 1.
                posService.saveSystemFile(fileName, content);
                ret = 0;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 选择密钥组
     * @param slot
     * @return
     */
    public CommandResponseData selectKeyGroup(int slot) {
        // A six-byte command with Lc 01 already in place; slot overwrites the last byte, so slot 3
        // sends f0 58 00 00 01 03. Only the status word is kept.
        byte[] apduCommand = GPMethods.str2bytes("f05800000100");
        CommandResponseData responseData = new CommandResponseData();
        byte[]res=null;

        try {
            apduCommand[5]=(byte)slot;
            if(posService!=null)
                res = posService.transceive(apduCommand);
            if(res!=null&&res.length>0){
                Log.d(TAG, "selectKeyGroup res: "+ GPMethods.bytesToHexString(res));
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return responseData;
    }

    //发送指令（byte数组）
    public CommandResponseData transmit(byte[] data) {
        // The raw bytes are converted to hex and back, so handleCmd's status parsing and 90 00
        // trimming apply. Data comes back as raw bytes, not hex.
        return handleCmd(GPMethods.bytesToHexString(data));
    }

    /**
     * 更新流水号批次号
     * @param batchNo
     * @param flowNo
     * @return
     */
    public CommandResponseData updateBatchAndFlowNo(String batchNo, String flowNo) {
        CommandResponseData responseData = new CommandResponseData();
        try {
            // Both numbers are appended as hex text, and Lc is half their combined character
            // count, with integer division dropping an odd character. Batch "000001" and flow
            // "000123" give 12 / 2 = 6, so Lc is 6. A null argument adds nothing to either the
            // length or the payload.
            StringBuffer sBuffer = new StringBuffer();
            sBuffer.append("F0A401FF");
            int dataLeng = 0;
            if (batchNo != null)
                dataLeng += batchNo.length();
            if (flowNo != null)
                dataLeng += flowNo.length();
            dataLeng /= 2;
            sBuffer.append(GPMethods.Int2HexStr(dataLeng, 2));
            if (batchNo != null)
                sBuffer.append(batchNo);
            if (flowNo != null)
                sBuffer.append(flowNo);
            String command = sBuffer.toString();
            Log.d(TAG, "updateTerminNoAndMerchNo command: " + command);
            byte[]res=null;

            if(posService!=null)
                res = posService.transceive(GPMethods.str2bytes(command));
            if(res!=null&&res.length>0){
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (Exception e) {
            // Any Exception while building or sending is printed, and the response is returned
            // without a status.
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     *
     * CMD: 更新主密钥
     * @param keyB
     * @param kcvB
     * @return
     */
    public CommandResponseData updateMainKey(String keyB, String kcvB) {
        // With kcvB, the string passed to the service is keyB followed by kcvB. Without it, keya1
        // and keyb1 are both produced by GPMethods.desecb, with keyB in different argument
        // positions. The string sent is then keya1 followed by the first 8 characters of keyb1.
        String checkValue = null;
        if (kcvB == null) {
            String keya1 = GPMethods.desecb("ffffffffffffffffffffffffffffffff", keyB, 0);
            String keyb1 = GPMethods.desecb(keyB, "00000000000000000000000000000000", 0);
            checkValue = keya1 + keyb1.substring(0, 8);
        } else {
            checkValue = keyB + kcvB;
        }

        CommandResponseData response = null;
        try {
            if(posService!=null)
                response = posService.subCommonUpdateMasterKey(checkValue);
            if (response != null) {
                Log.e(TAG, "update main key response code:" + GPMethods.Int2HexStr(response.getStatusCode(),4));
            }
            // A non-null response has its status logged as four hex digits but not checked. Null
            // is returned when the service is absent or an Exception is caught.
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * CMD: 更新商户号/终端号
     * @param merchantNo
     * @param terminalNo
     * @return
     */
    public CommandResponseData updateMerchantAndTerminalNo(String merchantNo, String terminalNo) {
        // Lc is the total character count of both strings, placed before their str2HexStr text. It
        // therefore matches the payload only when each character becomes one byte; for example 15
        // + 8 characters give Lc 23 (0x17). Unlike updateBatchAndFlowNo, the inputs are plain text
        // rather than hex, and the count is not halved.
        CommandResponseData responseData = new CommandResponseData();
        try {
            StringBuffer sBuffer = new StringBuffer();
            sBuffer.append("F0F80000");
            int dataLeng = 0;
            if (merchantNo != null)
                dataLeng += merchantNo.length();
            if (terminalNo != null)
                dataLeng += terminalNo.length();
            sBuffer.append(GPMethods.Int2HexStr(dataLeng, 2));
            if (merchantNo != null)
                sBuffer.append(GPMethods.str2HexStr(merchantNo));
            if (terminalNo != null)
                sBuffer.append(GPMethods.str2HexStr(terminalNo));
            String command = sBuffer.toString();
            Log.d(TAG, "updateTerminNoAndMerchNo command: " + command);

            byte[]res=null;
            if(posService!=null)
                res = posService.transceive(GPMethods.str2bytes(command));
            if(res!=null&&res.length>0){
                int status = GPMethods.bytes2Int(Arrays.copyOfRange(res, res.length - 2, res.length));
                responseData.setStatusCode(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseData;
    }

    /**
     * CMD: 更新交易密钥
     * @param key
     * @return
     */
    public CommandResponseData updateTransKey(String key) {
        // The key hex string becomes the payload after f0 ed 00 00 Lc. handleCmd's result is
        // returned as is, so data stays raw bytes.
        byte[] apduCommand = GPMethods.str2bytes("f0ed000000");
        byte[] keyBuffer = GPMethods.str2bytes(key);
        apduCommand[4] = (byte) keyBuffer.length;
        apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + keyBuffer.length);
        System.arraycopy(keyBuffer, 0, apduCommand, 5, keyBuffer.length);
        return handleCmd(GPMethods.bytesToHexString(apduCommand));
    }

    /**
     *  更新子密钥
     * @param keyType 密钥类型：0-MAK；1-TDK；2-PIK
     * @param macB
     * @param kcvB
     * @return
     */
    public CommandResponseData updateWorkKey(int keyType, String macB, String kcvB) {
        // The key and check value are sent as one concatenated string. A null kcvB adds nothing
        // to the key.
        String checkValue = macB + (kcvB == null ? "" : kcvB);
        // keyType 0, 1 and 2 select the MAK, TDK and PIK service calls. Any other keyType, like an
        // absent service, returns null without a call. The status is logged but not checked.
        CommandResponseData response = null;
        try {
            if(posService!=null) {
                if (keyType == 2)
                    response = posService.subCommonUpdatePIK(checkValue);
                if (keyType == 0)
                    response = posService.subCommonUpdateMAK(checkValue);
                if (keyType == 1)
                    response = posService.subCommonUpdateTDK(checkValue);
            }
            if (response != null) {
                Log.e(TAG, "update work key response code:" + GPMethods.Int2HexStr(response.getStatusCode(),4));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return response;
    }


    /**
     *  通过卡类型进行验密
     * @param cardType
     * @param pinBlock
     * @param keyIndex
     * @return
     */
    public CommandResponseData verifyKey(int cardType, byte[] pinBlock, int keyIndex) {
        // cardType goes in byte 2 and keyIndex in byte 3, with the pinBlock bytes as payload. A
        // null pinBlock throws NullPointerException here, because its length is read outside any
        // try block.
        byte[] apduCommand = GPMethods.str2bytes("FBA0000000");
        apduCommand[2] = (byte) cardType;
        apduCommand[3] = (byte) keyIndex;
        apduCommand[4] = (byte) pinBlock.length;
        apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + pinBlock.length);
        System.arraycopy(pinBlock, 0, apduCommand, 5, pinBlock.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(apduCommand));
        if (responseData.getStatusCode() == 0x9000) {
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        }
        return responseData;
    }

    /**
     * CMD:: 根据扇区、块写卡（FBA2)
     * @param sector
     * @param block
     * @param data
     * @return
     */
    public CommandResponseData writeBlock(int sector, int block, byte[] data) {
        // Same layout as verifyKey, with sector and block in bytes 2 and 3. The payload length is
        // not checked, so a 16-byte block gives Lc 0x10.
        byte[] apduCommand = GPMethods.str2bytes("FBA2000000");
        apduCommand[2] = (byte) sector;
        apduCommand[3] = (byte) block;
        apduCommand[4] = (byte) data.length;
        apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + data.length);
        System.arraycopy(data, 0, apduCommand, 5, data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(apduCommand));
        if (responseData.getStatusCode() == 0x9000) {
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        }
        return responseData;
    }

    /**
     * 写自定义数据
     * @param index
     * @param data
     * @return
     */
    public CommandResponseData writeCustomData(int index , String data) {
        // The header differs from readCustomData's only in byte 3 (01 here, 00 there). Null or
        // empty data sends the five-byte header with Lc 0; otherwise the text's
        // platform-default-charset bytes are appended.
        byte[] apduCommand = GPMethods.str2bytes("f0ec000100");
        apduCommand[2] = (byte) index;
        if(data!=null&&data.length()>0) {
            byte[] keyBuffer = data.getBytes();
            apduCommand[4] = (byte) keyBuffer.length;
            apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + keyBuffer.length);
            System.arraycopy(keyBuffer, 0, apduCommand, 5, keyBuffer.length);
        }
        return handleCmd(GPMethods.bytesToHexString(apduCommand));
    }

    /**
     * 写Mifare Ultralight卡指定页（FBA8）
     * @param pageNo
     * @param data
     * @return
     */
    public CommandResponseData writeMifareUltralightCard(int pageNo, byte[] data) {
        // Byte 2 stays 00 and the page number goes in byte 3. Writing 4 bytes to page 4 sends FB
        // A8 00 04 04 followed by the data.
        byte[] apduCommand = GPMethods.str2bytes("FBA8000000");
        apduCommand[3] = (byte) pageNo;
        apduCommand[4] = (byte) data.length;
        apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + data.length);
        System.arraycopy(data, 0, apduCommand, 5, data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(apduCommand));
        if (responseData.getStatusCode() == 0x9000) {
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        }
        return responseData;
    }

    /**
     * CMD:FBA3 写指定块的增值钱包
     * @param sector
     * @param block
     * @param data
     * @return
     */
    public CommandResponseData writeValue(int sector, int block, byte[] data) {
        // The value bytes are sent exactly as given, unlike increaseValue and decreaseValue, which
        // build them from an int.
        byte[] apduCommand = GPMethods.str2bytes("FBA3000000");
        apduCommand[2] = (byte) sector;
        apduCommand[3] = (byte) block;
        apduCommand[4] = (byte) data.length;
        apduCommand = Arrays.copyOf(apduCommand, apduCommand.length + data.length);
        System.arraycopy(data, 0, apduCommand, 5, data.length);
        CommandResponseData responseData = handleCmd(GPMethods.bytesToHexString(apduCommand));
        if (responseData.getStatusCode() == 0x9000) {
            responseData.setData(GPMethods.bytesToHexString((byte[]) responseData.getData()));
        }
        return responseData;
    }


    // 发送指令；状态字为9000时，去掉状态字后的内容作为数据
    private CommandResponseData handleCmd(String sCommand) {
        // Shared by the wrappers that return reply data. Any Exception, including one from slicing
        // a reply shorter than two bytes, is caught, and the response is returned with whatever
        // had been set so far.
        CommandResponseData responseData = new CommandResponseData();
        byte[]res=null;
        try {
            if(posService!=null)
                res = posService.transceive(GPMethods.str2bytes(sCommand));

            if(res!=null&&res.length>0){
                Log.d(TAG, "transceive res: "+ GPMethods.bytesToHexString(res));
                // The last two bytes are the status word; their bytes2Int value is stored as the
                // status that callers compare with 0x9000.
                byte[] statusData = Arrays.copyOfRange(res, res.length - 2, res.length);
                int status = GPMethods.bytes2Int(statusData);
                responseData.setStatusCode(status);
                // Data is set only when the trailing bytes are exactly 90 00, and is stored
                // without them; a reply of just 90 00 gives an empty array. On any other status
                // data stays unset, which is why callers convert it only after checking 0x9000.
                if(statusData[0]==(byte)0x90&&statusData[1]==0x00){
                    res = Arrays.copyOfRange(res, 0, res.length-2);
                    responseData.setData(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseData;
    }



}
