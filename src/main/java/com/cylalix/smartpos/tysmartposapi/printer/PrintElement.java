/*
 * Holds one printable item for PrinterDevice.appendPrintElement: either a bitmap or a text string,
 * with alignment, text size and style flags set by the constructors or setters.
 */
package com.cylalix.smartpos.tysmartposapi.printer;

import android.graphics.Bitmap;

public class PrintElement {
	/**
	 * A constructor sets only one of bitmap and text, so the other stays null unless its setter is
	 * called.
	 */
	private Bitmap bitmap;
	/**
	 * The style flags start false, and only their setters change them.
	 */
	private boolean isBold;
	private boolean isItalic;
	private boolean isStrikeout;
	private boolean isUnderline;
	/**
	 * Every constructor overwrites this value, with bitmap constructors defaulting to 2 and text
	 * constructors to 1.
	 */
	private int align = 1;
	private String text;
	/**
	 * Only the text constructors assign this, so a bitmap element keeps the field default of 3.
	 */
	private int textSize = 3;

	/**
	 * 对齐方式默认为2
	 * 
	 * @param bitmap
	 */
	public PrintElement(Bitmap bitmap) {
		this(bitmap, 2);
	}

	/**
	 * 
	 * @param bitmap
	 *            位图数据
	 * @param align
	 *            对齐方式
	 */
	public PrintElement(Bitmap bitmap, int align) {
		this.bitmap = bitmap;
		this.align = align;
	}

	/**
	 * 对齐方式默认为1
	 * 
	 * @param text
	 */
	public PrintElement(String text) {
		this(text, 1);
	}

	/**
	 * 
	 * @param text
	 *            文本
	 * @param align
	 *            对齐方式
	 */
	public PrintElement(String text, int align) {
		// For example, new PrintElement("Total") passes through here with align 1 and ends with
		// textSize 3.
		this(text, align, 3);
	}

	/**
	 * 
	 * @param text
	 *            文本
	 * @param align
	 *            对齐方式
	 * @param textSize
	 *            字体大小
	 */
	public PrintElement(String text, int align, int textSize) {
		this.text = text;
		this.textSize = textSize;
		this.align = align;
	}

	/**
	 * 
	 * @return int 对齐方式
	 */
	public int getAlign() {
		return align;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getText() {
		return text;
	}

	public int getTextSize() {
		return textSize;
	}

	public boolean isBold() {
		return isBold;
	}

	public boolean isItalic() {
		return isItalic;
	}

	public boolean isStrikeout() {
		return isStrikeout;
	}

	public boolean isUnderline() {
		return isUnderline;
	}

	/**
	 * 
	 * @param align
	 *            int 对齐方式，默认为1
	 */
	public void setAlign(int align) {
		this.align = align;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setBold(boolean isBold) {
		this.isBold = isBold;
	}

	public void setItalic(boolean isItalic) {
		this.isItalic = isItalic;
	}

	public void setStrikeout(boolean isStrikeout) {
		this.isStrikeout = isStrikeout;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public void setUnderline(boolean isUnderline) {
		this.isUnderline = isUnderline;
	}

}
