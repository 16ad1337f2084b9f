package app.core;

public final class ResIdHolderOne {
    public static final int value;

    static {
        // The value is fixed when the class is initialised.
        value = 2131099811;
    }
}
