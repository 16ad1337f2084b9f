/*
 * Holds direct references to the views of the frg_gas_main layout so callers avoid repeated
 * lookups. Callers get an instance through inflate, which builds the layout and passes its root to
 * bind, or they call bind on a root they already inflated. bind resolves every required child by
 * id and then either constructs the binding or throws. Once built, the object exposes the root and
 * eight child views as final fields, so these references stay fixed for the binding's lifetime.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.amap.api.maps2d.MapView;
import com.tortania.pay.widget.TitleView;
import com.cylalix.merged.R;

public final class FrgGasMainBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gasMainCurrentAddress;

  /**
   * Map widget from the amap 2D library; the binding only holds the reference and makes no calls
   * on it.
   */
  @NonNull
  public final MapView gasMainMap;

  @NonNull
  public final LinearLayout gasMainMapLayout;

  @NonNull
  public final EpoxyRecyclerView gasMainRecycler;

  @NonNull
  public final TextView gasMainRelocation;

  @NonNull
  public final TextView gasSearchView;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final NestedScrollView scrollView;

  private FrgGasMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gasMainCurrentAddress, @NonNull MapView gasMainMap,
      @NonNull LinearLayout gasMainMapLayout, @NonNull EpoxyRecyclerView gasMainRecycler,
      @NonNull TextView gasMainRelocation, @NonNull TextView gasSearchView,
      @NonNull TitleView layoutTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.gasMainCurrentAddress = gasMainCurrentAddress;
    this.gasMainMap = gasMainMap;
    this.gasMainMapLayout = gasMainMapLayout;
    this.gasMainRecycler = gasMainRecycler;
    this.gasMainRelocation = gasMainRelocation;
    this.gasSearchView = gasSearchView;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgGasMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgGasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching separately below lets the method return the layout root rather
    // than the parent. A true attachToParent with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.frg_gas_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgGasMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view's id. Lookups run in field order: if both gasMainMap and scrollView are absent, the
    // exception names gasMainMap only.
    missingId: {
      id = R.id.gasMainCurrentAddress;
      TextView gasMainCurrentAddress = rootView.findViewById(id);
      if (gasMainCurrentAddress == null) {
        break missingId;
      }

      id = R.id.gasMainMap;
      MapView gasMainMap = rootView.findViewById(id);
      if (gasMainMap == null) {
        break missingId;
      }

      id = R.id.gasMainMapLayout;
      LinearLayout gasMainMapLayout = rootView.findViewById(id);
      if (gasMainMapLayout == null) {
        break missingId;
      }

      id = R.id.gasMainRecycler;
      EpoxyRecyclerView gasMainRecycler = rootView.findViewById(id);
      if (gasMainRecycler == null) {
        break missingId;
      }

      id = R.id.gasMainRelocation;
      TextView gasMainRelocation = rootView.findViewById(id);
      if (gasMainRelocation == null) {
        break missingId;
      }

      id = R.id.gasSearchView;
      TextView gasSearchView = rootView.findViewById(id);
      if (gasSearchView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new FrgGasMainBinding((LinearLayout) rootView, gasMainCurrentAddress, gasMainMap,
          gasMainMapLayout, gasMainRecycler, gasMainRelocation, gasSearchView, layoutTitle,
          scrollView);
    }
    // Turns the numeric id into its full resource name so the message identifies the layout
    // element rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
