package app.pay.ui.card;

import android.view.View;

import k.Unit;
import k.c0.c.Function1;
import k.c0.d.Intrinsics;
import k.c0.d.Lambda;

/**
 * No-op handler for the refund button when the bill type is not 1. It is stateless, so one
 * INSTANCE is shared.
 */
public final class PrePayBillNoClickElse extends Lambda implements Function1 {
  public static final PrePayBillNoClickElse INSTANCE = new PrePayBillNoClickElse();

  public PrePayBillNoClickElse() {
    super(1);
  }

  public final void onClick(View it) {
    Intrinsics.e(it, "it");
  }

  @Override
  public Object invoke(Object p1) {
    onClick((View) p1);
    return Unit.a;
  }
}
