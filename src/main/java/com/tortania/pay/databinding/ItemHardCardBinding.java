/*
 * Holds the description, logo and name views of the item_hard_card layout under a ConstraintLayout
 * root. Callers go through inflate, which builds the root detached and attaches it only on
 * request, and then bind, which finds each child by id. The binding exists only when all three
 * children were found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylalix.merged.R;

public final class ItemHardCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hardCardDesc;

  @NonNull
  public final ImageView hardCardLogo;

  @NonNull
  public final TextView hardCardName;

  private ItemHardCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hardCardDesc,
      @NonNull ImageView hardCardLogo, @NonNull TextView hardCardName) {
    this.rootView = rootView;
    this.hardCardDesc = hardCardDesc;
    this.hardCardLogo = hardCardLogo;
    this.hardCardName = hardCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached item with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHardCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from findViewById jumps past the constructor to the throw; id then holds that view's
    // id, checked in the order hard_card_desc, hard_card_logo, hard_card_name.
    missingId: {
      id = R.id.hard_card_desc;
      TextView hardCardDesc = rootView.findViewById(id);
      if (hardCardDesc == null) {
        break missingId;
      }

      id = R.id.hard_card_logo;
      ImageView hardCardLogo = rootView.findViewById(id);
      if (hardCardLogo == null) {
        break missingId;
      }

      id = R.id.hard_card_name;
      TextView hardCardName = rootView.findViewById(id);
      if (hardCardName == null) {
        break missingId;
      }

      return new ItemHardCardBinding((ConstraintLayout) rootView, hardCardDesc, hardCardLogo,
          hardCardName);
    }
    // Looked up only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
