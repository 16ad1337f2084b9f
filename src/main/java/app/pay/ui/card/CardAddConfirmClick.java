/*
 * Validates the add-card form when its confirm button is clicked and passes the four values to the
 * owning CardAddView's confirm callback. The name, ID number and card number are read trimmed from
 * their input cells and checked in that order. The first empty one raises a toast and stops the
 * click. An unset ID type tag raises its own toast instead.
 */
package app.pay.ui.card;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.tortania.pay.databinding.LayoutCardAddBinding;

import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CardAddConfirmClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutCardAddBinding binding;
    public final CardAddView cardAddView;

    public CardAddConfirmClick(LayoutCardAddBinding layoutCardAddBinding, CardAddView cardAddView) {
        // Arity 1 for Kotlin's Lambda base, matching the single View argument.
        super(1);
        this.binding = layoutCardAddBinding;
        this.cardAddView = cardAddView;
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = this.binding.nameLayout.cellEt.getText();
        Intrinsics.checkNotNullExpressionValue(text, "nameLayout.cellEt.text");
        // Trimming first means input made only of spaces counts as empty in the checks below.
        String name = StringsKt.trim(text).toString();
        Editable text2 = this.binding.numberLayout.cellEt.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "numberLayout.cellEt.text");
        String number = StringsKt.trim(text2).toString();
        Editable text3 = this.binding.cardNumberLayout.cellEt.getText();
        Intrinsics.checkNotNullExpressionValue(text3, "cardNumberLayout.cellEt.text");
        String cardNo = StringsKt.trim(text3).toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.instance.showLong("姓名不能为空!");
        } else if (TextUtils.isEmpty(number)) {
            ToastUtil.instance.showLong("证件号不能为空!");
        } else if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.instance.showLong("加油卡号不能为空!");
        } else {
            // The tag must be an Integer index or this cast throws; null means no ID type has been
            // picked yet.
            Integer tag = (Integer) this.binding.typeTv.getTag();
            if (tag == null) {
                ToastUtil.instance.showLong("请选择证件类型!");
                return;
            }
            Function4<String, String, String, Integer, Unit> confirm = this.cardAddView.getConfirm();
            // The stored index is zero-based and the callback gets it plus one, so tag 0 is sent
            // as type 1 and tag 2 as type 3.
            Integer idType = Integer.valueOf(tag.intValue() + 1);
            confirm.invoke(name, number, cardNo, idType);
        }
    }
}
