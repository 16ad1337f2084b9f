/*
 * Renders a success screen item: bindViewBinding writes the two tip strings into resultTip1 and
 * resultTip2, and wires resultConfirm so that each click is passed, with the clicked view, to the
 * confirm function. All three values are fixed at construction, so every bind shows the same
 * content.
 */
package app.password.view;

import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCommonSuccessBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.ViewBindingModel;
import app.common2.ViewExtKt;

public final class CommonSuccessView extends ViewBindingModel<LayoutCommonSuccessBinding> {
    @NotNull
    public final String tipOne;
    @NotNull
    public final String tipTwo;
    @NotNull
    public final Function1<View, Unit> confirmListener;

    public CommonSuccessView(@NotNull String tip1, @NotNull String tip2, @NotNull Function1<? super View, Unit> confirm) {
        super(R.layout.layout_common_success);
        this.tipOne = tip1;
        this.tipTwo = tip2;
        // The cast only narrows the wildcard: a function that accepts any supertype of View also
        // accepts the View that ConfirmClick passes to it.
        this.confirmListener = (Function1<View, Unit>) confirm;
    }

    @Override
    public void bindViewBinding(@NotNull LayoutCommonSuccessBinding layoutCommonSuccessBinding) {
        layoutCommonSuccessBinding.resultTip1.setText(this.tipOne);
        layoutCommonSuccessBinding.resultTip2.setText(this.tipTwo);
        TextView resultConfirm = layoutCommonSuccessBinding.resultConfirm;
        ViewExtKt.setDebounceClickListener(resultConfirm, new ConfirmClick());
    }

    @NotNull
    public final Function1<View, Unit> getConfirmListener() {
        return this.confirmListener;
    }

    /**
     * Adapts the click registration to the stored listener, reading it through the getter on each
     * click rather than capturing it.
     */
    private final class ConfirmClick extends Lambda<Unit> implements Function1<View, Unit> {
        public ConfirmClick() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            CommonSuccessView.this.getConfirmListener().invoke(it);
            return Unit.INSTANCE;
        }
    }

}
