package devtools.log;

/**
 * Compile-time int constants; code referencing them inlines the values, so changing one requires
 * recompiling its users.
 */
public final class DevIcons {
    public static final int logTab = 2131624069;
    public static final int configTab = 2131624157;
}
