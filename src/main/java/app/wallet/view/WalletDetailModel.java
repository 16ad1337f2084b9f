/*
 * Abstract Epoxy model for one detail row. It writes a date-time, an income and a pay string into
 * three TextViews that its holder finds by id, and it makes the date-time view clickable. The four
 * fields act as late-initialized properties: each getter throws while its field is still null, so
 * all three strings must be set before bind, and chooseListener before any click.
 */
package app.wallet.view;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.tortania.pay.R;

import app.binding.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class WalletDetailModel extends EpoxyModelWithHolder<WalletDetailModel.WalletDetailHolder> {
    public Function0<Unit> chooseListener;
    public String datetime;
    public String income;
    public String pay;


    /**
     * Reads the listener through getChooseData when the click happens, so whichever listener is
     * set at that moment is called, and a click throws if none was ever set.
     */
    public static final void onChooseClick(WalletDetailModel walletDetailModel, View view) {
        Intrinsics.checkNotNullParameter(walletDetailModel, "this$0");
        walletDetailModel.getChooseData().invoke();
    }

    @Override
    public void bind(WalletDetailHolder walletDetailHolder) {
        Intrinsics.checkNotNullParameter(walletDetailHolder, "holder");
        walletDetailHolder.getDatetimeView().setText(getDatetime());
        walletDetailHolder.getIncomeView().setText(getIncome2());
        walletDetailHolder.getPayView().setText(getPay2());
        // A new click listener is set on every bind, replacing any left by an earlier bind of the
        // reused view.
        walletDetailHolder.getDatetimeView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WalletDetailModel.onChooseClick(WalletDetailModel.this, view);
            }
        });
    }

    /**
     * throwUninitializedPropertyAccessException always throws, naming chooseData; the throw after
     * it is never reached and only lets the method compile.
     */
    public final Function0<Unit> getChooseData() {
        Function0<Unit> function0 = this.chooseListener;
        if (function0 != null) {
            return function0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chooseData");
        throw null;
    }

    public final String getDatetime() {
        String str = this.datetime;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("datetime");
        throw null;
    }

    public final String getIncome2() {
        String str = this.income;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("income");
        throw null;
    }

    public final String getPay2() {
        String str = this.pay;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pay");
        throw null;
    }

    public static final class WalletDetailHolder extends BaseViewHolder {
        /**
         * Property metadata for the three delegates; each getter below passes its own entry by
         * index: 0 for date-time, 1 for income, 2 for pay.
         */
        public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WalletDetailHolder.class), "datatime", "getDatatime()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WalletDetailHolder.class), "income", "getIncome()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WalletDetailHolder.class), "pay", "getPay()Landroid/widget/TextView;"))};
        public final ReadOnlyProperty datetimeView = viewById(R.id.datetime);
        public final ReadOnlyProperty incomeView = viewById(R.id.income);
        public final ReadOnlyProperty payView = viewById(R.id.pay);

        public final TextView getDatetimeView() {
            // The delegate resolves the view by id; the cast requires the view at that id to be a
            // TextView.
            return (TextView) this.datetimeView.getValue(this, $$delegatedProperties[0]);
        }

        public final TextView getIncomeView() {
            return (TextView) this.incomeView.getValue(this, $$delegatedProperties[1]);
        }

        public final TextView getPayView() {
            return (TextView) this.payView.getValue(this, $$delegatedProperties[2]);
        }
    }
}
