package app.core;

public final class ResIdHolderThree {
    public static final int first;
    public static final int second;

    static {
        // Both values are fixed when the class is initialised.
        first = 2131624188;
        second = 2131624189;
    }
}
