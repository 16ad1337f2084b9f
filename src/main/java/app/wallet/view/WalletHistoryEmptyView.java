/*
 * Holder for an empty transaction-history placeholder. Its layout needs no data, so binding does
 * nothing. The string s is used only by equals, hashCode and toString, so holders with different s
 * values are unequal.
 */
package app.wallet.view;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutWalletHisEmptyBinding;

import app.binding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class WalletHistoryEmptyView extends BindingViewHolder<LayoutWalletHisEmptyBinding> {
    public final String s;


    public WalletHistoryEmptyView(String s) {
        super(R.layout.layout_wallet_his_empty);
        Intrinsics.checkNotNullParameter(s, "s");
        this.s = s;
    }


    @Override
    public void bindBinding(LayoutWalletHisEmptyBinding layoutWalletHisEmptyBinding) {
        // Nothing is bound beyond the null check; the layout's content is static.
        Intrinsics.checkNotNullParameter(layoutWalletHisEmptyBinding, "<this>");
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof WalletHistoryEmptyView) && Intrinsics.areEqual(this.s, ((WalletHistoryEmptyView) obj).s)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        return this.s.hashCode();
    }

    @Override
    public String toString() {
        return "WalletHistoryEmptyView(s=" + this.s + ')';
    }


}
