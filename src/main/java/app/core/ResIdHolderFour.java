package app.core;

public final class ResIdHolderFour {
    public static final int first;
    public static final int second;

    static {
        // Both values are fixed when the class is initialised. first is used as the dialog theme.
        first = 2131886081;
        second = 2131886841;
    }
}
