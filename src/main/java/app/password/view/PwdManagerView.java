/*
 * Builds the password management item with two cells. The first is labelled for modifying or for
 * setting the payment password, depending on setPwd; the second is for a forgotten password. The
 * inner classes SetpwdClick and ForgotpwdClick forward clicks on each cell's root to the matching
 * listener given at construction. equals, hashCode and toString cover the same three constructor
 * values.
 */
package app.password.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutPwdManagerBinding;

import org.jetbrains.annotations.NotNull;

import app.base.ViewBindingModel;
import app.common2.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PwdManagerView extends ViewBindingModel<LayoutPwdManagerBinding> {
    /**
     * Chooses only the first cell's label; both cells get click listeners whichever value it has.
     */
    public final boolean setPwd;
    public final Function1<View, Unit> setpwdClickListener;
    public final Function1<View, Unit> forgotpwdClickListener;

    public PwdManagerView(boolean setPwd, @NotNull Function1<? super View, Unit> setpwdClick, @NotNull Function1<? super View, Unit> forgotpwdCLick) {
        super(R.layout.layout_pwd_manager);
        this.setPwd = setPwd;
        // Unchecked casts that only narrow the wildcard, since a function accepting a supertype of
        // View can take the clicked View.
        this.setpwdClickListener = (Function1<View, Unit>) setpwdClick;
        this.forgotpwdClickListener = (Function1<View, Unit>) forgotpwdCLick;
    }

    @Override
    public void bindViewBinding(@NotNull LayoutPwdManagerBinding layoutPwdManagerBinding) {
        if (this.setPwd) {
            layoutPwdManagerBinding.pwdSetLayout.cellLeftTv.setText("修改支付密码");
        }
        else {
            layoutPwdManagerBinding.pwdSetLayout.cellLeftTv.setText("设置支付密码");
        }
        layoutPwdManagerBinding.pwdForgotLayout.cellLeftTv.setText("忘记支付密码");
        // Listeners are attached to each cell's root ConstraintLayout rather than to the label
        // TextView.
        ConstraintLayout root = layoutPwdManagerBinding.pwdSetLayout.getRoot();
        ViewExtKt.setDebounceClickListener(root, new SetpwdClick());
        ConstraintLayout root2 = layoutPwdManagerBinding.pwdForgotLayout.getRoot();
        ViewExtKt.setDebounceClickListener(root2, new ForgotpwdClick());
    }

    @NotNull
    public final Function1<View, Unit> getSetpwdClickListener() {
        return this.setpwdClickListener;
    }

    @NotNull
    public final Function1<View, Unit> getForgotpwdClickListener() {
        return this.forgotpwdClickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PwdManagerView)) {
            return false;
        }
        PwdManagerView other = (PwdManagerView) o;
        // Listeners are compared with equals, so two models built with different lambda instances
        // are unequal even when setPwd matches.
        if (this.setPwd != other.setPwd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setpwdClickListener, other.setpwdClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forgotpwdClickListener, other.forgotpwdClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares. With setPwd true and listener hashes
        // a and b the result is 961 + 31a + b; with false it is 31a + b.
        return ((this.setPwd ? 1 : 0) * 31 + this.setpwdClickListener.hashCode()) * 31 + this.forgotpwdClickListener.hashCode();
    }

    @Override
    public String toString() {
        return "PwdManagerView(setPwd=" + this.setPwd + ", setpwdClick=" + this.setpwdClickListener + ", forgotpwdCLick=" + this.forgotpwdClickListener + ")";
    }

    /**
     * Looks the listener up through the getter at click time, so the current field value is what
     * gets invoked.
     */
    private final class SetpwdClick extends Lambda<Unit> implements Function1<View, Unit> {
        public SetpwdClick() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            PwdManagerView.this.getSetpwdClickListener().invoke(it);
            return Unit.INSTANCE;
        }
    }

    private final class ForgotpwdClick extends Lambda<Unit> implements Function1<View, Unit> {
        public ForgotpwdClick() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            PwdManagerView.this.getForgotpwdClickListener().invoke(it);
            return Unit.INSTANCE;
        }
    }

}
