/*
 * Builds the recharge form row: an amount field (the view named hardPhone), a verification code
 * field, a send-code button and a recharge button. Binding resets both fields and their limits,
 * then registers click handlers that read the fields when tapped. Sending runs no field checks.
 * Recharging requires a non-empty amount and a code of at least 4 characters before it hands both
 * values to activeClick.
 */
package app.zalbevo.ui;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import app.input.DecimalInputFilter;
import app.input.ToastUtil;

import com.tortania.pay.R;
import com.tortania.pay.common.CountDown;
import com.tortania.pay.databinding.LayoutHardRechargeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HardRechargeItem extends BindingViewHolder<LayoutHardRechargeBinding> {

  public final Function2<View, String, Unit> sendCode;
  public final Function3<View, String, String, Unit> activeClick;
  public HardRechargeItem(
      Function2<? super View, ? super String, Unit> sendCode,
      Function3<? super View, ? super String, ? super String, Unit> activeClick) {
    super(R.layout.layout_hard_recharge);

    Intrinsics.checkNotNullParameter(sendCode, "sendCode");
    Intrinsics.checkNotNullParameter(activeClick, "activeClick");

    this.sendCode=(Function2<View, String, Unit>) sendCode;
    this.activeClick=(Function3<View, String, String, Unit>) activeClick;
  }

  @Override
  public void bindBinding(LayoutHardRechargeBinding layoutHardRechargeBinding) {
    Intrinsics.checkNotNullParameter(layoutHardRechargeBinding, "<this>");

    // The amount field has an 11-character cap plus a DecimalInputFilter built with 2. Its input
    // type allows a decimal point.
    layoutHardRechargeBinding.hardPhone.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11),DecimalInputFilter.INSTANCE.createFilter(2)});
    layoutHardRechargeBinding.hardPhone.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
    layoutHardRechargeBinding.hardPhone.setHint("请输入金额");
    // Both fields are cleared on every bind, so a rebound row never shows a previous amount or
    // code.
    layoutHardRechargeBinding.hardPhone.getText().clear();
    // Codes are capped at 6 digits. With the 4-character minimum below, only codes of 4 to 6
    // digits reach activeClick.
    layoutHardRechargeBinding.hardCode.setFilters(new InputFilter.LengthFilter[] {new InputFilter.LengthFilter(6)});
    layoutHardRechargeBinding.hardCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    layoutHardRechargeBinding.hardCode.getText().clear();

    TextView codeSend=layoutHardRechargeBinding.codeSend;
    Intrinsics.checkNotNullExpressionValue(codeSend, "codeSend");
    ViewExtKt.setDebounceClickListener(codeSend, (View view)-> {
      Intrinsics.checkNotNullParameter(view, "it");

      Intrinsics.checkNotNullExpressionValue(codeSend, "codeSend");
      // The 90 countdown starts before sendCode is invoked. sendCode gets the amount typed in the
      // amount field (hardPhone), the same value the recharge click sends.
      CountDown countDown=new CountDown(codeSend, 90);
      countDown.start((it)-> {
        layoutHardRechargeBinding.codeSend.setText("重新发送");
        layoutHardRechargeBinding.codeSend.setEnabled(true);
        return Unit.INSTANCE;
      });

      // The amount is passed as raw text and may be empty here, since only the recharge button
      // validates it.
      this.getSendCode().invoke(view, layoutHardRechargeBinding.hardPhone.getText().toString());
      return Unit.INSTANCE;
    });

    TextView hardRechar=layoutHardRechargeBinding.hardRechar;
    Intrinsics.checkNotNullExpressionValue(hardRechar, "hardRechar");
    ViewExtKt.setDebounceClickListener(hardRechar, (View view)-> {
      Intrinsics.checkNotNullParameter(view, "it");

      String codeInput=layoutHardRechargeBinding.hardPhone.getText().toString();
      String originCode=layoutHardRechargeBinding.hardCode.getText().toString();

      if(TextUtils.isEmpty(codeInput)) {
        ToastUtil.INSTANCE.showLong("金额不能为空!");
        return Unit.INSTANCE;
      }
      if(TextUtils.isEmpty(originCode)) {
        ToastUtil.INSTANCE.showLong("验证码不能为空!");
        return Unit.INSTANCE;
      }
      // Logs the amount and only the length of the code.
      Logger2.log(codeInput+" - "+originCode.length());
      // For example, an amount of 50 with code 123 stops here with the toast, while code 1234
      // passes.
      if(originCode.length()<4) {
        ToastUtil.INSTANCE.showLong("验证码至少4位");
        return Unit.INSTANCE;
      }
      this.getActiveClick().invoke(view, codeInput, originCode);
      return Unit.INSTANCE;
    });
  }

  public Function3<View, String, String, Unit> getActiveClick() {
    return activeClick;
  }

  public Function2<View, String, Unit> getSendCode() {
    return sendCode;
  }
}
