/*
 * Opens the recharge agreement page in WebActivity using the clicked view's context. One shared
 * INSTANCE serves as the click action of the highlighted agreement span in CardRechargeView.
 */
package app.pay.ui.card;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebAgreementClick extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Holds no state, so this single instance can be shared by every span that uses it.
     */
    public static final WebAgreementClick INSTANCE = new WebAgreementClick();

    public WebAgreementClick() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WebActivity.Launcher companion = WebActivity.Launcher;
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // The three trailing arguments take their defaults, so only the context and the address
        // are used.
        companion.start(context, "https://agreements.example/s1/recharge_agreement.html", "", "", "");
    }
}
