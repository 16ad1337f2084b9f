/*
 * Binds the views of the layout_login_fullscreen layout, whose root is a RelativeLayout, to typed
 * final fields. Callers either go through one of the inflate overloads or call bind on a view they
 * already have. In both cases bind checks seven child IDs in a fixed order and fails fast on the
 * first one missing, so a constructed binding always holds all seven views.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutLoginFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton loginQuick;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final TextView otherLoginTexview;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyTextview;

  @NonNull
  public final TextView sloganTextview;

  private LayoutLoginFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton loginQuick, @NonNull ImageView logoImageview,
      @NonNull TextView numberTextview, @NonNull TextView otherLoginTexview,
      @NonNull CheckBox privacyCheckbox, @NonNull TextView privacyTextview,
      @NonNull TextView sloganTextview) {
    this.rootView = rootView;
    this.loginQuick = loginQuick;
    this.logoImageview = logoImageview;
    this.numberTextview = numberTextview;
    this.otherLoginTexview = otherLoginTexview;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyTextview = privacyTextview;
    this.sloganTextview = sloganTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so placing getRoot() in a view tree is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout root, which bind needs;
    // the caller's request to attach is handled just below.
    View root = inflater.inflate(R.layout.layout_login_fullscreen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID before the search, so a break carries the ID of the first missing
    // view. For example, if privacy_checkbox is absent, the four lookups before it succeed and the
    // exception names privacy_checkbox.
    missingId: {
      id = R.id.login_quick;
      // findViewById is generic, so a view with this ID but another class fails at this assignment
      // with ClassCastException, not on the missing-ID path.
      AppCompatButton loginQuick = rootView.findViewById(id);
      if (loginQuick == null) {
        break missingId;
      }

      id = R.id.logo_imageview;
      ImageView logoImageview = rootView.findViewById(id);
      if (logoImageview == null) {
        break missingId;
      }

      id = R.id.number_textview;
      TextView numberTextview = rootView.findViewById(id);
      if (numberTextview == null) {
        break missingId;
      }

      id = R.id.other_login_texview;
      TextView otherLoginTexview = rootView.findViewById(id);
      if (otherLoginTexview == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = rootView.findViewById(id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_textview;
      TextView privacyTextview = rootView.findViewById(id);
      if (privacyTextview == null) {
        break missingId;
      }

      id = R.id.slogan_textview;
      TextView sloganTextview = rootView.findViewById(id);
      if (sloganTextview == null) {
        break missingId;
      }

      // All seven views resolved; a root that is not a RelativeLayout fails here with
      // ClassCastException instead.
      return new LayoutLoginFullscreenBinding((RelativeLayout) rootView, loginQuick, logoImageview,
          numberTextview, otherLoginTexview, privacyCheckbox, privacyTextview, sloganTextview);
    }
    // Turns the int ID back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
