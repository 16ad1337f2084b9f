/*
 * Binds one shop row in a prepay list with the shop's address, name and a Glide-loaded picture
 * taken from a Shop. A debounced click on the whole row is forwarded to the callback given at
 * construction. equals, hashCode and toString cover the shop and the callback, so two rows are
 * equal only when both match.
 */
package app.prepay.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemPrepayMainBinding;
import com.tortania.pay.db.Shop;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrePayMainItemView extends BindingViewHolder<ItemPrepayMainBinding> {
    public final Function1<View, Unit> itemClick;
    public final Shop shop;

    public PrePayMainItemView(Shop shop, Function1<? super View, Unit> itemClick) {
        super(R.layout.item_prepay_main);
        this.shop = shop;
        // The cast narrows the ? super View callback to View. That holds because it is invoked
        // only with the tapped view.
        this.itemClick = (Function1<View, Unit>) itemClick;
    }

    public final Function1<View, Unit> getItemClick() {
        return this.itemClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrePayMainItemView)) {
            return false;
        }
        PrePayMainItemView prePayMainItemView = (PrePayMainItemView) other;
        if (!Intrinsics.areEqual(this.shop, prePayMainItemView.shop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemClick, prePayMainItemView.itemClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes the shop hash times 31 plus the callback hash, consistent with equals. Both
        // fields must be non-null here.
        return (this.shop.hashCode() * 31) + this.itemClick.hashCode();
    }

    @Override
    public String toString() {
        return "PrePayMainItemView(shop=" + this.shop + ", itemClick=" + this.itemClick + ")";
    }

    @Override
    public void bindBinding(ItemPrepayMainBinding binding) {
        ConstraintLayout root = binding.getRoot();
        // The whole row root is the click target. The callback receives the view that was tapped,
        // read through the getter at click time.
        ViewExtKt.setDebounceClickListener(root, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getItemClick().invoke(view);
                return Unit.INSTANCE;
            }
        });
        binding.prepayItemAddr.setText(this.shop.getAddress());
        binding.prepayItemTitle.setText(this.shop.getShopName());
        // Glide fills prepayItemLogo from getShopPic, using the root view's context.
        Glide.with(binding.getRoot().getContext()).load(this.shop.getShopPic()).into(binding.prepayItemLogo);
    }
}
