/*
 * Layout ids for the picker's main view and for one option row.
 */
package app.picker;

import com.tortania.pay.R;

public final class PickerLayoutRes {

	public static final int coreViewLayout = R.layout.mp_core_view;

	public static final int itemLayout = R.layout.mp_option_view;
}
