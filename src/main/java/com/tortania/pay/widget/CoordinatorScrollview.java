/*
 * Makes a nested scrolling child wait until this view has scrolled down to maxScrollY. Until then,
 * forward scroll deltas from the child are taken and applied to this view. On every scroll change
 * it also sends an alpha to translucentListener, which starts at 1 at the top and falls as the
 * view scrolls. maxScrollY starts at 0, which leaves the deltas to the child, so callers set it
 * with setMaxScrollY.
 */
package com.tortania.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.widget.NestedScrollView;

import app.input.FloatListener;

/**
 * 判断滑到顶了给底部recyclerview传递事件，没滑到顶就自己滚动
 */
public final class CoordinatorScrollview extends NestedScrollView implements NestedScrollingParent2 {
    public FloatListener translucentListener;
    public int maxScrollY;

    public final FloatListener getTranslucentListener() {
        return translucentListener;
    }

    public final void setMaxScrollY(int targetScrollY) {
        this.maxScrollY = targetScrollY;
    }

    public final void setTranslucentListener(FloatListener translucentListener) {
        this.translucentListener = translucentListener;
    }

    public CoordinatorScrollview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onScrollChanged(int iX, int iY, int bX, int bY) {
        super.onScrollChanged(iX, iY, bX, bY);

        if (translucentListener != null) {
            final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            // The fade distance is a third of the screen height. On a 2400 px screen, alpha is 1
            // at scrollY 0, 0.5 at 400 and 0 at 800, and values below 0 are passed on unchanged.
            final float maxScrollY = displayMetrics.heightPixels / 3f;
            final float alpha = 1 - (float) getScrollY() / (maxScrollY);
            if (this.translucentListener != null) {
                translucentListener.onChanged(alpha);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // 返回 true 表示接收子 View 的滑动事件
        // 这里返回 true，表示接收所有方向的滑动
        return true;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // 在这里处理滑动事件
        // dy 表示垂直方向滑动的距离
        // 如果向上滑动并且当前 NestedScrollView 还没有滑动到最大，则拦截事件
        if (dy > 0 && getScrollY() < maxScrollY) {
            // Only forward scrolls (dy > 0) are taken here; backward scrolls are not consumed and
            // go to the child.
            scrollBy(0, dy);
            consumed[1] = dy; // 消费垂直方向滑动的距离
        }
    }
}
