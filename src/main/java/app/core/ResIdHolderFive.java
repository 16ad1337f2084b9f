package app.core;

public final class ResIdHolderFive {
    public static final int first;
    public static final int second;
    public static final int third;

    static {
        // All three are fixed at class init. third is used as the keyboard layout.
        first = 2132017153;
        second = 2132017154;
        third = 2132017155;
    }
}
