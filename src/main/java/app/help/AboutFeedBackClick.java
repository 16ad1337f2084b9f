/*
 * Opens NavActivity with the route "nav_feed_back", using the context of whichever view was
 * clicked. It is held as one shared INSTANCE, so every binder reuses the same listener object.
 */
package app.help;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tortania.pay.ui.NavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutFeedBackClick extends Lambda<Unit> implements Function1<View, Unit> {

    public static final AboutFeedBackClick INSTANCE = new AboutFeedBackClick();

    public AboutFeedBackClick() {
        super(1);
    }

    public final void onClick(@NonNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        NavActivity.launch(context, "nav_feed_back");
    }

    @Override
    public Unit invoke(View it) {
        // invoke is the Function1 entry point; it delegates to onClick and returns Unit.INSTANCE.
        onClick(it);
        return Unit.INSTANCE;
    }
}
