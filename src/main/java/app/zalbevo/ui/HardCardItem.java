/*
 * Shows one stored card wallet entry as a tappable row. Binding writes the card's name and id into
 * two text views and makes the whole root view call the no-argument itemClick callback.
 */
package app.zalbevo.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemHardCardBinding;
import com.tortania.pay.db.CardWalletItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 硬钱包条目
 */
public final class HardCardItem extends BindingViewHolder<ItemHardCardBinding> {
  public final CardWalletItem card;
  public final Function0<Unit> itemClick;
  public HardCardItem(CardWalletItem card, Function0<Unit> itemCLick) {
    super(R.layout.item_hard_card);

    Intrinsics.checkNotNullParameter(card, "card");
    Intrinsics.checkNotNullParameter(itemCLick, "itemCLick");
    this.card=card;
    this.itemClick=itemCLick;
  }

  @Override
  public void bindBinding(ItemHardCardBinding itemHardCardBinding) {
    Intrinsics.checkNotNullParameter(itemHardCardBinding, "<this>");
    // The text is read from the card on every bind, so rebinding a reused row refreshes both
    // views.
    itemHardCardBinding.hardCardName.setText(card.getZalbeVoName());
    itemHardCardBinding.hardCardDesc.setText(card.getZalbeVoId());

    ConstraintLayout root=itemHardCardBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "root");
    // The tap callback receives no view and no card. Callers that need the card must capture it
    // themselves when they build the item.
    ViewExtKt.setDebounceClickListener(root, (View view)-> {
      Intrinsics.checkNotNullParameter(view, "it");
      this.getItemClick().invoke();
      return Unit.INSTANCE;
    });
  }

  public Function0<Unit> getItemClick() {
    return itemClick;
  }
}
