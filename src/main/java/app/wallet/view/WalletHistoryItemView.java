/*
 * Shows one BankTrans as a list row through view binding: the root gets a debounced click that
 * hands the tapped view to itemClick, and the title, time and signed amount come from BankTrans
 * fields. The getTrdTpCdTxnHisr code picks both the title label and the amount form. TT01 and TT04
 * show a minus sign after taking off txnSbsdAmt, and TT03 switches to a fixed title when
 * txnSbsdAmt equals the amount. Other codes and a null code show the raw amount with a plus sign.
 * equals and hashCode use the BankTrans and the callback, so two rows are equal only when both
 * match.
 */
package app.wallet.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemBankBinding;
import com.tortania.pay.db.BankTrans;

import app.binding.BindingViewHolder;
import app.common.AppSession;
import app.common2.ViewExtKt;
import app.money.MoneyUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;

public final class WalletHistoryItemView extends BindingViewHolder<ItemBankBinding> {
    public final BankTrans bankTrans;
    public final Function1<View, Unit> itemClick;

    @SuppressWarnings("unchecked")
    public WalletHistoryItemView(BankTrans bankTrans, Function1<? super View, Unit> itemClick) {
        super(R.layout.item_bank);
        Intrinsics.checkNotNullParameter(bankTrans, "bankTrans");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.bankTrans = bankTrans;
        // The cast only narrows the wildcard of the parameter type; the same function object is
        // stored.
        this.itemClick = (Function1<View, Unit>) itemClick;
    }

    @Override
    public void bindBinding(ItemBankBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ConstraintLayout constraintLayout = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        // mask 1: the click delay keeps its default value
        ViewExtKt.setDebounceClickListener(constraintLayout, view -> {
            // Reads the callback through the getter at click time and passes on the clicked view.
            getItemClick().invoke(view);
            return Unit.INSTANCE;
        });
        String trdTpCdTxnHisr = this.bankTrans.getTrdTpCdTxnHisr();
        String str;
        // A null or unlisted code gives an empty label, so the title is only the name part or
        // empty.
        if (trdTpCdTxnHisr != null) {
            switch (trdTpCdTxnHisr) {
                case "TT01":
                    str = "存银行";
                    break;
                case "TT02":
                    str = "充钱包";
                    break;
                case "TT03":
                    str = "收钱";
                    break;
                case "TT04":
                    str = "付款";
                    break;
                case "TT05":
                    str = "工资";
                    break;
                case "TT06":
                    str = "退款";
                    break;
                default:
                    str = "";
                    break;
            }
        } else {
            str = "";
        }
        String partyName = this.bankTrans.getTxnCntrpWaletNme();
        // The separator and name are added only for a non-empty getTxnCntrpWaletNme value; for
        // example, label L and name "Shop" give "L - Shop", and an empty name gives just L.
        binding.itemBankTitle.setText(Intrinsics.stringPlus(str,
                partyName == null || partyName.length() == 0 ? "" : Intrinsics.stringPlus(" - ", this.bankTrans.getTxnCntrpWaletNme())));
        binding.itemBankTime.setText(AppSession.INSTANCE.convertDate(this.bankTrans.getTxnDttm()));
        String trdTpCdTxnHisr2 = this.bankTrans.getTrdTpCdTxnHisr();
        // Without a code, the raw amount string is shown with a plus sign and no reformatting.
        if (trdTpCdTxnHisr2 == null) {
            binding.itemBankMoney.setText(Intrinsics.stringPlus("+", this.bankTrans.getTxnAmt()));
            return;
        }
        switch (trdTpCdTxnHisr2) {
            case "TT01":
                break;
            case "TT03": {
                int toCentsInt = MoneyUtils.toCentsInt(this.bankTrans.getTxnAmt());
                String txnSbsdAmt = this.bankTrans.getTxnSbsdAmt();
                Integer txnSbsdAmt2 = txnSbsdAmt == null ? null : MoneyUtils.toCentsInt(txnSbsdAmt);
                // A missing txnSbsdAmt, or one whose toCentsInt value differs from the amount's,
                // keeps the normal title and a plus sign; for example, amount "5.00" with
                // txnSbsdAmt "1.00" takes this path.
                if (txnSbsdAmt2 == null || toCentsInt != txnSbsdAmt2.intValue()) {
                    String partyName2 = this.bankTrans.getTxnCntrpWaletNme();
                    binding.itemBankTitle.setText(Intrinsics.stringPlus(str,
                            partyName2 == null || partyName2.length() == 0 ? "" : Intrinsics.stringPlus(" - ", this.bankTrans.getTxnCntrpWaletNme())));
                    binding.itemBankMoney.setText(Intrinsics.stringPlus("+", this.bankTrans.getTxnAmt()));
                    return;
                }
                // Reached only when txnSbsdAmt equals the whole amount, so the row gets a fixed
                // prefix before the getTxnCntrpWaletNme value.
                binding.itemBankTitle.setText(Intrinsics.stringPlus("红包补贴 - ", this.bankTrans.getTxnCntrpWaletNme()));
                binding.itemBankMoney.setText(Intrinsics.stringPlus("+", this.bankTrans.getTxnAmt()));
                return;
            }
            case "TT04":
                break;
            default:
                // Codes other than TT01, TT03 and TT04, such as TT02, show the raw amount with a
                // plus sign.
                binding.itemBankMoney.setText(Intrinsics.stringPlus("+", this.bankTrans.getTxnAmt()));
                return;
        }
        // TT01 and TT04 arrive here: txnSbsdAmt, or 0 when absent, is taken off the amount, and
        // the result is formatted with a minus sign; for example, toCentsInt values 1000 and 250
        // give toYuanString of 750.
        int toCentsInt2 = MoneyUtils.toCentsInt(this.bankTrans.getTxnAmt());
        String txnSbsdAmt3 = this.bankTrans.getTxnSbsdAmt();
        // mask 3: the formatting options keep their default values
        binding.itemBankMoney.setText(Intrinsics.stringPlus("-", MoneyUtils.toYuanString$default(toCentsInt2 - (txnSbsdAmt3 == null ? 0 : MoneyUtils.toCentsInt(txnSbsdAmt3)), 0, null, 3, null)));
    }

    public final Function1<View, Unit> getItemClick() {
        return this.itemClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHistoryItemView)) {
            return false;
        }
        WalletHistoryItemView walletHistoryItemView = (WalletHistoryItemView) other;
        if (!Intrinsics.areEqual(this.bankTrans, walletHistoryItemView.bankTrans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemClick, walletHistoryItemView.itemClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal rows hash alike.
        return (this.bankTrans.hashCode() * 31) + this.itemClick.hashCode();
    }

    @Override
    public String toString() {
        return "WalletHistoryItemView(bankTrans=" + this.bankTrans + ", itemClick=" + this.itemClick + ')';
    }
}
