/*
 * Banner adapter whose data items are numbers. onBindView unboxes each one to an int, and
 * bindImage passes that int, the holder's item view and its image view through a chain of calls on
 * b_2.
 */
package com.tortania.pay.ui.views.master;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import e.f.a.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class MasterHeaderView$initConfig$1 extends BannerImageAdapter {


    public void bindImage(BannerImageHolder holder, int data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        b_2.u(holder.itemView).u(data).v0(holder.imageView);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // The cast throws ClassCastException if a banner data item is not a Number.
        bindImage((BannerImageHolder) holder, ((Number) data).intValue(), position, size);
    }

    protected MasterHeaderView$initConfig$1() {
        super(null);
    }
}
