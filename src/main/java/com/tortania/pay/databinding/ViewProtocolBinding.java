/*
 * Binds the view_protocol layout, a RelativeLayout holding a CheckBox and a TextView, and keeps
 * final references to both. Either inflate overload passes the new tree into bind. bind finds the
 * two children and builds the holder through the private constructor, or throws naming whichever
 * child is missing first.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ViewProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox protocolCk;

  @NonNull
  public final TextView protocolTv;

  private ViewProtocolBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox protocolCk,
      @NonNull TextView protocolTv) {
    this.rootView = rootView;
    this.protocolCk = protocolCk;
    this.protocolTv = protocolTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching happens in the next step. This way
    // bind always receives the layout's own root, since inflating with attachment on returns the
    // parent instead.
    View root = inflater.inflate(R.layout.view_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProtocolBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message below.
    int id;
    // protocol_ck is checked before protocol_tv, so a layout lacking both reports protocol_ck.
    missingId: {
      id = R.id.protocol_ck;
      CheckBox protocolCk = rootView.findViewById(id);
      if (protocolCk == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = rootView.findViewById(id);
      if (protocolTv == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewProtocolBinding((RelativeLayout) rootView, protocolCk, protocolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
