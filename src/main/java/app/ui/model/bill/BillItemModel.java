/*
 * Shows one bill as a list item: a fixed title plus the bean's transaction number, payment time,
 * status and amount, copied into the bound text views without change. Equality and hashing depend
 * only on the bean, so the list treats two rows as the same when their beans are equal.
 */
package app.ui.model.bill;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutListBillItemBinding;
import com.tortania.pay.db.BillBean;

import app.binding.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BillItemModel extends BindingViewHolder<LayoutListBillItemBinding> {

    public final BillBean bean;

    public BillItemModel(BillBean bean) {
        super(R.layout.layout_list_bill_item);
        // The bean must not be null, which lets hashCode call it directly.
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.bean = bean;
    }

    @Override
    public void bindBinding(LayoutListBillItemBinding layoutListBillItemBinding) {
        Intrinsics.checkNotNullParameter(layoutListBillItemBinding, "<this>");
        layoutListBillItemBinding.listItemTitle.setText("数字人民币账单详细");
        layoutListBillItemBinding.listItemIdRight.setText(bean.getTransactionNo());
        layoutListBillItemBinding.listItemTimeRight.setText(bean.getPayedAt());
        layoutListBillItemBinding.listItemStatusRight.setText(bean.getStatus());
        layoutListBillItemBinding.listItemPayRight.setText(bean.getAmount());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillItemModel)) {
            return false;
        }
        BillItemModel billItemModel = (BillItemModel) obj;
        if (!Intrinsics.areEqual(this.bean, billItemModel.bean)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.bean.hashCode();
    }

    @Override
    public String toString() {
        return "BillItemView(bean=" + this.bean + ')';
    }
}
