/*
 * Supplies a shared do-nothing click listener that PrePayBillCardItemView attaches to
 * listItemPayRefund for bills whose type is not 1.
 */
package app.pay.ui.card;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrePayBillNoClickElse extends Lambda implements Function1 {
  public static final PrePayBillNoClickElse INSTANCE = new PrePayBillNoClickElse();

  public PrePayBillNoClickElse() {
    super(1);
  }

  public final void onClick(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  /**
   * Casts the argument to View, so a non-View throws ClassCastException, and returns
   * Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object p1) {
    onClick((View) p1);
    return Unit.INSTANCE;
  }
}
