package app.common2;

/**
 * Literal resource id; it does not follow the resource if the build assigns a new id.
 */
public final class DimenRes {
    public static final int resId = 2131886618;
}
