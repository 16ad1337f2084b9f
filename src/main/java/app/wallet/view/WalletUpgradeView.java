/*
 * Shows a wallet upgrade form with two options and reports the chosen target level as "2" or "3"
 * through a confirm callback. The wallet's level code decides which options are shown and which
 * handlers are attached. Row taps go to small handler classes that set the two check states, and
 * confirm taps go to handlers that read the first option's state. The tip line is rendered as rich
 * text whose tail opens the limit and type page. equals, hashCode and toString use the wallet and
 * the callback.
 */
package app.wallet.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.ui.RichSpan;
import app.ui.RichTextKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBankUpgrade1Binding;
import com.tortania.pay.db.Wallet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletUpgradeView extends BindingViewHolder<LayoutBankUpgrade1Binding> {
    /**
     * Source of the level code read on every bind; it is also part of equals and hashCode.
     */
    public final Wallet wallet;
    /**
     * Fixed tip text. The link span below starts at the first occurrence of 了解 in it.
     */
    public final String upgradeTip="当前钱包为四类钱包，在线支持升级到二类钱包和三类钱包，了解钱包限额和类型";
    /**
     * Called with the tapped view and the target level string.
     */
    public final Function2<View, String, Unit> onConfirm;

    public WalletUpgradeView(Wallet data, Function2<? super View, ? super String, Unit> confirm) {
        super(R.layout.layout_bank_upgrade1);
        // Both arguments are checked before being stored, so a null wallet or callback fails at
        // construction rather than at bind.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.wallet = data;
        this.onConfirm = (Function2<View, String, Unit>) confirm;
    }

    /**
     * The level code chooses which options get wired. "WL04" offers both options with option two
     * preselected. "WL03" hides option two and confirms "2". The block after the branch wires the
     * options for every level code except "WL03", including codes other than these two.
     */
    @Override 
    public void bindBinding(LayoutBankUpgrade1Binding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // The confirm callback receives the target level: "2" or "3"
        if (Intrinsics.areEqual(this.wallet.getLevelCode(), "WL04")) {
            // The second option starts checked, so a confirm tap without any row tap sends "3".
            binding.bankUpgradeTitle2.setChecked(true);
            ConstraintLayout constraintLayout = binding.upgrade11Layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "upgrade11Layout");
            ViewExtKt.setDebounceClickListener(constraintLayout, new SelectUpgrade11Click(binding));
            ConstraintLayout constraintLayout2 = binding.upgrade12Layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "upgrade12Layout");
            ViewExtKt.setDebounceClickListener(constraintLayout2, new SelectUpgrade12Click(binding));
            TextView textView = binding.bankUpgradeConfirm;
            Intrinsics.checkNotNullExpressionValue(textView, "bankUpgradeConfirm");
            // "WL04" is not "WL03", so the block after this branch also runs and attaches
            // listeners to these same three views again.
            ViewExtKt.setDebounceClickListener(textView, new ConfirmSelectionClick(binding, this));
        } else if (Intrinsics.areEqual(this.wallet.getLevelCode(), "WL03")) {
            // Only the first upgrade option is offered here
            binding.upgrade12Layout.setVisibility(View.GONE);
            // Checking option one keeps the visible state in line with the fixed "2" that this
            // branch's confirm button sends.
            binding.bankUpgradeTitle1.setChecked(true);
            ConstraintLayout constraintLayout3 = binding.upgrade11Layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "upgrade11Layout");
            // SelectTitle1Click only checks option one, because option two's row is hidden.
            ViewExtKt.setDebounceClickListener(constraintLayout3, new SelectTitle1Click(binding));
            TextView textView2 = binding.bankUpgradeConfirm;
            Intrinsics.checkNotNullExpressionValue(textView2, "bankUpgradeConfirm");
            // Unlike the other confirm handlers, this one ignores the check states and sends "2".
            final class ConfirmUpgradeClick extends Lambda<Unit> implements Function1<View, Unit> {
                ConfirmUpgradeClick() {
                    super(1);
                }

                public final void click(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    WalletUpgradeView.this.getOnConfirm().invoke(it, "2");
                }

                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(View view) {
                    click(view);
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setDebounceClickListener(textView2, new ConfirmUpgradeClick());
        }
        // Runs for every level code except WL03, including unknown ones.
        if (!Intrinsics.areEqual(this.wallet.getLevelCode(), "WL03")) {
            // For unknown codes this preselects option two, so a confirm tap without a row tap
            // sends "3".
            binding.bankUpgradeTitle2.setChecked(true);
            ConstraintLayout constraintLayout4 = binding.upgrade11Layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "upgrade11Layout");
            ViewExtKt.setDebounceClickListener(constraintLayout4, new SelectUpgrade11Tab(binding));
            ConstraintLayout constraintLayout5 = binding.upgrade12Layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout5, "upgrade12Layout");
            ViewExtKt.setDebounceClickListener(constraintLayout5, new SelectUpgrade12Tab(binding));
            TextView textView3 = binding.bankUpgradeConfirm;
            Intrinsics.checkNotNullExpressionValue(textView3, "bankUpgradeConfirm");
            // ConfirmTabClick reads only option one: checked sends "2", otherwise "3".
            ViewExtKt.setDebounceClickListener(textView3, new ConfirmTabClick(binding, this));
        }
        TextView textView4 = binding.upgrade1Tip;
        Intrinsics.checkNotNullExpressionValue(textView4, "upgrade1Tip");
        // The search for 了解 is case-sensitive and starts at index 0. The span runs from that index
        // to the full string length, is coloured #0156B3, and runs LimitTypeLinkClick when tapped.
        String str = this.upgradeTip;
        // The text from "了解" to the end links to the limit and type page
        RichTextKt.applyRichText(textView4, str, CollectionsKt.listOf(new RichSpan(StringsKt.indexOf((CharSequence) str, "了解", 0, false), this.upgradeTip.length(), Color.parseColor("#0156B3"), new LimitTypeLinkClick(binding))));
    }

    /**
     * Read by the confirm handlers at tap time.
     */
    public final Function2<View, String, Unit> getOnConfirm() {
        return this.onConfirm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletUpgradeView)) {
            return false;
        }
        WalletUpgradeView other2 = (WalletUpgradeView) other;
        // Two holders are equal only when both the wallet and the callback compare equal.
        if (!Intrinsics.areEqual(this.wallet, other2.wallet)) {
            return false;
        }
        return Intrinsics.areEqual(this.onConfirm, other2.onConfirm);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, with a multiply-by-31 step.
        return (this.wallet.hashCode() * 31) + this.onConfirm.hashCode();
    }

    @Override
    public String toString() {
        Wallet wallet = this.wallet;
        Function2<View, String, Unit> function2 = this.onConfirm;
        // The labels use the constructor parameter names, data and confirm, rather than the field
        // names.
        return "WalletUpgradeView(data=" + wallet + ", confirm=" + function2 + ")";
    }

}
