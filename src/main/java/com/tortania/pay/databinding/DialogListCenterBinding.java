/*
 * Holds a button, a title and a message text view, and an Epoxy recycler view from the
 * dialog_list_center layout under a LinearLayout root. Both inflate overloads route through bind.
 * bind looks up dialog1_bt, dialog1_msg, dialog1_title and recyclerView in that order, and returns
 * only when all four exist. A caller can also bind an already inflated view directly, with the
 * same checks.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tortania.pay.R;

public final class DialogListCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button dialog1Bt;

  @NonNull
  public final TextView dialog1Msg;

  @NonNull
  public final TextView dialog1Title;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private DialogListCenterBinding(@NonNull LinearLayout rootView, @NonNull Button dialog1Bt,
      @NonNull TextView dialog1Msg, @NonNull TextView dialog1Title,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialog1Bt = dialog1Bt;
    this.dialog1Msg = dialog1Msg;
    this.dialog1Title = dialog1Title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_list_center, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListCenterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog1_bt;
      Button dialog1Bt = rootView.findViewById(id);
      if (dialog1Bt == null) {
        break missingId;
      }

      id = R.id.dialog1_msg;
      TextView dialog1Msg = rootView.findViewById(id);
      if (dialog1Msg == null) {
        break missingId;
      }

      id = R.id.dialog1_title;
      TextView dialog1Title = rootView.findViewById(id);
      if (dialog1Title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DialogListCenterBinding((LinearLayout) rootView, dialog1Bt, dialog1Msg,
          dialog1Title, recyclerView);
    }
    // For a missing dialog1_title, the message names that id and recyclerView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
