/*
 * Click handler that checks that its argument is a non-null view and returns Unit with no other
 * action. ProfileView sets it first on the upgrade view, before the approval switch may set
 * another handler.
 */
package app.home.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpgradeBusinessClick extends Lambda implements Function1 {
    public static final UpgradeBusinessClick INSTANCE = new UpgradeBusinessClick();

    public UpgradeBusinessClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
