/*
 * Click handler, written as a Kotlin one-argument function, that starts WebActivity from the
 * clicked view's context with a fixed page address, two empty string arguments and a fixed title.
 */
package app.ui.profile;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenPrivacyPolicyAction extends Lambda<Unit> implements Function1<View, Unit> {
    public static final OpenPrivacyPolicyAction INSTANCE = new OpenPrivacyPolicyAction();

    public OpenPrivacyPolicyAction() {
        super(1);
    }

    public final void onClick(View view) {
        Context context = view.getContext();
        // The title is the same literal as the about screen's third-row label.
        WebActivity.start(context, "https://app.example/s1/privacy_policy.html", "", "", "隐私政策");
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
