package app.pay.ui.card;

import android.view.View;

import k.Unit;
import k.c0.c.Function1;
import k.c0.d.Intrinsics;
import k.c0.d.Lambda;

/**
 * Stateless no-op click handler for the hidden refund-list button. One shared INSTANCE serves all
 * items.
 */
public final class PrePayBsNoClickHideList extends Lambda implements Function1 {
  public static final PrePayBsNoClickHideList INSTANCE = new PrePayBsNoClickHideList();

  public PrePayBsNoClickHideList() {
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
