/*
 * Shows one card recharge record as a list item with a fixed title, the recharge id, the
 * transaction time, the amount and a status label. mapStatus turns the bean's step code into that
 * label.
 */
package app.ui.model.bill;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardBillItemBinding;
import com.tortania.pay.db.RechargeBean;

import app.binding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeBillModel extends BindingViewHolder<LayoutCardBillItemBinding> {

    public final RechargeBean bean;

    public RechargeBillModel(RechargeBean bean) {
        super(R.layout.layout_card_bill_item);
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.bean = bean;
    }

    @Override
    public void bindBinding(LayoutCardBillItemBinding layoutCardBillItemBinding) {
        Intrinsics.checkNotNullParameter(layoutCardBillItemBinding, "<this>");
        layoutCardBillItemBinding.listItemTitle.setText("中石油加油卡充值记录");
        layoutCardBillItemBinding.listItemIdRight.setText(bean.getRechargeId());
        layoutCardBillItemBinding.listItemTimeRight.setText(bean.getTranstime());
        // The error message is passed as the fallback, so it shows only when the step code is not
        // one of the eight listed.
        layoutCardBillItemBinding.listItemStatusRight.setText(mapStatus(bean.getStep(), bean.getErrmsg()));
        layoutCardBillItemBinding.listItemPayRight.setText(bean.getAmount());
    }

    // Unknown step codes fall back to the given message.
    public final String mapStatus(String key, String value) {
        // Codes 01 to 08 replace value with a fixed label: step 03 always shows its own label
        // whatever the message says, while step 09 returns the message unchanged. A null key
        // throws NullPointerException, because a switch on a String calls hashCode.
        switch (key) {
            case "01":
                value = "预下单成功";
                break;
            case "02":
                value = "预下单失败";
                break;
            case "03":
                value = "扣款成功";
                break;
            case "04":
                value = "扣款失败";
                break;
            case "05":
                value = "充值成功";
                break;
            case "06":
                value = "充值失败";
                break;
            case "07":
                value = "退款成功";
                break;
            case "08":
                value = "退款失败";
                break;
        }
        return value;
    }
}
