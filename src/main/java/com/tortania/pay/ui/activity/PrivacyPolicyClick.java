/*
 * Shared single-instance click handler that opens the privacy policy page in WebActivity using the
 * clicked view's Context; LinkHighlighter attaches it to the last bracketed title.
 */
package com.tortania.pay.ui.activity;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final PrivacyPolicyClick instance = new PrivacyPolicyClick();

    public PrivacyPolicyClick() {
        super(1);
    }

    public final void openPrivacyPolicy(View it) {
        Context context = it.getContext();
        WebActivity.start(context, "https://wallet.example/s1/privacy_policy.html");
    }

    @Override
    public Unit invoke(View view) {
        openPrivacyPolicy(view);
        return Unit.INSTANCE;
    }
}
