/*
 * A shared no-op click listener that PrePayBsBillCardItemView gives to the hidden
 * listItemPayRefund of a type-1 bill whose orderState is null or not 1.
 */
package app.pay.ui.card;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrePayBsNoClickHide extends Lambda implements Function1 {
  public static final PrePayBsNoClickHide INSTANCE = new PrePayBsNoClickHide();

  public PrePayBsNoClickHide() {
    super(1);
  }

  public final void onClick(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  /**
   * Casts the argument to View and always returns Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object p1) {
    onClick((View) p1);
    return Unit.INSTANCE;
  }
}
