/*
 * Opens the bill screen when a view is clicked, starting BillActivity from the clicked view's own
 * context. It keeps no state, so the one INSTANCE is shared by every caller.
 */
package app.home.view;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.BillActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillNavClick extends Lambda implements Function1 {
    public static final BillNavClick INSTANCE = new BillNavClick();

    public BillNavClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        // Throws if invoked with a null view, before the context is read.
        Intrinsics.checkNotNullParameter(it, "it");

        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        BillActivity.start(context);
        return Unit.INSTANCE;
    }
}
