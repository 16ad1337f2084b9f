/*
 * WebView for use inside a scrolling container that keeps touch events by default and gives them
 * back to its grandparent once a move is mostly vertical. Each event first asks the grandparent
 * not to intercept. On ACTION_MOVE, if the vertical step is more than 1.73 times the horizontal
 * step, that request is lifted so the outer view can scroll. prevX/prevY and lastX/lastY hold the
 * previous and current touch points.
 */
package com.tortania.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class RecyclerViewFitWebView extends WebView {
    //记录当前触屏位置的坐标
    public float lastX = 0;
    public float lastY = 0;

    //记录上次触屏位置的坐标
    public float prevX = 0;
    public float prevY = 0;

    public RecyclerViewFitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 如果只允许WebView获取事件，不再传递给父级View（parent）,先使父级不拦截
        getParent().getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            //第1次执行ACTION_DOWN 记录触屏位置坐标，并继续让父级不拦截
            case MotionEvent.ACTION_DOWN:
                // A down event only records the starting point; the disallow request above already
                // applies to it.
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                prevX = lastX;
                prevY = lastY;
                // 记录本次坐标值
                lastX = ev.getX();
                lastY = ev.getY();
                //纵向位移超过横向位移的1.73倍时视为纵向滑动
                boolean angle = Math.abs(1.73 * (prevX - lastX)) < Math.abs(prevY - lastY);
                //纵向滑动时允许父级拦截，交给外层滚动
                if (angle) {
                    // Example: a step of 10 px sideways and 20 px down gives 17.3 < 20, so the
                    // outer view may intercept, while 10 sideways and 15 down keeps the touch
                    // here. That ratio means moves steeper than about 60° from horizontal count as
                    // vertical.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The event always reaches WebView's own handling, whichever way the parent was told to
        // act.
        return super.onTouchEvent(ev);
    }
}
