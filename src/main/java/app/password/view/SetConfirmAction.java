/*
 * Handles the confirm tap of the set-password form by trimming both entries and checking them in
 * turn. Only when every check passes does it hide the keyboard view and call the PwdSetView's
 * confirm function with both entries, which are equal by then. Each failed check shows a long
 * toast and stops.
 */
package app.password.view;

import android.text.TextUtils;
import android.view.View;

import com.tortania.pay.databinding.LayoutPwdSetBinding;

import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/* Click action of the confirm button in PwdSetView. */
public final class SetConfirmAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutPwdSetBinding binding;
    public final PwdSetView setView;

    public SetConfirmAction(LayoutPwdSetBinding binding, PwdSetView setView) {
        super(1);
        this.binding = binding;
        this.setView = setView;
    }

    @Override
    public Unit invoke(View it) {
        // Trimming means an entry of only spaces is treated as empty by the next check.
        String textNewPwd = StringsKt.trim(this.binding.pwdNewLayout.cellEt.getText()).toString().toString();
        String textAgainPwd = StringsKt.trim(this.binding.pwdAgainLayout.cellEt.getText()).toString().toString();
        if (TextUtils.isEmpty(textNewPwd)) {
            ToastUtil.Companion.showLong("新密码不能为空!");
            return Unit.INSTANCE;
        }
        if (TextUtils.isEmpty(textAgainPwd)) {
            ToastUtil.Companion.showLong("确认密码不能为空!");
            return Unit.INSTANCE;
        }
        // Equality is checked before length here. So "123" against "124" reports the mismatch,
        // while "123" typed twice reaches the length check; six or more characters pass it.
        if (!Intrinsics.areEqual(textNewPwd, textAgainPwd)) {
            ToastUtil.Companion.showLong("两次密码不一致!");
            return Unit.INSTANCE;
        }
        if (textNewPwd.length() < 6 || textAgainPwd.length() < 6) {
            ToastUtil.Companion.showLong("密码必须为6位");
        }
        else {
            // close the custom keyboard before handing over the passwords
            this.setView.getKeyboardView().hide();
            this.setView.getConfirmListener().invoke(textNewPwd, textAgainPwd);
        }
        return Unit.INSTANCE;
    }
}
