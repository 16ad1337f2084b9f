package app.ui.profile;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.NavActivity;

import k.u_2;

/**
 * Stateless click handler, so the single static instance is shared by every row that opens
 * password management.
 */
public final class PwdManagerClick extends k.c0.d.l_2 implements k.c0.c.l_2 {
   public static final PwdManagerClick instance;

   public PwdManagerClick() {
      super(1);
   }

   public final void invoke(View it) {
      k.c0.d.k_2.e(it, "it");
      NavActivity.Companion companion = NavActivity.companion;
      Context context = it.getContext();
      k.c0.d.k_2.d(context, "it.context");
      // Kotlin default-argument call; mask 28 leaves the last three arguments at their defaults.
      NavActivity.Companion.launch$default(companion, context, "nav_pwd_manager", null, null, null, 28, null);
   }

   /**
    * Untyped entry point that casts its argument to View, so any other type throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return u_2.a;
   }

   static {
      PwdManagerClick click = new PwdManagerClick();
      instance = click;
   }
}
