/*
 * Binds one gas station's detail card: name, address, phone and distance come from the Gasolene,
 * and the fuel and gun rows come from the oils list. Taps go out through callbacks: gasClick for
 * the fuel row, and GasSelectAction for the gun row, which reads the fuel row and calls gunsClick.
 * PhoneCallAction handles the phone, QueryOrderAction passes the custom input to queryOrder, and
 * navClick serves both the nav button and the top area. The fuel row's text is the state the gun
 * row depends on, so whatever gasClick writes there decides which guns the next gun-row tap
 * offers. equals, hashCode and toString cover all six constructor values.
 */
package app.gas.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutOilDetailBinding;
import com.tortania.pay.db.Gasolene;
import com.tortania.pay.db.OilInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OilDetailView
  extends BindingViewHolder<LayoutOilDetailBinding>
{
  public final Gasolene gasolene;
  public final List<OilInfo> oils;
  /**
   * Receives the fuel text view, the gun text view and the full oils list, so a chooser can update
   * both rows together.
   */
  public final Function3<TextView, TextView, List<OilInfo>, Unit> gasClick;
  /**
   * Receives the gun text view, the custom input field and the gun numbers of the fuel currently
   * shown in the fuel row.
   */
  public final Function3<TextView, EditText, List<String>, Unit> gunsClick;
  public final Function2<View, String, Unit> queryOrder;
  public final Function1<View, Unit> navClick;

  public OilDetailView(Gasolene gasolene, List<OilInfo> oils, Function3<? super TextView, ? super TextView, ? super List<OilInfo>, Unit> gasClick, Function3<? super TextView, ? super EditText, ? super List<String>, Unit> gunsClick, Function2<? super View, ? super String, Unit> queryOrder, Function1<? super View, Unit> navClick)
  {
    super(R.layout.layout_oil_detail);
    this.gasolene = gasolene;
    this.oils = oils;
    this.gasClick = (Function3<TextView, TextView, List<OilInfo>, Unit>) gasClick;
    this.gunsClick = (Function3<TextView, EditText, List<String>, Unit>) gunsClick;
    this.queryOrder = (Function2<View, String, Unit>) queryOrder;
    this.navClick = (Function1<View, Unit>) navClick;
  }
  
  public final Function3<TextView, TextView, List<OilInfo>, Unit> getGasClick()
  {
    return gasClick;
  }
  
  public final Function3<TextView, EditText, List<String>, Unit> getGunsClick()
  {
    return gunsClick;
  }
  
  @Override
  public void bindBinding(final LayoutOilDetailBinding binding)
  {
    binding.oilTitle.setText(gasolene.getStationName());
    binding.oilDetail.setText(gasolene.getAddress());
    binding.oilPhone.setText(gasolene.getStationPhone());
    // The distance string is whatever is stored on the Gasolene; OilItemView.showDistance writes
    // it there in km with up to two decimals, so only the unit is appended here.
    binding.oilDistance.setText(Intrinsics.stringPlus(gasolene.getDistance(), "km"));
    // The custom input is emptied on every bind, so a reused card does not carry text from an
    // earlier station into queryOrder.
    Editable customText = binding.customEd.getText();
    customText.clear();
    binding.oilGaos.cellTip.setText("选择汽油");
    // Default fuel text; it stays only when oils is empty, in which case the row is hidden, and
    // otherwise the first oil's name replaces it below.
    binding.oilGaos.cellLeftTv.setText("汽油92#");
    binding.oilGuns.cellTip.setText("选择油枪");
    if (!oils.isEmpty())
    {
      binding.oilGaos.cellLeftTv.setText(((OilInfo)oils.get(0)).getName());
      // The first oil's gun string is split on commas and its first part becomes the default gun;
      // split returns at least one part, so get(0) works even for an empty string.
      List guns = StringsKt.split(((OilInfo)oils.get(0)).getGuns(), new String[]{","}, false, 0);
      binding.oilGuns.cellLeftTv.setText((CharSequence)guns.get(0));
      ConstraintLayout gasRoot = binding.oilGaos.getRoot();
      // Fuel and gun row listeners are attached only in this branch, when there are oils to pick
      // from.
      ViewExtKt.setDebounceClickListener(gasRoot, new Function1<View, Unit>()
      {
        @Override
        public Unit invoke(View it)
        {
          TextView gasTv = binding.oilGaos.cellLeftTv;
          TextView gunsTv = binding.oilGuns.cellLeftTv;
          getGasClick().invoke(gasTv, gunsTv, getOils());
          return Unit.INSTANCE;
        }
      });
      ConstraintLayout gunsRoot = binding.oilGuns.getRoot();
      // The gun row reads the fuel row's current text on each tap, so a fuel picked through
      // gasClick changes the offered guns without a rebind.
      ViewExtKt.setDebounceClickListener(gunsRoot, new GasSelectAction(binding, this));
      binding.oilLine2.setVisibility(View.VISIBLE);
      binding.oilLine3.setVisibility(View.VISIBLE);
      binding.oilGuns.getRoot().setVisibility(View.VISIBLE);
      binding.oilGaos.getRoot().setVisibility(View.VISIBLE);
    }
    else
    {
      // With no oils, both selector rows and their divider lines are hidden and get no listeners
      // in this pass.
      binding.oilLine2.setVisibility(View.GONE);
      binding.oilLine3.setVisibility(View.GONE);
      binding.oilGuns.getRoot().setVisibility(View.GONE);
      binding.oilGaos.getRoot().setVisibility(View.GONE);
    }
    TextView oilPhone = binding.oilPhone;
    ViewExtKt.setDebounceClickListener(oilPhone, new PhoneCallAction(binding));
    TextView oilQueryOrder = binding.oilQueryOrder;
    ViewExtKt.setDebounceClickListener(oilQueryOrder, new QueryOrderAction(binding, this));
    TextView oilNav = binding.oilNav;
    // The nav button and the whole top area run the same navClick with the tapped view.
    ViewExtKt.setDebounceClickListener(oilNav, new Function1<View, Unit>()
    {
      @Override
      public Unit invoke(View it)
      {
        getNavClick().invoke(it);
        return Unit.INSTANCE;
      }
    });
    ConstraintLayout topLayout = binding.topLayout;
    ViewExtKt.setDebounceClickListener(topLayout, new Function1<View, Unit>()
    {
      @Override
      public Unit invoke(View it)
      {
        getNavClick().invoke(it);
        return Unit.INSTANCE;
      }
    });
  }
  
  public final Function1<View, Unit> getNavClick()
  {
    return navClick;
  }
  
  public final List<OilInfo> getOils()
  {
    return oils;
  }
  
  public final Function2<View, String, Unit> getQueryOrder()
  {
    return queryOrder;
  }
  
  @Override
  public int hashCode()
  {
    return ((((gasolene.hashCode() * 31 + oils.hashCode()) * 31 + gasClick.hashCode()) * 31 + gunsClick.hashCode()) * 31 + queryOrder.hashCode()) * 31 + navClick.hashCode();
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof OilDetailView)) {
      return false;
    }
    OilDetailView other = (OilDetailView)object;
    if (!Intrinsics.areEqual(gasolene, other.gasolene)) {
      return false;
    }
    if (!Intrinsics.areEqual(oils, other.oils)) {
      return false;
    }
    if (!Intrinsics.areEqual(gasClick, other.gasClick)) {
      return false;
    }
    if (!Intrinsics.areEqual(gunsClick, other.gunsClick)) {
      return false;
    }
    if (!Intrinsics.areEqual(queryOrder, other.queryOrder)) {
      return false;
    }
    return Intrinsics.areEqual(navClick, other.navClick);
  }
  
  @Override
  public String toString()
  {
    Gasolene gasoleneValue = gasolene;
    List oilsValue = oils;
    Function3 gasClickValue = gasClick;
    Function3 gunsClickValue = gunsClick;
    Function2 queryOrderValue = queryOrder;
    Function1 navClickValue = navClick;
    StringBuilder builder = new StringBuilder();
    builder.append("OilDetailView(gasolene=");
    builder.append(gasoleneValue);
    builder.append(", oils=");
    builder.append(oilsValue);
    builder.append(", gasClick=");
    builder.append(gasClickValue);
    builder.append(", gunsClick=");
    builder.append(gunsClickValue);
    builder.append(", queryOrder=");
    builder.append(queryOrderValue);
    builder.append(", navClick=");
    builder.append(navClickValue);
    builder.append(')');
    return builder.toString();
  }
}
