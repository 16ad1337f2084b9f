/*
 * Opens the privacy policy page in WebActivity when the view it is attached to is tapped.
 * BusinessPrepayModel attaches the shared INSTANCE to the last bracketed title in the agreement
 * text. invoke calls onClick, which starts the page from the tapped view's context.
 */
package app.merchant.onboard;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.WebActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrivacyPolicyClick extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * The handler holds no state, so one instance serves every binding.
     */
    public static final PrivacyPolicyClick INSTANCE = new PrivacyPolicyClick();

    public PrivacyPolicyClick() {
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
        launcher.start(context, "https://wallet.example/s1/privacy_policy.html", "", "", "");
    }

    /**
     * Follows the same steps as onClick but passes a different page address; invoke does not call
     * this method.
     */
    public final void openPolicy(View it)
    {
      Intrinsics.checkNotNullParameter(it, "it");
      WebActivity.Launcher launcher = WebActivity.Launcher;
      Context context = it.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "it.context");
      // The three arguments after context and URL take their defaults. The page opens from the
      // tapped view's context.
      launcher.start(context, "https://merchant.example/s1/privacy_policy.html", "", "", "");
    }
}
