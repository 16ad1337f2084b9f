/*
 * Binds the frg_oil_search_result layout: a LinearLayout root holding an image, an Epoxy list and
 * an AppCompat SearchView. Instances come from inflate, which builds and optionally attaches the
 * layout and then calls bind, or from bind called directly on an existing root. Both paths fail if
 * any of the three children is absent.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.cylalix.merged.R;

public final class FrgOilSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Typed as the AppCompat SearchView, so the layout element must be that class or a subclass; a
   * framework SearchView under this id would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SearchView searchView;

  private FrgOilSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOilSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOilSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_oil_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOilSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break path reads id, which holds the last id tried, so the message names the first
    // missing view in the order left_iv, recycler_view, search_view.
    missingId: {
      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new FrgOilSearchResultBinding((LinearLayout) rootView, leftIv, recyclerView,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
