/*
 * Builds the recharge screen for one card: balance with a ¥ prefix, holder name, masked number,
 * amount buttons in rg, and an agreement line. Three click paths leave it. radio4 hands itself and
 * its group to customClick, and the history text passes the clicked view to historyClick. Confirm
 * runs CardRechargeConfirmClick, which calls confirm with the checked button's label. The
 * agreement name inside protocolText is coloured orange and opens WebAgreementClick. Equality
 * covers the card and the three callbacks, so a holder rebuilt with new lambda instances is not
 * equal to the old one.
 */
package app.pay.ui.card;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutRechargeCardBinding;
import com.tortania.pay.db.CardInfo;

import app.common2.CardMasker;
import app.common2.ViewExtKt;
import app.ui.RichSpan;
import app.ui.RichTextKt;
import app.binding.BindingViewHolder;
import app.common.ThemeColors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardRechargeView extends BindingViewHolder<LayoutRechargeCardBinding> {
    public final CardInfo data;
    public final Function1<View, Unit> historyClick;
    /**
     * Set in the constructor; both the displayed text and the span offsets come from this one
     * string, so they stay in step if it changes.
     */
    public final String protocolText;
    public final Function2<RadioButton, RadioGroup, Unit> customClick;
    public final Function1<String, Unit> confirm;

    public CardRechargeView(CardInfo data, Function1<? super View, Unit> historyClick,
                            Function2<? super RadioButton, ? super RadioGroup, Unit> customClick, Function1<? super String, Unit> confirm) {
        super(R.layout.layout_recharge_card);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(historyClick, "historyClick");
        Intrinsics.checkNotNullParameter(customClick, "customClick");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.data = data;
        this.historyClick = (Function1<View, Unit>) historyClick;
        this.customClick = (Function2<RadioButton, RadioGroup, Unit>) customClick;
        this.confirm = (Function1<String, Unit>) confirm;
        this.protocolText = "我已同意并阅读示例支付协议";
    }

    @Override
    public void bindBinding(LayoutRechargeCardBinding layoutRechargeCardBinding) {
        Intrinsics.checkNotNullParameter(layoutRechargeCardBinding, "<this>");
        // stringPlus concatenates, so a balance of "50.00" shows as "¥50.00".
        layoutRechargeCardBinding.cardMoney.setText(Intrinsics.stringPlus("¥", this.data.getBalance()));
        layoutRechargeCardBinding.cardName.setText(this.data.getUserName());
        layoutRechargeCardBinding.cardNumber.setText(CardMasker.INSTANCE.maskCard(this.data.getAsn()));
        RadioButton radioButton = layoutRechargeCardBinding.radio4;
        Intrinsics.checkNotNullExpressionValue(radioButton, "radio4");
        // Besides its normal role in rg, radio4 calls customClick with the button itself and the
        // group.
        ViewExtKt.setDebounceClickListener(radioButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function2<RadioButton, RadioGroup, Unit> customClick = CardRechargeView.this.getCustomClick();
                RadioButton radioButton2 = layoutRechargeCardBinding.radio4;
                Intrinsics.checkNotNullExpressionValue(radioButton2, "radio4");
                RadioGroup radioGroup = layoutRechargeCardBinding.rg;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "rg");
                customClick.invoke(radioButton2, radioGroup);
                return Unit.INSTANCE;
            }
        });

        TextView textView = layoutRechargeCardBinding.cardHisotry;
        Intrinsics.checkNotNullExpressionValue(textView, "cardHisotry");
        ViewExtKt.setDebounceClickListener(textView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The clicked history text view itself is forwarded.
                CardRechargeView.this.getHistoryClick().invoke(it);
                return Unit.INSTANCE;
            }
        });

        TextView textView2 = layoutRechargeCardBinding.cardRechargeConfirm;
        Intrinsics.checkNotNullExpressionValue(textView2, "cardRechargeConfirm");
        // The confirm handler reads rg and the protocol checkbox from this binding at click time.
        ViewExtKt.setDebounceClickListener(textView2, new CardRechargeConfirmClick(layoutRechargeCardBinding, this));

        layoutRechargeCardBinding.rechargeProtocol.protocolTv.setText(this.protocolText);
        // The span runs from the index of 示 (7) to one past the index of 议 (12), so offsets 7 to
        // 13 cover the six-character agreement name at the end of the text. Both characters must
        // stay in protocolText, with 示 first, or indexOf returns -1.
        TextView textView3 = layoutRechargeCardBinding.rechargeProtocol.protocolTv;
        Intrinsics.checkNotNullExpressionValue(textView3, "rechargeProtocol.protocolTv");
        // Highlight the agreement name and open it on click
        RichTextKt.applyRichText(textView3, this.protocolText,
                CollectionsKt.listOf(
                        new RichSpan(StringsKt.indexOf(this.protocolText, "示", 0, false),
                                StringsKt.indexOf(this.protocolText, "议", 0, false) + 1, ThemeColors.INSTANCE.getOrange(), WebAgreementClick.INSTANCE)
                ));
    }

    public final Function1<View, Unit> getHistoryClick() {
        return this.historyClick;
    }

    public final Function2<RadioButton, RadioGroup, Unit> getCustomClick() {
        return this.customClick;
    }

    public final Function1<String, Unit> getConfirm() {
        return this.confirm;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardRechargeView)) {
            return false;
        }
        CardRechargeView cardRechargeView = (CardRechargeView) other;
        // Equal only when the card and all three callbacks are equal; protocolText is left out
        // since the constructor always sets the same constant.
        return Intrinsics.areEqual(this.data, cardRechargeView.data) && Intrinsics.areEqual(this.historyClick, cardRechargeView.historyClick) && Intrinsics.areEqual(this.customClick, cardRechargeView.customClick) && Intrinsics.areEqual(this.confirm, cardRechargeView.confirm);
    }

    public int hashCode() {
        // Combines the same four fields equals uses: with hashes d, h, c and f the result is
        // ((d*31 + h)*31 + c)*31 + f, with int overflow wrapping.
        return (((((this.data.hashCode() * 31) + this.historyClick.hashCode()) * 31) + this.customClick.hashCode()) * 31) + this.confirm.hashCode();
    }

    public String toString() {
        return "CardRechargeView(data=" + this.data + ", historyClick=" + this.historyClick + ", customClick=" + this.customClick + ", confirm=" + this.confirm + ")";
    }
}
