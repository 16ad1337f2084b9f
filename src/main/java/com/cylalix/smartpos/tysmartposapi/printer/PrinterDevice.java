package com.cylalix.smartpos.tysmartposapi.printer;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;

import java.util.Map;

/**
 * 统一的打印机设备接口，用于在打印机设备内部的打印方法的实现
 */
public interface PrinterDevice {

	/**
	 * 初始化打印机本地硬件设备
	 * 
	 * @return true表示初始化成功，否则失败
	 */
	public boolean initPrinter();

	/**
	 * 设置设备错误状态监听器
	 * 
	 * @param listener
	 */
	public void setPrinterListener(PrinterListener listener);

	/**
	 * 释放打印机设备资源
	 */
	public void releasePrinter();

	/**
	 * 设置打印的一系列属性
	 * 
	 * @param args
	 *            属性列表
	 * @return true表示设置成功，否则false
	 */
	public boolean setPrintParameters(Bundle args);

	/**
	 * 获取打印设备状态
	 * 
	 * @return 打印设备状态
	 */
	public int getStatus();

	/**
	 * 开始进行打印
	 */
	public void startPrint();

	/**
	 * 走纸，长度为像素点
	 * 
	 * @param feedHeight
	 *            走纸高度
	 * @return 走纸结果
	 */
	public int feedPaper(int feedHeight);

	/**
	 * 向打印缓冲区追加打印数据
	 * 
	 * @param text
	 *            待打印的文本内容
	 * @see PrinterDevice#appendPrintElement(PrintElement)
	 */
	public void appendText(String text);

	/**
	 * 向打印缓冲区追加已设置的文本数据，所有打印类型的统一对外接口
	 * 
	 * @param element
	 *            PrintElement的元素项，统一的打印元素数据类型
	 */
	public void appendPrintElement(PrintElement element);

	/**
	 * 向打印缓冲区追加已设置的位图数据，所有打印类型的统一对外接口
	 * 
	 * @param bmp
	 *            位图
	 */
	public void appendBitmap(Bitmap bmp);

	/**
	 * 设置行间距
	 * 
	 * @param lineSpace
	 *            为点的高度
	 */
	public void setLineSpace(int lineSpace);

	/**
	 * 增加条形码打印
	 * 
	 * @param mode
	 *            条形码的类型
	 * @param content
	 *            条形码的内容
	 */
	public void appendBarcode(int mode, String content);

	/**
	 * 开始打印自定义模板
	 * 
	 * @param data
	 * @param template_path
	 * @param name
	 * @param copies
	 */
	public void printCustomTemplate(Map<String, String> data,
									String template_path, String name, int copies);

	/**
	 * 打印字符串
	 * 
	 * @return 返回打印机状态
	 */
	public int printText(String text);

	/**
	 * 打印条形码
	 * 
	 * @return 返回打印机状态
	 */
	public int printBarcode(int mode, String content);

	/**
	 * 打印位图
	 * 
	 * @return 返回打印机状态
	 */
	public int printBitmap(Bitmap bmp);

	/**
	 * 打印预定义的模板
	 * 
	 * @param data
	 * @param templateName
	 * @param count
	 * @param density
	 * @param option
	 */
	public void printTemplate(Map<String, ?> data, String templateName,
							  int count, int density, int option);

	/**
	 * 指定打印的自定义字体
	 * 
	 * @param typeface
	 *            字体
	 */
	public void setTypeface(Typeface typeface);

	/**
	 * 追加打印脚本
	 * 
	 * @param script
	 */
	public void appendScript(String script);

	/**
	 * Unlike setLineSpace, this returns whether the value was accepted.
	 */
	public boolean setYSpace(int ySpace);

	/**
	 * Returns an int, like printText, rather than buffering the input as appendText does.
	 */
	public int printCustomText(String sInput);

	public void startPrintElement();

}
