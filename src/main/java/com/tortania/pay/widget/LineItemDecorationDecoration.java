/*
 * Gives each RecyclerView item 15 dp of space on the left and right and 5 dp below, with none
 * above, converting dp to pixels from the item's context on each call.
 */
package com.tortania.pay.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LineItemDecorationDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The offsets apply per item, so neighbouring items end up 5 dp apart and every item is
        // inset 15 dp from both sides.
        outRect.set(
                DensityUtil.dp2px(view.getContext(), 15f),
                0,
                DensityUtil.dp2px(view.getContext(), 15f),
                DensityUtil.dp2px(view.getContext(), 5f)
        );
    }
}
