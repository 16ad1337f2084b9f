package app.picker;

/**
 * Fixed drawable resource id. It must match the id generated for this drawable.
 */
public final class PickerDrawableRes {

	public static final int drawableRes = 2131230909;
}
