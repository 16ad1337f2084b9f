/*
 * Creates or wraps the layout_success view tree and exposes its text, image and container views.
 * Two sections are exposed as nested CellViewBinding holders instead of plain views. bind finds
 * each child by id in a fixed order; for the two nested sections it binds the found subtree with
 * CellViewBinding.bind. A missing id, whether a direct child or a nested section's own root, ends
 * the lookups and throws an exception naming that id. inflate only builds the tree and optionally
 * attaches it before delegating to bind.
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

public final class LayoutSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellViewBinding cellSdsb;

  @NonNull
  public final CellViewBinding payType;

  @NonNull
  public final ImageView redPcsketImageLayout;

  @NonNull
  public final TextView resultConfirm;

  @NonNull
  public final TextView resultMoney;

  @NonNull
  public final TextView resultStatus;

  @NonNull
  public final TextView resultTo;

  @NonNull
  public final LinearLayout walletResultLayout;

  private LayoutSuccessBinding(@NonNull LinearLayout rootView, @NonNull CellViewBinding cellSdsb,
      @NonNull CellViewBinding payType, @NonNull ImageView redPcsketImageLayout,
      @NonNull TextView resultConfirm, @NonNull TextView resultMoney,
      @NonNull TextView resultStatus, @NonNull TextView resultTo,
      @NonNull LinearLayout walletResultLayout) {
    this.rootView = rootView;
    this.cellSdsb = cellSdsb;
    this.payType = payType;
    this.redPcsketImageLayout = redPcsketImageLayout;
    this.resultConfirm = resultConfirm;
    this.resultMoney = resultMoney;
    this.resultStatus = resultStatus;
    this.resultTo = resultTo;
    this.walletResultLayout = walletResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_success, parent, false);
    // Attaching is done after inflating with attach set to false, so the root that bind receives
    // is the layout's own root. A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cell_sdsb;
      // Found as a plain View because it is not stored directly; it becomes the root of a nested
      // binding below.
      View cellSdsb = rootView.findViewById(id);
      if (cellSdsb == null) {
        break missingId;
      }
      // CellViewBinding.bind runs before the later lookups. A failure inside it surfaces from
      // there, not through this method's missingId path.
      CellViewBinding binding_cellSdsb = CellViewBinding.bind(cellSdsb);

      id = R.id.payType;
      View payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }
      // Both nested sections use the same binding type, so each must contain whatever children
      // CellViewBinding.bind requires.
      CellViewBinding binding_payType = CellViewBinding.bind(payType);

      id = R.id.red_pcsket_image_layout;
      ImageView redPcsketImageLayout = rootView.findViewById(id);
      if (redPcsketImageLayout == null) {
        break missingId;
      }

      id = R.id.result_confirm;
      TextView resultConfirm = rootView.findViewById(id);
      if (resultConfirm == null) {
        break missingId;
      }

      id = R.id.result_money;
      TextView resultMoney = rootView.findViewById(id);
      if (resultMoney == null) {
        break missingId;
      }

      id = R.id.result_status;
      TextView resultStatus = rootView.findViewById(id);
      if (resultStatus == null) {
        break missingId;
      }

      id = R.id.result_to;
      TextView resultTo = rootView.findViewById(id);
      if (resultTo == null) {
        break missingId;
      }

      id = R.id.wallet_result_layout;
      LinearLayout walletResultLayout = rootView.findViewById(id);
      if (walletResultLayout == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout. The two nested holders are stored in place of their
      // raw views, so callers reach those sections only through cellSdsb and payType.
      return new LayoutSuccessBinding((LinearLayout) rootView, binding_cellSdsb, binding_payType,
          redPcsketImageLayout, resultConfirm, resultMoney, resultStatus, resultTo,
          walletResultLayout);
    }
    // The id still holds the last value assigned before the break. If cell_sdsb and result_money
    // are both missing, for example, only cell_sdsb is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
