/*
 * Holder that binds one bank transaction to a detail screen. bindBinding maps the transaction-type
 * and status codes to Chinese labels and fills in the name, voucher id and converted time. It then
 * picks the amount's sign and which red-packet subsidy sections to show according to the type. All
 * subsidy views start hidden, and only type TT03 or types TT01 and TT04 reveal them, each branch
 * returning early. Any other or null type falls through to a plain "+" amount. Equality and
 * hashing follow the transaction alone.
 */
package app.wallet.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutHistoryDetailBinding;
import com.tortania.pay.db.BankTrans;
import com.tortania.pay.ui.activity.WebActivity;

import app.binding.BindingViewHolder;
import app.common.AppSession;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import app.money.MoneyUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.ParseException;

public final class WalletHistoryDetailView extends BindingViewHolder<LayoutHistoryDetailBinding> {
    public final BankTrans bankTrans;

    public WalletHistoryDetailView(BankTrans bankTrans) {
        super(R.layout.layout_history_detail);
        Intrinsics.checkNotNullParameter(bankTrans, "bankTrans");
        this.bankTrans = bankTrans;
    }

    @Override
    public void bindBinding(LayoutHistoryDetailBinding layoutHistoryDetailBinding) {
        Intrinsics.checkNotNullParameter(layoutHistoryDetailBinding, "<this>");
        Logger2.log(String.valueOf(bankTrans));
        // An unknown or null type code leaves the label empty, so the title reads just "成功"
        // (success).
        String str = "";
        String trdTpCdTxnHisr = this.bankTrans.getTrdTpCdTxnHisr();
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
                    break;
            }
        }
        // The success suffix is added without reference to txnSts, which is shown in its own
        // field.
        layoutHistoryDetailBinding.historyDetailTitle.setText(Intrinsics.stringPlus(str, "成功"));
        layoutHistoryDetailBinding.historyDetailName.setText(this.bankTrans.getTxnCntrpWaletNme());
        String txnSts = this.bankTrans.getTxnSts();
        // An unmapped or null status code leaves the state text empty.
        String str2 = "";
        if (txnSts != null) {
            switch (txnSts) {
                case "TS00":
                    str2 = "失败";
                    break;
                case "TS01":
                    str2 = "成功";
                    break;
                case "TS02":
                    str2 = "处理中";
                    break;
                case "TS03":
                    str2 = "已退款";
                    break;
                default:
                    break;
            }
        }
        layoutHistoryDetailBinding.historyDetailState.setText(str2);
        layoutHistoryDetailBinding.historyDetailTx.setText(this.bankTrans.getTxnVuchrId());
        layoutHistoryDetailBinding.historyDetailTime.setText(AppSession.INSTANCE.convertDate(this.bankTrans.getTxnDttm()));
        // All four subsidy views are reset to hidden first, so a reused binding never keeps
        // sections from an earlier transaction; the branches below reveal only what applies.
        layoutHistoryDetailBinding.historySbsdExpirationLayout.setVisibility(View.GONE);
        layoutHistoryDetailBinding.historySbsdRuleLayout.setVisibility(View.GONE);
        layoutHistoryDetailBinding.historySbsdLayout.setVisibility(View.GONE);
        layoutHistoryDetailBinding.historySbsdTop.setVisibility(View.GONE);

        String trdTpCdTxnHisr2 = this.bankTrans.getTrdTpCdTxnHisr();
        if (trdTpCdTxnHisr2 != null) {
            switch (trdTpCdTxnHisr2) {
                // Incoming money: the amount gets a "+" and the subsidy is shown as a bonus.
                case "TT03": {
                    layoutHistoryDetailBinding.historySbsdLayout.setVisibility(View.VISIBLE);
                    layoutHistoryDetailBinding.historySbsdTop.setVisibility(View.VISIBLE);
                    layoutHistoryDetailBinding.historySbsd.setText(Intrinsics.stringPlus("¥", this.bankTrans.getTxnSbsdAmt()));
                    layoutHistoryDetailBinding.historySbsdTop.setText("红包补贴" + this.bankTrans.getTxnSbsdAmt() + '元');
                    layoutHistoryDetailBinding.historyDetailMoney.setText(Intrinsics.stringPlus("+", this.bankTrans.getTxnAmt()));
                    // The comparison is on the exact text "0.00", so a subsidy of "0" or null
                    // counts as nonzero and shows the sections; a null subsidy appears as "¥null".
                    if (Intrinsics.areEqual(this.bankTrans.getTxnSbsdAmt(), "0.00")) {
                        layoutHistoryDetailBinding.historySbsdLayout.setVisibility(View.GONE);
                        layoutHistoryDetailBinding.historySbsdTop.setVisibility(View.GONE);
                        layoutHistoryDetailBinding.historySbsdExpirationLayout.setVisibility(View.GONE);
                        layoutHistoryDetailBinding.historySbsdRuleLayout.setVisibility(View.GONE);
                    } else {
                        layoutHistoryDetailBinding.historySbsdLayout.setVisibility(View.VISIBLE);
                        layoutHistoryDetailBinding.historySbsdTop.setVisibility(View.VISIBLE);
                        layoutHistoryDetailBinding.historySbsdExpirationLayout.setVisibility(View.VISIBLE);
                        layoutHistoryDetailBinding.historySbsdRuleLayout.setVisibility(View.VISIBLE);
                    }
                    // The fixed expiry and rule texts are set even when their sections are hidden.
                    layoutHistoryDetailBinding.historySbsdExpiration.setText("以数字人民币app内红包有效期为准");
                    layoutHistoryDetailBinding.historySbsdRule.setText("仅限在云帆钱包app及微信小程序、中油好客e站app，以及数字人民币试点地区中石油加油站线下网点使用");

                    // Clicking the rule text opens a web page at the transaction's activity link,
                    // titled with the red-packet rules label.
                    final class RuleClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                        RuleClickListener() {
                            super(1);
                        }

                        public final void onClick(View it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            WebActivity.Launcher launcher = WebActivity.Launcher;
                            Context context = it.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "it.context");
                            // type and mimeType take their defaults. A null activity link is
                            // passed as the text null.
                            launcher.start(context, String.valueOf(WalletHistoryDetailView.this.getBankTrans().getActivityLink()), "", "", "红包规则");
                        }

                        @Override
                        public Unit invoke(View view) {
                            onClick(view);
                            return Unit.INSTANCE;
                        }
                    }

                    TextView textView = layoutHistoryDetailBinding.historySbsdRule;
                    Intrinsics.checkNotNullExpressionValue(textView, "historySbsdRule");
                    ViewExtKt.setDebounceClickListener(textView, new RuleClickListener());
                    // Returning here keeps the fallback amount line at the end from running.
                    return;
                }
                case "TT01":
                // Outgoing money: the subsidy is shown as a deduction and subtracted from the
                // displayed amount.
                case "TT04": {
                    layoutHistoryDetailBinding.historySbsd.setText(Intrinsics.stringPlus("¥", this.bankTrans.getTxnSbsdAmt()));
                    layoutHistoryDetailBinding.historySbsdTop.setText("红包抵扣" + this.bankTrans.getTxnSbsdAmt() + '元');
                    // Only the summary and top views toggle here; the expiration and rule rows
                    // stay hidden from the reset above.
                    if (Intrinsics.areEqual(this.bankTrans.getTxnSbsdAmt(), "0.00")) {
                        layoutHistoryDetailBinding.historySbsdLayout.setVisibility(View.GONE);
                        layoutHistoryDetailBinding.historySbsdTop.setVisibility(View.GONE);
                    } else {
                        layoutHistoryDetailBinding.historySbsdLayout.setVisibility(View.VISIBLE);
                        layoutHistoryDetailBinding.historySbsdTop.setVisibility(View.VISIBLE);
                    }
                    // Both amounts are converted to integer cents before subtracting. If they give
                    // 1000 and 250, the result is 750 cents, formatted back to yuan by MoneyUtils
                    // and prefixed with "-". A null subsidy counts as 0 cents, and the mask 3
                    // leaves the second and third formatting arguments at their defaults.
                    int yuanToCentsInt2 = MoneyUtils.toCentsInt(this.bankTrans.getTxnAmt());
                    String txnSbsdAmt = this.bankTrans.getTxnSbsdAmt();
                    layoutHistoryDetailBinding.historyDetailMoney.setText(Intrinsics.stringPlus("-", MoneyUtils.toYuanString$default(yuanToCentsInt2 - (txnSbsdAmt != null ? MoneyUtils.toCentsInt(txnSbsdAmt) : 0), 0, null, 3, null)));
                    return;
                }
                default:
                    break;
            }
        }
        // Every other type, including null, shows the raw amount with "+" and no subsidy sections.
        layoutHistoryDetailBinding.historyDetailMoney.setText(Intrinsics.stringPlus("+", this.bankTrans.getTxnAmt()));
    }


    public final BankTrans getBankTrans() {
        return this.bankTrans;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two holders are equal when their transactions are equal by null-safe equals.
        if ((obj instanceof WalletHistoryDetailView) && Intrinsics.areEqual(this.bankTrans, ((WalletHistoryDetailView) obj).bankTrans)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // bankTrans is non-null because the constructor checks it.
        return this.bankTrans.hashCode();
    }

    @Override
    public String toString() {
        return "WalletHistoryDetailView(bankTrans=" + this.bankTrans + ')';
    }


}
