/*
 * A keyboard view that reads its key background drawable from styled attributes and installs the
 * layout from KeyboardLayouts at construction, with key previews off. Each draw first runs the
 * default KeyboardView drawing, then paints over keys chosen by their first code. Keys coded -10
 * get a flat color, -5 and -12 get the scaled background drawable, and -4 gets a side drawable
 * with its label redrawn. Keys with any other code keep the default drawing.
 */
package com.alvonia.kb.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.core.kb.KeyboardColors;
import app.core.kb.KeyboardDrawables;
import app.core.kb.KeyboardLayouts;
import app.core.StyleableRes;

import java.lang.reflect.Field;
import java.util.List;

public class DKeyboardView extends KeyboardView{


    public Context context;
    /**
     * Null when the attribute is not set, and then drawKeyBackground draws nothing.
     */
    public Drawable keyBackground;
    /**
     * Fallback text size, used only when the reflective read of KeyboardView's label size fails.
     */
    public int labelTextSize = 15;

    public DKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs,0);
    }

    //绘制按钮背景
    public final void drawKeyBackground(Keyboard.Key key, Canvas canvas) {
        if(keyBackground == null){
            return;
        }
        Rect edge = new Rect();
        if(edge.isEmpty()){
            // The target size is half of the drawable's intrinsic size, before any shrinking to
            // fit the key.
            int picW = keyBackground.getIntrinsicWidth() / 2;
            int picH = keyBackground.getIntrinsicHeight() / 2;
            int keyW = key.width ;
            int keyH = key.height ;
            // 按原图比例缩放到按键范围内
            int drawW = picW;
            int drawH = picH;
            // Shrinks the drawable to fit while keeping its ratio. Example: intrinsic 200x100
            // gives 100x50, and in an 80x40 key the width clamps to 80 and the height becomes
            // 80*50/100=40. That height is not above 40, so the result is 80x40.
            if (picW > keyW) {
                drawH = keyW * picH / picW;
                drawW = keyW;
            }
            if (drawH > keyH) {
                // The width is recomputed from the halved intrinsic ratio and not from the already
                // clamped width, so height becomes the limiting side.
                drawW = picW * keyH / picH;
                drawH = keyH;
            }
            // Centers the scaled rectangle inside the key.
            int left = key.x + (keyW - drawW) / 2;
            int top = key.y + (keyH - drawH) / 2;
            edge = new Rect(left, top, left + drawW, top + drawH);
        }
        if (!edge.isEmpty()) {
            // Moves the rectangle 10 px right and 12 px down without changing its size.
            keyBackground.setBounds(edge.left+10, edge.top+12,
                    edge.right+10, edge.bottom+12);
            keyBackground.draw(canvas);
        }
    }


    //根据按键位置动态画drawable
    public final void drawKeyDrawable(Keyboard.Key key,int id, Canvas canvas) {
        // Loads a new drawable from the resource id on every call, so state set here does not
        // carry over to other keys.
        Drawable drawable = context.getResources().getDrawable(id);
        int[] state = key.getCurrentDrawableState();
        // Pressed or other key state is applied only when the first code is not zero.
        if(key.codes[0] != 0)
            drawable.setState(state);
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    //根据按键位置动态填充颜色
    public final void fillKeyColor(Keyboard.Key key, Canvas canvas,int color) {
        ColorDrawable  drawable = new ColorDrawable (color);
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    // 绘制键盘上的文本
    public final void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        Rect bounds = new Rect();
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        if(key.label != null) {
            // Labels of more than one character on keys with fewer than two codes are drawn in
            // bold. All others are drawn in the regular face. Both branches read the same size.
            if (key.label.toString().length() >1&&key.codes.length<2) {//需要动态加载字号
                int mLabelTextSize = labelTextSize;
                try {
                    // Reads KeyboardView's private mLabelTextSize by reflection. If the lookup
                    // fails, the size stays at labelTextSize.
                    Field m = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    m.setAccessible(true);
                    mLabelTextSize = (int) m.get(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                System.out.println("1:"+mLabelTextSize);
                paint.setTextSize(mLabelTextSize);
                paint.setTypeface(Typeface.DEFAULT_BOLD);//使用默认粗体
            } else {
                int mLabelTextSize = labelTextSize;
                try {
                    Field m = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    m.setAccessible(true);
                    mLabelTextSize = (int) m.get(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                System.out.println("2:"+mLabelTextSize);
                paint.setTextSize(mLabelTextSize);
                paint.setTypeface(Typeface.DEFAULT);
            }

            // The baseline is the key's center plus half the text height, which centers the text
            // vertically. Example: a key at y 0 with height 100 and text 20 px tall gives baseline
            // 60.
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
            canvas.drawText(key.label.toString(),
                    key.x + (key.width >> 1),
                    key.y + (key.height >> 1) + (bounds.height() >> 1), paint);//水平居中
        } else if(key.icon != null) {
            // Labelless keys draw their icon at its intrinsic size, centered in the key.
            key.icon.setBounds(key.x + (key.width - key.icon.getIntrinsicWidth()) / 2,
                    key.y + (key.height - key.icon.getIntrinsicHeight()) / 2,
                    key.x + (key.width - key.icon.getIntrinsicWidth()) / 2 + key.icon.getIntrinsicWidth(),
                    key.y + (key.height - key.icon.getIntrinsicHeight()) / 2 + key.icon.getIntrinsicHeight());
            key.icon.draw(canvas);
        }
    }

    // 初始化一些必要的参数
    public final void initView(Context context, AttributeSet attributeSet, int defStyle) {
        this.context = context;
        // 初始化键盘按钮的背景图
        TypedArray a = context.obtainStyledAttributes(attributeSet,
                StyleableRes.DKeyboardView, defStyle, 0);
        keyBackground = a.getDrawable(StyleableRes.DKeyboardView_keyBackground);
        a.recycle();
        setEnabled(true);
        // 是否设置为预览形式显示
        setPreviewEnabled(false);
        setKeyboard(new Keyboard(this.context, KeyboardLayouts.keyboard));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The default drawing runs first, so every override below paints on top of it.
        super.onDraw(canvas);

        List<Keyboard.Key> keys = getKeyboard().getKeys();  // 获取键盘所有要绘制的键
        for(Keyboard.Key key : keys) {  // 遍历需要绘制的键
            // Assumes each key has at least one code.
            if(key.codes[0] == -10)
            {
                fillKeyColor(key,canvas,getResources().getColor(KeyboardColors.emptyKeyColor));  // 空出来的单元格填充背景色
            }
            else if(key.codes[0] == -5 || key.codes[0] == -12){  // 退格键或删除键
                drawKeyBackground(key,canvas);
            }
            else if(key.codes[0] == -4){//两侧键盘按钮
                drawKeyDrawable(key,KeyboardDrawables.sideKeyBackground ,canvas);
                drawKeyLabel(canvas,key);
            }
        }
    }
}
