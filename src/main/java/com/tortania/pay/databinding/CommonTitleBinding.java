/*
 * Binds the five title-bar views of common_title into one object. Unlike the other bindings,
 * inflate takes a required parent, inflates the layout straight into it and then binds the parent
 * itself. So getRoot returns the container the caller passed rather than a view created here. bind
 * searches the given view's subtree for each id in turn and stops at the first one that is
 * missing.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final TextView titleRightTv;

  private CommonTitleBinding(@NonNull View rootView, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView titleLeftIv, @NonNull TextView titleLeftTv,
      @NonNull ImageView titleRightIv, @NonNull TextView titleRightTv) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.titleLeftIv = titleLeftIv;
    this.titleLeftTv = titleLeftTv;
    this.titleRightIv = titleRightIv;
    this.titleRightTv = titleRightTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, despite the annotation, since the two-argument inflate below attaches
    // to parent and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // needed because the lookups run on parent.
    inflater.inflate(R.layout.common_title, parent);
    // Lookups run over parent's whole subtree, including children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftIv = rootView.findViewById(id);
      if (titleLeftIv == null) {
        break missingId;
      }

      id = R.id.title_left_tv;
      TextView titleLeftTv = rootView.findViewById(id);
      if (titleLeftTv == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      ImageView titleRightIv = rootView.findViewById(id);
      if (titleRightIv == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      // No cast is needed here, so any view type holding all five ids yields a binding.
      return new CommonTitleBinding(rootView, titleLayout, titleLeftIv, titleLeftTv, titleRightIv,
          titleRightTv);
    }
    // id is the lookup that failed, so the message names the first missing view in the order
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
