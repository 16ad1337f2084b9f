/*
 * Holds the bind card layout and wires its confirm button to a debounced BindCardConfirmClick.
 * That handler reads and validates the fields, then calls this holder's confirm callback with the
 * view, card number and phone. The holder itself only stores and exposes the callback.
 */
package app.wallet.view;

import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBindCardBinding;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BindCardView extends BindingViewHolder<LayoutBindCardBinding> {
    /**
     * Receives the tapped view, the trimmed card number and the trimmed phone, in that order. It
     * is called only after validation passes.
     */
    public final Function3<View, String, String, Unit> onConfirm;

    public BindCardView(Function3<? super View, ? super String, ? super String, Unit> confirm) {
        super(R.layout.layout_bind_card);
        // A null callback fails at construction.
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.onConfirm = (Function3<View, String, String, Unit>) confirm;
    }

    @Override 
    public void bindBinding(LayoutBindCardBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        TextView textView = binding.bindConfirm;
        Intrinsics.checkNotNullExpressionValue(textView, "bindConfirm");
        ViewExtKt.setDebounceClickListener(textView, new BindCardConfirmClick(binding, this));
    }

    public final Function3<View, String, String, Unit> getOnConfirm() {
        return this.onConfirm;
    }

}
