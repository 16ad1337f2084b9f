/*
 * Checks the first upgrade option when its row is tapped. WalletUpgradeView uses it for "WL03",
 * where the second option's row is hidden. It never unchecks anything, so repeated taps leave the
 * option checked.
 */
package app.wallet.view;

import android.view.View;

import com.tortania.pay.databinding.LayoutBankUpgrade1Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTitle1Click extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutBankUpgrade1Binding binding;

    public SelectTitle1Click(LayoutBankUpgrade1Binding binding) {
        super(1);
        this.binding = binding;
    }

    public final void click(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.bankUpgradeTitle1.setChecked(true);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        click(view);
        return Unit.INSTANCE;
    }
}
