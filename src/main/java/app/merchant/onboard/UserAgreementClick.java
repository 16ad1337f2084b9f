/*
 * Opens the merchant registration user agreement page in WebActivity, using the context of the
 * view passed to invoke.
 */
package app.merchant.onboard;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAgreementClick extends Lambda<Unit> implements Function1<View, Unit> {
  /**
   * Single shared instance. UpgradeBusinessView uses it as the click action for the first 《…》
   * span.
   */
  public static final UserAgreementClick INSTANCE = new UserAgreementClick();
  
  public UserAgreementClick()
  {
    super(1);
  }
  
  public final void openAgreement(View it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    WebActivity.Launcher launcher = WebActivity.Launcher;
    Context context = it.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "it.context");
    // The three arguments after context and URL take their defaults. The page opens from the
    // tapped view's context.
    launcher.start(context, "https://merchant.example/s1/reg_agreement.html", "", "", "");
  }
  
  @Override
  public Unit invoke(View it)
  {
    openAgreement(it);
    return Unit.INSTANCE;
  }
}
