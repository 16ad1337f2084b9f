/*
 * Shared single-instance click handler that opens the user agreement page in WebActivity from the
 * clicked view's Context; LinkHighlighter binds it to the first bracketed title in the text.
 */
package com.tortania.pay.ui.activity;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserAgreementClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final UserAgreementClick instance = new UserAgreementClick();

    public UserAgreementClick() {
        super(1);
    }

    public final void openUserAgreement(View it) {
        Context context = it.getContext();
        WebActivity.start(context, "https://wallet.example/s1/reg_agreement.html");
    }

    @Override
    public Unit invoke(View view) {
        openUserAgreement(view);
        return Unit.INSTANCE;
    }
}
