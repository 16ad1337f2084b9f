/*
 * Binds m_header, whose views (a Banner, an ImageView and two TextViews) are inflated directly
 * into a caller's parent. inflate attaches the layout's content to the parent. bind then looks up
 * banner, title_bar_add, title_bar_city and title_bar_search inside that parent, so the binding's
 * root is the container passed in. The three title_bar IDs are the same ones MTitleBarBinding
 * searches for.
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
import com.youth.banner.Banner;

public final class MHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind only finds and casts the Banner; no setup of it happens here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView titleBarAdd;

  @NonNull
  public final TextView titleBarCity;

  @NonNull
  public final TextView titleBarSearch;

  private MHeaderBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull ImageView titleBarAdd, @NonNull TextView titleBarCity,
      @NonNull TextView titleBarSearch) {
    this.rootView = rootView;
    this.banner = banner;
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
  public static MHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflation, so a null parent fails with the message parent rather than inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, and bind receives parent, not a new root.
    inflater.inflate(R.layout.m_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // findViewById yields the first match in traversal order. If parent also holds another view
      // with one of these title_bar IDs, whichever comes first is bound.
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

      // A missing banner is reported before any title bar view is searched.
      return new MHeaderBinding(rootView, banner, titleBarAdd, titleBarCity, titleBarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
