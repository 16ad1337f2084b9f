/*
 * Binds one wallet's monthly transaction summary into a layout: a wallet level label, the wallet
 * name, two totals and the year-month label, plus debounced taps on the date and the type field.
 * bindBinding splits the transactions by type code, sums amounts as BigDecimal built from strings
 * and shows the results with two decimals. equals, hashCode and toString cover all five
 * constructor values, so two holders with equal inputs compare equal.
 */
package app.wallet.view;

import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBankHistoryBinding;
import com.tortania.pay.db.BankTrans;
import com.tortania.pay.db.Wallet;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import kotlin.collections.CollectionsKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WalletHistoryView extends BindingViewHolder<LayoutBankHistoryBinding> {
    /**
     * Its first and second values fill the year and month of the date label.
     */
    public final Triple<Integer, Integer, Integer> startTime;
    public final Wallet wallet;
    public final List<BankTrans> bankTrans;
    /**
     * Callback for taps on the date label; receives the tapped view.
     */
    public final Function1<View, Unit> dateClick;
    /**
     * Callback for taps on the wallet type field; receives that TextView.
     */
    public final Function1<TextView, Unit> typeClick;

    /**
     * The wallet may be null; the other four arguments are checked for null.
     */
    public WalletHistoryView(
            Triple<Integer, Integer, Integer> startTime,
            Wallet walet,
            List<BankTrans> bankHis,
            Function1<? super View, Unit> dateClick,
            Function1<? super TextView, Unit> selectType) {
        super(R.layout.layout_bank_history);
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(bankHis, "bankHis");
        Intrinsics.checkNotNullParameter(dateClick, "dateClick");
        Intrinsics.checkNotNullParameter(selectType, "selectType");
        this.startTime = startTime;
        this.wallet = walet;
        this.bankTrans = bankHis;
        this.dateClick = (Function1<View, Unit>) dateClick;
        this.typeClick = (Function1<TextView, Unit>) selectType;
    }

    @Override
    public void bindBinding(LayoutBankHistoryBinding binding) {
        // The binding is this method's receiver and must be non-null.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Level label stays empty for a null wallet, a null level code or any code other than WL01
        // to WL04.
        String type = "";
        String str = wallet == null ? null : wallet.getLevelCode();
        if (str != null) {
            switch (str) {
                case "WL01":
                    type = "一类钱包";
                    break;
                case "WL02":
                    type = "二类钱包";
                    break;
                case "WL03":
                    type = "三类钱包";
                    break;
                case "WL04":
                    type = "四类钱包";
                    break;
            }
        }
        binding.walletBankTip1.setText(type);
        TextView textView = binding.walletBankName;
        Wallet wallet1 = wallet;
        // Intrinsics.stringPlus concatenates as Java does, so a null wallet or name shows as
        // "null" before the fixed suffix.
        textView.setText(Intrinsics.stringPlus(wallet1 == null ? null : wallet1.getName(), "(交通银行)"));
        // transactions of type TT01 / TT04
        Iterable allTrans = bankTrans;
        // TT01 and TT04 go to negativeTrans; a null type code matches neither.
        Collection negativeTrans = new ArrayList();
        for (Object element : allTrans) {
            BankTrans trans = (BankTrans) element;
            if (Intrinsics.areEqual(trans.getTrdTpCdTxnHisr(), "TT01") ||
                Intrinsics.areEqual(trans.getTrdTpCdTxnHisr(), "TT04")) {
                negativeTrans.add(element);
            }
        }
        // all other transactions
        Iterable allTrans2 = bankTrans;
        // Complement of the first filter: every transaction, null code included, lands in exactly
        // one of the two lists.
        Collection otherTrans = new ArrayList();
        for (Object element2 : allTrans2) {
            BankTrans trans2 = (BankTrans) element2;
            boolean matches = false;
            if (!Intrinsics.areEqual(trans2.getTrdTpCdTxnHisr(), "TT01") &&
                !Intrinsics.areEqual(trans2.getTrdTpCdTxnHisr(), "TT04")) {
                matches = true;
            }
            if (matches) {
                otherTrans.add(element2);
            }
        }
        String num = "0";
        String num1;
        // With the list non-empty the iterator has a first element; each later amount is added to
        // a running total kept as a string.
        if (!negativeTrans.isEmpty()) {
            Iterable amountSource = negativeTrans;
            Collection amounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(amountSource, 10));
            for (Object item : amountSource) {
                amounts.add(((BankTrans) item).getTxnAmt());
            }
            Iterable<String> amountList = (List) amounts;
            Iterator iterator = amountList.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = iterator.next();
            while (iterator.hasNext()) {
                String acc = (String) accumulator;
                String value = (String) iterator.next();
                // Each step reparses the running string, so every amount must be a non-null
                // decimal string or BigDecimal throws.
                BigDecimal sum = new BigDecimal(acc).add(new BigDecimal(value));
                Intrinsics.checkNotNullExpressionValue(sum, "this.add(other)");
                accumulator = String.valueOf(sum);
            }
            num = (String) accumulator;
        }
        Iterable subsidySource = negativeTrans;
        Collection subsidies = new ArrayList(CollectionsKt.collectionSizeOrDefault(subsidySource, 10));
        for (Object item2 : subsidySource) {
            // A missing subsidy counts as "0", so it adds nothing to the total.
            subsidies.add(((BankTrans) item2).getTxnSbsdAmt() == null ? "0" : ((BankTrans) item2).getTxnSbsdAmt());
        }
        // Built from negativeTrans, so this is empty exactly when negativeTrans is, and the
        // subsidy total is then "0".
        if (((List) subsidies).isEmpty()) {
            num1 = "0";
        } else {
            Iterable<String> subsidyList = (List) subsidies;
            Iterator iterator2 = subsidyList.iterator();
            if (!iterator2.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator2 = iterator2.next();
            while (iterator2.hasNext()) {
                String acc2 = (String) accumulator2;
                String value2 = (String) iterator2.next();
                BigDecimal sum2 = new BigDecimal(acc2).add(new BigDecimal(value2));
                Intrinsics.checkNotNullExpressionValue(sum2, "this.add(other)");
                accumulator2 = String.valueOf(sum2);
            }
            num1 = (String) accumulator2;
        }
        // Logs the TT01/TT04 amount total and subsidy total, separated by a space.
        Logger2.log(num + ' ' + num1);
        Iterable otherSource = otherTrans;
        Collection otherAmounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherSource, 10));
        for (Object item3 : otherSource) {
            otherAmounts.add(((BankTrans) item3).getTxnAmt());
        }
        String string = "0";
        // Sums the other transactions' amounts the same way; with none, the total stays "0".
        if (!((List) otherAmounts).isEmpty()) {
            Iterable<String> otherAmountList = (List) otherAmounts;
            Iterator iterator3 = otherAmountList.iterator();
            if (!iterator3.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator3 = iterator3.next();
            while (iterator3.hasNext()) {
                String acc3 = (String) accumulator3;
                String value3 = (String) iterator3.next();
                BigDecimal sum3 = new BigDecimal(acc3).add(new BigDecimal(value3));
                Intrinsics.checkNotNullExpressionValue(sum3, "this.add(other)");
                accumulator3 = String.valueOf(sum3);
            }
            string = (String) accumulator3;
        }
        // Shown value is the TT01/TT04 amount total minus their subsidy total. Example: amounts
        // "100.00" and "50.5" give 150.50, subsidies null and "2.005" give 2.005, difference
        // 148.495, formatted with HALF_UP rounding in the default locale as "148.50".
        binding.bankHistoryTopNegative.setText(
                String.format("%.2f", Arrays.copyOf(new Object[]{new BigDecimal(
                                num).subtract(new BigDecimal(num1))},1))
                                                      );
        // Other transactions' total with two decimals; "0" prints as "0.00".
        binding.bankHistoryTopJust.setText(
                String.format("%.2f", Arrays.copyOf(new Object[]{new BigDecimal(
                        string)}, 1))
                                                  );
        // Year and month come straight from startTime with no zero padding, so month 5 prints as
        // 5.
        binding.bankHistoryTopDate.setText(startTime.getFirst() + "年" + startTime.getSecond() +
                "月");
        TextView textView2 = binding.bankHistoryTopDate;
        Intrinsics.checkNotNullExpressionValue(textView2, "bankHistoryTopDate");
        // Local Function1 class adapting the stored View callback for the click helper; the
        // untyped invoke casts and returns Unit.
        final class DateClickLambda extends Lambda implements Function1 {
            DateClickLambda() {
                super(1);
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getDateClick().invoke(it);
            }

            @Override
            public Object invoke(Object value) {
                invoke((View) value);
                return Unit.INSTANCE;
            }
        }
        // Registered through the debounced click helper; the tapped view goes to dateClick.
        ViewExtKt.setDebounceClickListener(textView2, new DateClickLambda());

        TextView textView3 = binding.walletBankType;
        Intrinsics.checkNotNullExpressionValue(textView3, "walletBankType");
        final class TypeClickLambda extends Lambda implements Function1 {
            TypeClickLambda() {
                super(1);
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the walletBankType TextView, which is also the view this listener is set
                // on.
                getTypeClick().invoke(binding.walletBankType);
            }

            @Override
            public Object invoke(Object value) {
                invoke((View) value);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(textView3, new TypeClickLambda());

    }

    /**
     * Accessors the click lambdas call to reach the stored callbacks.
     */
    public final Function1<View, Unit> getDateClick() {
        return this.dateClick;
    }

    public final Function1<TextView, Unit> getTypeClick() {
        return this.typeClick;
    }

    /**
     * Labels use the constructor's parameter names walet, bankHis and selectType rather than the
     * field names.
     */
    @Override
    public String toString() {
        return "WalletHistoryView(" +
                "startTime=" + startTime + ", " +
                "walet=" + wallet + ", " +
                "bankHis=" + bankTrans + ", " +
                "dateClick=" + dateClick + ", " +
                "selectType=" + typeClick + ')';
    }

    /**
     * Field-by-field comparison in constructor order, including both callbacks.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletHistoryView)) {
            return false;
        }
        WalletHistoryView other = (WalletHistoryView) obj;
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallet, other.wallet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankTrans, other.bankTrans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateClick, other.dateClick)) {
            return false;
        }
        return Intrinsics.areEqual(this.typeClick, other.typeClick);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields as equals, with a null wallet counting
        // as 0.
        int i = this.startTime.hashCode() * 31;
        Wallet wallet2 = this.wallet;
        return ((((((i + (wallet2 == null ? 0 : wallet2.hashCode())) * 31) + this.bankTrans.hashCode()) * 31) + this.dateClick.hashCode()) * 31) + this.typeClick.hashCode();
    }
}
