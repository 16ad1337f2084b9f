/*
 * Shows a merchant dashboard filled from a PrePayBsShopInfo: the shop name and logo, the order,
 * earning and total figures, and two menu rows, one to publish or manage member cards and one for
 * fund management. The constructor takes the two click callbacks, and debounced listeners on the
 * rows' root layouts forward to them. equals, hashCode and toString follow a value-class pattern
 * over the shop info and both callbacks, so two instances are equal only when all three match.
 */
package app.prepay.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutPrepayBusinessMainBinding;
import com.tortania.pay.db.PrePayBsShopInfo;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrePayBusinessMainView extends BindingViewHolder<LayoutPrepayBusinessMainBinding> {
    public final PrePayBsShopInfo shopInfo;
    public final Function1<View, Unit> mgCardClick;
    public final Function1<View, Unit> mgMoneyClick;

    public PrePayBusinessMainView(PrePayBsShopInfo bsInfo, Function1<? super View, Unit> mgCard, Function1<? super View, Unit> mgMoney) {
        super(R.layout.layout_prepay_business_main);
        this.shopInfo = bsInfo;
        // These casts narrow the ? super View callbacks to View. That holds because they are only
        // ever invoked with a View argument.
        this.mgCardClick = (Function1<View, Unit>) mgCard;
        this.mgMoneyClick = (Function1<View, Unit>) mgMoney;
    }

    public final Function1<View, Unit> getMgCardClick() {
        return this.mgCardClick;
    }

    public final Function1<View, Unit> getMgMoneyClick() {
        return this.mgMoneyClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrePayBusinessMainView)) {
            return false;
        }
        PrePayBusinessMainView prePayBusinessMainView = (PrePayBusinessMainView) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a callback
        // matches only itself unless its class overrides equals.
        if (!Intrinsics.areEqual(this.shopInfo, prePayBusinessMainView.shopInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mgCardClick, prePayBusinessMainView.mgCardClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mgMoneyClick, prePayBusinessMainView.mgMoneyClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the 31 multiplier, in the same order that equals compares them.
        // Each field is dereferenced directly, so all three must be non-null here.
        return (((this.shopInfo.hashCode() * 31) + this.mgCardClick.hashCode()) * 31) + this.mgMoneyClick.hashCode();
    }

    @Override
    public String toString() {
        return "PrePayBusinessMainView(bsInfo=" + this.shopInfo + ", mgCard=" + this.mgCardClick + ", mgMoney=" + this.mgMoneyClick + ")";
    }

    @Override
    public void bindBinding(LayoutPrepayBusinessMainBinding binding) {
        // The shop's name.
        binding.businessName.setText(this.shopInfo.getShop().getShopName());
        // Glide loads the value of getShopCode as the image source into businessLogo, using the
        // root view's context.
        Glide.with(binding.getRoot().getContext()).load(this.shopInfo.getShop().getShopCode()).into(binding.businessLogo);
        // The counts and amounts go through String.valueOf with no formatting, so each value shows
        // exactly as its type prints it.
        binding.businessDayOrder.setText(String.valueOf(this.shopInfo.getOrderAmount()));
        binding.businessDayIncome.setText(String.valueOf(this.shopInfo.getEarnAmount()));
        binding.businessDayCount.setText(String.valueOf(this.shopInfo.getTotalAmount()));
        // Both menu rows reuse the same cell layout. Only the label text and the left icon differ
        // between them.
        binding.businessMgCard.cellProfileLeftTv.setText("发布/管理会员卡");
        binding.businessMgCard.cellProfileLeftImg.setImageResource(R.mipmap.icon_publish_manage);
        binding.businessMgMoney.cellProfileLeftTv.setText("资金管理");
        binding.businessMgMoney.cellProfileLeftImg.setImageResource(R.mipmap.icon_publish_money);
        ConstraintLayout constraintLayout = binding.businessMgCard.getRoot();

        // The anonymous function reads the callback through the getter at click time. It returns
        // Unit because Function1 must return a value.
        ViewExtKt.setDebounceClickListener(constraintLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getMgCardClick().invoke(view);
                return Unit.INSTANCE;
            }
        });
        ConstraintLayout constraintLayout2 = binding.businessMgMoney.getRoot();
        // This is the same debounced wiring as the card row, forwarding the fund-management click
        // with the tapped view.
        ViewExtKt.setDebounceClickListener(constraintLayout2, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getMgMoneyClick().invoke(view);
                return Unit.INSTANCE;
            }
        });
    }
}
