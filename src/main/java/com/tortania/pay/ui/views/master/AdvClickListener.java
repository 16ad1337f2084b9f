/*
 * Handles taps on advert views whose action is "adv". If the session token is null or empty, it
 * logs the user out. Otherwise it opens WebActivity on the advert URL with the token and an
 * installed-app flag added as query parameters. Kotlin callers reach it through invoke, which
 * forwards to onClick.
 */
package com.tortania.pay.ui.views.master;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.WebActivity;

import app.common.CommonKt;
import app.common.AppSession;
import app.common2.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvClickListener extends Lambda implements Function1 {

    public final String $desc;

    /**
     * The view this listener was attached to; its context, rather than the clicked view's, starts
     * WebActivity and checks the installed app.
     */
    public final View $this_bindAction;

    public final String $url;

    public AdvClickListener(View view, String url, String desc) {
        super(1);
        this.$this_bindAction = view;
        this.$url = url;
        this.$desc = desc;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppSession session = AppSession.INSTANCE;
        CharSequence token = session.getUserPrefs().getToken();
        if (token == null || token.length() == 0) {
            CommonKt.logout();
        } else {
            WebActivity.Launcher launcher = WebActivity.Launcher;
            Context context = $this_bindAction.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "v.context");
            // Example: token "abc" with the package absent gives <url>?token=abc&dcep=0, and with
            // the package present it ends in dcep=1.
            String prefix = $url + "?token=" + session.getUserPrefs().getToken() + "&dcep=";
            Context context1 = $this_bindAction.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "v.context");
            // desc goes in the launcher's last argument; the two null arguments are passed as they
            // stand.
            launcher.start(context, prefix + (AppUtils.isAppInstalled(context1, "cn.gov.pbc.dcep") ? "1" : "0"), null, null, $desc);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
