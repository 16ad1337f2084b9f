/*
 * Creates or wraps the layout_user view tree and exposes its text inputs, image view, text views
 * and containers as public final fields. One section is exposed as a nested ViewProtocolBinding.
 * bind looks up twelve ids in a fixed order, binds the protocol subtree with
 * ViewProtocolBinding.bind when it reaches it, and throws an exception naming the first missing
 * id. inflate builds the tree, may attach it to a parent, and then delegates to bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userCode;

  @NonNull
  public final EditText userCodeImg;

  @NonNull
  public final ImageView userCodeImg1;

  @NonNull
  public final LinearLayout userCodeImgLayout;

  @NonNull
  public final TextView userCodeSend;

  @NonNull
  public final LinearLayout userElogin;

  @NonNull
  public final TextView userLogin;

  @NonNull
  public final LinearLayout userOtherLayout;

  @NonNull
  public final LinearLayout userOtherLogin;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final ViewProtocolBinding userProtocol;

  @NonNull
  public final TextView userWarning;

  private LayoutUserBinding(@NonNull LinearLayout rootView, @NonNull EditText userCode,
      @NonNull EditText userCodeImg, @NonNull ImageView userCodeImg1,
      @NonNull LinearLayout userCodeImgLayout, @NonNull TextView userCodeSend,
      @NonNull LinearLayout userElogin, @NonNull TextView userLogin,
      @NonNull LinearLayout userOtherLayout, @NonNull LinearLayout userOtherLogin,
      @NonNull EditText userPhone, @NonNull ViewProtocolBinding userProtocol,
      @NonNull TextView userWarning) {
    this.rootView = rootView;
    this.userCode = userCode;
    this.userCodeImg = userCodeImg;
    this.userCodeImg1 = userCodeImg1;
    this.userCodeImgLayout = userCodeImgLayout;
    this.userCodeSend = userCodeSend;
    this.userElogin = userElogin;
    this.userLogin = userLogin;
    this.userOtherLayout = userOtherLayout;
    this.userOtherLogin = userOtherLogin;
    this.userPhone = userPhone;
    this.userProtocol = userProtocol;
    this.userWarning = userWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user, parent, false);
    // addView requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting. If userCode and userPhone were both absent, the
      // exception would name only userCode, since it is checked first.
      id = R.id.userCode;
      EditText userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.userCodeImg;
      // userCodeImg is looked up as an EditText and userCodeImg1 as an ImageView. Each must have
      // that type in the layout, or the assignment throws ClassCastException.
      EditText userCodeImg = rootView.findViewById(id);
      if (userCodeImg == null) {
        break missingId;
      }

      id = R.id.userCodeImg1;
      ImageView userCodeImg1 = rootView.findViewById(id);
      if (userCodeImg1 == null) {
        break missingId;
      }

      id = R.id.userCodeImgLayout;
      LinearLayout userCodeImgLayout = rootView.findViewById(id);
      if (userCodeImgLayout == null) {
        break missingId;
      }

      id = R.id.userCodeSend;
      TextView userCodeSend = rootView.findViewById(id);
      if (userCodeSend == null) {
        break missingId;
      }

      id = R.id.userElogin;
      LinearLayout userElogin = rootView.findViewById(id);
      if (userElogin == null) {
        break missingId;
      }

      id = R.id.userLogin;
      TextView userLogin = rootView.findViewById(id);
      if (userLogin == null) {
        break missingId;
      }

      id = R.id.userOtherLayout;
      LinearLayout userOtherLayout = rootView.findViewById(id);
      if (userOtherLayout == null) {
        break missingId;
      }

      id = R.id.userOtherLogin;
      LinearLayout userOtherLogin = rootView.findViewById(id);
      if (userOtherLogin == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userProtocol;
      // Found as a plain View because only the nested ViewProtocolBinding built from it is stored.
      View userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }
      // The nested bind runs before userWarning is checked. A failure there therefore comes from
      // ViewProtocolBinding rather than from this method's missingId path.
      ViewProtocolBinding binding_userProtocol = ViewProtocolBinding.bind(userProtocol);

      id = R.id.userWarning;
      TextView userWarning = rootView.findViewById(id);
      if (userWarning == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new LayoutUserBinding((LinearLayout) rootView, userCode, userCodeImg, userCodeImg1,
          userCodeImgLayout, userCodeSend, userElogin, userLogin, userOtherLayout, userOtherLogin,
          userPhone, binding_userProtocol, userWarning);
    }
    // The id left by the last assignment before the break is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
