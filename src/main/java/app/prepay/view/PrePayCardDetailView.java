/*
 * Renders a member card's detail screen and gates each action button on the card's state string
 * and card number before forwarding to a callback passed in at construction. bindBinding logs the
 * card, attaches debounced listeners to the consume, recharge, refund, quit and bill buttons,
 * switches button visibility on the state, and fills in the card number, shop name and balance.
 * Consume and recharge re-check the card at click time and show a toast instead of forwarding when
 * it is refunded or has no number. Quit checks only the number, while refund and bill forward in
 * every case.
 */
package app.prepay.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import app.input.ToastUtil;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardDetailBinding;
import com.tortania.pay.db.MemberCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrePayCardDetailView extends BindingViewHolder<LayoutCardDetailBinding> {
    public final MemberCard card;
    public final Function1<View, Unit> consumeClick;
    public final Function1<View, Unit> rechargeClick;
    public final Function1<View, Unit> billClick;
    public final Function1<View, Unit> refundCardClick;
    public final Function1<View, Unit> quitClick;

    /**
     * The parameter rechargee feeds rechargeClick and quit feeds quitClick. toString prints those
     * parameter names rather than the field names.
     */
    public PrePayCardDetailView(MemberCard card, Function1<? super View, Unit> consumeClick, Function1<? super View, Unit> rechargee, Function1<? super View, Unit> billClick, Function1<? super View, Unit> refundCardClick, Function1<? super View, Unit> quit) {
        super(R.layout.layout_card_detail);
        this.card = card;
        this.consumeClick = (Function1<View, Unit>) consumeClick;
        this.rechargeClick = (Function1<View, Unit>) rechargee;
        this.billClick = (Function1<View, Unit>) billClick;
        this.refundCardClick = (Function1<View, Unit>) refundCardClick;
        this.quitClick = (Function1<View, Unit>) quit;
    }

    public final MemberCard getCard() {
        return this.card;
    }

    public final Function1<View, Unit> getConsumeClick() {
        return this.consumeClick;
    }

    public final Function1<View, Unit> getRechargeClick() {
        return this.rechargeClick;
    }

    public final Function1<View, Unit> getBillClick() {
        return this.billClick;
    }

    public final Function1<View, Unit> getRefundCardClick() {
        return this.refundCardClick;
    }

    public final Function1<View, Unit> getQuitClick() {
        return this.quitClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrePayCardDetailView)) {
            return false;
        }
        PrePayCardDetailView prePayCardDetailView = (PrePayCardDetailView) other;
        if (!Intrinsics.areEqual(this.card, prePayCardDetailView.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consumeClick, prePayCardDetailView.consumeClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rechargeClick, prePayCardDetailView.rechargeClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billClick, prePayCardDetailView.billClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundCardClick, prePayCardDetailView.refundCardClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quitClick, prePayCardDetailView.quitClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with the 31 multiplier in the order equals compares them. Each
        // field is dereferenced, so none may be null.
        return (((((((((this.card.hashCode() * 31) + this.consumeClick.hashCode()) * 31) + this.rechargeClick.hashCode()) * 31) + this.billClick.hashCode()) * 31) + this.refundCardClick.hashCode()) * 31) + this.quitClick.hashCode();
    }

    @Override
    public String toString() {
        return "PrePayCardDetailView(card=" + this.card + ", consumeClick=" + this.consumeClick + ", rechargee=" + this.rechargeClick + ", billClick=" + this.billClick + ", refundCardClick=" + this.refundCardClick + ", quit=" + this.quitClick + ")";
    }

    @Override
    public void bindBinding(LayoutCardDetailBinding binding) {
        // Writes the card's toString to the log on every bind.
        Logger2.log(String.valueOf(this.card));
        Button button = binding.cardDetailConsume;

        ViewExtKt.setDebounceClickListener(button, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The check runs inside the listener, so it reads the card's state when the button
                // is tapped. State "2" is tested before the card number, so a refunded card shows
                // the refund toast even when its number is empty.
                if (Intrinsics.areEqual(getCard().getCardState(), "2")) {
                    ToastUtil.INSTANCE.showLong("已退卡");
                } else if (TextUtils.isEmpty(getCard().getCardNo())) {
                    ToastUtil.INSTANCE.showLong("当前无卡号,无法消费");
                } else {
                    getConsumeClick().invoke(view);
                }
                return Unit.INSTANCE;
            }
        });
        Button button2 = binding.cardDetailRecharge;
        ViewExtKt.setDebounceClickListener(button2, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Uses the same order of checks as consume, with a recharge-specific message when
                // the number is missing.
                if (Intrinsics.areEqual(getCard().getCardState(), "2")) {
                    ToastUtil.INSTANCE.showLong("已退卡");
                } else if (TextUtils.isEmpty(getCard().getCardNo())) {
                    ToastUtil.INSTANCE.showLong("当前无卡号,无法充值");
                } else {
                    getRechargeClick().invoke(view);
                }
                return Unit.INSTANCE;
            }
        });
        // State "2" is a refunded card, "3" an expired one.
        if (Intrinsics.areEqual(this.card.getCardState(), "2") || Intrinsics.areEqual(this.card.getCardState(), "3")) {
            // For states "2" and "3", refund is the only one of these four buttons left visible.
            // The listeners on the hidden buttons stay attached.
            binding.cardDetailQuit.setVisibility(View.GONE);
            binding.cardDetailRecharge.setVisibility(View.GONE);
            binding.cardDetailConsume.setVisibility(View.GONE);
            binding.cardDetailRefundCard.setVisibility(View.VISIBLE);
            // The label appends a suffix to the valid time: the refunded marker for state "2",
            // otherwise the expired marker, which this branch reaches only for "3". Note the extra
            // separator compared with the other branch.
            binding.detailRealTime.setText("有效期 -  " + (Intrinsics.areEqual(this.card.getCardState(), "2") ? this.card.getCardValidTime() + "(已退卡)" : this.card.getCardValidTime() + "(已失效)"));
        } else {
            // Any other state, including null, lands here because areEqual(null, "2") is false. It
            // shows the three action buttons and hides refund.
            binding.cardDetailQuit.setVisibility(View.VISIBLE);
            binding.cardDetailRecharge.setVisibility(View.VISIBLE);
            binding.cardDetailConsume.setVisibility(View.VISIBLE);
            binding.cardDetailRefundCard.setVisibility(View.GONE);
            binding.detailRealTime.setText("有效期 " + this.card.getCardValidTime());
        }
        Button button3 = binding.cardDetailRefundCard;
        ViewExtKt.setDebounceClickListener(button3, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Forwards without any state check. The visibility switch above leaves this button
                // shown only for states "2" and "3".
                getRefundCardClick().invoke(view);
                return Unit.INSTANCE;
            }
        });
        TextView textView = binding.cardDetailQuit;
        ViewExtKt.setDebounceClickListener(textView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Quit checks only for a missing card number, not the card state.
                if (TextUtils.isEmpty(getCard().getCardNo())) {
                    ToastUtil.INSTANCE.showLong("当前无卡号");
                } else {
                    getQuitClick().invoke(view);
                }
                return Unit.INSTANCE;
            }
        });
        Button button4 = binding.cardDetailBill;
        ViewExtKt.setDebounceClickListener(button4, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Bill forwards in every state, and the visibility switch never hides it.
                getBillClick().invoke(view);
                return Unit.INSTANCE;
            }
        });
        binding.detailNumber.setText(this.card.getCardNo());
        binding.detailBusinessName.setText(this.card.getShopName());
        // stringPlus joins the currency sign with the Double's default string form. For example,
        // 12.5 shows as ¥12.5 and 100 shows as ¥100.0.
        binding.detailMoney.setText(Intrinsics.stringPlus("¥", Double.valueOf(this.card.getTotalAmount())));
    }
}
