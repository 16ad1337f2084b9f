/*
 * Opens the search screen with SearchActivity's launcher, using the context of the tapped view. It
 * is reached through invoke, as a Kotlin function would be.
 */
package com.tortania.pay.ui.views.master;

import android.content.Context;
import android.view.View;

import com.tortania.pay.ui.activity.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchClickListener extends Lambda implements Function1 {

    /**
     * A single shared instance; it holds no state, so one object serves every view it is set on.
     */
    public static final SearchClickListener INSTANCE = new SearchClickListener();

    public SearchClickListener() {
        super(1);
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchActivity.Companion launcher = SearchActivity.Companion;
        // Uses the clicked view's context, so the screen opens from whatever hosts the button.
        Context f3 = it.getContext();
        Intrinsics.checkNotNullExpressionValue(f3, "it.context");
        launcher.start(f3);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
