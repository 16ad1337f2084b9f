/*
 * Builds the activation form row: a locked phone field filled from the constructor value, a code
 * field, a send-code button and an activate button. Binding sets the input limits and registers
 * two click handlers, which read the fields when tapped. The send handler checks the phone and, if
 * the phone passes, starts a CountDown on the button before calling sendCode with the phone. The
 * activate handler repeats the phone checks and requires a code, then hands phone and code to
 * activeClick. A failed check shows a long toast and returns without calling either callback.
 */
package app.zalbevo.ui;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.LicenseValidator;
import app.common2.ViewExtKt;
import app.input.ToastUtil;

import com.tortania.pay.R;
import com.tortania.pay.common.CountDown;
import com.tortania.pay.databinding.LayoutHardActiveBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HardActiveItem extends BindingViewHolder<LayoutHardActiveBinding> {
  public final String phone;
  public final Function2<View, String, Unit> sendCode;
  public final Function3<View, String, String, Unit> activeClick;

  public HardActiveItem(
      String phone,
      Function2<? super View, ? super String, Unit> sendCode,
      Function3<? super View, ? super String, ? super String, Unit> activeClick) {
    super(R.layout.layout_hard_active);
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(sendCode, "sendCode");
    Intrinsics.checkNotNullParameter(activeClick, "activeClick");

    this.phone = phone;
    // These unchecked casts only narrow the wildcards. The stored functions still accept a View
    // and Strings.
    this.sendCode = (Function2<View, String, Unit>) sendCode;
    this.activeClick = (Function3<View, String, String, Unit>) activeClick;
  }

  @Override
  public void bindBinding(LayoutHardActiveBinding layoutHardActiveBinding) {
    Intrinsics.checkNotNullParameter(layoutHardActiveBinding, "<this>");

    // The phone input is capped at 11 characters and takes digits only. It is then filled and
    // disabled, so the user cannot edit the constructor value, but the checks below still run on
    // it.
    layoutHardActiveBinding.userPhone.setFilters(new InputFilter.LengthFilter[] {new InputFilter.LengthFilter(11)});
    layoutHardActiveBinding.userPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
    layoutHardActiveBinding.userPhone.setText(phone);
    layoutHardActiveBinding.userPhone.setEnabled(false);
    // The code field takes at most 6 digits. The activate handler only checks that the code is not
    // empty.
    layoutHardActiveBinding.userCode.setFilters(new InputFilter.LengthFilter[] {new InputFilter.LengthFilter(6)});
    layoutHardActiveBinding.userCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    TextView userCodeSend = layoutHardActiveBinding.userCodeSend;
    Intrinsics.checkNotNullExpressionValue(userCodeSend, "userCodeSend");
    ViewExtKt.setDebounceClickListener(
        userCodeSend,
        (View view) -> {
          Intrinsics.checkNotNullParameter(view, "it");

          String phoneText = layoutHardActiveBinding.userPhone.getText().toString();
          if (TextUtils.isEmpty(phoneText)) {
            ToastUtil.INSTANCE.showLong("手机号不能为空!");
            return Unit.INSTANCE;
          }
          // Validation runs before the countdown, so a bad number leaves the button untouched and
          // sendCode is not called.
          if (!LicenseValidator.INSTANCE.getValidator().isValidPhone(phoneText)) {
            ToastUtil.INSTANCE.showLong("手机号格式不正确!");
            return Unit.INSTANCE;
          }

          Intrinsics.checkNotNullExpressionValue(userCodeSend, "userCodeSend");
          // A new CountDown is built on every tap that passes the checks. The callback given to
          // start restores the "重新发送" label and enables the button again.
          CountDown countDown = new CountDown(userCodeSend, 90);
          countDown.start(
              (second) -> {
                layoutHardActiveBinding.userCodeSend.setText("重新发送");
                layoutHardActiveBinding.userCodeSend.setEnabled(true);
                return Unit.INSTANCE;
              });

          this.getSendCode().invoke(view, phoneText);
          return Unit.INSTANCE;
        });

    TextView userLogin = layoutHardActiveBinding.userLogin;
    Intrinsics.checkNotNullExpressionValue(userLogin, "userLogin");
    ViewExtKt.setDebounceClickListener(
        userLogin,
        (View view) -> {
          Intrinsics.checkNotNullParameter(view, "it");
          String phoneText = layoutHardActiveBinding.userPhone.getText().toString();
          String codeText = layoutHardActiveBinding.userCode.getText().toString();

          // These are the same phone checks as in the send handler. They run again here because
          // nothing stops this button from being tapped before a code is sent.
          if (TextUtils.isEmpty(phoneText)) {
            ToastUtil.INSTANCE.showLong("手机号不能为空!");
            return Unit.INSTANCE;
          }
          if (!LicenseValidator.INSTANCE.getValidator().isValidPhone(phoneText)) {
            ToastUtil.INSTANCE.showLong("手机号格式不正确!");
            return Unit.INSTANCE;
          }
          if (TextUtils.isEmpty(codeText)) {
            ToastUtil.INSTANCE.showLong("验证码不能为空!");
            return Unit.INSTANCE;
          }
          this.getActiveClick().invoke(view, phoneText, codeText);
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
