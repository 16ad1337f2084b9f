/*
 * Binds the layout_cashiher layout, with a LinearLayout root, to three TextViews, a TitleView and
 * a RecyclerView. inflate inflates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each view by id in order and returns the binding when all five exist.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

public final class LayoutCashiherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashiherInfo;

  @NonNull
  public final TextView cashiherMoney;

  @NonNull
  public final TextView cashiherNext;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  private LayoutCashiherBinding(@NonNull LinearLayout rootView, @NonNull TextView cashiherInfo,
      @NonNull TextView cashiherMoney, @NonNull TextView cashiherNext,
      @NonNull TitleView layoutTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cashiherInfo = cashiherInfo;
    this.cashiherMoney = cashiherMoney;
    this.cashiherNext = cashiherNext;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashiherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashiherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root for bind; the optional addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cashiher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashiherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cashiher_info;
      TextView cashiherInfo = rootView.findViewById(id);
      if (cashiherInfo == null) {
        break missingId;
      }

      id = R.id.cashiher_money;
      TextView cashiherMoney = rootView.findViewById(id);
      if (cashiherMoney == null) {
        break missingId;
      }

      id = R.id.cashiher_next;
      TextView cashiherNext = rootView.findViewById(id);
      if (cashiherNext == null) {
        break missingId;
      }

      // The view at layout_title must be a TitleView, because the assignment casts the lookup
      // result to that type.
      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; the root must be a LinearLayout for this cast.
      return new LayoutCashiherBinding((LinearLayout) rootView, cashiherInfo, cashiherMoney,
          cashiherNext, layoutTitle, recycler);
    }
    // id still holds the failed lookup's id, e.g. R.id.recycler if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
