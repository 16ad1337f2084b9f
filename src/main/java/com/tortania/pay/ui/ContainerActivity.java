/*
 * A base screen that hosts one Epoxy list. onCreate inflates the container layout, attaches a
 * visibility tracker and installs the controller the subclass builds, and onPause hides the soft
 * keyboard.
 */
package com.tortania.pay.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.tortania.pay.R;

import app.common2.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerActivity extends KPActivity {

    public EpoxyRecyclerView recyclerView;

    @SuppressLint("Range")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_container);

        View recyclerView = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(R.id.recycler_view)");
        this.recyclerView = (EpoxyRecyclerView)recyclerView;

        EpoxyVisibilityTracker epoxyVisibilityTracker = new EpoxyVisibilityTracker();
        // Partial-impression events fire once at least 75 percent of an item is visible.
        epoxyVisibilityTracker.setPartialImpressionThresholdPercentage(75);
        epoxyVisibilityTracker.attach(this.recyclerView);

        // buildController is called once per onCreate, after super.onCreate and view binding, so
        // it sees only state that exists by then.
        this.recyclerView.setController(this.buildController());
    }

    public abstract EpoxyController buildController();

    @Override
    public void onPause() {
        super.onPause();
        View view = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");

        ViewExtKt.hideSoftInput(view);
    }

}
