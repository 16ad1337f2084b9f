/*
 * Binds the confirm and two info text views of a layout whose top level is merged into a caller's
 * parent. inflate adds the layout's content straight into that parent and then passes the parent
 * to bind as the root. bind looks up each view by id and, on the first one not found, throws an
 * exception naming that id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

/**
 * The root is the parent given to inflate, not a view made from the layout, so getRoot returns
 * that parent.
 */
public final class LayoutAccountDesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  private LayoutAccountDesBinding(@NonNull View rootView, @NonNull TextView confirm,
      @NonNull TextView info1, @NonNull TextView info2) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.info1 = info1;
    this.info2 = info2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content has nowhere else to go and the same parent becomes
    // the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the content to parent, so the lookups below search all of
    // parent, and ids must be unique there.
    inflater.inflate(R.layout.layout_account_des, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountDesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.info_1;
      TextView info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info_2;
      TextView info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      return new LayoutAccountDesBinding(rootView, confirm, info1, info2);
    }
    // Reached only through a break, so id holds the lookup that returned null, e.g. info_2 when
    // confirm and info_1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
