package app.core;

import com.tortania.pay.R;

/**
 * Styleable attributes of the keyboard views (DKeyboardView, InputView), from res/values/attrs.xml.
 */
public final class StyleableRes {
    public static final int[] DKeyboardView = R.styleable.DKeyboardView;
    public static final int DKeyboardView_keyBackground = R.styleable.DKeyboardView_keyBackground;
    public static final int[] InputView = R.styleable.InputView;
    public static final int InputView_maxLength = R.styleable.InputView_maxLength;
    public static final int InputView_activeColor = R.styleable.InputView_activeColor;
    public static final int InputView_inactiveColor = R.styleable.InputView_inactiveColor;
    public static final int InputView_dotRadius = R.styleable.InputView_dotRadius;
    public static final int InputView_strokeWidth = R.styleable.InputView_strokeWidth;
    public static final int InputView_dividerColor = R.styleable.InputView_dividerColor;
    public static final int InputView_boxStyle = R.styleable.InputView_boxStyle;
    public static final int InputView_cornerRadius = R.styleable.InputView_cornerRadius;
    public static final int InputView_cursorColor = R.styleable.InputView_cursorColor;
}
