/*
 * Binds the item_prepay_publish_card layout, rooted in a ConstraintLayout, to eleven child views:
 * five package views that alternate between TextView and EditText, further TextViews, a
 * LinearLayout and a nested ConstraintLayout. Both inflate overloads pass the new root to bind.
 * bind resolves the eleven ids in declaration order and stops at the first absent one, so the
 * holder exists only when every view is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemPrepayPublishCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView package1;

  /**
   * package2 and package4 are EditText fields while package1, package3 and package5 are plain
   * TextViews, so only the even-numbered package views are editable.
   */
  @NonNull
  public final EditText package2;

  @NonNull
  public final TextView package3;

  @NonNull
  public final EditText package4;

  @NonNull
  public final TextView package5;

  @NonNull
  public final TextView publishCenterLeft;

  @NonNull
  public final TextView publishCenterRight;

  @NonNull
  public final TextView publishSend;

  /**
   * A LinearLayout found by id like the text views; together with publishTopLayout it is a
   * container separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout publishStateLayout;

  @NonNull
  public final TextView publishStop;

  @NonNull
  public final ConstraintLayout publishTopLayout;

  private ItemPrepayPublishCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView package1, @NonNull EditText package2, @NonNull TextView package3,
      @NonNull EditText package4, @NonNull TextView package5, @NonNull TextView publishCenterLeft,
      @NonNull TextView publishCenterRight, @NonNull TextView publishSend,
      @NonNull LinearLayout publishStateLayout, @NonNull TextView publishStop,
      @NonNull ConstraintLayout publishTopLayout) {
    this.rootView = rootView;
    this.package1 = package1;
    this.package2 = package2;
    this.package3 = package3;
    this.package4 = package4;
    this.package5 = package5;
    this.publishCenterLeft = publishCenterLeft;
    this.publishCenterRight = publishCenterRight;
    this.publishSend = publishSend;
    this.publishStateLayout = publishStateLayout;
    this.publishStop = publishStop;
    this.publishTopLayout = publishTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepayPublishCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepayPublishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply during inflation, but the view is added only when
    // attachToParent is set, so the same root flows into bind either way.
    View root = inflater.inflate(R.layout.item_prepay_publish_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepayPublishCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.package1;
      TextView package1 = rootView.findViewById(id);
      if (package1 == null) {
        break missingId;
      }

      // Declared as EditText, so a layout that places a plain TextView at this id fails here with
      // ClassCastException rather than with the missing-view message.
      id = R.id.package2;
      EditText package2 = rootView.findViewById(id);
      if (package2 == null) {
        break missingId;
      }

      id = R.id.package3;
      TextView package3 = rootView.findViewById(id);
      if (package3 == null) {
        break missingId;
      }

      id = R.id.package4;
      EditText package4 = rootView.findViewById(id);
      if (package4 == null) {
        break missingId;
      }

      id = R.id.package5;
      TextView package5 = rootView.findViewById(id);
      if (package5 == null) {
        break missingId;
      }

      id = R.id.publish_center_left;
      TextView publishCenterLeft = rootView.findViewById(id);
      if (publishCenterLeft == null) {
        break missingId;
      }

      id = R.id.publish_center_right;
      TextView publishCenterRight = rootView.findViewById(id);
      if (publishCenterRight == null) {
        break missingId;
      }

      id = R.id.publish_send;
      TextView publishSend = rootView.findViewById(id);
      if (publishSend == null) {
        break missingId;
      }

      id = R.id.publish_state_layout;
      LinearLayout publishStateLayout = rootView.findViewById(id);
      if (publishStateLayout == null) {
        break missingId;
      }

      id = R.id.publish_stop;
      TextView publishStop = rootView.findViewById(id);
      if (publishStop == null) {
        break missingId;
      }

      id = R.id.publish_top_layout;
      ConstraintLayout publishTopLayout = rootView.findViewById(id);
      if (publishTopLayout == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The cast still requires the bound root
      // itself to be a ConstraintLayout.
      return new ItemPrepayPublishCardBinding((ConstraintLayout) rootView, package1, package2,
          package3, package4, package5, publishCenterLeft, publishCenterRight, publishSend,
          publishStateLayout, publishStop, publishTopLayout);
    }
    // For example, a layout with package1 through package5 and both center views but no
    // publish_send leaves id at R.id.publish_send, and the message reports that resource name. The
    // later ids, such as publish_stop, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
