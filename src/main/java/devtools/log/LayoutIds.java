package devtools.log;

/**
 * Compile-time int constants; code referencing them inlines the values, so changing one requires
 * recompiling its users.
 */
public final class LayoutIds {
    public static final int idFirst = 2131624069;
    public static final int idSecond = 2131624157;
}
