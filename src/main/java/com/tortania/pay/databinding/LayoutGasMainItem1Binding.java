/*
 * Binds a gas-station list item whose views are added into a container the caller supplies: an
 * ImageView logo, a ConstraintLayout, a LinearLayout and three TextViews. inflate puts the
 * layout's content into parent and binds parent itself, so getRoot returns that container. bind
 * can also be called on any view that already holds these children. bind looks up six ids in a
 * fixed order and throws, naming the first one it cannot find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class LayoutGasMainItem1Binding implements ViewBinding {
  /**
   * The container passed to inflate or bind, kept as a plain View because this layout does not fix
   * its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gasItemLogo;

  /**
   * A ConstraintLayout found among the root's descendants, separate from rootView, which is the
   * outer container.
   */
  @NonNull
  public final ConstraintLayout gasMainItem;

  @NonNull
  public final LinearLayout gasMainShubiLayout;

  @NonNull
  public final TextView gasMainStationAddress;

  @NonNull
  public final TextView gasMainStationDistance;

  @NonNull
  public final TextView gasMainStationName;

  private LayoutGasMainItem1Binding(@NonNull View rootView, @NonNull ImageView gasItemLogo,
      @NonNull ConstraintLayout gasMainItem, @NonNull LinearLayout gasMainShubiLayout,
      @NonNull TextView gasMainStationAddress, @NonNull TextView gasMainStationDistance,
      @NonNull TextView gasMainStationName) {
    this.rootView = rootView;
    this.gasItemLogo = gasItemLogo;
    this.gasMainItem = gasMainItem;
    this.gasMainShubiLayout = gasMainShubiLayout;
    this.gasMainStationAddress = gasMainStationAddress;
    this.gasMainStationDistance = gasMainStationDistance;
    this.gasMainStationName = gasMainStationName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGasMainItem1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent",
    // before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // This two-argument overload attaches the inflated content to parent, so there is no separate
    // addView step.
    inflater.inflate(R.layout.layout_gas_main_item1, parent);
    // Lookups then run over all of parent's descendants, including any views parent already held.
    return bind(parent);
  }

  @NonNull
  public static LayoutGasMainItem1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gas_item_logo;
      ImageView gasItemLogo = rootView.findViewById(id);
      if (gasItemLogo == null) {
        break missingId;
      }

      id = R.id.gas_main_item;
      ConstraintLayout gasMainItem = rootView.findViewById(id);
      if (gasMainItem == null) {
        break missingId;
      }

      id = R.id.gas_main_shubi_layout;
      LinearLayout gasMainShubiLayout = rootView.findViewById(id);
      if (gasMainShubiLayout == null) {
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

      id = R.id.gas_main_station_name;
      TextView gasMainStationName = rootView.findViewById(id);
      if (gasMainStationName == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new LayoutGasMainItem1Binding(rootView, gasItemLogo, gasMainItem, gasMainShubiLayout,
          gasMainStationAddress, gasMainStationDistance, gasMainStationName);
    }
    // id names the first of the six lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
