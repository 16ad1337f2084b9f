package app.picker;

import com.tortania.pay.R;

/** The view ids of the picker layouts. */
public final class PickerIdRes {
    public static final int titleView = R.id.titleView;
    public static final int rcv = R.id.rcv;
    public static final int tabLayout = R.id.tab_layout;
    public static final int optionText = R.id.optionText;
}
