/*
 * Binds the layout_mainnn_head view tree, a LinearLayout root with nine required children: a
 * Banner, a RecyclerView, six TextViews and a LinearLayout, plus an ImageView. The inflate
 * overloads create the tree and hand its root to bind. bind finds each child by ID in a fixed
 * order, casts the root and returns a binding only when all nine are present; otherwise it throws
 * NullPointerException naming the first missing ID. Fields are final and set once in the private
 * constructor, so a binding always refers to the views of a single tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.youth.banner.Banner;

/**
 * ViewBinding for {@code layout_mainnn_head}.
 */
public final class LayoutMainnnHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView mainEquity;

  @NonNull
  public final TextView mainInvoice;

  @NonNull
  public final RecyclerView mainNavLayout;

  @NonNull
  public final TextView mainPayment;

  @NonNull
  public final TextView mainScan;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ImageView titleBarAdd;

  @NonNull
  public final TextView titleBarSearch;

  private LayoutMainnnHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView mainEquity, @NonNull TextView mainInvoice,
      @NonNull RecyclerView mainNavLayout, @NonNull TextView mainPayment,
      @NonNull TextView mainScan, @NonNull LinearLayout payLayout, @NonNull ImageView titleBarAdd,
      @NonNull TextView titleBarSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.mainEquity = mainEquity;
    this.mainInvoice = mainInvoice;
    this.mainNavLayout = mainNavLayout;
    this.mainPayment = mainPayment;
    this.mainScan = mainScan;
    this.payLayout = payLayout;
    this.titleBarAdd = titleBarAdd;
    this.titleBarSearch = titleBarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainnnHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainnnHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens through addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mainnn_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all nine IDs, whether or not it came from inflate; each
   * findViewById searches the whole subtree under rootView.
   */
  @NonNull
  public static LayoutMainnnHeadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.main_equity;
      TextView mainEquity = rootView.findViewById(id);
      if (mainEquity == null) {
        break missingId;
      }

      id = R.id.main_invoice;
      TextView mainInvoice = rootView.findViewById(id);
      if (mainInvoice == null) {
        break missingId;
      }

      id = R.id.main_nav_layout;
      RecyclerView mainNavLayout = rootView.findViewById(id);
      if (mainNavLayout == null) {
        break missingId;
      }

      id = R.id.main_payment;
      TextView mainPayment = rootView.findViewById(id);
      if (mainPayment == null) {
        break missingId;
      }

      id = R.id.main_scan;
      TextView mainScan = rootView.findViewById(id);
      if (mainScan == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_add;
      ImageView titleBarAdd = rootView.findViewById(id);
      if (titleBarAdd == null) {
        break missingId;
      }

      id = R.id.title_bar_search;
      TextView titleBarSearch = rootView.findViewById(id);
      if (titleBarSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all nine
      // children were found.
      return new LayoutMainnnHeadBinding((LinearLayout) rootView, banner, mainEquity, mainInvoice,
          mainNavLayout, mainPayment, mainScan, payLayout, titleBarAdd, titleBarSearch);
    }
    // id keeps the value from the last assignment before the break; for example, with banner
    // through main_payment found and main_scan missing, the message reports main_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
