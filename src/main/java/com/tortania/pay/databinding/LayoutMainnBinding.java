/*
 * Gives typed access to the main layout: a FrameLayout root around a content LinearLayout, a
 * CoordinatorScrollview, two nav containers and two TabLayout and ViewPager2 pairs. Both inflate
 * overloads end in bind, which finds all eight children by ID in declaration order. It either
 * returns a binding with every field filled or throws, naming the first ID not found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortania.pay.R;
import com.tortania.pay.widget.CoordinatorScrollview;
import com.google.android.material.tabs.TabLayout;

/**
 * Only bind creates instances, since the constructor is private, and each final field refers to a
 * view inside rootView.
 */
public final class LayoutMainnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorScrollview coordinatorScrollView;

  @NonNull
  public final LinearLayout nav1;

  @NonNull
  public final LinearLayout nav2;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final ViewPager2 viewPager1;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutMainnBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull CoordinatorScrollview coordinatorScrollView, @NonNull LinearLayout nav1,
      @NonNull LinearLayout nav2, @NonNull TabLayout tabLayout1, @NonNull TabLayout tabLayout2,
      @NonNull ViewPager2 viewPager1, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coordinatorScrollView = coordinatorScrollView;
    this.nav1 = nav1;
    this.nav2 = nav2;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here. Adding the view happens in
    // the next step and requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mainn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: id is set just before each
    // findViewById, so after a break it still holds the ID that returned null. For example, if
    // tabLayout2 is absent, the block stops there with id equal to R.id.tabLayout2, and viewPager1
    // and viewPager2 are never searched.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorScrollView;
      CoordinatorScrollview coordinatorScrollView = rootView.findViewById(id);
      if (coordinatorScrollView == null) {
        break missingId;
      }

      id = R.id.nav1;
      LinearLayout nav1 = rootView.findViewById(id);
      if (nav1 == null) {
        break missingId;
      }

      id = R.id.nav2;
      LinearLayout nav2 = rootView.findViewById(id);
      if (nav2 == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      TabLayout tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      ViewPager2 viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new LayoutMainnBinding((FrameLayout) rootView, contentLayout, coordinatorScrollView,
          nav1, nav2, tabLayout1, tabLayout2, viewPager1, viewPager2);
    }
    // Turns the numeric ID into its resource name, such as package:id/nav2, so the exception
    // points to the view in the layout file rather than to a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
