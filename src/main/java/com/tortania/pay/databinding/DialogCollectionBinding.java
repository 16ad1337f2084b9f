/*
 * Collects the views of the dialog_collection layout: three text views, an EditText and an
 * ImageView under a LinearLayout root. The inflate overloads produce the layout and call bind.
 * bind finds each child by id in a fixed order and builds the binding only when all five exist.
 * The fields are final and public, so the caller shares these same view objects for the binding's
 * whole life, and they are never looked up again.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class DialogCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionBtQr;

  @NonNull
  public final TextView collectionBtScan;

  @NonNull
  public final TextView collectionClose;

  /**
   * An EditText rather than a TextView, so callers can read user input from it.
   */
  @NonNull
  public final EditText collectionMoney;

  @NonNull
  public final ImageView collectionQr;

  private DialogCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionBtQr, @NonNull TextView collectionBtScan,
      @NonNull TextView collectionClose, @NonNull EditText collectionMoney,
      @NonNull ImageView collectionQr) {
    this.rootView = rootView;
    this.collectionBtQr = collectionBtQr;
    this.collectionBtScan = collectionBtScan;
    this.collectionClose = collectionClose;
    this.collectionMoney = collectionMoney;
    this.collectionQr = collectionQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned root is the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_collection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.collection_bt_qr;
      TextView collectionBtQr = rootView.findViewById(id);
      if (collectionBtQr == null) {
        break missingId;
      }

      id = R.id.collection_bt_scan;
      TextView collectionBtScan = rootView.findViewById(id);
      if (collectionBtScan == null) {
        break missingId;
      }

      id = R.id.collection_close;
      TextView collectionClose = rootView.findViewById(id);
      if (collectionClose == null) {
        break missingId;
      }

      id = R.id.collection_money;
      // The lookup's target type is inferred from the variable, so a view with this id that is not
      // an EditText fails with ClassCastException rather than reaching the null check.
      EditText collectionMoney = rootView.findViewById(id);
      if (collectionMoney == null) {
        break missingId;
      }

      id = R.id.collection_qr;
      ImageView collectionQr = rootView.findViewById(id);
      if (collectionQr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCollectionBinding((LinearLayout) rootView, collectionBtQr, collectionBtScan,
          collectionClose, collectionMoney, collectionQr);
    }
    // Reports the id of the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
