/*
 * Creates or wraps the layout_sms_code view tree and keeps four of its child views as public final
 * fields, with the root held privately. inflate builds the tree, may attach it to a parent, and
 * always passes the root on to bind. bind can also be called on its own for a tree that was
 * inflated elsewhere. bind looks up each child by id in a fixed order and either returns a
 * complete holder or throws an exception naming the first id it could not find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.alvonia.kb.keyboard.DKeyboardView;
import com.alvonia.kb.keyboard.InputView;

public final class LayoutSmsCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeSend;

  @NonNull
  public final InputView editPay;

  @NonNull
  public final TextView smsCodeNext;

  @NonNull
  public final DKeyboardView viewKeyboard;

  private LayoutSmsCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeSend,
      @NonNull InputView editPay, @NonNull TextView smsCodeNext,
      @NonNull DKeyboardView viewKeyboard) {
    this.rootView = rootView;
    this.codeSend = codeSend;
    this.editPay = editPay;
    this.smsCodeNext = smsCodeNext;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent only to build
    // layout params for the root. Attaching is done separately below, so the returned view is
    // always the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_sms_code, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in id. For example,
      // if both editPay and smsCodeNext are absent, the break happens at editPay and only that
      // name is reported.
      id = R.id.codeSend;
      TextView codeSend = rootView.findViewById(id);
      if (codeSend == null) {
        break missingId;
      }

      id = R.id.editPay;
      InputView editPay = rootView.findViewById(id);
      if (editPay == null) {
        break missingId;
      }

      id = R.id.smsCodeNext;
      TextView smsCodeNext = rootView.findViewById(id);
      if (smsCodeNext == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      DKeyboardView viewKeyboard = rootView.findViewById(id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new LayoutSmsCodeBinding((RelativeLayout) rootView, codeSend, editPay, smsCodeNext,
          viewKeyboard);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
