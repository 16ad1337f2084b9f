/*
 * Drawable resource id for the picker's check mark image.
 */
package app.picker;

import com.tortania.pay.R;

public final class PickerDrawableRes {

	public static final int drawableRes = R.drawable.picker_check;
}
