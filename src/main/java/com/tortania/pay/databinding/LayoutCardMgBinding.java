/*
 * Binds the layout_card_mg layout, with a LinearLayout root, to four TextViews. inflate inflates
 * the layout and optionally adds it to a parent, then defers to bind. bind finds each TextView by
 * id in order and either returns the finished binding or throws a NullPointerException naming the
 * first missing id.
 */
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

public final class LayoutCardMgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardHisotry;

  @NonNull
  public final TextView cardMoney;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  private LayoutCardMgBinding(@NonNull LinearLayout rootView, @NonNull TextView cardHisotry,
      @NonNull TextView cardMoney, @NonNull TextView cardName, @NonNull TextView cardNumber) {
    this.rootView = rootView;
    this.cardHisotry = cardHisotry;
    this.cardMoney = cardMoney;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardMgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardMgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment is a separate
    // addView call, guarded by the flag, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardMgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The field name copies the resource id card_hisotry exactly, so a rename has to change both
      // the layout and this lookup.
      id = R.id.card_hisotry;
      TextView cardHisotry = rootView.findViewById(id);
      if (cardHisotry == null) {
        break missingId;
      }

      id = R.id.card_money;
      TextView cardMoney = rootView.findViewById(id);
      if (cardMoney == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      // Created only after all four views are found; a root that is not a LinearLayout fails this
      // cast.
      return new LayoutCardMgBinding((LinearLayout) rootView, cardHisotry, cardMoney, cardName,
          cardNumber);
    }
    // Reports the resource name of whichever id failed, e.g. card_money if the money view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
