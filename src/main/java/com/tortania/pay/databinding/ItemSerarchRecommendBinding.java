/*
 * Inflates item_serarch_recommend directly into a required parent and then binds four TextViews
 * found under that parent. getRoot returns the parent, because the layout's content becomes part
 * of it instead of having a root of its own. bind throws naming the first of the four ids it
 * cannot find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemSerarchRecommendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recGas;

  @NonNull
  public final TextView recHuafei;

  @NonNull
  public final TextView recQuanyi;

  @NonNull
  public final TextView recYouka;

  private ItemSerarchRecommendBinding(@NonNull View rootView, @NonNull TextView recGas,
      @NonNull TextView recHuafei, @NonNull TextView recQuanyi, @NonNull TextView recYouka) {
    this.rootView = rootView;
    this.recGas = recGas;
    this.recHuafei = recHuafei;
    this.recQuanyi = recQuanyi;
    this.recYouka = recYouka;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerarchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the content, so the lookups in bind run over the
    // parent's whole subtree.
    inflater.inflate(R.layout.item_serarch_recommend, parent);
    return bind(parent);
  }

  /**
   * Any View may be passed here, because the root is stored without a cast. Only the four children
   * must exist beneath it.
   */
  @NonNull
  public static ItemSerarchRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rec_gas;
      TextView recGas = rootView.findViewById(id);
      if (recGas == null) {
        break missingId;
      }

      id = R.id.rec_huafei;
      TextView recHuafei = rootView.findViewById(id);
      if (recHuafei == null) {
        break missingId;
      }

      id = R.id.rec_quanyi;
      TextView recQuanyi = rootView.findViewById(id);
      if (recQuanyi == null) {
        break missingId;
      }

      id = R.id.rec_youka;
      TextView recYouka = rootView.findViewById(id);
      if (recYouka == null) {
        break missingId;
      }

      return new ItemSerarchRecommendBinding(rootView, recGas, recHuafei, recQuanyi, recYouka);
    }
    // For example, if rec_gas and rec_huafei are found but rec_quanyi is not, rec_youka is never
    // looked up and the message names rec_quanyi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
