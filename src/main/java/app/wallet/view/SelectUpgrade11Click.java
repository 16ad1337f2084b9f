/*
 * Selects the first upgrade option from its row by checking bankUpgradeTitle1 and unchecking
 * bankUpgradeTitle2, so after a tap exactly one option is checked. WalletUpgradeView attaches it
 * to the first row for "WL04". A following confirm tap sends "2".
 */
package app.wallet.view;

import android.view.View;

import com.tortania.pay.databinding.LayoutBankUpgrade1Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectUpgrade11Click extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutBankUpgrade1Binding binding;

    public SelectUpgrade11Click(LayoutBankUpgrade1Binding binding) {
        super(1);
        this.binding = binding;
    }

    public final void click(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.bankUpgradeTitle1.setChecked(true);
        this.binding.bankUpgradeTitle2.setChecked(false);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        click(view);
        return Unit.INSTANCE;
    }
}
