package app.merchant.onboard;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the single INSTANCE is shared by every span that uses it.
 */
public final class PrivacyPolicyClick extends Lambda implements Function1<View, Unit> {
  public static final PrivacyPolicyClick INSTANCE = new PrivacyPolicyClick();
  
  public PrivacyPolicyClick()
  {
    super(1);
  }
  
  public final void openPolicy(View it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    WebActivity.Launcher launcher = WebActivity.Companion;
    Context context = it.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "it.context");
    // Mask 28 sets bits 2, 3 and 4, so the three arguments after context and URL take their
    // defaults. The page opens from the tapped view's context.
    WebActivity.Launcher.startWithDefaults$default(launcher, context, "https://merchant.example/s1/privacy_policy.html", null, null, null, 28, null);
  }
  
  @Override
  public Unit invoke(View it)
  {
    openPolicy(it);
    return Unit.INSTANCE;
  }
}
