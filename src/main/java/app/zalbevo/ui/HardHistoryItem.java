/*
 * Displays one recharge record. Binding puts the trade time in one text view, and in another the
 * amount, formatted by MoneyUtils and prefixed with ¥.
 */
package app.zalbevo.ui;

import app.binding.BindingViewHolder;
import app.money.MoneyUtils;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemHardHistoryBinding;
import com.tortania.pay.db.HardRechagrHistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * 每一数据Item
 */
public final class HardHistoryItem extends BindingViewHolder<ItemHardHistoryBinding> {
  /**
   * Row for one recharge record; zalbeVoId is kept but not shown by bindBinding.
   */
  public final String zalbeVoId;
  public final HardRechagrHistory history;
  public HardHistoryItem(String zalbeVoId, HardRechagrHistory history) {
    super(R.layout.item_hard_history);
    Intrinsics.checkNotNullParameter(zalbeVoId, "zalbeVoId");
    Intrinsics.checkNotNullParameter(history, "history");

    this.zalbeVoId=zalbeVoId;
    this.history=history;
  }

  @Override
  public void bindBinding(ItemHardHistoryBinding itemHardHistoryBinding) {
    Intrinsics.checkNotNullParameter(itemHardHistoryBinding, "<this>");

    // Both values are read from history at bind time. The item caches nothing else.
    itemHardHistoryBinding.listItemTimeRight.setText(history.getTradeTime());
    // The int amount is boxed before it is passed to MoneyUtils.
    itemHardHistoryBinding.listItemPayRight.setText("¥"+ MoneyUtils.toYuanString$default(Integer.valueOf(history.getAmount()), 0, null, 3, null));
  }
}
