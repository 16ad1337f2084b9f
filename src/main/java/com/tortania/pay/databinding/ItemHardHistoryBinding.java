/*
 * Binds the item_hard_history layout, whose ConstraintLayout root holds four text views arranged
 * as left and right pairs of pay and time fields. inflate builds the row, optionally attaches it,
 * and calls bind. bind locates each of the four by id in field order and either returns a binding
 * holding them all or throws naming the first absent id. The fields are public and final, so
 * callers set text on them directly.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylalix.merged.R;

public final class ItemHardHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemPayLeft;

  @NonNull
  public final TextView listItemPayRight;

  @NonNull
  public final TextView listItemTimeLeft;

  @NonNull
  public final TextView listItemTimeRight;

  private ItemHardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemPayLeft, @NonNull TextView listItemPayRight,
      @NonNull TextView listItemTimeLeft, @NonNull TextView listItemTimeRight) {
    this.rootView = rootView;
    this.listItemPayLeft = listItemPayLeft;
    this.listItemPayRight = listItemPayRight;
    this.listItemTimeLeft = listItemTimeLeft;
    this.listItemTimeRight = listItemTimeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment; the row has no container layout
    // parameters until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; attaching through addView afterwards keeps root as the layout's own top
    // view, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_hard_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a row missing only list_item_time_left passes the two pay lookups, breaks at the
    // third with id set to it, and the message reports that name.
    missingId: {
      id = R.id.list_item_pay_left;
      TextView listItemPayLeft = rootView.findViewById(id);
      if (listItemPayLeft == null) {
        break missingId;
      }

      id = R.id.list_item_pay_right;
      TextView listItemPayRight = rootView.findViewById(id);
      if (listItemPayRight == null) {
        break missingId;
      }

      id = R.id.list_item_time_left;
      TextView listItemTimeLeft = rootView.findViewById(id);
      if (listItemTimeLeft == null) {
        break missingId;
      }

      id = R.id.list_item_time_right;
      TextView listItemTimeRight = rootView.findViewById(id);
      if (listItemTimeRight == null) {
        break missingId;
      }

      return new ItemHardHistoryBinding((ConstraintLayout) rootView, listItemPayLeft,
          listItemPayRight, listItemTimeLeft, listItemTimeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
