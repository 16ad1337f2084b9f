/*
 * Builds the change-password form: three cells labelled for the old, new and repeated password,
 * each prepared by setupEditText, plus a confirm button. The button's clicks go to a
 * ModifyConfirmAction created with this binding and this view. That action reads and checks the
 * fields, calls hide on keyboardView and then calls confirmListener with the old and new
 * passwords, so both are exposed through getters.
 */
package app.password.view;

import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutPwdModifyBinding;
import com.alvonia.kb.view.CEditText;

import org.jetbrains.annotations.NotNull;

import app.base.ViewBindingModel;
import app.core.keyboard.LoadingDialog;
import app.common2.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PwdModifyView extends ViewBindingModel<LayoutPwdModifyBinding> {
    @NotNull
    public final LoadingDialog keyboardView;
    @NotNull
    public final Function2<String, String, Unit> confirmListener;

    public PwdModifyView(@NotNull LoadingDialog mCustomKeyboardView, @NotNull Function2<? super String, ? super String, Unit> confirm) {
        super(R.layout.layout_pwd_modify);
        this.keyboardView = mCustomKeyboardView;
        // The cast only drops the wildcards, so ModifyConfirmAction can invoke the stored function
        // with two Strings.
        this.confirmListener = (Function2<String, String, Unit>) confirm;
    }

    @Override
    public void bindViewBinding(@NotNull LayoutPwdModifyBinding layoutPwdModifyBinding) {
        layoutPwdModifyBinding.pwdOldLayout.cellTip.setText("旧密码");
        layoutPwdModifyBinding.pwdNewLayout.cellTip.setText("新密码");
        layoutPwdModifyBinding.pwdAgainLayout.cellTip.setText("确认密码");
        CEditText cellEt = layoutPwdModifyBinding.pwdOldLayout.cellEt;
        this.setupEditText(cellEt, "输入旧密码");
        CEditText cellEt2 = layoutPwdModifyBinding.pwdNewLayout.cellEt;
        this.setupEditText(cellEt2, "输入新密码");
        CEditText cellEt3 = layoutPwdModifyBinding.pwdAgainLayout.cellEt;
        this.setupEditText(cellEt3, "再次输入新密码");
        TextView pwdConfirm = layoutPwdModifyBinding.pwdConfirm;
        ViewExtKt.setDebounceClickListener(pwdConfirm, new ModifyConfirmAction(layoutPwdModifyBinding, this));
    }

    @NotNull
    public final Function2<String, String, Unit> getConfirmListener() {
        return this.confirmListener;
    }

    /**
     * Gives the field its hint, attaches the keyboardView as its custom keyboard and sets the
     * input type to textPassword. All three fields share the same keyboardView instance.
     */
    public final void setupEditText(CEditText editText, String hit) {
        editText.setHit(hit);
        editText.setCustomKeyboardView(this.keyboardView);
        editText.setInputType("textPassword");
    }

    @NotNull
    public final LoadingDialog getKeyboardView() {
        return this.keyboardView;
    }

}
