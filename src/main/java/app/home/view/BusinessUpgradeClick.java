/*
 * Opens the business-upgrade destination when a view is clicked, asking NavActivity to launch the
 * route key "nav_business_upgrade" from the clicked view's context. It holds no state, so one
 * shared INSTANCE serves all callers.
 */
package app.home.view;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.NavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BusinessUpgradeClick extends Lambda implements Function1 {
    public static final BusinessUpgradeClick INSTANCE = new BusinessUpgradeClick();

    public BusinessUpgradeClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // ProfileView attaches this only when the approval status is something other than 1, 2 or
        // 3.
        NavActivity.launch(context, "nav_business_upgrade");
        return Unit.INSTANCE;
    }
}
