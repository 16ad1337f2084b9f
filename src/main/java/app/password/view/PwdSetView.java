/*
 * Builds the set-password form: two cells for the password and its repetition, each prepared by
 * setupEditText, plus a confirm button. The button's clicks go to a SetConfirmAction holding this
 * binding and this view. That action validates both fields and, on success, calls hide on
 * keyboardView and passes the two entries to confirmListener.
 */
package app.password.view;

import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutPwdSetBinding;
import com.alvonia.kb.view.CEditText;

import org.jetbrains.annotations.NotNull;

import app.base.ViewBindingModel;
import app.core.keyboard.LoadingDialog;
import app.common2.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PwdSetView extends ViewBindingModel<LayoutPwdSetBinding> {
    @NotNull
    public final LoadingDialog keyboardView;
    @NotNull
    public final Function2<String, String, Unit> confirmListener;

    public PwdSetView(@NotNull LoadingDialog mCustomKeyboardView, @NotNull Function2<? super String, ? super String, Unit> confirm) {
        super(R.layout.layout_pwd_set);
        this.keyboardView = mCustomKeyboardView;
        // The cast only drops the wildcards, so SetConfirmAction can invoke the stored function
        // with two Strings.
        this.confirmListener = (Function2<String, String, Unit>) confirm;
    }

    @Override
    public void bindViewBinding(@NotNull LayoutPwdSetBinding layoutPwdSetBinding) {
        layoutPwdSetBinding.pwdNewLayout.cellTip.setText("设置密码");
        layoutPwdSetBinding.pwdAgainLayout.cellTip.setText("确认密码");
        CEditText cellEt = layoutPwdSetBinding.pwdNewLayout.cellEt;
        this.setupEditText(cellEt, "输入支付密码");
        CEditText cellEt2 = layoutPwdSetBinding.pwdAgainLayout.cellEt;
        this.setupEditText(cellEt2, "再次输入支付密码");
        TextView pwdConfirm = layoutPwdSetBinding.pwdConfirm;
        ViewExtKt.setDebounceClickListener(pwdConfirm, new SetConfirmAction(layoutPwdSetBinding, this));
    }

    @NotNull
    public final Function2<String, String, Unit> getConfirmListener() {
        return this.confirmListener;
    }

    /**
     * Same preparation as in PwdModifyView, plus bg_pwd_edit as the background. Both fields get
     * the one shared keyboardView.
     */
    public final void setupEditText(CEditText editText, String hit) {
        editText.setHit(hit);
        editText.setCustomKeyboardView(this.keyboardView);
        editText.setInputType("textPassword");
        editText.setBackgroundResource(R.drawable.bg_pwd_edit);
    }

    @NotNull
    public final LoadingDialog getKeyboardView() {
        return this.keyboardView;
    }

}
