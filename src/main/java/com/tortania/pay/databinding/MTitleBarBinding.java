/*
 * Binds m_title_bar by inflating it into a caller-supplied parent and finding an ImageView and two
 * TextViews there by ID. The returned binding's root is that parent. inflate requires one and
 * offers no detached form. Its three IDs are also among those MHeaderBinding looks up.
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

public final class MTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView titleBarAdd;

  @NonNull
  public final TextView titleBarCity;

  @NonNull
  public final TextView titleBarSearch;

  private MTitleBarBinding(@NonNull View rootView, @NonNull ImageView titleBarAdd,
      @NonNull TextView titleBarCity, @NonNull TextView titleBarSearch) {
    this.rootView = rootView;
    this.titleBarAdd = titleBarAdd;
    this.titleBarCity = titleBarCity;
    this.titleBarSearch = titleBarSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches parent,
    // not a separate layout root.
    inflater.inflate(R.layout.m_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The image is checked first. If it is missing, id stays at R.id.title_bar_add and neither
      // text view is searched.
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

      // rootView is stored uncast, so any View passed to bind works as long as the three IDs
      // resolve beneath it.
      return new MTitleBarBinding(rootView, titleBarAdd, titleBarCity, titleBarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
