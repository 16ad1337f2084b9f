/*
 * Zero-argument Kotlin callback that opens a tip dialog with the download question's title and
 * content taken from HelpFragment.
 */
package com.tortania.pay.ui.fragment.common;

import androidx.fragment.app.FragmentActivity;

import app.common.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHowToDownloadAction extends Lambda implements Function0 {
    public final HelpFragment fragment;

    public ShowHowToDownloadAction(HelpFragment fragment) {
        // Arity 0 matches Function0; invoke returns Unit.INSTANCE as a Unit-returning callback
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
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // callback fires; String.valueOf turns a missing key into "null".
        FragmentActivity requireActivity = fragment.requireActivity();
        DialogHelper.INSTANCE.showTipDialog(requireActivity, String.valueOf(fragment.getHowToDownload().get("title")), String.valueOf(fragment.getHowToDownload().get("content")));
    }
}
