/*
 * Validates the three password fields of the modify form when confirm is tapped. Only if every
 * check passes does it hide the keyboard view and hand the old and new passwords to the
 * PwdModifyView's confirm function. The first failing check shows a long toast and returns,
 * leaving the keyboard and the listener untouched.
 */
package app.password.view;

import android.text.TextUtils;
import android.view.View;

import com.tortania.pay.databinding.LayoutPwdModifyBinding;

import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/* Click action of the confirm button in PwdModifyView. */
public final class ModifyConfirmAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutPwdModifyBinding binding;
    public final PwdModifyView modifyView;

    public ModifyConfirmAction(LayoutPwdModifyBinding binding, PwdModifyView modifyView) {
        super(1);
        this.binding = binding;
        this.modifyView = modifyView;
    }

    @Override
    public Unit invoke(View it) {
        // Text is trimmed first, so an entry of only spaces counts as empty in the checks below.
        String textOldPwd = StringsKt.trim(this.binding.pwdOldLayout.cellEt.getText()).toString();
        String textNewPwd = StringsKt.trim(this.binding.pwdNewLayout.cellEt.getText()).toString();
        String textAgainPwd = StringsKt.trim(this.binding.pwdAgainLayout.cellEt.getText()).toString();
        if (TextUtils.isEmpty(textOldPwd)) {
            ToastUtil.Companion.showLong("旧密码不能为空!");
            return Unit.INSTANCE;
        }
        if (TextUtils.isEmpty(textNewPwd)) {
            ToastUtil.Companion.showLong("新密码不能为空!");
            return Unit.INSTANCE;
        }
        if (TextUtils.isEmpty(textAgainPwd)) {
            ToastUtil.Companion.showLong("确认密码不能为空!");
            return Unit.INSTANCE;
        }
        // Length is checked before equality. So "12345" typed twice fails here, while "123456"
        // against "123457" passes this check and fails the equality check below. Entries of six or
        // more characters are not rejected by this check.
        if (textNewPwd.length() < 6 || textAgainPwd.length() < 6) {
            ToastUtil.Companion.showLong("新密码必须为6位!");
            return Unit.INSTANCE;
        }
        if (!Intrinsics.areEqual(textNewPwd, textAgainPwd)) {
            ToastUtil.Companion.showLong("两次密码不一致!");
            return Unit.INSTANCE;
        }
        // close the custom keyboard before handing over the passwords
        this.modifyView.getKeyboardView().hide();
        this.modifyView.getConfirmListener().invoke(textOldPwd, textNewPwd);
        return Unit.INSTANCE;
    }
}
