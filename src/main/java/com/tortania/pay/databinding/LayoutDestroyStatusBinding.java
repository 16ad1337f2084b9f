/*
 * Binds the destroy-status views, one ImageView and four TextViews, to a container the caller
 * supplies instead of to a root of its own. inflate adds the layout's views straight into parent
 * and then binds parent itself, so getRoot returns that container. There is no inflate overload
 * without a parent, because the views must be added somewhere. bind stops at the first of its five
 * ids that it cannot find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class LayoutDestroyStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView desConfirm;

  @NonNull
  public final ImageView desImg;

  @NonNull
  public final TextView desSub;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final TextView desTitle1;

  private LayoutDestroyStatusBinding(@NonNull View rootView, @NonNull TextView desConfirm,
      @NonNull ImageView desImg, @NonNull TextView desSub, @NonNull TextView desTitle,
      @NonNull TextView desTitle1) {
    this.rootView = rootView;
    this.desConfirm = desConfirm;
    this.desImg = desImg;
    this.desSub = desSub;
    this.desTitle = desTitle;
    this.desTitle1 = desTitle1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestroyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", before
    // any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // step follows.
    inflater.inflate(R.layout.layout_destroy_status, parent);
    // Binding parent means each lookup searches every descendant of parent, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutDestroyStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.des_confirm;
      TextView desConfirm = rootView.findViewById(id);
      if (desConfirm == null) {
        break missingId;
      }

      id = R.id.des_img;
      ImageView desImg = rootView.findViewById(id);
      if (desImg == null) {
        break missingId;
      }

      id = R.id.des_sub;
      TextView desSub = rootView.findViewById(id);
      if (desSub == null) {
        break missingId;
      }

      id = R.id.des_title;
      TextView desTitle = rootView.findViewById(id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.des_title1;
      TextView desTitle1 = rootView.findViewById(id);
      if (desTitle1 == null) {
        break missingId;
      }

      // No cast is needed here because the binding keeps rootView as a plain View.
      return new LayoutDestroyStatusBinding(rootView, desConfirm, desImg, desSub, desTitle,
          desTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
