/*
 * Binds the success layout's LinearLayout root and its three TextViews into one object, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind checks all three ids and either returns a fully
 * populated binding or throws.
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

public final class LayoutCommonSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultConfirm;

  @NonNull
  public final TextView resultTip1;

  @NonNull
  public final TextView resultTip2;

  private LayoutCommonSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resultConfirm, @NonNull TextView resultTip1, @NonNull TextView resultTip2) {
    this.rootView = rootView;
    this.resultConfirm = resultConfirm;
    this.resultTip1 = resultTip1;
    this.resultTip2 = resultTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes from the XML are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because parent only supplies layout params; attaching is done
    // separately below so that bind gets the new root and not the parent.
    View root = inflater.inflate(R.layout.layout_common_success, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.resultConfirm;
      TextView resultConfirm = rootView.findViewById(id);
      if (resultConfirm == null) {
        break missingId;
      }

      id = R.id.resultTip1;
      TextView resultTip1 = rootView.findViewById(id);
      if (resultTip1 == null) {
        break missingId;
      }

      id = R.id.resultTip2;
      TextView resultTip2 = rootView.findViewById(id);
      if (resultTip2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutCommonSuccessBinding((LinearLayout) rootView, resultConfirm, resultTip1,
          resultTip2);
    }
    // Control reaches this line only through a break, so id still holds the first id whose lookup
    // returned null, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
