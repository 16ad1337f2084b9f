/*
 * Binds the gas-station detail screen. Its ConstraintLayout root holds a TitleView, two
 * RadioGroupX groups, image and text views for the header, navigation and phone rows, two
 * LinearLayout containers and a plain View. inflate passes the new root to bind, which resolves
 * seventeen ids one after another in a fixed order and stops at the first missing one. The private
 * constructor is called only after every lookup succeeds, so a returned binding never holds a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.tortania.pay.widget.RadioGroupX;
import com.tortania.pay.widget.TitleView;

public final class LayoutGasDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gasDetailContentLayout;

  /**
   * Custom group type from the app's widget package; its lookup must find a view of this class.
   */
  @NonNull
  public final RadioGroupX gasDetailGunRg;

  @NonNull
  public final ImageView gasDetailHeadImg;

  @NonNull
  public final TextView gasDetailNavDesc;

  @NonNull
  public final TextView gasDetailNavDistance;

  @NonNull
  public final ImageView gasDetailNavLogo;

  @NonNull
  public final TextView gasDetailNavNav;

  @NonNull
  public final TextView gasDetailNavSubject;

  /**
   * A second RadioGroupX, found by a different id from the gun group, so the two keep separate
   * selection state.
   */
  @NonNull
  public final RadioGroupX gasDetailNumberRg;

  @NonNull
  public final TextView gasDetailNumberRgTip;

  @NonNull
  public final ImageView gasDetailPhoneLogo;

  @NonNull
  public final TextView gasDetailPhonePhone;

  @NonNull
  public final TextView gasDetailPhoneTime;

  @NonNull
  public final TextView gasDetailQuery;

  @NonNull
  public final LinearLayout gasDetailShubiLayout;

  /**
   * Held as a bare View, so its lookup accepts any view class that carries the id.
   */
  @NonNull
  public final View gasLine1;

  /**
   * The TitleView is looked up last, so if a layout lacks both it and an earlier view, the earlier
   * one is reported.
   */
  @NonNull
  public final TitleView titleView;

  private LayoutGasDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gasDetailContentLayout, @NonNull RadioGroupX gasDetailGunRg,
      @NonNull ImageView gasDetailHeadImg, @NonNull TextView gasDetailNavDesc,
      @NonNull TextView gasDetailNavDistance, @NonNull ImageView gasDetailNavLogo,
      @NonNull TextView gasDetailNavNav, @NonNull TextView gasDetailNavSubject,
      @NonNull RadioGroupX gasDetailNumberRg, @NonNull TextView gasDetailNumberRgTip,
      @NonNull ImageView gasDetailPhoneLogo, @NonNull TextView gasDetailPhonePhone,
      @NonNull TextView gasDetailPhoneTime, @NonNull TextView gasDetailQuery,
      @NonNull LinearLayout gasDetailShubiLayout, @NonNull View gasLine1,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.gasDetailContentLayout = gasDetailContentLayout;
    this.gasDetailGunRg = gasDetailGunRg;
    this.gasDetailHeadImg = gasDetailHeadImg;
    this.gasDetailNavDesc = gasDetailNavDesc;
    this.gasDetailNavDistance = gasDetailNavDistance;
    this.gasDetailNavLogo = gasDetailNavLogo;
    this.gasDetailNavNav = gasDetailNavNav;
    this.gasDetailNavSubject = gasDetailNavSubject;
    this.gasDetailNumberRg = gasDetailNumberRg;
    this.gasDetailNumberRgTip = gasDetailNumberRgTip;
    this.gasDetailPhoneLogo = gasDetailPhoneLogo;
    this.gasDetailPhonePhone = gasDetailPhonePhone;
    this.gasDetailPhoneTime = gasDetailPhoneTime;
    this.gasDetailQuery = gasDetailQuery;
    this.gasDetailShubiLayout = gasDetailShubiLayout;
    this.gasLine1 = gasLine1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes from the XML are not
    // applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind gets the new root and not the parent.
    View root = inflater.inflate(R.layout.layout_gas_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGasDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gasDetailContentLayout;
      // Each typed lookup casts the found view when it is assigned, so a view with the right id
      // but the wrong class throws ClassCastException instead of breaking to the missing-id
      // message.
      LinearLayout gasDetailContentLayout = rootView.findViewById(id);
      if (gasDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.gasDetailGunRg;
      RadioGroupX gasDetailGunRg = rootView.findViewById(id);
      if (gasDetailGunRg == null) {
        break missingId;
      }

      id = R.id.gasDetailHeadImg;
      ImageView gasDetailHeadImg = rootView.findViewById(id);
      if (gasDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.gasDetailNavDesc;
      TextView gasDetailNavDesc = rootView.findViewById(id);
      if (gasDetailNavDesc == null) {
        break missingId;
      }

      id = R.id.gasDetailNavDistance;
      TextView gasDetailNavDistance = rootView.findViewById(id);
      if (gasDetailNavDistance == null) {
        break missingId;
      }

      id = R.id.gasDetailNavLogo;
      ImageView gasDetailNavLogo = rootView.findViewById(id);
      if (gasDetailNavLogo == null) {
        break missingId;
      }

      id = R.id.gasDetailNavNav;
      TextView gasDetailNavNav = rootView.findViewById(id);
      if (gasDetailNavNav == null) {
        break missingId;
      }

      id = R.id.gasDetailNavSubject;
      TextView gasDetailNavSubject = rootView.findViewById(id);
      if (gasDetailNavSubject == null) {
        break missingId;
      }

      id = R.id.gasDetailNumberRg;
      RadioGroupX gasDetailNumberRg = rootView.findViewById(id);
      if (gasDetailNumberRg == null) {
        break missingId;
      }

      id = R.id.gasDetailNumberRgTip;
      TextView gasDetailNumberRgTip = rootView.findViewById(id);
      if (gasDetailNumberRgTip == null) {
        break missingId;
      }

      id = R.id.gasDetailPhoneLogo;
      ImageView gasDetailPhoneLogo = rootView.findViewById(id);
      if (gasDetailPhoneLogo == null) {
        break missingId;
      }

      id = R.id.gasDetailPhonePhone;
      TextView gasDetailPhonePhone = rootView.findViewById(id);
      if (gasDetailPhonePhone == null) {
        break missingId;
      }

      id = R.id.gasDetailPhoneTime;
      TextView gasDetailPhoneTime = rootView.findViewById(id);
      if (gasDetailPhoneTime == null) {
        break missingId;
      }

      id = R.id.gasDetailQuery;
      TextView gasDetailQuery = rootView.findViewById(id);
      if (gasDetailQuery == null) {
        break missingId;
      }

      id = R.id.gasDetailShubiLayout;
      LinearLayout gasDetailShubiLayout = rootView.findViewById(id);
      if (gasDetailShubiLayout == null) {
        break missingId;
      }

      id = R.id.gas_line1;
      // This lookup is typed as plain View, so any view class with the id passes.
      View gasLine1 = rootView.findViewById(id);
      if (gasLine1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share the
      // TextView type, so swapping two of them would still compile but bind the wrong views.
      return new LayoutGasDetailBinding((ConstraintLayout) rootView, gasDetailContentLayout,
          gasDetailGunRg, gasDetailHeadImg, gasDetailNavDesc, gasDetailNavDistance, gasDetailNavLogo,
          gasDetailNavNav, gasDetailNavSubject, gasDetailNumberRg, gasDetailNumberRgTip,
          gasDetailPhoneLogo, gasDetailPhonePhone, gasDetailPhoneTime, gasDetailQuery,
          gasDetailShubiLayout, gasLine1, titleView);
    }
    // id holds the first of the seventeen lookups that returned null, in the order listed above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
