/*
 * Shows one map search result as a single text row and reports taps through a callback.
 */
package app.gas.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.services.core.PoiItem;
import com.tortania.pay.R;
import com.tortania.pay.databinding.ViewTextLeftBinding;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row for one PoiItem search result. The text comes from poi.getTitle(), and a tap hands the bound poi
 * itself, not the view, to itemClick.
 */
public final class OilSearchItemView
  extends BindingViewHolder<ViewTextLeftBinding>
{
  public final PoiItem poi;
  public final Function1<PoiItem, Unit> itemClick;

  public OilSearchItemView(PoiItem poi, Function1<? super PoiItem, Unit> itemClick)
  {
    super(R.layout.view_text_left);
    this.poi = poi;
    this.itemClick = (Function1<PoiItem, Unit>) itemClick;
  }
  
  public final Function1<PoiItem, Unit> getItemClick()
  {
    return itemClick;
  }
  
  public final PoiItem getPoi()
  {
    return poi;
  }
  
  @Override
  public void bindBinding(ViewTextLeftBinding binding)
  {
    binding.viewTv.setText(poi.getTitle());
    LinearLayout root = binding.getRoot();
    ViewExtKt.setDebounceClickListener(root, new Function1<View, Unit>()
    {
      @Override
      public Unit invoke(View it)
      {
        // The poi is read from the final field when the tap happens, so each row always reports
        // the item it was built with.
        getItemClick().invoke(getPoi());
        return Unit.INSTANCE;
      }
    });
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof OilSearchItemView)) {
      return false;
    }
    OilSearchItemView other = (OilSearchItemView)object;
    if (!Intrinsics.areEqual(poi, other.poi)) {
      return false;
    }
    return Intrinsics.areEqual(itemClick, other.itemClick);
  }
  
  @Override
  public int hashCode()
  {
    // Combines the two hash codes with the usual 31 multiplier, over the same fields equals
    // compares.
    return poi.hashCode() * 31 + itemClick.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "OilSearchItemView(poi=" + poi + ", itemClick=" + itemClick + ")";
  }
}
