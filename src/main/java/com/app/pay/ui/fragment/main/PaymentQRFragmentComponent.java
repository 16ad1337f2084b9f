package com.app.pay.ui.fragment.main;

import com.tortania.pay.ui.fragment.main.PaymentQRFragment1;

/**
 * Injector entry point that Hilt_PaymentQRFragment1 casts its component to; the fragment component implements it.
 */
public interface PaymentQRFragmentComponent {

	void injectPaymentQRFragment(PaymentQRFragment1 fragment);
}
