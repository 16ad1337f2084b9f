/*
 * Holds direct references to the four required children of the layout_mainnn view tree, found once
 * by ID so callers need no repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up each child, casts the root to FrameLayout and throws if any child is
 * absent. The constructor is private, so every instance comes from bind after all four lookups
 * succeed.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutMainnnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorScrollview coordinatorScrollView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ViewPager2 viewPager1;

  private LayoutMainnnBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CoordinatorScrollview coordinatorScrollView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ViewPager2 viewPager1) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coordinatorScrollView = coordinatorScrollView;
    this.refreshView = refreshView;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainnnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_mainnn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainnnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_scroll_view;
      CoordinatorScrollview coordinatorScrollView = rootView.findViewById(id);
      if (coordinatorScrollView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      ViewPager2 viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      return new LayoutMainnnBinding((FrameLayout) rootView, contentLayout, coordinatorScrollView,
          refreshView, viewPager1);
    }
    // Reached only through a break, so id still names the lookup that failed: if content_layout
    // and coordinator_scroll_view are found but refreshView is not, the message ends with the
    // refreshView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
