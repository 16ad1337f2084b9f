package com.tortania.pay.ui.fragment.main;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlFilter extends Lambda implements Function1 {
    public static final UrlFilter INSTANCE = new UrlFilter();

    public UrlFilter() {
        super(1);
    }

    // Takes no action on the recharge link it is handed (the page neither loads it nor sends it on).
    public final boolean shouldOverrideUrl(Uri it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }

    @Override
    public Object invoke(Object p1) {
        return this.shouldOverrideUrl((Uri) p1);
    }
}
