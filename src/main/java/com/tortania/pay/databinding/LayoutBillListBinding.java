/*
 * Gives typed access to the views of the layout_bill_list layout: a TitleView, an ImageView, four
 * TextViews and an EpoxyRecyclerView under a LinearLayout root. Both inflate overloads create the
 * layout and pass its root to bind. bind finds the seven views by id in order and builds the
 * binding only when all are present; the first missing id ends binding with a NullPointerException
 * that names it. The root must be a LinearLayout because bind casts it.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

public final class LayoutBillListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final ImageView oilSearchImg;

  @NonNull
  public final TextView oilSearchLeftBegin;

  @NonNull
  public final TextView oilSearchLeftTip;

  @NonNull
  public final TextView oilSearchRightEnd;

  @NonNull
  public final TextView oilSearchRightTip;

  /**
   * EpoxyRecyclerView is the Epoxy library's RecyclerView subclass; this binding only exposes it
   * and sets no adapter or controller.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private LayoutBillListBinding(@NonNull LinearLayout rootView, @NonNull TitleView layoutTitle,
      @NonNull ImageView oilSearchImg, @NonNull TextView oilSearchLeftBegin,
      @NonNull TextView oilSearchLeftTip, @NonNull TextView oilSearchRightEnd,
      @NonNull TextView oilSearchRightTip, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.oilSearchImg = oilSearchImg;
    this.oilSearchLeftBegin = oilSearchLeftBegin;
    this.oilSearchLeftTip = oilSearchLeftTip;
    this.oilSearchRightEnd = oilSearchRightEnd;
    this.oilSearchRightTip = oilSearchRightTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by the addView below, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_bill_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillListBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when a null check breaks out, it still holds that lookup's id
    // for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.oil_search_img;
      ImageView oilSearchImg = rootView.findViewById(id);
      if (oilSearchImg == null) {
        break missingId;
      }

      id = R.id.oil_search_left_begin;
      TextView oilSearchLeftBegin = rootView.findViewById(id);
      if (oilSearchLeftBegin == null) {
        break missingId;
      }

      id = R.id.oil_search_left_tip;
      TextView oilSearchLeftTip = rootView.findViewById(id);
      if (oilSearchLeftTip == null) {
        break missingId;
      }

      id = R.id.oil_search_right_end;
      TextView oilSearchRightEnd = rootView.findViewById(id);
      if (oilSearchRightEnd == null) {
        break missingId;
      }

      id = R.id.oil_search_right_tip;
      TextView oilSearchRightTip = rootView.findViewById(id);
      if (oilSearchRightTip == null) {
        break missingId;
      }

      // Example: with recycler_view absent, the six earlier lookups succeed, id ends as
      // R.id.recycler_view, and the exception text names recycler_view.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutBillListBinding((LinearLayout) rootView, layoutTitle, oilSearchImg,
          oilSearchLeftBegin, oilSearchLeftTip, oilSearchRightEnd, oilSearchRightTip, recyclerView);
    }
    // Turns the failing int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
