/*
 * Creates or wraps the layout_verification view tree and holds its editPay input and userCodeSend
 * text view as public final fields. inflate builds the tree, may attach it to a parent, and passes
 * the root to bind. bind looks up both children in order and either returns the holder or throws
 * an exception naming the first id it could not find.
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
import com.alvonia.kb.keyboard.InputView;

public final class LayoutVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView editPay;

  @NonNull
  public final TextView userCodeSend;

  private LayoutVerificationBinding(@NonNull LinearLayout rootView, @NonNull InputView editPay,
      @NonNull TextView userCodeSend) {
    this.rootView = rootView;
    this.editPay = editPay;
    this.userCodeSend = userCodeSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_verification, parent, false);
    // A null parent with attachToParent true makes addView throw. Attaching separately keeps the
    // root passed to bind unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // editPay is checked first, so if both views are missing the message names editPay. The
      // editPay and userCodeSend ids are also looked up in other layouts, and each lookup searches
      // only the given root's subtree.
      id = R.id.editPay;
      InputView editPay = rootView.findViewById(id);
      if (editPay == null) {
        break missingId;
      }

      id = R.id.userCodeSend;
      TextView userCodeSend = rootView.findViewById(id);
      if (userCodeSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after both
      // lookups succeed.
      return new LayoutVerificationBinding((LinearLayout) rootView, editPay, userCodeSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
