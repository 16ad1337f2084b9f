/*
 * Creates or wraps the layout_sms_code_n view tree and holds its codeSend text view and codeView
 * code input as public final fields. inflate builds the tree, may attach it to a parent, then
 * delegates to bind. bind looks up the two children in order and either returns the holder or
 * throws an exception naming the first missing id.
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
import com.wynsbin.vciv.VerificationCodeInputView;

public final class LayoutSmsCodeNBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeSend;

  @NonNull
  public final VerificationCodeInputView codeView;

  private LayoutSmsCodeNBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeSend,
      @NonNull VerificationCodeInputView codeView) {
    this.rootView = rootView;
    this.codeSend = codeSend;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsCodeNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsCodeNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sms_code_n, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsCodeNBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants. If both views are missing, only
      // codeSend is reported, because it is checked first.
      id = R.id.codeSend;
      TextView codeSend = rootView.findViewById(id);
      if (codeSend == null) {
        break missingId;
      }

      id = R.id.codeView;
      VerificationCodeInputView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException even
      // though both children were found.
      return new LayoutSmsCodeNBinding((RelativeLayout) rootView, codeSend, codeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
