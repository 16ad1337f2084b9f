/*
 * Holds the add-bank-card entry row. The constructor stores a caller-supplied callback, and
 * binding wires the bankAdd image so that a tap passes the tapped view to that callback.
 */
package app.zalbevo.ui;

import android.view.View;
import android.widget.ImageView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutHardBankAddBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 添加银行卡入口
 */
public final class BankAddItem extends BindingViewHolder<LayoutHardBankAddBinding> {
  public final Function1<View, Unit> addClick;
  public BankAddItem(Function1<? super View, Unit> addClick) {
    super(R.layout.layout_hard_bank_add);
    Intrinsics.checkNotNullParameter(addClick, "addClick");

    // The unchecked cast only narrows the wildcard. Any function that accepts a supertype of View
    // can also take a View.
    this.addClick=(Function1<View, Unit>) addClick;
  }

  @Override
  public void bindBinding(LayoutHardBankAddBinding layoutHardBankAddBinding) {
    Intrinsics.checkNotNullParameter(layoutHardBankAddBinding, "<this>");

    ImageView bankAdd=layoutHardBankAddBinding.bankAdd;
    Intrinsics.checkNotNullExpressionValue(bankAdd, "bankAdd");
    // The listener is registered again on each bind. It reads addClick when tapped.
    ViewExtKt.setDebounceClickListener(bankAdd, (View view)-> {
      Intrinsics.checkNotNullParameter(view, "it");
      this.getAddClick().invoke(view);
      return Unit.INSTANCE;
    });
  }

  public Function1<View, Unit> getAddClick() {
    return addClick;
  }
}
