package app.picker;

/**
 * Fixed color resource ids. They must match the ids generated for these resources.
 */
public final class PickerColorRes {

  public static final int normalColor = 2131099867;

  public static final int selectedColor = 2131099870;
}
