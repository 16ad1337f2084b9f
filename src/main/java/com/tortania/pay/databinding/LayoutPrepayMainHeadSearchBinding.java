/*
 * Gives typed access to the single EditText in the layout_prepay_main_head_search layout, whose
 * root must be a LinearLayout.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutPrepayMainHeadSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText prepayHeadSearch;

  private LayoutPrepayMainHeadSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText prepayHeadSearch) {
    this.rootView = rootView;
    this.prepayHeadSearch = prepayHeadSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrepayMainHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrepayMainHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.layout_prepay_main_head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrepayMainHeadSearchBinding bind(@NonNull View rootView) {
    // With only one required view, bind throws directly instead of using a labelled block to track
    // which lookup failed.
    int id = R.id.prepay_head_search;
    EditText prepayHeadSearch = (EditText) rootView.findViewById(id);
    if (prepayHeadSearch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new LayoutPrepayMainHeadSearchBinding((LinearLayout) rootView, prepayHeadSearch);
  }
}
