/*
 * Gives typed, final references to the thirty-one views of layout_main, whose root is a
 * LinearLayout and which contains a Banner from the com.youth.banner library. inflate inflates the
 * layout without attaching, adds it to a parent only when asked, and passes the root to bind. bind
 * looks up each child ID in a fixed order and either constructs the binding with all of them or
 * throws for the first one missing. The fields never change after construction, so a re-inflated
 * tree needs a new binding.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.youth.banner.Banner;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A library view bound like any other: bind finds it by R.id.banner, and the layout must declare
   * this class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatCheckedTextView lifeRecharge;

  @NonNull
  public final AppCompatCheckedTextView lifeRestaurant;

  @NonNull
  public final TextView mainChongzhi;

  @NonNull
  public final TextView mainEquity;

  @NonNull
  public final TextView mainFapiao;

  @NonNull
  public final TextView mainFuliqun;

  @NonNull
  public final ConstraintLayout mainGasCardLayout;

  @NonNull
  public final TextView mainGasCardLine1;

  @NonNull
  public final TextView mainGasCardLine2;

  @NonNull
  public final TextView mainGasCardLine3;

  @NonNull
  public final TextView mainGasCardLine4;

  @NonNull
  public final TextView mainGasCardRight1;

  @NonNull
  public final TextView mainGasCardTop1;

  /**
   * The only gas-card view typed as CheckBox; changing its element type in the layout means
   * changing this field, the constructor parameter and the matching local in bind together.
   */
  @NonNull
  public final CheckBox mainGasCardTop3;

  @NonNull
  public final TextView mainGasStationAddr;

  @NonNull
  public final TextView mainGasStationDistance;

  @NonNull
  public final RelativeLayout mainGasStationGo;

  @NonNull
  public final TextView mainGasStationGoTv;

  @NonNull
  public final TextView mainHongbao;

  @NonNull
  public final TextView mainHuafei;

  @NonNull
  public final TextView mainInvoice;

  @NonNull
  public final TextView mainJiayout;

  @NonNull
  public final TextView mainKauqan;

  @NonNull
  public final TextView mainPayment;

  @NonNull
  public final TextView mainScan;

  @NonNull
  public final TextView mainShenghuo;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ImageView titleBarAdd;

  @NonNull
  public final TextView titleBarCity;

  @NonNull
  public final TextView titleBarSearch;

  /**
   * Takes the views in the same order bind finds them. Several parameters share the TextView type,
   * so swapping two would still compile; keep this list, the field assignments and the call in
   * bind aligned.
   */
  private LayoutMainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatCheckedTextView lifeRecharge,
      @NonNull AppCompatCheckedTextView lifeRestaurant, @NonNull TextView mainChongzhi,
      @NonNull TextView mainEquity, @NonNull TextView mainFapiao, @NonNull TextView mainFuliqun,
      @NonNull ConstraintLayout mainGasCardLayout, @NonNull TextView mainGasCardLine1,
      @NonNull TextView mainGasCardLine2, @NonNull TextView mainGasCardLine3,
      @NonNull TextView mainGasCardLine4, @NonNull TextView mainGasCardRight1,
      @NonNull TextView mainGasCardTop1, @NonNull CheckBox mainGasCardTop3,
      @NonNull TextView mainGasStationAddr, @NonNull TextView mainGasStationDistance,
      @NonNull RelativeLayout mainGasStationGo, @NonNull TextView mainGasStationGoTv,
      @NonNull TextView mainHongbao, @NonNull TextView mainHuafei, @NonNull TextView mainInvoice,
      @NonNull TextView mainJiayout, @NonNull TextView mainKauqan, @NonNull TextView mainPayment,
      @NonNull TextView mainScan, @NonNull TextView mainShenghuo, @NonNull LinearLayout payLayout,
      @NonNull ImageView titleBarAdd, @NonNull TextView titleBarCity,
      @NonNull TextView titleBarSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.lifeRecharge = lifeRecharge;
    this.lifeRestaurant = lifeRestaurant;
    this.mainChongzhi = mainChongzhi;
    this.mainEquity = mainEquity;
    this.mainFapiao = mainFapiao;
    this.mainFuliqun = mainFuliqun;
    this.mainGasCardLayout = mainGasCardLayout;
    this.mainGasCardLine1 = mainGasCardLine1;
    this.mainGasCardLine2 = mainGasCardLine2;
    this.mainGasCardLine3 = mainGasCardLine3;
    this.mainGasCardLine4 = mainGasCardLine4;
    this.mainGasCardRight1 = mainGasCardRight1;
    this.mainGasCardTop1 = mainGasCardTop1;
    this.mainGasCardTop3 = mainGasCardTop3;
    this.mainGasStationAddr = mainGasStationAddr;
    this.mainGasStationDistance = mainGasStationDistance;
    this.mainGasStationGo = mainGasStationGo;
    this.mainGasStationGoTv = mainGasStationGoTv;
    this.mainHongbao = mainHongbao;
    this.mainHuafei = mainHuafei;
    this.mainInvoice = mainInvoice;
    this.mainJiayout = mainJiayout;
    this.mainKauqan = mainKauqan;
    this.mainPayment = mainPayment;
    this.mainScan = mainScan;
    this.mainShenghuo = mainShenghuo;
    this.payLayout = payLayout;
    this.titleBarAdd = titleBarAdd;
    this.titleBarCity = titleBarCity;
    this.titleBarSearch = titleBarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving placement of getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent so the returned view is layout_main's own root,
    // which is what bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block ends at the first lookup that returns null. Because id is overwritten
    // just before each lookup, the code after the block knows which view was missing. For example,
    // if main_scan is absent, the twenty-five earlier lookups succeed, id holds R.id.main_scan,
    // and the thrown message names main_scan.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so the cast happens at this assignment: a view with the right ID
      // but a different class throws ClassCastException here rather than taking the missing-ID
      // path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.life_recharge;
      AppCompatCheckedTextView lifeRecharge = rootView.findViewById(id);
      if (lifeRecharge == null) {
        break missingId;
      }

      id = R.id.life_restaurant;
      AppCompatCheckedTextView lifeRestaurant = rootView.findViewById(id);
      if (lifeRestaurant == null) {
        break missingId;
      }

      id = R.id.main_chongzhi;
      TextView mainChongzhi = rootView.findViewById(id);
      if (mainChongzhi == null) {
        break missingId;
      }

      id = R.id.main_equity;
      TextView mainEquity = rootView.findViewById(id);
      if (mainEquity == null) {
        break missingId;
      }

      id = R.id.main_fapiao;
      TextView mainFapiao = rootView.findViewById(id);
      if (mainFapiao == null) {
        break missingId;
      }

      id = R.id.main_fuliqun;
      TextView mainFuliqun = rootView.findViewById(id);
      if (mainFuliqun == null) {
        break missingId;
      }

      // Container views are looked up like leaf views; nothing here checks that the gas-card views
      // below sit inside this layout.
      id = R.id.main_gas_card_layout;
      ConstraintLayout mainGasCardLayout = rootView.findViewById(id);
      if (mainGasCardLayout == null) {
        break missingId;
      }

      id = R.id.main_gas_card_line1;
      TextView mainGasCardLine1 = rootView.findViewById(id);
      if (mainGasCardLine1 == null) {
        break missingId;
      }

      id = R.id.main_gas_card_line2;
      TextView mainGasCardLine2 = rootView.findViewById(id);
      if (mainGasCardLine2 == null) {
        break missingId;
      }

      id = R.id.main_gas_card_line3;
      TextView mainGasCardLine3 = rootView.findViewById(id);
      if (mainGasCardLine3 == null) {
        break missingId;
      }

      id = R.id.main_gas_card_line4;
      TextView mainGasCardLine4 = rootView.findViewById(id);
      if (mainGasCardLine4 == null) {
        break missingId;
      }

      id = R.id.main_gas_card_right1;
      TextView mainGasCardRight1 = rootView.findViewById(id);
      if (mainGasCardRight1 == null) {
        break missingId;
      }

      id = R.id.main_gas_card_top1;
      TextView mainGasCardTop1 = rootView.findViewById(id);
      if (mainGasCardTop1 == null) {
        break missingId;
      }

      id = R.id.main_gas_card_top3;
      CheckBox mainGasCardTop3 = rootView.findViewById(id);
      if (mainGasCardTop3 == null) {
        break missingId;
      }

      id = R.id.main_gas_station_addr;
      TextView mainGasStationAddr = rootView.findViewById(id);
      if (mainGasStationAddr == null) {
        break missingId;
      }

      id = R.id.main_gas_station_distance;
      TextView mainGasStationDistance = rootView.findViewById(id);
      if (mainGasStationDistance == null) {
        break missingId;
      }

      // A RelativeLayout, not a TextView, so the field and the local here must change together if
      // the layout element changes.
      id = R.id.main_gas_station_go;
      RelativeLayout mainGasStationGo = rootView.findViewById(id);
      if (mainGasStationGo == null) {
        break missingId;
      }

      id = R.id.main_gas_station_go_tv;
      TextView mainGasStationGoTv = rootView.findViewById(id);
      if (mainGasStationGoTv == null) {
        break missingId;
      }

      id = R.id.main_hongbao;
      TextView mainHongbao = rootView.findViewById(id);
      if (mainHongbao == null) {
        break missingId;
      }

      id = R.id.main_huafei;
      TextView mainHuafei = rootView.findViewById(id);
      if (mainHuafei == null) {
        break missingId;
      }

      id = R.id.main_invoice;
      TextView mainInvoice = rootView.findViewById(id);
      if (mainInvoice == null) {
        break missingId;
      }

      id = R.id.main_jiayout;
      TextView mainJiayout = rootView.findViewById(id);
      if (mainJiayout == null) {
        break missingId;
      }

      id = R.id.main_kauqan;
      TextView mainKauqan = rootView.findViewById(id);
      if (mainKauqan == null) {
        break missingId;
      }

      id = R.id.main_payment;
      TextView mainPayment = rootView.findViewById(id);
      if (mainPayment == null) {
        break missingId;
      }

      id = R.id.main_scan;
      TextView mainScan = rootView.findViewById(id);
      if (mainScan == null) {
        break missingId;
      }

      id = R.id.main_shenghuo;
      TextView mainShenghuo = rootView.findViewById(id);
      if (mainShenghuo == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_add;
      ImageView titleBarAdd = rootView.findViewById(id);
      if (titleBarAdd == null) {
        break missingId;
      }

      id = R.id.title_bar_city;
      TextView titleBarCity = rootView.findViewById(id);
      if (titleBarCity == null) {
        break missingId;
      }

      id = R.id.title_bar_search;
      TextView titleBarSearch = rootView.findViewById(id);
      if (titleBarSearch == null) {
        break missingId;
      }

      // Runs only after all thirty-one lookups succeed; the LinearLayout cast fails with
      // ClassCastException if layout_main's root changes type.
      return new LayoutMainBinding((LinearLayout) rootView, banner, lifeRecharge, lifeRestaurant,
          mainChongzhi, mainEquity, mainFapiao, mainFuliqun, mainGasCardLayout, mainGasCardLine1,
          mainGasCardLine2, mainGasCardLine3, mainGasCardLine4, mainGasCardRight1, mainGasCardTop1,
          mainGasCardTop3, mainGasStationAddr, mainGasStationDistance, mainGasStationGo,
          mainGasStationGoTv, mainHongbao, mainHuafei, mainInvoice, mainJiayout, mainKauqan,
          mainPayment, mainScan, mainShenghuo, payLayout, titleBarAdd, titleBarCity, titleBarSearch);
    }
    // Converts the int ID into a package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
