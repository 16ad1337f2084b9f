/*
 * Bundles the title, content, positive and cancel text views of the dialog_app_upgrade layout
 * behind one object whose root is a LinearLayout. Either inflate overload creates the layout and
 * passes its root to bind; bind can also be called on an existing view. bind resolves the four ids
 * in the order cancel, content, positive, title and throws on the first one it cannot find. So a
 * caller that gets an instance can use every field without a null check.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogViewCancel;

  @NonNull
  public final TextView dialogViewContent;

  @NonNull
  public final TextView dialogViewPositive;

  @NonNull
  public final TextView dialogViewTitle;

  private DialogAppUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogViewCancel, @NonNull TextView dialogViewContent,
      @NonNull TextView dialogViewPositive, @NonNull TextView dialogViewTitle) {
    this.rootView = rootView;
    this.dialogViewCancel = dialogViewCancel;
    this.dialogViewContent = dialogViewContent;
    this.dialogViewPositive = dialogViewPositive;
    this.dialogViewTitle = dialogViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind casts to LinearLayout; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_view_cancel;
      TextView dialogViewCancel = rootView.findViewById(id);
      if (dialogViewCancel == null) {
        break missingId;
      }

      id = R.id.dialog_view_content;
      TextView dialogViewContent = rootView.findViewById(id);
      if (dialogViewContent == null) {
        break missingId;
      }

      id = R.id.dialog_view_positive;
      TextView dialogViewPositive = rootView.findViewById(id);
      if (dialogViewPositive == null) {
        break missingId;
      }

      id = R.id.dialog_view_title;
      TextView dialogViewTitle = rootView.findViewById(id);
      if (dialogViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogAppUpgradeBinding((LinearLayout) rootView, dialogViewCancel,
          dialogViewContent, dialogViewPositive, dialogViewTitle);
    }
    // Example: if only dialog_view_positive is missing, id still holds that id when the block is
    // left, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
