/*
 * Gives typed, null-checked access to every ID-bearing view of the main header layout, whose root
 * is a LinearLayout. The two inflate overloads only create the view tree; bind does the real work.
 * It looks up 38 child views by ID in alphabetical order of their IDs and hands them to the
 * private constructor in that same order. Callers either get a binding with every field set or a
 * NullPointerException naming the first absent ID, so code using the fields needs no null checks
 * of its own.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.youth.banner.Banner;

/**
 * Holds no state beyond final view references set once in the constructor. Re-inflating the layout
 * needs a new binding, because the old fields keep pointing at the old views.
 */
public final class LayoutMainnHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the com.youth.banner library rather than the platform, so the layout must
   * declare that class, or a subclass, under this ID for the assignment in bind to succeed.
   */
  @NonNull
  public final Banner banner;

  /**
   * Bound together with gasContentLayoutNo below. bind requires both containers to exist in the
   * layout at once, whatever visibility callers later give each of them.
   */
  @NonNull
  public final LinearLayout gasContentLayout;

  @NonNull
  public final LinearLayout gasContentLayoutNo;

  @NonNull
  public final ImageView gasItemLogo;

  @NonNull
  public final ConstraintLayout gasMainBLeft;

  @NonNull
  public final ImageView gasMainBLeftImg;

  @NonNull
  public final TextView gasMainBLeftTv;

  @NonNull
  public final TextView gasMainBRight;

  @NonNull
  public final TextView gasMainStationAddress;

  @NonNull
  public final TextView gasMainStationName;

  @NonNull
  public final LinearLayout gasShubiLayout;

  @NonNull
  public final TextView gasStartLocation;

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
   * The only CheckBox in this binding, so unlike its TextView neighbours it exposes checked state
   * and change listeners through the usual CompoundButton methods.
   */
  @NonNull
  public final CheckBox mainGasCardTop3;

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

  /**
   * This field and mainRestaurant are AppCompatCheckedTextView, the only checkable text views in
   * the binding, and each keeps a checked flag of its own.
   */
  @NonNull
  public final AppCompatCheckedTextView mainRecharge;

  @NonNull
  public final AppCompatCheckedTextView mainRestaurant;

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
   * Parameters are positional and most share the type TextView, so bind's argument list must keep
   * exactly this order. Swapping two arguments of the same type still compiles but wires the wrong
   * views to the fields.
   */
  private LayoutMainnHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout gasContentLayout, @NonNull LinearLayout gasContentLayoutNo,
      @NonNull ImageView gasItemLogo, @NonNull ConstraintLayout gasMainBLeft,
      @NonNull ImageView gasMainBLeftImg, @NonNull TextView gasMainBLeftTv,
      @NonNull TextView gasMainBRight, @NonNull TextView gasMainStationAddress,
      @NonNull TextView gasMainStationName, @NonNull LinearLayout gasShubiLayout,
      @NonNull TextView gasStartLocation, @NonNull TextView mainChongzhi,
      @NonNull TextView mainEquity, @NonNull TextView mainFapiao, @NonNull TextView mainFuliqun,
      @NonNull ConstraintLayout mainGasCardLayout, @NonNull TextView mainGasCardLine1,
      @NonNull TextView mainGasCardLine2, @NonNull TextView mainGasCardLine3,
      @NonNull TextView mainGasCardLine4, @NonNull TextView mainGasCardRight1,
      @NonNull TextView mainGasCardTop1, @NonNull CheckBox mainGasCardTop3,
      @NonNull TextView mainHongbao, @NonNull TextView mainHuafei, @NonNull TextView mainInvoice,
      @NonNull TextView mainJiayout, @NonNull TextView mainKauqan, @NonNull TextView mainPayment,
      @NonNull AppCompatCheckedTextView mainRecharge,
      @NonNull AppCompatCheckedTextView mainRestaurant, @NonNull TextView mainScan,
      @NonNull TextView mainShenghuo, @NonNull LinearLayout payLayout,
      @NonNull ImageView titleBarAdd, @NonNull TextView titleBarCity,
      @NonNull TextView titleBarSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.gasContentLayout = gasContentLayout;
    this.gasContentLayoutNo = gasContentLayoutNo;
    this.gasItemLogo = gasItemLogo;
    this.gasMainBLeft = gasMainBLeft;
    this.gasMainBLeftImg = gasMainBLeftImg;
    this.gasMainBLeftTv = gasMainBLeftTv;
    this.gasMainBRight = gasMainBRight;
    this.gasMainStationAddress = gasMainStationAddress;
    this.gasMainStationName = gasMainStationName;
    this.gasShubiLayout = gasShubiLayout;
    this.gasStartLocation = gasStartLocation;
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
    this.mainHongbao = mainHongbao;
    this.mainHuafei = mainHuafei;
    this.mainInvoice = mainInvoice;
    this.mainJiayout = mainJiayout;
    this.mainKauqan = mainKauqan;
    this.mainPayment = mainPayment;
    this.mainRecharge = mainRecharge;
    this.mainRestaurant = mainRestaurant;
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
  public static LayoutMainnHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainnHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it build
    // matching layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_mainn_head, parent, false);
    // Attaching is done by hand after inflation and dereferences parent. With attachToParent true
    // and a null parent, this step throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainnHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all 38 lookups one failure exit: id is assigned just before each
    // findViewById, so after a break it still holds the ID that came back null. With banner
    // present but gasContentLayout absent, the block breaks at the second lookup with id equal to
    // R.id.gasContentLayout, and none of the remaining 36 views is searched.
    missingId: {
      // findViewById checks rootView itself and then its descendants, so an ID nested at any depth
      // of the header counts as present.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gasContentLayout;
      LinearLayout gasContentLayout = rootView.findViewById(id);
      if (gasContentLayout == null) {
        break missingId;
      }

      id = R.id.gasContentLayoutNo;
      LinearLayout gasContentLayoutNo = rootView.findViewById(id);
      if (gasContentLayoutNo == null) {
        break missingId;
      }

      id = R.id.gasItemLogo;
      ImageView gasItemLogo = rootView.findViewById(id);
      if (gasItemLogo == null) {
        break missingId;
      }

      // gasMainBLeft is bound as a ConstraintLayout container. gasMainBLeftImg and gasMainBLeftTv
      // are looked up from rootView, not from this container, so bind does not check that they sit
      // inside it.
      id = R.id.gasMainBLeft;
      ConstraintLayout gasMainBLeft = rootView.findViewById(id);
      if (gasMainBLeft == null) {
        break missingId;
      }

      id = R.id.gasMainBLeftImg;
      ImageView gasMainBLeftImg = rootView.findViewById(id);
      if (gasMainBLeftImg == null) {
        break missingId;
      }

      id = R.id.gasMainBLeftTv;
      TextView gasMainBLeftTv = rootView.findViewById(id);
      if (gasMainBLeftTv == null) {
        break missingId;
      }

      id = R.id.gasMainBRight;
      TextView gasMainBRight = rootView.findViewById(id);
      if (gasMainBRight == null) {
        break missingId;
      }

      id = R.id.gasMainStationAddress;
      TextView gasMainStationAddress = rootView.findViewById(id);
      if (gasMainStationAddress == null) {
        break missingId;
      }

      id = R.id.gasMainStationName;
      TextView gasMainStationName = rootView.findViewById(id);
      if (gasMainStationName == null) {
        break missingId;
      }

      id = R.id.gasShubiLayout;
      LinearLayout gasShubiLayout = rootView.findViewById(id);
      if (gasShubiLayout == null) {
        break missingId;
      }

      id = R.id.gasStartLocation;
      TextView gasStartLocation = rootView.findViewById(id);
      if (gasStartLocation == null) {
        break missingId;
      }

      id = R.id.mainChongzhi;
      TextView mainChongzhi = rootView.findViewById(id);
      if (mainChongzhi == null) {
        break missingId;
      }

      id = R.id.mainEquity;
      TextView mainEquity = rootView.findViewById(id);
      if (mainEquity == null) {
        break missingId;
      }

      id = R.id.mainFapiao;
      TextView mainFapiao = rootView.findViewById(id);
      if (mainFapiao == null) {
        break missingId;
      }

      id = R.id.mainFuliqun;
      TextView mainFuliqun = rootView.findViewById(id);
      if (mainFuliqun == null) {
        break missingId;
      }

      id = R.id.mainGasCardLayout;
      ConstraintLayout mainGasCardLayout = rootView.findViewById(id);
      if (mainGasCardLayout == null) {
        break missingId;
      }

      id = R.id.mainGasCardLine1;
      TextView mainGasCardLine1 = rootView.findViewById(id);
      if (mainGasCardLine1 == null) {
        break missingId;
      }

      id = R.id.mainGasCardLine2;
      TextView mainGasCardLine2 = rootView.findViewById(id);
      if (mainGasCardLine2 == null) {
        break missingId;
      }

      id = R.id.mainGasCardLine3;
      TextView mainGasCardLine3 = rootView.findViewById(id);
      if (mainGasCardLine3 == null) {
        break missingId;
      }

      id = R.id.mainGasCardLine4;
      TextView mainGasCardLine4 = rootView.findViewById(id);
      if (mainGasCardLine4 == null) {
        break missingId;
      }

      id = R.id.mainGasCardRight1;
      TextView mainGasCardRight1 = rootView.findViewById(id);
      if (mainGasCardRight1 == null) {
        break missingId;
      }

      id = R.id.mainGasCardTop1;
      TextView mainGasCardTop1 = rootView.findViewById(id);
      if (mainGasCardTop1 == null) {
        break missingId;
      }

      // findViewById is generic, so the CheckBox type is enforced only by an implicit cast on
      // assignment. A view of another class under this ID throws ClassCastException here instead
      // of reaching the missing-ID message.
      id = R.id.mainGasCardTop3;
      CheckBox mainGasCardTop3 = rootView.findViewById(id);
      if (mainGasCardTop3 == null) {
        break missingId;
      }

      id = R.id.mainHongbao;
      TextView mainHongbao = rootView.findViewById(id);
      if (mainHongbao == null) {
        break missingId;
      }

      id = R.id.mainHuafei;
      TextView mainHuafei = rootView.findViewById(id);
      if (mainHuafei == null) {
        break missingId;
      }

      id = R.id.mainInvoice;
      TextView mainInvoice = rootView.findViewById(id);
      if (mainInvoice == null) {
        break missingId;
      }

      id = R.id.mainJiayout;
      TextView mainJiayout = rootView.findViewById(id);
      if (mainJiayout == null) {
        break missingId;
      }

      id = R.id.mainKauqan;
      TextView mainKauqan = rootView.findViewById(id);
      if (mainKauqan == null) {
        break missingId;
      }

      id = R.id.mainPayment;
      TextView mainPayment = rootView.findViewById(id);
      if (mainPayment == null) {
        break missingId;
      }

      // The same implicit cast applies here: the view found under this ID must be an
      // AppCompatCheckedTextView or a subclass of it.
      id = R.id.mainRecharge;
      AppCompatCheckedTextView mainRecharge = rootView.findViewById(id);
      if (mainRecharge == null) {
        break missingId;
      }

      id = R.id.mainRestaurant;
      AppCompatCheckedTextView mainRestaurant = rootView.findViewById(id);
      if (mainRestaurant == null) {
        break missingId;
      }

      id = R.id.mainScan;
      TextView mainScan = rootView.findViewById(id);
      if (mainScan == null) {
        break missingId;
      }

      id = R.id.mainShenghuo;
      TextView mainShenghuo = rootView.findViewById(id);
      if (mainShenghuo == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.titleBarAdd;
      ImageView titleBarAdd = rootView.findViewById(id);
      if (titleBarAdd == null) {
        break missingId;
      }

      id = R.id.titleBarCity;
      TextView titleBarCity = rootView.findViewById(id);
      if (titleBarCity == null) {
        break missingId;
      }

      // This is the last lookup. Because IDs are searched alphabetically, when several views are
      // missing the message names only the alphabetically first of them.
      id = R.id.titleBarSearch;
      TextView titleBarSearch = rootView.findViewById(id);
      if (titleBarSearch == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The cast to LinearLayout matches getRoot's
      // return type and throws ClassCastException if the layout's root is any other class.
      return new LayoutMainnHeadBinding((LinearLayout) rootView, banner, gasContentLayout,
          gasContentLayoutNo, gasItemLogo, gasMainBLeft, gasMainBLeftImg, gasMainBLeftTv,
          gasMainBRight, gasMainStationAddress, gasMainStationName, gasShubiLayout, gasStartLocation,
          mainChongzhi, mainEquity, mainFapiao, mainFuliqun, mainGasCardLayout, mainGasCardLine1,
          mainGasCardLine2, mainGasCardLine3, mainGasCardLine4, mainGasCardRight1, mainGasCardTop1,
          mainGasCardTop3, mainHongbao, mainHuafei, mainInvoice, mainJiayout, mainKauqan,
          mainPayment, mainRecharge, mainRestaurant, mainScan, mainShenghuo, payLayout, titleBarAdd,
          titleBarCity, titleBarSearch);
    }
    // getResourceName turns the int into package:type/name form, so a missing titleBarCity gives a
    // message ending in id/titleBarCity. Throwing NullPointerException matches the other bindings
    // in this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
