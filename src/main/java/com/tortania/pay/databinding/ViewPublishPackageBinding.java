/*
 * Binds the view_publish_package layout: a ConstraintLayout root holding, in order, a TextView,
 * EditText, TextView, EditText, TextView and ImageView, stored as package1 through package6. Both
 * inflate overloads pass the fresh tree to bind, which looks up the six ids in turn and builds the
 * holder only when all six are present. On the first missing id it throws NullPointerException
 * with that id's resource name, so a caller never gets a partly filled holder.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ViewPublishPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView package1;

  /**
   * package2 and package4 are typed as EditText, so their input can be read and changed through
   * these fields directly.
   */
  @NonNull
  public final EditText package2;

  @NonNull
  public final TextView package3;

  @NonNull
  public final EditText package4;

  @NonNull
  public final TextView package5;

  @NonNull
  public final ImageView package6;

  private ViewPublishPackageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView package1,
      @NonNull EditText package2, @NonNull TextView package3, @NonNull EditText package4,
      @NonNull TextView package5, @NonNull ImageView package6) {
    this.rootView = rootView;
    this.package1 = package1;
    this.package2 = package2;
    this.package3 = package3;
    this.package4 = package4;
    this.package5 = package5;
    this.package6 = package6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root that bind expects;
    // attaching, when asked for, is done separately just after.
    View root = inflater.inflate(R.layout.view_publish_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishPackageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message below.
    int id;
    // The six ids are checked from package1 up to package6. If package3 and package5 are both
    // absent, the message names package3, and the later ids are never looked up.
    missingId: {
      id = R.id.package1;
      TextView package1 = rootView.findViewById(id);
      if (package1 == null) {
        break missingId;
      }

      id = R.id.package2;
      EditText package2 = rootView.findViewById(id);
      if (package2 == null) {
        break missingId;
      }

      id = R.id.package3;
      TextView package3 = rootView.findViewById(id);
      if (package3 == null) {
        break missingId;
      }

      id = R.id.package4;
      EditText package4 = rootView.findViewById(id);
      if (package4 == null) {
        break missingId;
      }

      id = R.id.package5;
      TextView package5 = rootView.findViewById(id);
      if (package5 == null) {
        break missingId;
      }

      id = R.id.package6;
      ImageView package6 = rootView.findViewById(id);
      if (package6 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ViewPublishPackageBinding((ConstraintLayout) rootView, package1, package2,
          package3, package4, package5, package6);
    }
    // The resource name has the package:id/entry form, for example ending in id/package4 when that
    // EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
