/*
 * An EditText drawn as a fixed-length PIN field. The constructor reads styled attributes, builds
 * paints from them, caps the text at maxLength and removes key input, so text is expected to be
 * set from code. onSizeChanged derives cell geometry from the view size. onDraw draws boxes with
 * dividers or underlines, depending on boxStyle, plus one dot per character. onTextChanged counts
 * the characters and, once the field is full, compares them with password and reports through
 * listener.
 */
package com.alvonia.kb.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import app.core.StyleableRes;

@SuppressLint("AppCompatCustomView")
public class InputView extends EditText {

	/**
	 * 密码边框填充的点的半径
	 */
	public int dotRadius = 14;
	/**
	 * 当前已输入的字符个数
	 */
	public int filledCount = 0;
	/**
	 * 当前控件的宽度
	 */
	public int viewWidth;
	/**
	 * 控件的高度等于密码边框的高度
	 */
	public int viewHeight;

	/**
	 * 单个密码边框的宽度
	 */
	public int cellWidth;
	/**
	 * 密码边框的长度,默认是6位
	 */
	public int maxLength = 6;
	/**
	 * 已填充点的颜色
	 */
	public int activeColor = Color.BLACK;
	/**
	 * 下划线的颜色
	 */
	public int inactiveColor = 0xffd2d2d2;
	/**
	 * 边框颜色
	 */
	public int borderColor = 0xffd2d2d2;
	/**
	 * 分割线宽度
	 */
	public int strokeWidth = 1;
	/**
	 * 边框分割线颜色
	 */
	public int dividerColor = 0xffd2d2d2;
	/**
	 * 单个方框宽度的一半,用于定位圆点
	 */

	public float cellRadius;
	/**
	 * 中间值
	 */

	public float centerY;
	/**
	 * 下划线长度
	 */
	public int underlineWidth;
	/**
	 * 下划线的中心位置
	 */
	public float cursorX;
	/**
	 * 画圆点的画笔
	 */
	public Paint dotPaint;
	/**
	 * 画下划线的画笔
	 */
	public Paint underlinePaint;
	/**
	 * 画边框的画笔
	 */
	public Paint borderPaint;
	/**
	 * 画分割线的画笔
	 */
	public Paint dividerPaint;

	/**
	 * 矩形边框
	 */
	public RectF boundsRect = new RectF();

	public RectF tempRect = new RectF();

	public Context context;

	/**
	 * 边框类型,0为方框,1为下划线
	 */
	public int boxStyle = 0;
	/**
	 * 方形边框圆角半径
	 */
	public int cornerRadius = 5;
	/**
	 * 边框输入框接口实例
	 */
	public PasswordListener listener;
	/**
	 * While null, no comparison happens. Once set, listener must also be set before the text
	 * reaches maxLength, because both callbacks are made on it directly.
	 */
	public String password = null;
	public int cursorColor = 0xffd2d2d2;

	public InputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		readAttributes(attrs);
		initPaints();
		setBackgroundColor(Color.TRANSPARENT);
		setCursorVisible(false);
		// This runs after readAttributes, so the filter uses the configured maxLength. Paints are
		// likewise built after the colors are read.
		setFilters(new InputFilter[] {
				new InputFilter.LengthFilter(maxLength)
		});
		// Removing the key listener drops key-based editing, so the text has to be changed
		// programmatically.
		setKeyListener(null);
	}

	public final void drawUnderlines(Canvas canvas) {
		for (int i = 0; i < maxLength; i++) {
			// Each cell center is cellRadius plus two radii per step. Example: width 600 with 6
			// cells gives centers 50, 150 … 550. underlineWidth is 600/8=75, and 75/2=37 in
			// integer math, so the first line runs from 13 to 87 along the bottom edge.
			cursorX = cellRadius + i * 2 * cellRadius;
			canvas.drawLine(cursorX - underlineWidth / 2, viewHeight,
					cursorX + underlineWidth / 2, viewHeight, underlinePaint);
		}
	}

	public final void drawDots(Canvas canvas) {
		for (int i = 0; i < filledCount; i++) {
			canvas.drawCircle(cellRadius + i * 2 * cellRadius, centerY,
					dotRadius, dotPaint);
		}
	}

	public final void drawBoxes(Canvas canvas) {
		canvas.drawRoundRect(boundsRect, cornerRadius, cornerRadius, borderPaint);
		// Draws maxLength-1 vertical dividers at whole multiples of cellWidth.
		for (int i = 0; i < maxLength - 1; i++) {
			canvas.drawLine((i + 1) * cellWidth, 0, cellWidth * (i + 1),
					viewHeight, dividerPaint);
		}
	}

	public final void readAttributes(AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs,
			StyleableRes.InputView);

		maxLength = array.getInt(StyleableRes.InputView_maxLength, maxLength);
		activeColor = array.getColor(StyleableRes.InputView_activeColor, activeColor);
		inactiveColor = array.getColor(StyleableRes.InputView_inactiveColor, inactiveColor);
		dotRadius = array.getDimensionPixelOffset(StyleableRes.InputView_dotRadius,
				dotRadius);
		strokeWidth = array.getDimensionPixelSize(StyleableRes.InputView_strokeWidth, 1);
		dividerColor = array.getColor(StyleableRes.InputView_dividerColor, dividerColor);
		boxStyle = array.getInt(StyleableRes.InputView_boxStyle, boxStyle);
		cornerRadius = array.getDimensionPixelOffset(
				StyleableRes.InputView_cornerRadius, cornerRadius);
		cursorColor = array.getColor(StyleableRes.InputView_cursorColor, cursorColor);
		array.recycle();
	}

	public final Paint createPaint(int strokeWidth,Style style, int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(style);
		paint.setColor(color);
		paint.setAntiAlias(true);
		return paint;
	}

	public final void initPaints() {

		dotPaint = createPaint(5,Style.FILL, activeColor);
		underlinePaint = createPaint(1,Style.FILL, inactiveColor);
		// borderColor is not read from attributes. Paints are built once in the constructor, so
		// later changes to the color fields do not reach them.
		borderPaint = createPaint(3,Style.STROKE, borderColor);
		dividerPaint = createPaint(strokeWidth,Style.FILL,dividerColor);
	}

	public String getPasswordString() {
		return getText().toString().trim();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Any boxStyle other than 0 or 1 draws only the dots.
		switch (boxStyle) {
			case 0:drawBoxes(canvas);
				break;
			case 1:drawUnderlines(canvas);
				break;
		}

		drawDots(canvas);
	}

	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		if (selStart == selEnd) { //光标不能左右移动，保持在输入末尾
			setSelection(getText().length());
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewHeight = h;
		viewWidth = w;

		// Integer division leaves leftover pixels. Example: width 605 with 6 cells gives cellWidth
		// 100 and cellRadius 50, so the last 5 px hold no cell.
		cellWidth = viewWidth / maxLength;
		cellRadius = viewWidth / maxLength / 2;
		centerY = viewHeight / 2;
		underlineWidth = viewWidth / (maxLength + 2);
		boundsRect.set(0, 0, w, h);
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		int end = start + lengthAfter;
		lastEnd = end;
		// The count uses the full text, while the comparison uses the trimmed text, so whitespace
		// fills a cell but cannot match the password.
		filledCount = text.toString().length();
		// Fires on every text change that leaves the field full, not only on the change that fills
		// it.
		if (password != null && filledCount == maxLength) {
			if (TextUtils.equals(password, getPasswordString())) {
				listener.onPasswordComplete(getPasswordString());			
			} else {
				listener.onPasswordMismatch();
			}
		}
		invalidate();
	}

	/**
	 * 密码框输入的监听接口
	 */
	public interface PasswordListener {
		/**
		 * 输入完成且与密码一致时的回调
		 * 
		 * @param password 用户输入的内容
		 */
		void onPasswordComplete(String password);

		/**
		 * 输入完成但与密码不一致时的回调
		 */
		void onPasswordMismatch();
	}

	public int lastEnd = 0;
}
