/*
 * Wraps a view tree holding three profile cells and exposes each one as a CellProfile2Binding. The
 * only inflate adds the layout's views straight into a caller-supplied parent and hands that
 * parent to bind, so the parent itself becomes the root. bind can also be called alone on an
 * existing tree. Every public field is set only by the private constructor that bind calls, so the
 * fields exist only after bind returns.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CellProfile2Binding profileBusiness;

  @NonNull
  public final CellProfile2Binding profilePrepay;

  @NonNull
  public final CellProfile2Binding profilePrepayCard;

  private LayoutMoreBinding(@NonNull View rootView, @NonNull CellProfile2Binding profileBusiness,
      @NonNull CellProfile2Binding profilePrepay, @NonNull CellProfile2Binding profilePrepayCard) {
    this.rootView = rootView;
    this.profileBusiness = profileBusiness;
    this.profilePrepay = profilePrepay;
    this.profilePrepayCard = profilePrepayCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the first view that could not be found; it is read only after a break out of
    // the labeled block.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so a tree missing both
      // profile_prepay and profile_prepay_card reports only profile_prepay.
      View profileBusiness = rootView.findViewById(R.id.profile_business);
      if (profileBusiness == null) {
        id = R.id.profile_business;
        break missingId;
      }
      CellProfile2Binding profileBusinessBinding = CellProfile2Binding.bind(profileBusiness);
      View profilePrepay = rootView.findViewById(R.id.profile_prepay);
      if (profilePrepay == null) {
        id = R.id.profile_prepay;
        break missingId;
      }
      CellProfile2Binding profilePrepayBinding = CellProfile2Binding.bind(profilePrepay);
      View profilePrepayCard = rootView.findViewById(R.id.profile_prepay_card);
      if (profilePrepayCard == null) {
        id = R.id.profile_prepay_card;
        break missingId;
      }
      CellProfile2Binding profilePrepayCardBinding = CellProfile2Binding.bind(profilePrepayCard);
      return new LayoutMoreBinding(rootView, profileBusinessBinding, profilePrepayBinding,
          profilePrepayCardBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This form has no attach flag and always inflates into parent, so a null parent is rejected
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_more, parent);
    return bind(parent);
  }
}
