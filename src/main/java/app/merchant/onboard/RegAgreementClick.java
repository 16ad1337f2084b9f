/*
 * Opens the registration agreement page in WebActivity from the tapped view's context.
 * BusinessPrepayModel attaches INSTANCE to the first bracketed title in the agreement text; invoke
 * calls onClick and returns Unit.
 */
package app.merchant.onboard;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.WebActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RegAgreementClick extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * The handler holds no state, so this single instance is shared by every binding.
     */
    public static final RegAgreementClick INSTANCE = new RegAgreementClick();

    public RegAgreementClick() {
        super(1);
    }

    @Override
    public Unit invoke(View it) {
        onClick(it);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WebActivity.Launcher launcher = WebActivity.Launcher;
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // the last three parameters take their defaults
        launcher.start(context, "https://wallet.example/s1/reg_agreement.html", "", "", "");
    }
}
