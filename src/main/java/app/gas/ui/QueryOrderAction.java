/*
 * Tap handler for the order-query button: it forwards the tapped view and the custom input's
 * current text to the detail view's queryOrder callback.
 */
package app.gas.ui;

import android.view.View;

import com.tortania.pay.databinding.LayoutOilDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryOrderAction
  extends Lambda
  implements Function1
{
  public final LayoutOilDetailBinding binding;
  public final OilDetailView detailView;
  
  public QueryOrderAction(LayoutOilDetailBinding binding, OilDetailView detailView)
  {
    super(1);
    this.binding = binding;
    this.detailView = detailView;
  }
  
  public final void queryOrder(View it)
  {
    // Right after each bind this text is empty, because bindBinding clears customEd.
    String custom = binding.customEd.getText().toString();
    detailView.getQueryOrder().invoke(it, custom);
  }
  
  @Override
  public Object invoke(Object it)
  {
    queryOrder((View)it);
    return Unit.INSTANCE;
  }
}
