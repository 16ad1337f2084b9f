/*
 * Binds layout_wallet_no, a LinearLayout root holding a TextView under tv_info and an ImageView
 * under wallet_open. bind checks the text view first, then the image, and builds the binding only
 * when both exist.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutWalletNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ImageView walletOpen;

  private LayoutWalletNoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull ImageView walletOpen) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.walletOpen = walletOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no container to resolve
    // against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletNoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // If tv_info is missing, the break leaves id at R.id.tv_info and wallet_open is never looked
    // up. If only wallet_open is missing, id has already moved on to R.id.wallet_open.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.wallet_open;
      ImageView walletOpen = rootView.findViewById(id);
      if (walletOpen == null) {
        break missingId;
      }

      return new LayoutWalletNoBinding((LinearLayout) rootView, tvInfo, walletOpen);
    }
    // Only one ID is ever reported, even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
