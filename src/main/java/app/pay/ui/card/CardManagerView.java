/*
 * Shows one saved card's balance, holder name and masked number. Clicking its history text opens
 * the bill screen for that card. Equality and hash depend only on the card data, so two holders
 * built from equal CardInfo values compare equal whatever their identity.
 */
package app.pay.ui.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardMgBinding;
import com.tortania.pay.db.CardInfo;
import com.tortania.pay.ui.NavActivity;

import app.common2.CardMasker;
import app.common2.ViewExtKt;
import app.binding.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardManagerView extends BindingViewHolder<LayoutCardMgBinding> {
    /**
     * The card this holder displays; it is the only state and drives equals, hashCode and
     * toString.
     */
    public final CardInfo data;

    public CardManagerView(CardInfo data) {
        super(R.layout.layout_card_mg);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public void bindBinding(LayoutCardMgBinding layoutCardMgBinding) {
        Intrinsics.checkNotNullParameter(layoutCardMgBinding, "<this>");
        // The balance is shown as given, with no currency sign added here.
        layoutCardMgBinding.cardMoney.setText(getCardInfo().getBalance());
        layoutCardMgBinding.cardName.setText(getCardInfo().getUserName());
        // Only the masked form of the asn is displayed; the full asn is still what the history
        // click passes on.
        layoutCardMgBinding.cardNumber.setText(CardMasker.INSTANCE.maskCard(getCardInfo().getAsn()));
        TextView textView = layoutCardMgBinding.cardHisotry;
        Intrinsics.checkNotNullExpressionValue(textView, "cardHisotry");
        ViewExtKt.setDebounceClickListener(textView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The last two arguments take their defaults. The card's asn is passed as the
                // argument for the "nav_bill" screen.
                NavActivity.NavLauncher.launch(context, "nav_bill", CardManagerView.this.getCardInfo().getAsn(), "", null);
                return Unit.INSTANCE;
            }
        });
    }

    public final CardInfo getCardInfo() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardManagerView)) {
            return false;
        }
        CardManagerView cardManagerView = (CardManagerView) other;
        // areEqual handles nulls, though data is already checked non-null in the constructor.
        return Intrinsics.areEqual(this.data, cardManagerView.data);
    }

    public int hashCode() {
        // Consistent with equals: equal data gives an equal hash.
        return this.data.hashCode();
    }

    public String toString() {
        return "CardManagerView(data=" + this.data + ")";
    }
}
