/*
 * Binds layout_me_card, a LinearLayout root holding a required TitleView and a required
 * ViewPager2. inflate builds the tree, and bind looks up the two children, then returns a binding
 * or throws NullPointerException with the name of the first missing ID.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

/**
 * ViewBinding for {@code layout_me_card}.
 */
public final class LayoutMeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  private LayoutMeCardBinding(@NonNull LinearLayout rootView, @NonNull TitleView layoutTitle,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.layout_me_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Checked only after layout_title was found, so when both are missing the error reports
      // layout_title.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException when the root is not a LinearLayout.
      return new LayoutMeCardBinding((LinearLayout) rootView, layoutTitle, viewpager2);
    }
    // id holds whichever of the two lookups failed when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
