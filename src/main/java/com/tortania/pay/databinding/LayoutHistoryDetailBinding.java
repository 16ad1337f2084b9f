/*
 * Inflates or wraps the R.layout.layout_history_detail tree and holds direct references to its
 * LinearLayout root and thirteen children: ten TextViews and three LinearLayouts. No nested
 * bindings are involved, so bind only looks up and null-checks each view, in field declaration
 * order, before calling the private constructor. A returned instance therefore has every field
 * set. A tree missing any of the thirteen IDs produces a NullPointerException carrying the
 * resource name of the first absent one, and a root that is not a LinearLayout fails at the cast.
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

public final class LayoutHistoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the supplied root to that class,
   * throwing ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six history_detail_* text views; bind looks these up first, in the order the fields are
   * declared.
   */
  @NonNull
  public final TextView historyDetailMoney;

  @NonNull
  public final TextView historyDetailName;

  @NonNull
  public final TextView historyDetailState;

  @NonNull
  public final TextView historyDetailTime;

  @NonNull
  public final TextView historyDetailTitle;

  @NonNull
  public final TextView historyDetailTx;

  /**
   * The history_sbsd views and their three LinearLayout holders are each found by ID anywhere
   * under the root, since findViewById searches all descendants, not only direct children.
   */
  @NonNull
  public final TextView historySbsd;

  @NonNull
  public final TextView historySbsdExpiration;

  @NonNull
  public final LinearLayout historySbsdExpirationLayout;

  @NonNull
  public final LinearLayout historySbsdLayout;

  @NonNull
  public final TextView historySbsdRule;

  @NonNull
  public final LinearLayout historySbsdRuleLayout;

  @NonNull
  public final TextView historySbsdTop;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views.
   */
  private LayoutHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyDetailMoney, @NonNull TextView historyDetailName,
      @NonNull TextView historyDetailState, @NonNull TextView historyDetailTime,
      @NonNull TextView historyDetailTitle, @NonNull TextView historyDetailTx,
      @NonNull TextView historySbsd, @NonNull TextView historySbsdExpiration,
      @NonNull LinearLayout historySbsdExpirationLayout, @NonNull LinearLayout historySbsdLayout,
      @NonNull TextView historySbsdRule, @NonNull LinearLayout historySbsdRuleLayout,
      @NonNull TextView historySbsdTop) {
    this.rootView = rootView;
    this.historyDetailMoney = historyDetailMoney;
    this.historyDetailName = historyDetailName;
    this.historyDetailState = historyDetailState;
    this.historyDetailTime = historyDetailTime;
    this.historyDetailTitle = historyDetailTitle;
    this.historyDetailTx = historyDetailTx;
    this.historySbsd = historySbsd;
    this.historySbsdExpiration = historySbsdExpiration;
    this.historySbsdExpirationLayout = historySbsdExpirationLayout;
    this.historySbsdLayout = historySbsdLayout;
    this.historySbsdRule = historySbsdRule;
    this.historySbsdRuleLayout = historySbsdRuleLayout;
    this.historySbsdTop = historySbsdTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes are dropped and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by hand below, so attachToParent
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks here with id left at the ID just tried: if history_sbsd_rule is
    // missing, the ten lookups before it succeed, id stays R.id.history_sbsd_rule, and that name
    // ends up in the message.
    missingId: {
      id = R.id.history_detail_money;
      TextView historyDetailMoney = rootView.findViewById(id);
      if (historyDetailMoney == null) {
        break missingId;
      }

      id = R.id.history_detail_name;
      TextView historyDetailName = rootView.findViewById(id);
      if (historyDetailName == null) {
        break missingId;
      }

      id = R.id.history_detail_state;
      TextView historyDetailState = rootView.findViewById(id);
      if (historyDetailState == null) {
        break missingId;
      }

      id = R.id.history_detail_time;
      TextView historyDetailTime = rootView.findViewById(id);
      if (historyDetailTime == null) {
        break missingId;
      }

      id = R.id.history_detail_title;
      TextView historyDetailTitle = rootView.findViewById(id);
      if (historyDetailTitle == null) {
        break missingId;
      }

      id = R.id.history_detail_tx;
      TextView historyDetailTx = rootView.findViewById(id);
      if (historyDetailTx == null) {
        break missingId;
      }

      id = R.id.history_sbsd;
      TextView historySbsd = rootView.findViewById(id);
      if (historySbsd == null) {
        break missingId;
      }

      id = R.id.history_sbsd_expiration;
      TextView historySbsdExpiration = rootView.findViewById(id);
      if (historySbsdExpiration == null) {
        break missingId;
      }

      id = R.id.history_sbsd_expiration_layout;
      // Assigning the generic findViewById result to LinearLayout inserts a cast, so a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      LinearLayout historySbsdExpirationLayout = rootView.findViewById(id);
      if (historySbsdExpirationLayout == null) {
        break missingId;
      }

      id = R.id.history_sbsd_layout;
      LinearLayout historySbsdLayout = rootView.findViewById(id);
      if (historySbsdLayout == null) {
        break missingId;
      }

      id = R.id.history_sbsd_rule;
      TextView historySbsdRule = rootView.findViewById(id);
      if (historySbsdRule == null) {
        break missingId;
      }

      id = R.id.history_sbsd_rule_layout;
      LinearLayout historySbsdRuleLayout = rootView.findViewById(id);
      if (historySbsdRuleLayout == null) {
        break missingId;
      }

      id = R.id.history_sbsd_top;
      TextView historySbsdTop = rootView.findViewById(id);
      if (historySbsdTop == null) {
        break missingId;
      }

      return new LayoutHistoryDetailBinding((LinearLayout) rootView, historyDetailMoney,
          historyDetailName, historyDetailState, historyDetailTime, historyDetailTitle,
          historyDetailTx, historySbsd, historySbsdExpiration, historySbsdExpirationLayout,
          historySbsdLayout, historySbsdRule, historySbsdRuleLayout, historySbsdTop);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
