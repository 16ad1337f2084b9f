package app.picker;

/**
 * Fixed layout resource ids, used by PickerView for inflating. They must match the generated ids.
 */
public final class PickerLayoutRes {

	public static final int coreViewLayout = 2131493137;

	public static final int itemLayout = 2131493138;
}
