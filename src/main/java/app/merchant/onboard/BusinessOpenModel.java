/*
 * Shows a row whose prepay image passes taps to a callback the caller supplies, for use as a bound
 * list item. The constructor stores shop info, which may be null, and a callback, which must not
 * be. bindBinding sets a throttled click listener on the bsPrepay image, and that listener looks
 * the callback up through getPrepayClick on each tap. Equality and hashing use both fields, so two
 * rows count as the same only when their shop info and their callbacks both compare equal.
 */
package app.merchant.onboard;

import android.view.View;
import android.widget.ImageView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBsOpenBinding;
import com.tortania.pay.db.PrePayShopInfo;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BusinessOpenModel extends BindingViewHolder<LayoutBsOpenBinding> {

    /**
     * May be null: equals compares it with the null-safe areEqual, and hashCode treats null as 0.
     */
    public final PrePayShopInfo shopInfo;
    public final Function1<View, Unit> prepayClick;

    public BusinessOpenModel(PrePayShopInfo shopInfo, Function1<? super View, Unit> prepayClick) {
        super(R.layout.layout_bs_open);
        // Only the callback is null-checked, so a null callback throws here at construction and
        // not later on a tap.
        Intrinsics.checkNotNullParameter(prepayClick, "prepayClick");
        this.shopInfo = shopInfo;
        this.prepayClick = (Function1<View, Unit>) prepayClick;
    }

    @Override
    public void bindBinding(LayoutBsOpenBinding layoutBsOpenBinding) {
        Intrinsics.checkNotNullParameter(layoutBsOpenBinding, "<this>");
        ImageView imageView = layoutBsOpenBinding.bsPrepay;
        Intrinsics.checkNotNullExpressionValue(imageView, "bsPrepay");
        // Wraps the tap as the one-argument Kotlin function the throttled-listener helper expects,
        // and passes the tapped view on unchanged.
        final class PrepayClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
            public PrepayClickLambda() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BusinessOpenModel.this.getPrepayClick().invoke(it);
            }
        }
        // mask 1: the interval takes its default
        ViewExtKt.setThrottledClickListener$default(imageView, 0L, new PrepayClickLambda(), 1, null);
    }

    public final Function1<View, Unit> getPrepayClick() {
        return this.prepayClick;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessOpenModel)) {
            return false;
        }
        BusinessOpenModel businessOpenModel = (BusinessOpenModel) obj;
        if (!Intrinsics.areEqual(this.shopInfo, businessOpenModel.shopInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepayClick, businessOpenModel.prepayClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PrePayShopInfo prePayShopInfo = this.shopInfo;
        // Combines the two hashes with a factor of 31. For example, a shop hash of 7 and a
        // callback hash of 5 give 7*31+5 = 222. A null shop gives just the callback hash.
        return ((prePayShopInfo == null ? 0 : prePayShopInfo.hashCode()) * 31) + this.prepayClick.hashCode();
    }

    @Override
    public String toString() {
        return "BusinessOpenView(shopInfo=" + this.shopInfo + ", prepayClick=" + this.prepayClick + ')';
    }
}
