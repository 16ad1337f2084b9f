/*
 * Shared click handler that calls NavActivity.launch with the clicked view's context and the
 * "nav_pwd_manager" name. The static block creates the single instance once, when the class loads.
 */
package app.ui.profile;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.NavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PwdManagerClick extends kotlin.jvm.internal.Lambda implements Function1 {
   public static final PwdManagerClick instance;

   public PwdManagerClick() {
      super(1);
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = it.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "it.context");
      NavActivity.launch(context, "nav_pwd_manager");
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   static {
      PwdManagerClick click = new PwdManagerClick();
      instance = click;
   }
}
