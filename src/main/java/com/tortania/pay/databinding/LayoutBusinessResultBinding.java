/*
 * Binds the business-result layout, whose LinearLayout root holds an approved section, a failed
 * section with a retry TextView, and two nested cells of the CellProfile1 layout. bind looks up
 * the five plain views by cast, then finds the root of each nested cell and wraps it with
 * CellProfile1Binding.bind, so callers reach the inner views through openPrepay and prepayInfo.
 * The binding is built only after all seven lookups succeed, in the order the fields are declared.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutBusinessResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvedInfo;

  @NonNull
  public final LinearLayout approvedLayout;

  @NonNull
  public final TextView failedInfo;

  @NonNull
  public final LinearLayout failedLayout;

  @NonNull
  public final TextView failedRetry;

  /**
   * Holds a nested binding rather than a View; its root is the view with id open_prepay.
   */
  @NonNull
  public final CellProfile1Binding openPrepay;

  @NonNull
  public final CellProfile1Binding prepayInfo;

  /**
   * Private; its only caller is bind, after every lookup has returned non-null.
   */
  private LayoutBusinessResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvedInfo, @NonNull LinearLayout approvedLayout,
      @NonNull TextView failedInfo, @NonNull LinearLayout failedLayout,
      @NonNull TextView failedRetry, @NonNull CellProfile1Binding openPrepay,
      @NonNull CellProfile1Binding prepayInfo) {
    this.rootView = rootView;
    this.approvedInfo = approvedInfo;
    this.approvedLayout = approvedLayout;
    this.failedInfo = failedInfo;
    this.failedLayout = failedLayout;
    this.failedRetry = failedRetry;
    this.openPrepay = openPrepay;
    this.prepayInfo = prepayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. If attachment is requested, addView does it, so
    // the returned root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.layout_business_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.approved_info;
      TextView approvedInfo = (TextView) rootView.findViewById(id);
      if (approvedInfo == null) {
        break missingId;
      }

      id = R.id.approved_layout;
      LinearLayout approvedLayout = (LinearLayout) rootView.findViewById(id);
      if (approvedLayout == null) {
        break missingId;
      }

      id = R.id.failed_info;
      TextView failedInfo = (TextView) rootView.findViewById(id);
      if (failedInfo == null) {
        break missingId;
      }

      id = R.id.failed_layout;
      LinearLayout failedLayout = (LinearLayout) rootView.findViewById(id);
      if (failedLayout == null) {
        break missingId;
      }

      id = R.id.failed_retry;
      TextView failedRetry = (TextView) rootView.findViewById(id);
      if (failedRetry == null) {
        break missingId;
      }

      id = R.id.open_prepay;
      // Kept as a plain View because only its presence is checked here; the typed wrapping is done
      // by CellProfile1Binding.bind on the next line.
      View openPrepay = rootView.findViewById(id);
      if (openPrepay == null) {
        break missingId;
      }
      // Any exception from CellProfile1Binding.bind propagates from here unchanged, before
      // prepay_info is checked.
      CellProfile1Binding binding_openPrepay = CellProfile1Binding.bind(openPrepay);

      id = R.id.prepay_info;
      View prepayInfo = rootView.findViewById(id);
      if (prepayInfo == null) {
        break missingId;
      }
      CellProfile1Binding binding_prepayInfo = CellProfile1Binding.bind(prepayInfo);

      // approvedLayout and failedLayout are cast to LinearLayout, so a view of another type with
      // one of those ids fails with a ClassCastException before this point.
      return new LayoutBusinessResultBinding((LinearLayout) rootView, approvedInfo, approvedLayout,
          failedInfo, failedLayout, failedRetry, binding_openPrepay, binding_prepayInfo);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "com.tortania.pay:id/failed_retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
