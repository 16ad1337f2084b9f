/*
 * Gives typed access to the cancel, content, positive and title text views of the dialog_message
 * layout, whose root is a FrameLayout. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each view by id and builds the binding, or throws if one is absent. bind
 * also works on a view inflated elsewhere.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogViewCancel;

  @NonNull
  public final TextView dialogViewContent;

  @NonNull
  public final TextView dialogViewPositive;

  @NonNull
  public final TextView dialogViewTitle;

  private DialogMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogViewCancel,
      @NonNull TextView dialogViewContent, @NonNull TextView dialogViewPositive,
      @NonNull TextView dialogViewTitle) {
    this.rootView = rootView;
    this.dialogViewCancel = dialogViewCancel;
    this.dialogViewContent = dialogViewContent;
    this.dialogViewPositive = dialogViewPositive;
    this.dialogViewTitle = dialogViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params. Attaching happens just below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break the message below names the first
    // view, in this order, that was not found.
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

      // The cast throws ClassCastException if the root of the bound view is not a FrameLayout.
      return new DialogMessageBinding((FrameLayout) rootView, dialogViewCancel, dialogViewContent,
          dialogViewPositive, dialogViewTitle);
    }
    // getResourceName gives the full resource name, such as one ending in :id/dialog_view_title
    // when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
