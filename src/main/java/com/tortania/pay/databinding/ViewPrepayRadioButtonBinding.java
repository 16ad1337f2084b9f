/*
 * Holds the RadioButton that forms the whole view_prepay_radio_button layout. Since the layout has
 * no children to look up, bind just null-checks and casts whatever view it receives, whether it
 * comes from either inflate overload or from a caller that inflated it elsewhere.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ViewPrepayRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewPrepayRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrepayRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout attributes are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrepayRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prepay_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrepayRadioButtonBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the annotation alone is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewPrepayRadioButtonBinding((RadioButton) rootView);
  }
}
