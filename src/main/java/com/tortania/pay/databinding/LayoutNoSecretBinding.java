/*
 * Finds a bank-protocol cell, a divider, a label and a switch inside a FrameLayout-rooted tree and
 * holds them as final fields. Both inflate overloads build the tree from layout_no_secret and pass
 * its root to bind. bind performs every lookup and creates the instance through the private
 * constructor, and it can also be used alone on a tree inflated elsewhere.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutNoSecretBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewCellBinding bankProtocolLayout;

  @NonNull
  public final View cellLine;

  @NonNull
  public final TextView nosecretLeftTv;

  @NonNull
  public final SwitchCompat nosecretRightSwitch;

  private LayoutNoSecretBinding(@NonNull FrameLayout rootView,
      @NonNull ViewCellBinding bankProtocolLayout, @NonNull View cellLine,
      @NonNull TextView nosecretLeftTv, @NonNull SwitchCompat nosecretRightSwitch) {
    this.rootView = rootView;
    this.bankProtocolLayout = bankProtocolLayout;
    this.cellLine = cellLine;
    this.nosecretLeftTv = nosecretLeftTv;
    this.nosecretRightSwitch = nosecretRightSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSecretBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens separately
    // below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSecretBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View bankProtocolLayout = rootView.findViewById(R.id.bank_protocol_layout);
      if (bankProtocolLayout == null) {
        id = R.id.bank_protocol_layout;
        break missingId;
      }
      // Only the bank protocol cell is wrapped in its own binding; the divider, label and switch
      // are stored as found.
      ViewCellBinding bankProtocolLayoutBinding = ViewCellBinding.bind(bankProtocolLayout);
      View cellLine = rootView.findViewById(R.id.cell_line);
      if (cellLine == null) {
        id = R.id.cell_line;
        break missingId;
      }
      TextView nosecretLeftTv = rootView.findViewById(R.id.nosecret_left_tv);
      if (nosecretLeftTv == null) {
        id = R.id.nosecret_left_tv;
        break missingId;
      }
      SwitchCompat nosecretRightSwitch = rootView.findViewById(R.id.nosecret_right_switch);
      if (nosecretRightSwitch == null) {
        id = R.id.nosecret_right_switch;
        break missingId;
      }
      // The cast requires the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException after every lookup has succeeded.
      return new LayoutNoSecretBinding((FrameLayout) rootView, bankProtocolLayoutBinding, cellLine,
          nosecretLeftTv, nosecretRightSwitch);
    }
    // getResourceName turns the recorded integer ID into its full resource name, so a missing
    // switch is reported by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
