/*
 * Kotlin callback that receives a submitted phone string and, through the LoginFragment it holds,
 * shows the SMS code fragment built from that phone in the fragment container. invoke only
 * forwards to onPhoneSubmitted and returns Unit.
 */
package com.tortania.pay.ui.fragment.login;

import com.tortania.pay.R;
import com.tortania.pay.ui.fragment.common.SMSCodeNFragment;
import com.alvonia.shared.component.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneSubmitAction extends Lambda<Unit> implements Function1<String, Unit> {
  public final LoginFragment fragment;

  public PhoneSubmitAction(LoginFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override public Unit invoke(String phone) {
    onPhoneSubmitted(phone);
    return Unit.INSTANCE;
  }

  public final void onPhoneSubmitted(String phone) {
    fragment.showFragment(R.id.fragment_container, SMSCodeNFragment.Companion.newInstance(phone));
  }
}
