/*
 * Binds one row of a gas station list and keeps its distance label current. The row first shows
 * the stored distance, then at once the straight-line distance from startPoint to the station.
 * Later it shows the first driving route's length if the route listener receives one. Each update
 * goes through showDistance, which also writes the value back onto the Gasolene, so the station
 * object carries the last distance shown. A tap on the row runs itemClick and a tap on the nav
 * button runs nav.
 */
package app.gas.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutOilItemBinding;
import com.tortania.pay.db.Gasolene;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import app.util.RouteSearcher;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OilItemView
  extends BindingViewHolder<LayoutOilItemBinding>
{
  /**
   * Origin for both the straight-line and the driving distance.
   */
  public final LatLng startPoint;
  public final Gasolene gasolene;
  public final Function1<View, Unit> nav;
  public final Function1<View, Unit> itemClick;

  public OilItemView(LatLng startPoint, Gasolene gasolene, Function1<? super View, Unit> nav, Function1<? super View, Unit> itemClick)
  {
    super(R.layout.layout_oil_item);
    this.startPoint = startPoint;
    this.gasolene = gasolene;
    this.nav = (Function1<View, Unit>) nav;
    this.itemClick = (Function1<View, Unit>) itemClick;
  }
  
  // lets the route listener update the distance text
  public static final void updateDistance(OilItemView itemView, float distance, TextView view)
  {
    itemView.showDistance(distance, view);
  }
  
  public final Function1<View, Unit> getItemClick()
  {
    return itemClick;
  }
  
  public final Function1<View, Unit> getNav()
  {
    return nav;
  }
  
  @Override
  public void bindBinding(final LayoutOilItemBinding binding)
    throws AMapException
  {
    binding.oilTitle.setText(gasolene.getStationName());
    binding.oilAddress.setText(gasolene.getAddress());
    FrameLayout root = binding.getRoot();
    ViewExtKt.setDebounceClickListener(root, new Function1<View, Unit>()
    {
      @Override
      public Unit invoke(View it)
      {
        getItemClick().invoke(it);
        return Unit.INSTANCE;
      }
    });
    binding.oilDistance.setText(Intrinsics.stringPlus(gasolene.getDistance(), "km"));
    TextView oilNav = binding.oilNav;
    ViewExtKt.setDebounceClickListener(oilNav, new Function1<View, Unit>()
    {
      @Override
      public Unit invoke(View it)
      {
        getNav().invoke(it);
        return Unit.INSTANCE;
      }
    });
    Context context = binding.getRoot().getContext();
    // Only the drive callback acts; bus, walk and ride results are ignored. The drive result can
    // arrive after the straight-line value is shown, and then replaces it.
    new RouteSearcher(context, new RouteSearch.OnRouteSearchListener()
    {
      @Override
      public void onDriveRouteSearched(DriveRouteResult result, int code)
      {
        // hasPaths stays null unless both the result and its path list exist, so the TRUE check
        // fails for a null result, a null list or an empty list.
        Boolean hasPaths = null;
        if (result != null)
        {
          Collection paths = result.getPaths();
          if (paths != null) {
            hasPaths = !paths.isEmpty();
          }
        }
        if (Intrinsics.areEqual(hasPaths, Boolean.TRUE))
        {
          Logger2.log(Intrinsics.stringPlus("onDriveRouteSearched: ", result.getPaths().get(0)));
          // The DrivePath distance is in metres, the unit showDistance expects.
          float routeDistance = ((DrivePath)result.getPaths().get(0)).getDistance();
          OilItemView itemView = OilItemView.this;
          TextView distanceTv = binding.oilDistance;
          OilItemView.updateDistance(itemView, routeDistance, distanceTv);
        }
      }
      
      @Override
      public void onBusRouteSearched(BusRouteResult result, int code) {}
      
      @Override
      public void onWalkRouteSearched(WalkRouteResult result, int code) {}
      
      @Override
      public void onRideRouteSearched(RideRouteResult result, int code) {}
    });
    // posy is parsed as latitude and posx as longitude, matching LatLng(latitude, longitude);
    // parseDouble throws if either string is not a number. AMapUtils returns the line distance in
    // metres.
    float lineDistance = AMapUtils.calculateLineDistance(startPoint, new LatLng(Double.parseDouble(gasolene.getPosy()), Double.parseDouble(gasolene.getPosx())));
    TextView oilDistance = binding.oilDistance;
    showDistance(lineDistance, oilDistance);
  }
  
  // shows the distance in km (given in metres) and stores it on the station
  public final void showDistance(final float distance, TextView view)
  {
    // "#0.0#" keeps at least one integer and one decimal digit and at most two decimals.
    // RoundingMode.DOWN truncates, so 12345.6 m becomes 12.3456 and shows "12.34", and 500 m shows
    // "0.5".
    DecimalFormat format = new DecimalFormat("#0.0#");
    format.setRoundingMode(RoundingMode.DOWN);
    String dis = format.format(Float.valueOf(distance / 1000.0F));
    // Storing the string lets the next bind of this Gasolene show the latest figure before it
    // recomputes.
    gasolene.setDistance(dis);
    view.setText(Intrinsics.stringPlus(dis, "km"));
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof OilItemView)) {
      return false;
    }
    OilItemView other = (OilItemView)object;
    if (!Intrinsics.areEqual(startPoint, other.startPoint)) {
      return false;
    }
    if (!Intrinsics.areEqual(gasolene, other.gasolene)) {
      return false;
    }
    if (!Intrinsics.areEqual(nav, other.nav)) {
      return false;
    }
    return Intrinsics.areEqual(itemClick, other.itemClick);
  }
  
  @Override
  public int hashCode()
  {
    return ((startPoint.hashCode() * 31 + gasolene.hashCode()) * 31 + nav.hashCode()) * 31 + itemClick.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "OilItemView(startPoint=" + startPoint + ", gasolene=" + gasolene + ", nav=" + nav + ", itemClick=" + itemClick + ")";
  }
}
