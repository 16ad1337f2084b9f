/*
 * Color resource ids for picker options in normal and selected state.
 */
package app.picker;

import com.tortania.pay.R;

public final class PickerColorRes {

  public static final int normalColor = R.color.picker_normal;

  public static final int selectedColor = R.color.picker_selected;
}
