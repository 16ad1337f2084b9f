/*
 * Gives typed access to layout_shoppint_add: a CheckBox, three TextViews and four nested
 * ViewAddrAddItemBinding entries under a LinearLayout root. Either inflate overload inflates
 * without attaching, optionally adds the view to parent, and calls bind. bind checks the ids in
 * declaration order and turns each of the four shopping_item views into a ViewAddrAddItemBinding
 * before moving on, so a successful call yields a binding whose fields are all set. The first id
 * not found ends the search with a NullPointerException naming it.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutShoppintAddBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CheckBox shoppingDefCk;

  @NonNull public final TextView shoppingDefTv1;

  @NonNull public final TextView shoppingDefTv2;

  /**
   * The four shoppingItem fields are separate ViewAddrAddItemBinding instances, each built by
   * ViewAddrAddItemBinding.bind on the view with the matching id.
   */
  @NonNull public final ViewAddrAddItemBinding shoppingItem1;

  @NonNull public final ViewAddrAddItemBinding shoppingItem2;

  @NonNull public final ViewAddrAddItemBinding shoppingItem3;

  @NonNull public final ViewAddrAddItemBinding shoppingItem4;

  @NonNull public final TextView shoppingSave;

  private LayoutShoppintAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox shoppingDefCk, @NonNull TextView shoppingDefTv1,
      @NonNull TextView shoppingDefTv2, @NonNull ViewAddrAddItemBinding shoppingItem1,
      @NonNull ViewAddrAddItemBinding shoppingItem2, @NonNull ViewAddrAddItemBinding shoppingItem3,
      @NonNull ViewAddrAddItemBinding shoppingItem4, @NonNull TextView shoppingSave) {
    this.rootView = rootView;
    this.shoppingDefCk = shoppingDefCk;
    this.shoppingDefTv1 = shoppingDefTv1;
    this.shoppingDefTv2 = shoppingDefTv2;
    this.shoppingItem1 = shoppingItem1;
    this.shoppingItem2 = shoppingItem2;
    this.shoppingItem3 = shoppingItem3;
    this.shoppingItem4 = shoppingItem4;
    this.shoppingSave = shoppingSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppintAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root has no layout parameters derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppintAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shoppint_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppintAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception after the block can name whichever
    // view was absent.
    int id;
    missingId: {
      id = R.id.shopping_def_ck;
      CheckBox shoppingDefCk = rootView.findViewById(id);
      if (shoppingDefCk == null) {
        break missingId;
      }

      id = R.id.shopping_def_tv1;
      TextView shoppingDefTv1 = rootView.findViewById(id);
      if (shoppingDefTv1 == null) {
        break missingId;
      }

      id = R.id.shopping_def_tv2;
      TextView shoppingDefTv2 = rootView.findViewById(id);
      if (shoppingDefTv2 == null) {
        break missingId;
      }

      id = R.id.shopping_item1;
      // Null-checked before ViewAddrAddItemBinding.bind so an absent shopping_item1 is reported by
      // its own id. For example, if shopping_item3 is absent, items 1 and 2 have already been
      // bound, id is shopping_item3, and the message ends with a name of the form
      // package:id/shopping_item3.
      View shoppingItem1 = rootView.findViewById(id);
      if (shoppingItem1 == null) {
        break missingId;
      }
      ViewAddrAddItemBinding binding_shoppingItem1 = ViewAddrAddItemBinding.bind(shoppingItem1);

      id = R.id.shopping_item2;
      View shoppingItem2 = rootView.findViewById(id);
      if (shoppingItem2 == null) {
        break missingId;
      }
      ViewAddrAddItemBinding binding_shoppingItem2 = ViewAddrAddItemBinding.bind(shoppingItem2);

      id = R.id.shopping_item3;
      View shoppingItem3 = rootView.findViewById(id);
      if (shoppingItem3 == null) {
        break missingId;
      }
      ViewAddrAddItemBinding binding_shoppingItem3 = ViewAddrAddItemBinding.bind(shoppingItem3);

      id = R.id.shopping_item4;
      View shoppingItem4 = rootView.findViewById(id);
      if (shoppingItem4 == null) {
        break missingId;
      }
      ViewAddrAddItemBinding binding_shoppingItem4 = ViewAddrAddItemBinding.bind(shoppingItem4);

      id = R.id.shopping_save;
      TextView shoppingSave = rootView.findViewById(id);
      if (shoppingSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutShoppintAddBinding((LinearLayout) rootView, shoppingDefCk, shoppingDefTv1,
          shoppingDefTv2, binding_shoppingItem1, binding_shoppingItem2, binding_shoppingItem3,
          binding_shoppingItem4, shoppingSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
