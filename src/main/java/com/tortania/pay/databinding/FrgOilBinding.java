/*
 * Keeps typed references to the five child views of the frg_oil layout: a title bar, a map, two
 * text views and an Epoxy list. inflate builds the layout detached, optionally adds it to a
 * parent, then hands the root to bind. bind finds each child by id and constructs the binding only
 * when all five are present. A missing child stops the search and raises a NullPointerException
 * naming the id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.amap.api.maps2d.MapView;
import com.tortania.pay.widget.TitleView;
import com.cylalix.merged.R;

public final class FrgOilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final MapView oilBaiduMap;

  @NonNull
  public final TextView oilCurrentAddress;

  @NonNull
  public final TextView oilSearchView;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  private FrgOilBinding(@NonNull LinearLayout rootView, @NonNull TitleView layoutTitle,
      @NonNull MapView oilBaiduMap, @NonNull TextView oilCurrentAddress,
      @NonNull TextView oilSearchView, @NonNull EpoxyRecyclerView recyclerview) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.oilBaiduMap = oilBaiduMap;
    this.oilCurrentAddress = oilCurrentAddress;
    this.oilSearchView = oilSearchView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.frg_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order layout_title, oil_baiduMap, oil_current_address, oil_search_view,
    // recyclerview, and the first null breaks out with id still set; a root lacking both the title
    // and the list reports layout_title.
    missingId: {
      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.oil_baiduMap;
      MapView oilBaiduMap = rootView.findViewById(id);
      if (oilBaiduMap == null) {
        break missingId;
      }

      id = R.id.oil_current_address;
      TextView oilCurrentAddress = rootView.findViewById(id);
      if (oilCurrentAddress == null) {
        break missingId;
      }

      id = R.id.oil_search_view;
      TextView oilSearchView = rootView.findViewById(id);
      if (oilSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      EpoxyRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // have succeeded.
      return new FrgOilBinding((LinearLayout) rootView, layoutTitle, oilBaiduMap, oilCurrentAddress,
          oilSearchView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
