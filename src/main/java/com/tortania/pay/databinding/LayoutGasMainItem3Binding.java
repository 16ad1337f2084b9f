/*
 * Binds the single linear layout from the gas main item 3 layout. inflate attaches the layout's
 * views to a required parent and passes that parent to bind. bind looks up the one id and either
 * returns a binding rooted at parent or throws a NullPointerException naming the missing id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class LayoutGasMainItem3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout gasMainItem;

  private LayoutGasMainItem3Binding(@NonNull View rootView,
      @NonNull LinearLayout gasMainItem) {
    this.rootView = rootView;
    this.gasMainItem = gasMainItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGasMainItem3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent, so the view bind finds may sit anywhere under parent. getRoot then
    // returns parent, not the layout's own top view.
    inflater.inflate(R.layout.layout_gas_main_item3, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGasMainItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gas_main_item;
      LinearLayout gasMainItem = rootView.findViewById(id);
      if (gasMainItem == null) {
        break missingId;
      }

      return new LayoutGasMainItem3Binding(rootView, gasMainItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
