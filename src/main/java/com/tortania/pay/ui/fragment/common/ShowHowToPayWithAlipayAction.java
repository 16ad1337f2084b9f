/*
 * Zero-argument Kotlin callback that opens a tip dialog with the pay-and-receive question's title
 * and content from HelpFragment.
 */
package com.tortania.pay.ui.fragment.common;

import androidx.fragment.app.FragmentActivity;

import app.common.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHowToPayWithAlipayAction extends Lambda implements Function0 {
    public final HelpFragment fragment;

    public ShowHowToPayWithAlipayAction(HelpFragment fragment) {
        // Arity 0 matches Function0, and invoke yields Unit.INSTANCE as a Unit-returning function
        // must.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    public final void showDialog() {
        // Throws IllegalStateException through requireActivity if the fragment has been detached;
        // a missing map key becomes the text "null".
        FragmentActivity requireActivity = fragment.requireActivity();
        DialogHelper.INSTANCE.showTipDialog(requireActivity, String.valueOf(fragment.getHowToPayWithAlipay().get("title")), String.valueOf(fragment.getHowToPayWithAlipay().get("content")));
    }
}
