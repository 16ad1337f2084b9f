/*
 * Binds one row of a saved-address list. It shows the region, detail address, name and phone, a
 * default badge, an edit icon and a delete label. Edit sends the stored ShoppingAddr to
 * editAddrListener. Delete sends only the tapped view to delAddrListener, leaving the caller to
 * map it back to an entry. equals, hashCode and toString derive from the three constructor values.
 */
package app.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutShoppingMainItemBinding;
import com.tortania.pay.db.ShoppingAddr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingMainItemView extends BindingViewHolder<LayoutShoppingMainItemBinding> {

    /**
     * Address shown in this row; when null, no text is set, but both click handlers are still
     * attached and edit passes null.
     */
    public final ShoppingAddr shoppingAddr;

    public final Function1<ShoppingAddr,Unit> editAddrListener;

    public final Function1<View,Unit> delAddrListener;

    public ShoppingMainItemView(ShoppingAddr shoppingAddr, Function1<? super ShoppingAddr,Unit> editAddr, Function1<? super View,Unit> delAddr) {
        super(R.layout.layout_shopping_main_item);
        this.shoppingAddr = shoppingAddr;
        this.editAddrListener = (Function1<ShoppingAddr, Unit>) editAddr;
        this.delAddrListener = (Function1<View, Unit>) delAddr;
    }

    @Override
    public void bindBinding(LayoutShoppingMainItemBinding binding) {
        ShoppingAddr shoppingAddr = this.shoppingAddr;
        if (null != shoppingAddr){
            Logger2.log(Intrinsics.stringPlus("shopping_item ",shoppingAddr));
            // Same space-separated four-part region format the address form uses for its prefill.
            binding.tvAddrArea.setText(shoppingAddr.getProvince() + " " + shoppingAddr.getCity() +" " + shoppingAddr.getCounty() + " " + shoppingAddr.getTown());
            binding.tvAddrAreaAddr.setText(shoppingAddr.getAddress());
            binding.tvAddrName.setText(shoppingAddr.getName());
            binding.tvAddrPhone.setText(shoppingAddr.getPhone());

            // Any nonzero defaultStatus shows the badge; 0 hides it with GONE so it takes no
            // space.
            boolean isVisible =  shoppingAddr.getDefaultStatus() != 0;
            binding.tvAddrDefault.setVisibility((isVisible)? View.VISIBLE:View.GONE);

        }


        ImageView imageView = binding.tvAddrEdit;
        ViewExtKt.setDebounceClickListener(imageView, new Function1<View,Unit>() {
            @Override
            public Unit invoke(View view) {
                // Reads the field through the getter at click time, passing the same object that
                // was bound.
                getEditAddrListener().invoke(getShoppingAddr());
                return Unit.INSTANCE;
            }
        });

        TextView textView = binding.tvAddrDel;
        ViewExtKt.setDebounceClickListener(textView, new Function1<View,Unit>() {
            @Override
            public Unit invoke(View view) {
                // Passes the clicked view, not the address.
                getDelAddrListener().invoke(view);
                return Unit.INSTANCE;
            }
        });
    }


    public final ShoppingAddr getShoppingAddr() {
        return this.shoppingAddr;
    }

    public final Function1<ShoppingAddr,Unit> getEditAddrListener() {
        return this.editAddrListener;
    }

    public final Function1<View,Unit> getDelAddrListener() {
        return this.delAddrListener;
    }

    /**
     * Equality covers the address and both listeners, so two rows for the same address with
     * different callbacks are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ShoppingMainItemView))
            return false;
        ShoppingMainItemView shopping = (ShoppingMainItemView) other;
        if (!Intrinsics.areEqual(this.shoppingAddr, shopping.shoppingAddr))
            return false;
        if (!Intrinsics.areEqual(this.editAddrListener, shopping.editAddrListener))
            return false;
        if (!Intrinsics.areEqual(this.delAddrListener, shopping.delAddrListener))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        ShoppingAddr shoppingAddr = this.shoppingAddr;
        // A null address hashes as 0, while both listeners must be non-null.
        return ((((shoppingAddr == null) ? 0 : shoppingAddr.hashCode()) * 31 + this.editAddrListener.hashCode()) * 31
                + this.delAddrListener.hashCode());
    }

    @Override
    public String toString() {
        return "ShoppingMainItemView1(shopping=" + this.shoppingAddr + ", editAddr=" + this.editAddrListener + ", delAddr=" + this.delAddrListener + ')';
    }

}
