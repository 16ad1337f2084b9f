/*
 * Gives typed access to the views of the layout_payment_code layout. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up every required child by id in a fixed order,
 * wraps the bcm_sbsd child in a CellViewBinding, and creates the holder only after all nine
 * lookups succeed. A missing child ends binding with a NullPointerException that names its id, so
 * no holder ever carries a null field.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutPaymentCodeBinding implements ViewBinding {
  /**
   * Root of the tree; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final RelativeLayout bankLayout;

  @NonNull
  public final TextView bankName;

  /**
   * Holds a nested binding instead of a view, so the children of bcm_sbsd are reached through this
   * object.
   */
  @NonNull
  public final CellViewBinding bcmSbsd;

  @NonNull
  public final LinearLayout bcmSbsdLayout;

  @NonNull
  public final ImageView consumeBarcode;

  @NonNull
  public final ImageView consumeQrcode;

  @NonNull
  public final TextView paymentConfirm;

  @NonNull
  public final EditText paymentEtMoney;

  private LayoutPaymentCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankImg,
      @NonNull RelativeLayout bankLayout, @NonNull TextView bankName, @NonNull CellViewBinding bcmSbsd,
      @NonNull LinearLayout bcmSbsdLayout, @NonNull ImageView consumeBarcode,
      @NonNull ImageView consumeQrcode, @NonNull TextView paymentConfirm,
      @NonNull EditText paymentEtMoney) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bcmSbsd = bcmSbsd;
    this.bcmSbsdLayout = bcmSbsdLayout;
    this.consumeBarcode = consumeBarcode;
    this.consumeQrcode = consumeQrcode;
    this.paymentConfirm = paymentConfirm;
    this.paymentEtMoney = paymentEtMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent, and
    // that root is what bind must search; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_payment_code, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bank_img;
      ImageView bankImg = (ImageView) rootView.findViewById(id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.bank_layout;
      RelativeLayout bankLayout = (RelativeLayout) rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = (TextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bcm_sbsd;
      View bcmSbsd = rootView.findViewById(id);
      if (bcmSbsd == null) {
        break missingId;
      }
      // Built as soon as bcm_sbsd is found; if a later lookup fails, this nested binding is
      // discarded.
      CellViewBinding bcmSbsdBinding = CellViewBinding.bind(bcmSbsd);

      id = R.id.bcm_sbsd_layout;
      LinearLayout bcmSbsdLayout = (LinearLayout) rootView.findViewById(id);
      if (bcmSbsdLayout == null) {
        break missingId;
      }

      id = R.id.consume_barcode;
      ImageView consumeBarcode = (ImageView) rootView.findViewById(id);
      if (consumeBarcode == null) {
        break missingId;
      }

      id = R.id.consume_qrcode;
      ImageView consumeQrcode = (ImageView) rootView.findViewById(id);
      if (consumeQrcode == null) {
        break missingId;
      }

      id = R.id.payment_confirm;
      TextView paymentConfirm = (TextView) rootView.findViewById(id);
      if (paymentConfirm == null) {
        break missingId;
      }

      id = R.id.payment_et_money;
      EditText paymentEtMoney = (EditText) rootView.findViewById(id);
      if (paymentEtMoney == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise ClassCastException is thrown
      // after every lookup has passed.
      return new LayoutPaymentCodeBinding((LinearLayout) rootView, bankImg, bankLayout, bankName,
          bcmSbsdBinding, bcmSbsdLayout, consumeBarcode, consumeQrcode, paymentConfirm,
          paymentEtMoney);
    }
    // Example: with bank_img and bank_layout present but bank_name absent, id holds R.id.bank_name
    // and the message ends with its full name in package:id/bank_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
