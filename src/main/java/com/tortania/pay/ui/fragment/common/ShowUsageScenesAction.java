/*
 * Zero-argument Kotlin callback that opens a tip dialog with the usage-scenes title and content
 * from HelpFragment.
 */
package com.tortania.pay.ui.fragment.common;

import androidx.fragment.app.FragmentActivity;

import app.common.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowUsageScenesAction extends Lambda implements Function0 {
    public final HelpFragment fragment;

    public ShowUsageScenesAction(HelpFragment fragment) {
        // Arity 0 matches Function0; invoke hands back Unit.INSTANCE as Kotlin expects.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    public final void showDialog() {
        // requireActivity throws IllegalStateException if the fragment is detached; String.valueOf
        // shows "null" for an absent key.
        FragmentActivity requireActivity = fragment.requireActivity();
        DialogHelper.INSTANCE.showTipDialog(requireActivity, String.valueOf(fragment.getUsageScenes().get("title")), String.valueOf(fragment.getUsageScenes().get("content")));
    }
}
