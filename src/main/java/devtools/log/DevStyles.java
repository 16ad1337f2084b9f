package devtools.log;

/**
 * Compile-time int constants; code referencing them inlines the values, so changing one requires
 * recompiling its users.
 */
public final class DevStyles {
    public static final int dialogTheme = 2131886314;
    public static final int dialogAnimation = 2131886618;
}
