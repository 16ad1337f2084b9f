package com.tortania.pay.ui.fragment.common;

import androidx.fragment.app.FragmentActivity;

import app.common.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin callback that opens a tip dialog with the digital-currency question's title
 * and content from HelpFragment.
 */
public final class ShowWhatIsDigitalCurrencyAction extends Lambda implements Function0 {
    public final HelpFragment fragment;

    public ShowWhatIsDigitalCurrencyAction(HelpFragment fragment) {
        // Arity 0 matches Function0; invoke returns Unit.INSTANCE as a Unit-returning callback
        // requires.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    public final void showDialog() {
        // A detached fragment makes requireActivity throw IllegalStateException; String.valueOf
        // renders a missing key as "null".
        FragmentActivity requireActivity = fragment.requireActivity();
        DialogHelper.INSTANCE.showTipDialog(requireActivity, String.valueOf(fragment.getWhatIsDigitalCurrency().get("title")), String.valueOf(fragment.getWhatIsDigitalCurrency().get("content")));
    }
}
