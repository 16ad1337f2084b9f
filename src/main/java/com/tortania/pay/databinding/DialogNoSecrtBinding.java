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

public final class DialogNoSecrtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSecrtClose;

  @NonNull
  public final TextView noSecrtConfirm;

  @NonNull
  public final TextView noSecrtProtocol;

  private DialogNoSecrtBinding(@NonNull LinearLayout rootView, @NonNull TextView noSecrtClose,
      @NonNull TextView noSecrtConfirm, @NonNull TextView noSecrtProtocol) {
    this.rootView = rootView;
    this.noSecrtClose = noSecrtClose;
    this.noSecrtConfirm = noSecrtConfirm;
    this.noSecrtProtocol = noSecrtProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind. After the single-argument inflate, this view has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static DialogNoSecrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSecrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_secrt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSecrtBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for error reporting: if both close and protocol are missing, the
    // message names no_secrt_close because it is checked first.
    missingId: {
      id = R.id.no_secrt_close;
      TextView noSecrtClose = rootView.findViewById(id);
      if (noSecrtClose == null) {
        break missingId;
      }

      id = R.id.no_secrt_confirm;
      TextView noSecrtConfirm = rootView.findViewById(id);
      if (noSecrtConfirm == null) {
        break missingId;
      }

      id = R.id.no_secrt_protocol;
      TextView noSecrtProtocol = rootView.findViewById(id);
      if (noSecrtProtocol == null) {
        break missingId;
      }

      return new DialogNoSecrtBinding((LinearLayout) rootView, noSecrtClose, noSecrtConfirm,
          noSecrtProtocol);
    }
    // The id here is the one whose lookup returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
