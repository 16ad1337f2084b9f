/*
 * Binds one order row: the grade name and the amount come from the OrderQuery, and a tap anywhere
 * on the row layout runs itemClick. The callback takes no arguments, so the caller binds it to its
 * order when it builds the view.
 */
package app.gas.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemOilOrderBinding;
import com.tortania.pay.db.OrderQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OilOrderView
  extends BindingViewHolder<ItemOilOrderBinding>
{
  public final OrderQuery orderQuery;
  public final Function0<Unit> itemClick;

  public OilOrderView(OrderQuery orderQuery, Function0<Unit> itemClick)
  {
    super(R.layout.item_oil_order);
    this.orderQuery = orderQuery;
    this.itemClick = itemClick;
  }
  
  public final Function0<Unit> getItemClick()
  {
    return itemClick;
  }
  
  @Override
  public void bindBinding(ItemOilOrderBinding binding)
  {
    ConstraintLayout oilOrderLayout = binding.oilOrderLayout;
    ViewExtKt.setDebounceClickListener(oilOrderLayout, new Function1<View, Unit>()
    {
      @Override
      public Unit invoke(View it)
      {
        // Unlike the other rows in this package, the tapped view is not passed on.
        getItemClick().invoke();
        return Unit.INSTANCE;
      }
    });
    binding.itemOilOrderGas.setText(orderQuery.getGradeName());
    // stringPlus only concatenates, so the amount appears after the sign exactly as the OrderQuery
    // holds it.
    binding.itemOilOrderMoney.setText(Intrinsics.stringPlus("¥", orderQuery.getAmount()));
  }
}
