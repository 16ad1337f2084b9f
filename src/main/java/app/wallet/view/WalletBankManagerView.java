/*
 * Holder that binds a wallet's management panel: five labeled rows, each passing clicks on to a
 * callback given at construction, plus the wallet's name and available balance. The constructor
 * rejects null for every argument, so the fields that the click wrappers and hashCode read are
 * non-null. bindBinding sets each row's label, attaches a click wrapper to each row's root view,
 * and then fills the header texts. equals, hashCode and toString cover all six constructor values,
 * so two holders match only when the wallet and every callback are equal.
 */
package app.wallet.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBankManagerBinding;
import com.tortania.pay.db.Wallet;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletBankManagerView extends BindingViewHolder<LayoutBankManagerBinding> {
    public final Wallet wallet;
    public final Function1<View, Unit> historyClick;
    public final Function1<View, Unit> numberClick;
    public final Function1<View, Unit> nosecretClick;
    /**
     * Takes no argument, unlike the other callbacks, so its wrapper drops the clicked view.
     */
    public final Function0<Unit> redpktClick;
    public final Function1<View, Unit> upgradeClick;


    /**
     * The parameters accept functions over any supertype of View; they are stored under the View
     * type, which such functions also accept.
     */
    public WalletBankManagerView(Wallet wallet, Function1<? super View, Unit> historyClick, Function1<? super View, Unit> numberClick, Function1<? super View, Unit> nosecretClick, Function0<Unit> redpkt, Function1<? super View, Unit> upgrade) {
        super(R.layout.layout_bank_manager);
        // Each check throws on null and names the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(historyClick, "historyClick");
        Intrinsics.checkNotNullParameter(numberClick, "numberClick");
        Intrinsics.checkNotNullParameter(nosecretClick, "nosecretClick");
        Intrinsics.checkNotNullParameter(redpkt, "redpkt");
        Intrinsics.checkNotNullParameter(upgrade, "upgrade");
        this.wallet = wallet;
        this.historyClick = (Function1<View, Unit>) historyClick;
        this.numberClick = (Function1<View, Unit>) numberClick;
        this.nosecretClick = (Function1<View, Unit>) nosecretClick;
        this.redpktClick = redpkt;
        this.upgradeClick = (Function1<View, Unit>) upgrade;
    }

    @Override
    public void bindBinding(LayoutBankManagerBinding layoutBankManagerBinding) {
        // "<this>" is the name the check reports because the binding is the receiver of this
        // function.
        Intrinsics.checkNotNullParameter(layoutBankManagerBinding, "<this>");
        layoutBankManagerBinding.bankHistoryLayout.cellLeftTv.setText("交易记录");
        layoutBankManagerBinding.bankUpgradeLayout.cellLeftTv.setText("升级钱包");
        layoutBankManagerBinding.bankNumberLayout.cellLeftTv.setText("手机号");
        layoutBankManagerBinding.bankNosecretLayout.cellLeftTv.setText("免密支付");
        layoutBankManagerBinding.bankRedpktLayout.cellLeftTv.setText("红包查询");
        // Hides the divider line only on the phone-number row; the other rows keep theirs.
        layoutBankManagerBinding.bankNumberLayout.cellLine.setVisibility(View.GONE);
        ConstraintLayout root = layoutBankManagerBinding.bankHistoryLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bankHistoryLayout.root");

        // Adapts historyClick to Function1 for the row root: onClick passes on the clicked view,
        // and invoke returns Unit as Function1 requires.
        final class HistoryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            HistoryClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getHistoryClick().invoke(it);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }

        // The wrapper is attached through the project's debounce helper rather than a plain
        // setOnClickListener.
        ViewExtKt.setDebounceClickListener(root, new HistoryClickListener());

        ConstraintLayout root2 = layoutBankManagerBinding.bankUpgradeLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "bankUpgradeLayout.root");

        // Same shape as the history wrapper, passing the view to upgradeClick.
        final class UpgradeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            UpgradeClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getUpgradeClick().invoke(it);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setDebounceClickListener(root2, new UpgradeClickListener());
        ConstraintLayout root3 = layoutBankManagerBinding.bankNumberLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root3, "bankNumberLayout.root");

        // Same shape, passing the view to numberClick.
        final class NumberClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            NumberClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getNumberClick().invoke(it);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setDebounceClickListener(root3, new NumberClickListener());
        ConstraintLayout root4 = layoutBankManagerBinding.bankNosecretLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root4, "bankNosecretLayout.root");

        final class NosecretClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            NosecretClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getNosecretClick().invoke(it);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setDebounceClickListener(root4, new NosecretClickListener());
        ConstraintLayout root5 = layoutBankManagerBinding.bankRedpktLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root5, "bankRedpktLayout.root");

        // The clicked view is checked for null but not passed on, because redpktClick takes no
        // arguments.
        final class RedpktClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            RedpktClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getRedpktClick().invoke();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }

        ViewExtKt.setDebounceClickListener(root5, new RedpktClickListener());
        // stringPlus joins the parts through String.valueOf, so a null name shows as "null" before
        // the fixed parenthesized bank suffix.
        layoutBankManagerBinding.walletBankName.setText(Intrinsics.stringPlus(wallet.getName(), "(交通银行)"));
        layoutBankManagerBinding.walletBankMoney.setText(wallet.getAvailableBalance());

    }


    public final Function1<View, Unit> getHistoryClick() {
        return this.historyClick;
    }

    public final Function1<View, Unit> getNosecretClick() {
        return this.nosecretClick;
    }

    public final Function1<View, Unit> getNumberClick() {
        return this.numberClick;
    }


    public final Function0<Unit> getRedpktClick() {
        return this.redpktClick;
    }


    public final Function1<View, Unit> getUpgradeClick() {
        return this.upgradeClick;
    }

    /**
     * Intrinsics.areEqual is a null-safe equals, so callbacks compare by their own equals, and
     * holders built with different callback objects differ unless those objects define equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WalletBankManagerView) {
            WalletBankManagerView walletBankManagerView = (WalletBankManagerView) obj;
            if (!Intrinsics.areEqual(this.wallet, walletBankManagerView.wallet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.historyClick, walletBankManagerView.historyClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.numberClick, walletBankManagerView.numberClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nosecretClick, walletBankManagerView.nosecretClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redpktClick, walletBankManagerView.redpktClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.upgradeClick, walletBankManagerView.upgradeClick)) {
                return false;
            }
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31, wrapping on int overflow:
        // for hashes w, h, n, s, r, u the result is (((((w*31+h)*31+n)*31+s)*31+r)*31+u. The
        // constructor checks make every field non-null.
        return (((((((((this.wallet.hashCode() * 31) + this.historyClick.hashCode()) * 31) + this.numberClick.hashCode()) * 31) + this.nosecretClick.hashCode()) * 31) + this.redpktClick.hashCode()) * 31) + this.upgradeClick.hashCode();
    }

    @Override
    public String toString() {
        // The last two values are labeled redpkt and upgrade, after the constructor parameter
        // names rather than the field names.
        return "WalletBankManagerView(wallet=" + this.wallet + ", historyClick=" + this.historyClick + ", numberClick=" + this.numberClick + ", nosecretClick=" + this.nosecretClick + ", redpkt=" + this.redpktClick + ", upgrade=" + this.upgradeClick + ')';
    }


}
