/*
 * Exposes the view ids tv_primary and tv_secondary as int constants.
 */
package app.common2;

import com.tortania.pay.R;

public final class IdRes2 {
    public static final int primaryId = R.id.tv_primary;

    public static final int secondaryId = R.id.tv_secondary;
}
