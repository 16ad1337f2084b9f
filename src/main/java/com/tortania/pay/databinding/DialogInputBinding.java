/*
 * Exposes the views of the dialog_input layout, all under a LinearLayout root: title, content, an
 * editable field, and positive and cancel text views. Inflating and binding are split, so bind
 * alone does all lookups, whether the layout is freshly inflated or handed in. bind checks the
 * five ids one by one. It either returns a fully populated binding or throws, so a binding never
 * holds a null field.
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

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogViewCancel;

  @NonNull
  public final TextView dialogViewContent;

  /**
   * The one editable view; the other four ids match those the upgrade dialog binding looks up.
   */
  @NonNull
  public final EditText dialogViewEt;

  @NonNull
  public final TextView dialogViewPositive;

  @NonNull
  public final TextView dialogViewTitle;

  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogViewCancel,
      @NonNull TextView dialogViewContent, @NonNull EditText dialogViewEt,
      @NonNull TextView dialogViewPositive, @NonNull TextView dialogViewTitle) {
    this.rootView = rootView;
    this.dialogViewCancel = dialogViewCancel;
    this.dialogViewContent = dialogViewContent;
    this.dialogViewEt = dialogViewEt;
    this.dialogViewPositive = dialogViewPositive;
    this.dialogViewTitle = dialogViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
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

      id = R.id.dialog_view_et;
      // If this id is present but not an EditText, the assignment throws ClassCastException
      // instead of breaking out.
      EditText dialogViewEt = rootView.findViewById(id);
      if (dialogViewEt == null) {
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

      // The cast needs a LinearLayout root.
      return new DialogInputBinding((LinearLayout) rootView, dialogViewCancel, dialogViewContent,
          dialogViewEt, dialogViewPositive, dialogViewTitle);
    }
    // Example: with dialog_view_et missing, the block exits after the third lookup and the message
    // names that id; positive and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
