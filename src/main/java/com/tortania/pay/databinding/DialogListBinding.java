/*
 * Binds the title, content and cancel text views plus an Epoxy recycler view from the dialog_list
 * layout, with a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves the four ids in order and returns a binding only when all are found. The recycler view
 * field gives callers direct access for setting up its list content.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tortania.pay.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogViewCancel;

  @NonNull
  public final TextView dialogViewContent;

  @NonNull
  public final TextView dialogViewTitle;

  /**
   * An EpoxyRecyclerView from the Epoxy library rather than a platform widget, so the view with
   * this id must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogViewCancel,
      @NonNull TextView dialogViewContent, @NonNull TextView dialogViewTitle,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogViewCancel = dialogViewCancel;
    this.dialogViewContent = dialogViewContent;
    this.dialogViewTitle = dialogViewTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value that bind casts.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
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

      id = R.id.dialog_view_title;
      TextView dialogViewTitle = rootView.findViewById(id);
      if (dialogViewTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id of another type throws ClassCastException on assignment.
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogListBinding((LinearLayout) rootView, dialogViewCancel, dialogViewContent,
          dialogViewTitle, recyclerView);
    }
    // Names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
