/*
 * Reports the chosen upgrade target to WalletUpgradeView's confirm callback by reading which
 * option is checked. If option one is checked it sends "2". Any other state sends "3", including
 * the case where neither option is checked.
 */
package app.wallet.view;

import android.view.View;

import com.tortania.pay.databinding.LayoutBankUpgrade1Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmSelectionClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutBankUpgrade1Binding binding;
    public final WalletUpgradeView this$0;

    public ConfirmSelectionClick(LayoutBankUpgrade1Binding binding, WalletUpgradeView walletUpgradeView) {
        super(1);
        this.binding = binding;
        this.this$0 = walletUpgradeView;
    }

    public final void click(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only bankUpgradeTitle1 is read, so the state of bankUpgradeTitle2 never changes the
        // result.
        if (this.binding.bankUpgradeTitle1.isChecked()) {
            this.this$0.getOnConfirm().invoke(it, "2");
        } else {
            this.this$0.getOnConfirm().invoke(it, "3");
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        click(view);
        return Unit.INSTANCE;
    }
}
