/*
 * Binds a help list of five rows. Each row's left label gets a fixed title, the last row's divider
 * is hidden, and each row's root layout gets a click listener that runs the matching no-argument
 * callback given to the constructor. The five callbacks sit in final fields and are read through
 * their getters at click time, so row N always triggers helpNCallback.
 */
package app.help;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutHelpBinding;

import org.jetbrains.annotations.NotNull;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpBindingModel extends BindingViewHolder<LayoutHelpBinding> {

    /**
     * Run by a click on help1Layout; the other four fields map to rows 2 to 5 in the same way.
     */
    @NotNull
    public final Function0<Unit> help1Callback;
    @NotNull
    public final Function0<Unit> help2Callback;
    @NotNull
    public final Function0<Unit> help3Callback;
    @NotNull
    public final Function0<Unit> help4Callback;
    @NotNull
    public final Function0<Unit> help5Callback;

    public HelpBindingModel(@NotNull Function0<Unit> help1,
                            @NotNull Function0<Unit> help2, Function0<Unit> help3, Function0<Unit> help4,
                            Function0<Unit> help5){
        super(R.layout.layout_help);
        Intrinsics.checkNotNullParameter(help1, "help1");
        Intrinsics.checkNotNullParameter(help2, "help2");
        Intrinsics.checkNotNullParameter(help3, "help3");
        Intrinsics.checkNotNullParameter(help4, "help4");
        // All checks run before any field is set, so a null argument throws with its parameter
        // name before the object is built.
        Intrinsics.checkNotNullParameter(help5, "help5");
        this.help1Callback = help1;
        this.help2Callback = help2;
        this.help3Callback = help3;
        this.help4Callback = help4;
        this.help5Callback = help5;
    }

    @Override
    public void bindBinding(@NotNull LayoutHelpBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Titles are set on every bind, so each bind overwrites whatever text a row held before.
        binding.help1Layout.cellLeftTv.setText("什么是数字人民币");
        binding.help2Layout.cellLeftTv.setText("如何下载数字人民币");
        binding.help3Layout.cellLeftTv.setText("数字人民币的支付场景");
        binding.help4Layout.cellLeftTv.setText("如何使用示例钱包收付款");
        binding.help5Layout.cellLeftTv.setText("为什么会有两个支付密码");
        // Only the last row's divider is hidden; rows 1 to 4 are not touched here.
        binding.help5Layout.cellLine.setVisibility(View.GONE);
        // The included layout's root is the click target rather than just its label, so the whole
        // row responds.
        ConstraintLayout constraintLayout1 = binding.help1Layout.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout1, "help1Layout.root");
        // Each local class differs only in which getter it calls. onClick uses the view for
        // nothing beyond the null check.
        class Help1Click extends Lambda<Unit> implements Function1<View, Unit> {
            Help1Click() {
                super(1);
            }

            /**
             * Function1 entry point; it delegates to onClick and returns Unit.INSTANCE.
             */
            public Unit invoke(View p1) {
                onClick(p1);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Fetches the callback through its getter when clicked and invokes it with no
                // arguments.
                getHelp1Callback().invoke();
            }
        }
        // A new listener object is created per row on every bind, unlike the shared instance used
        // for the about view.
        ViewExtKt.setDebounceClickListener(constraintLayout1, new Help1Click());
        ConstraintLayout constraintLayout2 = binding.help2Layout.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "help2Layout.root");
        class Help2Click extends Lambda<Unit> implements Function1<View, Unit> {
            Help2Click() {
                super(1);
            }

            public Unit invoke(View p1) {
                onClick(p1);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getHelp2Callback().invoke();
            }
        }
        ViewExtKt.setDebounceClickListener(constraintLayout2, new Help2Click());
        ConstraintLayout constraintLayout3 = binding.help3Layout.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "help3Layout.root");
        class Help3Click extends Lambda<Unit> implements Function1<View, Unit> {
            Help3Click() {
                super(1);
            }

            public Unit invoke(View p1) {
                onClick(p1);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getHelp3Callback().invoke();
            }
        }
        ViewExtKt.setDebounceClickListener(constraintLayout3, new Help3Click());
        ConstraintLayout constraintLayout4 = binding.help4Layout.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "help4Layout.root");
        class Help4Click extends Lambda<Unit> implements Function1<View, Unit> {
            Help4Click() {
                super(1);
            }

            public Unit invoke(View p1) {
                onClick(p1);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getHelp4Callback().invoke();
            }
        }
        ViewExtKt.setDebounceClickListener(constraintLayout4, new Help4Click());
        ConstraintLayout constraintLayout5 = binding.help5Layout.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "help5Layout.root");
        class Help5Click extends Lambda<Unit> implements Function1<View, Unit> {
            Help5Click() {
                super(1);
            }

            public Unit invoke(View p1) {
                onClick(p1);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getHelp5Callback().invoke();
            }
        }
        // Once this returns, all five rows have listeners; nothing is registered on the container
        // itself.
        ViewExtKt.setDebounceClickListener(constraintLayout5, new Help5Click());
    }

    /**
     * The getters return the constructor values, and the click classes use them instead of reading
     * the fields directly.
     */
    @NotNull
    public final Function0<Unit> getHelp1Callback() {
        return this.help1Callback;
    }

    @NotNull
    public final Function0<Unit> getHelp2Callback() {
        return this.help2Callback;
    }

    @NotNull
    public final Function0<Unit> getHelp3Callback() {
        return this.help3Callback;
    }

    @NotNull
    public final Function0<Unit> getHelp4Callback() {
        return this.help4Callback;
    }

    @NotNull
    public final Function0<Unit> getHelp5Callback() {
        return this.help5Callback;
    }
}
