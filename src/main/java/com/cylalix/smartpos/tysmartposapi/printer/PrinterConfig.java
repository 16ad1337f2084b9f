package com.cylalix.smartpos.tysmartposapi.printer;

/**
 * 打印机类通用属性配置类
 */
public class PrinterConfig {
	//所有打印机通用属性
	/**
	 * 打印字符串的中文字符集属性
	 */
	public static final String CN_FONT = "cnFont";
	/**
	 * 打印字符串的西文字符集属性
	 */
	public static final String EN_FONT = "enFont";
	/**
	 * 打印内容的对齐方式属性
	 */
	public static final String ALIGN = "align";

	/**
	 * 隐藏控制属性
	 */
	public static final String HRI = "hri";

	/** 西文字体大小 */
	public static final String FONT_SIZE = "size";

}
