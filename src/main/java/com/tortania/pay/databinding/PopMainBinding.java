/*
 * Binds pop_main, a FrameLayout root with three LinearLayout entries under pop_payment, pop_scan
 * and pop_wallet. inflate builds the tree detached and passes it to bind. bind resolves the three
 * IDs in that order and then wraps the root. Any missing ID ends in a NullPointerException naming
 * it.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class PopMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three entries are typed as LinearLayout, so each ID must name a LinearLayout or subclass.
   * A different type fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout popPayment;

  @NonNull
  public final LinearLayout popScan;

  @NonNull
  public final LinearLayout popWallet;

  private PopMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout popPayment,
      @NonNull LinearLayout popScan, @NonNull LinearLayout popWallet) {
    this.rootView = rootView;
    this.popPayment = popPayment;
    this.popScan = popScan;
    this.popWallet = popWallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // If pop_scan is missing, pop_payment is found and the break leaves id at R.id.pop_scan.
    // pop_wallet is never searched.
    missingId: {
      id = R.id.pop_payment;
      LinearLayout popPayment = rootView.findViewById(id);
      if (popPayment == null) {
        break missingId;
      }

      id = R.id.pop_scan;
      LinearLayout popScan = rootView.findViewById(id);
      if (popScan == null) {
        break missingId;
      }

      id = R.id.pop_wallet;
      LinearLayout popWallet = rootView.findViewById(id);
      if (popWallet == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type throws ClassCastException here, after all
      // three lookups succeed.
      return new PopMainBinding((FrameLayout) rootView, popPayment, popScan, popWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
