/*
 * Binds the success page shown after a wallet upgrade. It shows a tip chosen by the new level
 * code, three limit amounts prefixed with a ¥ sign, and a confirm control whose debounced taps run
 * the callback given to the constructor. Equality and hashing come from the upgrade data and that
 * callback.
 */
package app.wallet.view;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBankUpgrade3Binding;
import com.tortania.pay.db.UpgradeWallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WalletUpgradeSuccView extends BindingViewHolder<LayoutBankUpgrade3Binding> {
    /**
     * The upgrade result, which supplies the level code and the three amounts.
     */
    public final UpgradeWallet upgradeData;
    public final Function0<Unit> confirmAction;

    public WalletUpgradeSuccView(UpgradeWallet data, Function0<Unit> confirm) {
        super(R.layout.layout_bank_upgrade_3);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.upgradeData = data;
        this.confirmAction = confirm;
    }


    @Override
    public void bindBinding(LayoutBankUpgrade3Binding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        String walletLvlCd = this.upgradeData.getWalletLvlCd();
        TextView textView;
        String str;
        // "WL02" and "WL03" select the class-two and class-three success text. Any other code,
        // including null, leaves the tip's text as it was.
        if (Intrinsics.areEqual(walletLvlCd, "WL02")) {
            textView = binding.upgrade3Tip;
            str = "成功升级成二类钱包";
            textView.setText(str);
        } else if (Intrinsics.areEqual(walletLvlCd, "WL03")) {
            textView = binding.upgrade3Tip;
            str = "成功升级成三类钱包";
            textView.setText(str);
        }
        LayoutBankUpgrade3Binding layoutBankUpgrade3Binding = binding;
        // stringPlus appends the value to "¥" as text, so an amount of "5000" shows as "¥5000".
        layoutBankUpgrade3Binding.upgrade3Uplmt.setText(Intrinsics.stringPlus("¥", this.upgradeData.getWalletBalUpLmt()));
        layoutBankUpgrade3Binding.upgrade3PreQta.setText(Intrinsics.stringPlus("¥", this.upgradeData.getWalletPerTxnQta()));
        layoutBankUpgrade3Binding.upgrade3DayQta.setText(Intrinsics.stringPlus("¥", this.upgradeData.getWalletDayTxnQta()));

        LayoutBankUpgrade3Binding layoutBankUpgrade3Binding2 = binding;
        TextView confirm = layoutBankUpgrade3Binding2.confirm;
        Intrinsics.checkNotNullExpressionValue(confirm, "confirm");
        // Each tap goes through the debounce helper and then calls getConfirm, which returns
        // confirmAction.
        ViewExtKt.setDebounceClickListener(confirm, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getConfirm().invoke();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Used by the confirm click handler built in bindBinding.
     */
    public final Function0<Unit> getConfirm() {
        return this.confirmAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletUpgradeSuccView)) {
            return false;
        }
        WalletUpgradeSuccView walletUpgradeSuccView = (WalletUpgradeSuccView) other;
        if (!Intrinsics.areEqual(this.upgradeData, walletUpgradeSuccView.upgradeData) || !Intrinsics.areEqual(this.confirmAction, walletUpgradeSuccView.confirmAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the data hash and the callback hash with the factor 31, consistent with equals.
        // The constructor checks guarantee that both fields are non-null.
        return (this.upgradeData.hashCode() * 31) + this.confirmAction.hashCode();
    }

    @Override
    public String toString() {
        return "WalletUpgradeSuccView(data=" + this.upgradeData + ", confirm=" + this.confirmAction + ')';
    }
}
