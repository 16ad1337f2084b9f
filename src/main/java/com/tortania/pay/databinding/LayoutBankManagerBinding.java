/*
 * Holds typed references to the views of the layout_bank_manager layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * every required child by id, wraps the five included cell views in their own ViewCellBinding
 * objects and passes everything to the private constructor. A missing id ends binding with a
 * NullPointerException that names that id, so a returned binding has every looked-up view present.
 * The root must be a LinearLayout, because bind casts it.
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

public final class LayoutBankManagerBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is typed LinearLayout because bind casts the root view it is
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five ViewCellBinding fields wraps an included cell view, whose own children are
   * bound by ViewCellBinding.bind rather than by this class.
   */
  @NonNull
  public final ViewCellBinding bankHistoryLayout;

  @NonNull
  public final ViewCellBinding bankNosecretLayout;

  @NonNull
  public final ViewCellBinding bankNumberLayout;

  @NonNull
  public final ViewCellBinding bankRedpktLayout;

  @NonNull
  public final ViewCellBinding bankUpgradeLayout;

  @NonNull
  public final ImageView walletBankIcon;

  @NonNull
  public final TextView walletBankMoney;

  @NonNull
  public final TextView walletBankName;

  @NonNull
  public final TextView walletBankTip1;

  @NonNull
  public final TextView walletBankTip2;

  private LayoutBankManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCellBinding bankHistoryLayout, @NonNull ViewCellBinding bankNosecretLayout,
      @NonNull ViewCellBinding bankNumberLayout, @NonNull ViewCellBinding bankRedpktLayout,
      @NonNull ViewCellBinding bankUpgradeLayout, @NonNull ImageView walletBankIcon,
      @NonNull TextView walletBankMoney, @NonNull TextView walletBankName,
      @NonNull TextView walletBankTip1, @NonNull TextView walletBankTip2) {
    this.rootView = rootView;
    this.bankHistoryLayout = bankHistoryLayout;
    this.bankNosecretLayout = bankNosecretLayout;
    this.bankNumberLayout = bankNumberLayout;
    this.bankRedpktLayout = bankRedpktLayout;
    this.bankUpgradeLayout = bankUpgradeLayout;
    this.walletBankIcon = walletBankIcon;
    this.walletBankMoney = walletBankMoney;
    this.walletBankName = walletBankName;
    this.walletBankTip1 = walletBankTip1;
    this.walletBankTip2 = walletBankTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters from the XML are not
    // resolved against any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies layout parameters, but
    // the view is attached only by the explicit addView below, so it is never added twice.
    View root = inflater.inflate(R.layout.layout_bank_manager, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachToRoot was false, inflate returned the layout's own root, which is what bind
    // expects.
    return bind(root);
  }

  @NonNull
  public static LayoutBankManagerBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when binding stops, it still holds the id that
    // failed; the code after the labeled block reads it to build the message.
    int id;
    // Included layouts are checked with nested ifs and plain views with break; a miss on either
    // route leaves the labeled block and reaches the throw below.
    missingId: {
      id = R.id.bank_history_layout;
      View bankHistoryLayout = rootView.findViewById(id);
      if (bankHistoryLayout != null) {
        // Each included view is wrapped before the next lookup, so lookups run in a fixed order:
        // the five includes first, then the icon and the four text views.
        ViewCellBinding binding_bankHistoryLayout = ViewCellBinding.bind(bankHistoryLayout);
        id = R.id.bank_nosecret_layout;
        View bankNosecretLayout = rootView.findViewById(id);
        if (bankNosecretLayout != null) {
          ViewCellBinding binding_bankNosecretLayout = ViewCellBinding.bind(bankNosecretLayout);
          id = R.id.bank_number_layout;
          View bankNumberLayout = rootView.findViewById(id);
          if (bankNumberLayout != null) {
            ViewCellBinding binding_bankNumberLayout = ViewCellBinding.bind(bankNumberLayout);
            id = R.id.bank_redpkt_layout;
            View bankRedpktLayout = rootView.findViewById(id);
            if (bankRedpktLayout != null) {
              ViewCellBinding binding_bankRedpktLayout = ViewCellBinding.bind(bankRedpktLayout);
              id = R.id.bank_upgrade_layout;
              View bankUpgradeLayout = rootView.findViewById(id);
              if (bankUpgradeLayout != null) {
                ViewCellBinding binding_bankUpgradeLayout = ViewCellBinding.bind(bankUpgradeLayout);
                id = R.id.wallet_bank_icon;
                ImageView walletBankIcon = rootView.findViewById(id);
                // Example: if wallet_bank_name were absent, id would already hold
                // R.id.wallet_bank_name when its break runs, so the exception names that view even
                // though every earlier view was found.
                if (walletBankIcon == null) {
                  break missingId;
                }

                id = R.id.wallet_bank_money;
                TextView walletBankMoney = rootView.findViewById(id);
                if (walletBankMoney == null) {
                  break missingId;
                }

                id = R.id.wallet_bank_name;
                TextView walletBankName = rootView.findViewById(id);
                if (walletBankName == null) {
                  break missingId;
                }

                id = R.id.wallet_bank_tip1;
                TextView walletBankTip1 = rootView.findViewById(id);
                if (walletBankTip1 == null) {
                  break missingId;
                }

                id = R.id.wallet_bank_tip2;
                TextView walletBankTip2 = rootView.findViewById(id);
                if (walletBankTip2 == null) {
                  break missingId;
                }

                // The cast runs only after all lookups succeed and throws ClassCastException if
                // the root is not a LinearLayout.
                return new LayoutBankManagerBinding((LinearLayout) rootView,
                    binding_bankHistoryLayout, binding_bankNosecretLayout, binding_bankNumberLayout,
                    binding_bankRedpktLayout, binding_bankUpgradeLayout, walletBankIcon,
                    walletBankMoney, walletBankName, walletBankTip1, walletBankTip2);
              }
            }
          }
        }
      }
    }
    // Converts the failing int id into its full package:type/entry resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
