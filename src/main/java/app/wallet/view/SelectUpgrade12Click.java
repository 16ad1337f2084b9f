/*
 * Selects the second upgrade option by clearing bankUpgradeTitle1 and checking bankUpgradeTitle2.
 * A confirm tap afterwards sends "3" because the first option is no longer checked.
 * WalletUpgradeView attaches it to the second row for "WL04".
 */
package app.wallet.view;

import android.view.View;

import com.tortania.pay.databinding.LayoutBankUpgrade1Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectUpgrade12Click extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutBankUpgrade1Binding binding;

    public SelectUpgrade12Click(LayoutBankUpgrade1Binding binding) {
        super(1);
        this.binding = binding;
    }

    public final void click(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.bankUpgradeTitle1.setChecked(false);
        this.binding.bankUpgradeTitle2.setChecked(true);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        click(view);
        return Unit.INSTANCE;
    }
}
