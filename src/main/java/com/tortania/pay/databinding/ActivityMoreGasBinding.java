/*
 * Binds the activity_more_gas layout. inflate builds the view tree, and bind finds the frame
 * container and the back image by id, then stores them with the root in a holder whose fields
 * never change. Both inflate paths end in bind, which throws if either view is absent.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ActivityMoreGasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frgContainer;

  @NonNull
  public final ImageView ivBack;

  private ActivityMoreGasBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frgContainer, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.frgContainer = frgContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens once, explicitly below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreGasBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, so one error path serves both views. The root itself must be a LinearLayout, or the
    // cast below fails.
    missingId: {
      id = R.id.frg_container;
      FrameLayout frgContainer = rootView.findViewById(id);
      if (frgContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityMoreGasBinding((LinearLayout) rootView, frgContainer, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
