/*
 * Checks the prepay merchant form when the confirm button is tapped, and if every check passes,
 * sends the six values to the model's commit callback. It reads the current text of each input
 * cell from the binding. It then checks the fields and the agreement checkbox in a fixed order,
 * and shows a toast for the first failure only.
 */
package app.merchant.onboard;

import android.view.View;
import android.widget.CheckBox;

import com.tortania.pay.databinding.LayoutActivePrepayBusinessBinding;

import app.input.ToastUtil;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class CommitClick extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * Kept so the fields are read when the button is tapped, not when the view is bound.
     */
    public final LayoutActivePrepayBusinessBinding binding;
    public final BusinessPrepayModel model;

    public CommitClick(LayoutActivePrepayBusinessBinding binding, BusinessPrepayModel model) {
        super(1);
        this.binding = binding;
        this.model = model;
    }

    @Override
    public Unit invoke(View it) {
        onClick(it);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each field is trimmed before its empty check, and that result is what gets
        // committed.
        CharSequence businessNum = StringsKt.trim((CharSequence) this.binding.businessNum.cellEt.getText().toString()).toString();
        CharSequence platformNum = StringsKt.trim((CharSequence) this.binding.businessPlatfromNum.cellEt.getText().toString()).toString();
        CharSequence cer = StringsKt.trim((CharSequence) this.binding.businessPrivateCer.cellEt.getText().toString()).toString();
        CharSequence sn = StringsKt.trim((CharSequence) this.binding.businessPrivateSn.cellEt.getText().toString()).toString();
        CharSequence privateKey = StringsKt.trim((CharSequence) this.binding.businessPrivate.cellEt.getText().toString()).toString();
        CharSequence algorithm = StringsKt.trim((CharSequence) this.binding.businessSignAg.cellEt.getText().toString()).toString();
        CheckBox protocol = this.binding.businessProtocol.protocolCk;
        Intrinsics.checkNotNullExpressionValue(protocol, "businessProtocol.protocolCk");
        // The checks run top to bottom and stop at the first failure. If both the merchant number
        // and the platform number are blank, only the merchant-number toast appears. A field
        // holding only spaces counts as empty because it was trimmed. The checkbox is checked
        // last, so an unticked agreement is reported only once all six fields are filled.
        if (businessNum.length() == 0) {
            ToastUtil.INSTANCE.showLong("商户号不能为空!");
        } else if (platformNum.length() == 0) {
            ToastUtil.INSTANCE.showLong("平台编号不能为空!");
        } else if (cer.length() == 0) {
            ToastUtil.INSTANCE.showLong("私钥证书不能为空!");
        } else if (sn.length() == 0) {
            ToastUtil.INSTANCE.showLong("证书序列号不能为空!");
        } else if (privateKey.length() == 0) {
            ToastUtil.INSTANCE.showLong("私钥不能为空!");
        } else if (algorithm.length() == 0) {
            ToastUtil.INSTANCE.showLong("签名算法不能为空!");
        } else if (!protocol.isChecked()) {
            ToastUtil.INSTANCE.showLong("请确认示例钱包用户协议");
        } else {
            ((Function6) this.model.getCommit()).invoke(businessNum, platformNum, cer, sn, privateKey, algorithm);
        }
    }
}
