/*
 * Fills the refund details section from one RePealInfo, which the constructor requires to be
 * non-null. Each of the eight cells gets a fixed left-hand caption and a right-hand value read
 * from info. Seven values are copied as given; the transaction state arrives as a code and is
 * shown as a description.
 */
package app.prepay.view;

import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardRefundBottomBinding;
import com.tortania.pay.db.RePealInfo;

import app.binding.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RefundBottomView extends BindingViewHolder<LayoutCardRefundBottomBinding> {
    public final RePealInfo info;

    public RefundBottomView(RePealInfo info) {
        super(R.layout.layout_card_refund_bottom);
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public void bindBinding(LayoutCardRefundBottomBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.cardBusinessTime.cellLeftTv.setText("商户日期时间");
        binding.cardBusinessTime.cellRightTv.setText(info.getOrderTime());
        binding.cardOrderNo.cellLeftTv.setText("订单号");
        binding.cardOrderNo.cellRightTv.setText(info.getOrderNo());
        binding.cardPayMoney.cellLeftTv.setText("交易金额");
        binding.cardPayMoney.cellRightTv.setText(info.getTxnAmt());
        binding.cardOrderMoney.cellLeftTv.setText("订单金额");
        binding.cardOrderMoney.cellRightTv.setText(info.getOrderAmt());
        binding.cardGifNo.cellLeftTv.setText("满减活动编号");
        binding.cardGifNo.cellRightTv.setText(info.getReductionCode());
        binding.cardGifMoney.cellLeftTv.setText("满减补贴金额");
        binding.cardGifMoney.cellRightTv.setText(info.getReductionAmt());
        binding.cardMoneyRefund.cellLeftTv.setText("资金回退方式");
        binding.cardMoneyRefund.cellRightTv.setText(info.getFundCancelType());
        binding.cardTransState.cellLeftTv.setText("交易状态");
        TextView transState = binding.cardTransState.cellRightTv;
        // The result is checked for null first, because a Java switch on a null String throws
        // NullPointerException.
        String tranResult = info.getTranResult();
        // Map the transaction result code to its description
        String desc;
        if (tranResult != null) {
            // Codes PR00 to PR04 each map to exactly one description, and the comparison is
            // case-sensitive.
            switch (tranResult) {
                case "PR00":
                    desc = "成功";
                    break;
                case "PR01":
                    desc = "退卡失败";
                    break;
                case "PR02":
                    desc = "处理中";
                    break;
                case "PR03":
                    desc = "推定成功";
                    break;
                case "PR04":
                    desc = "推定失败";
                    break;
                // An unknown code and a null result both leave the state cell empty instead of
                // showing the raw code.
                default:
                    desc = "";
                    break;
            }
        } else {
            desc = "";
        }
        transState.setText(desc);
    }
}
