/*
 * Binds the hard bank add layout, a LinearLayout root holding one image view, to a final field.
 * inflate optionally attaches the detached root to parent and then calls bind. bind returns a
 * binding only when the bank_add id is found; otherwise it throws a NullPointerException naming
 * that id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutHardBankAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankAdd;

  private LayoutHardBankAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankAdd) {
    this.rootView = rootView;
    this.bankAdd = bankAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHardBankAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHardBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hard_bank_add, parent, false);
    // With a true flag and a null parent, addView throws, so callers that attach must pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHardBankAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bank_add;
      ImageView bankAdd = rootView.findViewById(id);
      if (bankAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds.
      return new LayoutHardBankAddBinding((LinearLayout) rootView, bankAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
