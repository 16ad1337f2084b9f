/*
 * Gives typed access to the views of the layout_prepay_main_head layout: six text views and one
 * edit field under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and creates the holder only when all seven
 * are found; the first absent id ends binding with a NullPointerException naming it.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutPrepayMainHeadBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainHeadAll;

  @NonNull
  public final TextView mainHeadBeautySalon;

  @NonNull
  public final TextView mainHeadChihe;

  @NonNull
  public final TextView mainHeadRetail;

  @NonNull
  public final TextView mainHeadSport;

  @NonNull
  public final TextView prepayHeadBs;

  /**
   * Typed as EditText; the cast in bind throws ClassCastException if the view with this id is of
   * any other type.
   */
  @NonNull
  public final EditText prepayHeadSearch;

  private LayoutPrepayMainHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainHeadAll, @NonNull TextView mainHeadBeautySalon,
      @NonNull TextView mainHeadChihe, @NonNull TextView mainHeadRetail,
      @NonNull TextView mainHeadSport, @NonNull TextView prepayHeadBs,
      @NonNull EditText prepayHeadSearch) {
    this.rootView = rootView;
    this.mainHeadAll = mainHeadAll;
    this.mainHeadBeautySalon = mainHeadBeautySalon;
    this.mainHeadChihe = mainHeadChihe;
    this.mainHeadRetail = mainHeadRetail;
    this.mainHeadSport = mainHeadSport;
    this.prepayHeadBs = prepayHeadBs;
    this.prepayHeadSearch = prepayHeadSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrepayMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrepayMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root, which bind then searches;
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.layout_prepay_main_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by other code as well; findViewById searches rootView and its whole
   * subtree.
   */
  @NonNull
  public static LayoutPrepayMainHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.main_head_all;
      TextView mainHeadAll = (TextView) rootView.findViewById(id);
      if (mainHeadAll == null) {
        break missingId;
      }

      id = R.id.main_head_beauty_salon;
      TextView mainHeadBeautySalon = (TextView) rootView.findViewById(id);
      if (mainHeadBeautySalon == null) {
        break missingId;
      }

      id = R.id.main_head_chihe;
      TextView mainHeadChihe = (TextView) rootView.findViewById(id);
      if (mainHeadChihe == null) {
        break missingId;
      }

      id = R.id.main_head_retail;
      TextView mainHeadRetail = (TextView) rootView.findViewById(id);
      if (mainHeadRetail == null) {
        break missingId;
      }

      id = R.id.main_head_sport;
      TextView mainHeadSport = (TextView) rootView.findViewById(id);
      if (mainHeadSport == null) {
        break missingId;
      }

      id = R.id.prepay_head_bs;
      TextView prepayHeadBs = (TextView) rootView.findViewById(id);
      if (prepayHeadBs == null) {
        break missingId;
      }

      id = R.id.prepay_head_search;
      EditText prepayHeadSearch = (EditText) rootView.findViewById(id);
      if (prepayHeadSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new LayoutPrepayMainHeadBinding((LinearLayout) rootView, mainHeadAll,
          mainHeadBeautySalon, mainHeadChihe, mainHeadRetail, mainHeadSport, prepayHeadBs,
          prepayHeadSearch);
    }
    // Example: if main_head_all through main_head_sport are found but prepay_head_bs is not, id
    // still holds R.id.prepay_head_bs and the message ends with its package:id/prepay_head_bs
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
