/*
 * Binds the views of the gas main item 2 layout to typed final fields so callers can reach them
 * without their own lookups. inflate attaches the layout's views to a parent, which is required,
 * and hands that parent to bind. bind looks up each view by id in a fixed order and builds the
 * binding only when all nine are found. If one is not found, bind turns that id into its resource
 * name and throws a NullPointerException with it, so a binding is either complete or not created
 * at all.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class LayoutGasMainItem2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind. When the binding is built through inflate, this is the caller's
   * parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout gasMainItem;

  @NonNull
  public final TextView gasMainStationAddress;

  @NonNull
  public final TextView gasMainStationDistance;

  @NonNull
  public final TextView gasMainStationGo;

  @NonNull
  public final TextView gasMainStationMoney;

  @NonNull
  public final TextView gasMainStationMoney2;

  @NonNull
  public final TextView gasMainStationName;

  @NonNull
  public final TextView gasMainStationTip;

  @NonNull
  public final TextView gasMainStationTip2;

  private LayoutGasMainItem2Binding(@NonNull View rootView,
      @NonNull ConstraintLayout gasMainItem, @NonNull TextView gasMainStationAddress,
      @NonNull TextView gasMainStationDistance, @NonNull TextView gasMainStationGo,
      @NonNull TextView gasMainStationMoney, @NonNull TextView gasMainStationMoney2,
      @NonNull TextView gasMainStationName, @NonNull TextView gasMainStationTip,
      @NonNull TextView gasMainStationTip2) {
    this.rootView = rootView;
    this.gasMainItem = gasMainItem;
    this.gasMainStationAddress = gasMainStationAddress;
    this.gasMainStationDistance = gasMainStationDistance;
    this.gasMainStationGo = gasMainStationGo;
    this.gasMainStationMoney = gasMainStationMoney;
    this.gasMainStationMoney2 = gasMainStationMoney2;
    this.gasMainStationName = gasMainStationName;
    this.gasMainStationTip = gasMainStationTip;
    this.gasMainStationTip2 = gasMainStationTip2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGasMainItem2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming it, rather than failing later inside
    // inflation or inside bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated views to parent. Its
    // return value is ignored because the lookups below run on parent itself.
    inflater.inflate(R.layout.layout_gas_main_item2, parent);
    // The binding root is parent, so getRoot returns the caller's container. The ids are searched
    // anywhere in parent's subtree, which includes views parent held before this call.
    return bind(parent);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView may itself carry one of the
   * ids. Example: if gas_main_station_go and gas_main_station_tip are both absent, the lookups
   * stop at the go view. The exception names only that id, and no later lookups run.
   */
  @NonNull
  public static LayoutGasMainItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gas_main_item;
      ConstraintLayout gasMainItem = rootView.findViewById(id);
      if (gasMainItem == null) {
        break missingId;
      }

      id = R.id.gas_main_station_address;
      TextView gasMainStationAddress = rootView.findViewById(id);
      if (gasMainStationAddress == null) {
        break missingId;
      }

      id = R.id.gas_main_station_distance;
      TextView gasMainStationDistance = rootView.findViewById(id);
      if (gasMainStationDistance == null) {
        break missingId;
      }

      id = R.id.gas_main_station_go;
      TextView gasMainStationGo = rootView.findViewById(id);
      if (gasMainStationGo == null) {
        break missingId;
      }

      id = R.id.gas_main_station_money;
      TextView gasMainStationMoney = rootView.findViewById(id);
      if (gasMainStationMoney == null) {
        break missingId;
      }

      id = R.id.gas_main_station_money2;
      TextView gasMainStationMoney2 = rootView.findViewById(id);
      if (gasMainStationMoney2 == null) {
        break missingId;
      }

      id = R.id.gas_main_station_name;
      TextView gasMainStationName = rootView.findViewById(id);
      if (gasMainStationName == null) {
        break missingId;
      }

      id = R.id.gas_main_station_tip;
      TextView gasMainStationTip = rootView.findViewById(id);
      if (gasMainStationTip == null) {
        break missingId;
      }

      id = R.id.gas_main_station_tip2;
      TextView gasMainStationTip2 = rootView.findViewById(id);
      if (gasMainStationTip2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. rootView is passed through uncast because this
      // binding stores a plain View.
      return new LayoutGasMainItem2Binding(rootView, gasMainItem, gasMainStationAddress,
          gasMainStationDistance, gasMainStationGo, gasMainStationMoney, gasMainStationMoney2,
          gasMainStationName, gasMainStationTip, gasMainStationTip2);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
