/*
 * On click, launches NavActivity with the route key "nav_kp" from the clicked view's context. It
 * keeps no state, so one INSTANCE is shared, and ProfileView binds it to its profileAbout view.
 */
package app.home.view;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.NavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KpNavClick extends Lambda implements Function1 {
    public static final KpNavClick INSTANCE = new KpNavClick();

    public KpNavClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        NavActivity.launch(context, "nav_kp");
        return Unit.INSTANCE;
    }
}
