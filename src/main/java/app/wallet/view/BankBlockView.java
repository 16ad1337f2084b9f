/*
 * Holds the bank block layout and forwards taps on its image to a callback supplied at
 * construction. bindBinding attaches a debounced click listener to the img view. Each tap passes
 * the tapped view to onItemClick through the local ItemImageClick adapter.
 */
package app.wallet.view;

import android.view.View;
import android.widget.ImageView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBankBlockBinding;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankBlockView extends BindingViewHolder<LayoutBankBlockBinding> {
    /**
     * Callback given the tapped image view. It is set once in the constructor and read through
     * getOnItemClick each time a tap arrives.
     */
    public final Function1<View, Unit> onItemClick;

    public BankBlockView(Function1<? super View, Unit> itemClick) {
        super(R.layout.layout_bank_block);
        // A null callback fails here at construction rather than later on the first tap.
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.onItemClick = (Function1<View, Unit>) itemClick;
    }

    @Override 
    public void bindBinding(LayoutBankBlockBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ImageView imageView = binding.img;
        Intrinsics.checkNotNullExpressionValue(imageView, "img");
        // Adapts a tap to the Function1 shape that setDebounceClickListener accepts. The callback
        // is looked up on the enclosing holder when the tap happens, not when the listener is
        // attached.
        final class ItemImageClick extends Lambda<Unit> implements Function1<View, Unit> {
            ItemImageClick() {
                super(1);
            }

            public final void click(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BankBlockView.this.getOnItemClick().invoke(it);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(imageView, new ItemImageClick());
    }

    public final Function1<View, Unit> getOnItemClick() {
        return this.onItemClick;
    }

}
