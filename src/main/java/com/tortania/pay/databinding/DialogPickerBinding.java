/*
 * Gives typed access to the dialog_picker layout, under a LinearLayout root: cancel and positive
 * text views and two NumberPicker widgets, month_picker and year_picker. inflate builds the layout
 * and passes the root to bind. bind finds the four ids in order and returns a binding, or throws
 * an error naming the first id not found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogViewCancel;

  @NonNull
  public final TextView dialogViewPositive;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * The constructor is private, so bindings come only from bind, which makes sure every argument
   * was found first.
   */
  private DialogPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogViewCancel,
      @NonNull TextView dialogViewPositive, @NonNull NumberPicker monthPicker,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.dialogViewCancel = dialogViewCancel;
    this.dialogViewPositive = dialogViewPositive;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_view_cancel;
      TextView dialogViewCancel = rootView.findViewById(id);
      if (dialogViewCancel == null) {
        break missingId;
      }

      id = R.id.dialog_view_positive;
      TextView dialogViewPositive = rootView.findViewById(id);
      if (dialogViewPositive == null) {
        break missingId;
      }

      id = R.id.month_picker;
      // If month_picker is missing, year_picker is never looked up and the message names
      // month_picker.
      NumberPicker monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      return new DialogPickerBinding((LinearLayout) rootView, dialogViewCancel, dialogViewPositive,
          monthPicker, yearPicker);
    }
    // Builds the message from the resource name of the failing id, such as one ending in
    // :id/dialog_view_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
