/*
 * Checks the upgrade form when its confirm button is tapped. If every check passes, it hands the
 * trimmed values to the owning UpgradeBusinessView's confirm callback.
 */
package app.merchant.onboard;

import android.view.View;
import android.widget.CheckBox;

import com.tortania.pay.databinding.LayoutUpgradeBusinessBinding;

import app.common2.LicenseValidator;
import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ConfirmUpgradeClick extends Lambda<Unit> implements Function1<View, Unit> {
  public final LayoutUpgradeBusinessBinding $binding;
  /**
   * Holder whose confirm callback receives the form values.
   */
  public final UpgradeBusinessView this$0;
  
  public ConfirmUpgradeClick(LayoutUpgradeBusinessBinding $binding, UpgradeBusinessView this$0)
  {
    super(1);
    this.$binding = $binding;
    this.this$0 = this$0;
  }
  
  public final void onClick(View it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    // Each field is trimmed first, so input made only of spaces counts as empty.
    String nickName = StringsKt.trim((CharSequence)$binding.upgradeNickNameLayout.cellEt.getText()).toString();
    String code = StringsKt.trim((CharSequence)$binding.upgradeCodeLayout.cellEt.getText()).toString();
    String address = StringsKt.trim((CharSequence)$binding.upgradeAddressLayout.cellEt.getText()).toString();
    String area = StringsKt.trim((CharSequence)$binding.upgradeAreaLayout.cellLeftTv.getText()).toString();
    CheckBox checkBox = $binding.upgradeProtocol.protocolCk;
    Intrinsics.checkNotNullExpressionValue(checkBox, "upgradeProtocol.protocolCk");
    // Checks run in a fixed order and stop at the first failure with one long toast: name,
    // address, area, licence number, licence format, then the agreement box.
    if (nickName.length() == 0) {
      ToastUtil.INSTANCE.showLong("店铺名称不能为空!");
      return;
    } 
    if (address.length() == 0) {
      ToastUtil.INSTANCE.showLong("经营地址不能为空!");
      return;
    } 
    if (area.length() == 0) {
      ToastUtil.INSTANCE.showLong("经营区域不能为空!");
      return;
    } 
    if (code.length() == 0) {
      ToastUtil.INSTANCE.showLong("营业执照号不能为空!");
      return;
    } 
    if (!LicenseValidator.INSTANCE.getValidator().validate(code)) {
      ToastUtil.INSTANCE.showLong("营业执照号格式不正确");
      return;
    } 
    if (!checkBox.isChecked()) {
      ToastUtil.INSTANCE.showLong("请确认示例支付用户协议");
      return;
    } 
    // The values are passed as name, area, address, code, which is not the order in which the
    // fields were read.
    this.this$0.getConfirm().invoke(nickName, area, address, code);
  }
  
  @Override
  public Unit invoke(View it)
  {
    onClick(it);
    return Unit.INSTANCE;
  }
}
