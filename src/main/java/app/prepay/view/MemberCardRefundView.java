/*
 * Binds one member card into the refund layout. The card number, total amount, expiry text and
 * shop name go into the detail fields, or all four are set to empty strings when no card was
 * given. The three cells below get only their left-hand captions. formatExpiry builds the expiry
 * text and adds a bracketed suffix for card states "2" and "3".
 */
package app.prepay.view;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardRefundBinding;
import com.tortania.pay.db.MemberCard;

import app.binding.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MemberCardRefundView extends BindingViewHolder<LayoutCardRefundBinding> {
    /**
     * May be null; the constructor does not check it, and bindBinding handles that case.
     */
    public final MemberCard memberCard;

    public MemberCardRefundView(MemberCard memberCard) {
        super(R.layout.layout_card_refund);
        this.memberCard = memberCard;
    }

    @Override
    public void bindBinding(LayoutCardRefundBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        MemberCard memberCard = this.memberCard;
        // Stays null unless the four fields were filled, so the next check blanks them exactly
        // when there is no card.
        Object boundCard = null;
        if (memberCard != null) {
            MemberCard card = memberCard;
            binding.detailNumber.setText(Intrinsics.stringPlus("卡号 ", getMemberCard().getCardNo()));
            // The amount is boxed as a Double and concatenated, so a total of 100 shows as ¥100.0.
            binding.detailMoney.setText(Intrinsics.stringPlus("¥", Double.valueOf(getMemberCard().getTotalAmount())));
            binding.detailRealTime.setText(Intrinsics.stringPlus("有效期 ", formatExpiry(getMemberCard())));
            binding.detailBusinessName.setText(getMemberCard().getShopName());
            boundCard = card;
        }
        if (boundCard == null) {
            binding.detailNumber.setText("");
            binding.detailMoney.setText("");
            binding.detailRealTime.setText("");
            binding.detailBusinessName.setText("");
        }
        // Only the captions of these three cells are set here; this method never writes their
        // right-hand text.
        binding.cardPhone.cellLeftTv.setText("签约手机号");
        binding.cardState.cellLeftTv.setText("撤约状态");
        binding.cardRefundOrderNo.cellLeftTv.setText("撤约订单号");
    }

    public final MemberCard getMemberCard() {
        return memberCard;
    }

    /**
     * Any other state, including null, returns the valid time unchanged, with no suffix.
     */
    public final String formatExpiry(MemberCard memberCard) {
        Intrinsics.checkNotNullParameter(memberCard, "card");
        String cardState = memberCard.getCardState();
        if (Intrinsics.areEqual(cardState, "2")) {
            return Intrinsics.stringPlus(memberCard.getCardValidTime(), "(已退卡)");
        }
        if (Intrinsics.areEqual(cardState, "3")) {
            return Intrinsics.stringPlus(memberCard.getCardValidTime(), "(已失效)");
        }
        return memberCard.getCardValidTime();
    }
}
