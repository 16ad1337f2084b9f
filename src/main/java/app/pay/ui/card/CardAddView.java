/*
 * Holds the add-card form. Two callbacks are stored on construction, and bindBinding fills the
 * layout binding with labels, hints and length limits. Clicking the ID type row hands typeTv to
 * typeClick. Clicking confirm runs CardAddConfirmClick, which reads typeTv's tag and calls confirm
 * with name, ID number, card number and type.
 */
package app.pay.ui.card;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardAddBinding;

import app.common2.ViewExtKt;
import app.common2.util.EditTextUtils;
import app.binding.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CardAddView extends BindingViewHolder<LayoutCardAddBinding> {
    /**
     * Receives typeTv; CardAddConfirmClick later reads that view's tag as an Integer index, so the
     * chosen type has to end up stored there.
     */
    public final Function1<TextView, Unit> typeClick;
    /**
     * Called with name, ID number, card number and the one-based ID type, and only after every
     * check in CardAddConfirmClick passes.
     */
    public final Function4<String, String, String, Integer, Unit> confirm;

    public CardAddView(Function1<? super TextView, Unit> typeClick,
                       Function4<? super String, ? super String, ? super String, ? super Integer, Unit> confirm) {
        super(R.layout.layout_card_add);
        Intrinsics.checkNotNullParameter(typeClick, "typeClick");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        // Narrowing the wildcard types holds because these callbacks are invoked only with
        // TextView, String and Integer arguments.
        this.typeClick = (Function1<TextView, Unit>) typeClick;
        this.confirm = (Function4<String, String, String, Integer, Unit>) confirm;
    }

    @Override
    public void bindBinding(LayoutCardAddBinding layoutCardAddBinding) {
        Intrinsics.checkNotNullParameter(layoutCardAddBinding, "<this>");
        layoutCardAddBinding.nameLayout.cellTip.setText("开卡预留姓名");
        layoutCardAddBinding.numberLayout.cellTip.setText("证件号码");
        layoutCardAddBinding.cardNumberLayout.cellTip.setText("加油卡号");

        layoutCardAddBinding.nameLayout.cellEt.setHint("输入开卡预留姓名");
        layoutCardAddBinding.numberLayout.cellEt.setHint("输入证件号码");
        EditText editText = layoutCardAddBinding.numberLayout.cellEt;
        Intrinsics.checkNotNullExpressionValue(editText, "numberLayout.cellEt");
        // The ID number cell accepts at most 18 characters.
        EditTextUtils.setMaxLength(editText, 18);

        layoutCardAddBinding.cardNumberLayout.cellEt.setHint("输入16位加油卡号");
        editText = layoutCardAddBinding.cardNumberLayout.cellEt;
        Intrinsics.checkNotNullExpressionValue(editText, "cardNumberLayout.cellEt");
        // Capped at 16 characters to match the hint; the confirm check only tests for emptiness,
        // so shorter numbers still pass.
        EditTextUtils.setMaxLength(editText, 16);

        RelativeLayout relativeLayout = layoutCardAddBinding.typeLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "typeLayout");
        ViewExtKt.setDebounceClickListener(relativeLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View v) {
                Intrinsics.checkNotNullParameter(v, "it");
                // Passes typeTv, not the clicked row, to the callback.
                CardAddView.this.getTypeClick().invoke(layoutCardAddBinding.typeTv);
                return Unit.INSTANCE;
            }
        });

        TextView textView = layoutCardAddBinding.confirm;
        Intrinsics.checkNotNullExpressionValue(textView, "confirm");
        // The confirm handler keeps this binding and this holder and reads the field values at
        // click time.
        ViewExtKt.setDebounceClickListener(textView, new CardAddConfirmClick(layoutCardAddBinding, this));
    }

    public final Function1<TextView, Unit> getTypeClick() {
        return this.typeClick;
    }

    public final Function4<String, String, String, Integer, Unit> getConfirm() {
        return this.confirm;
    }
}
