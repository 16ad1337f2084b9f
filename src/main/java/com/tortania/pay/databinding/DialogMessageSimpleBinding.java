/*
 * Wraps the dialog_message_simple layout, a LinearLayout holding content, positive and title text
 * views, so callers get them as typed fields. The inflate overloads build the layout and hand its
 * root to bind. bind resolves the three ids in order and either constructs the binding or throws
 * an error naming the missing id.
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

public final class DialogMessageSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogViewContent;

  @NonNull
  public final TextView dialogViewPositive;

  @NonNull
  public final TextView dialogViewTitle;

  private DialogMessageSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogViewContent, @NonNull TextView dialogViewPositive,
      @NonNull TextView dialogViewTitle) {
    this.rootView = rootView;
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
  public static DialogMessageSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_simple, parent, false);
    // Attaching is done here rather than by the inflater, so a null parent with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageSimpleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id that failed.
    missingId: {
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

      // Reached only when all three lookups succeed. A root that is not a LinearLayout makes the
      // cast throw.
      return new DialogMessageSimpleBinding((LinearLayout) rootView, dialogViewContent,
          dialogViewPositive, dialogViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
