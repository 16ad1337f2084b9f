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
        Intrinsics.e(it, "it");
        BillActivity.Launcher launcher = BillActivity.Companion;
        Context context = it.getContext();
        Intrinsics.d(context, "it.context");
        // Starts BillActivity through its companion launcher rather than a NavActivity route,
        // using the clicked view's context.
        launcher.start(context);
        return Unit.a;
    }
}
