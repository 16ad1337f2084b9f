/*
 * Shows a small view in its own window, lets the user drag it, and on release animates it to the
 * nearest screen edge. layoutParams.x and y are the window's top-left offset. Touch moves and the
 * snap animator both change them, and each change goes through updateWindowPosition, which also
 * saves the position in the static lastX and lastY. show adds the view to the window manager and
 * then schedules the first snap. hide removes the view, and the detach callback cancels any
 * running animation.
 */
package devtools.log.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import devtools.log.AppLayout;
import devtools.util.ScreenUtils;

/**
 * 可拖动的悬浮窗，松手后吸附到屏幕边缘
 */
public class FloatingLogView extends RelativeLayout {

    /**
     * These are static, so the saved position is shared by all instances and outlives any single
     * view; -1 means no position has been saved yet.
     */
    public static int lastX = -1;
    public static int lastY = -1;

    public Context context;

    /**
     * 是否正在拖动
     */
    public boolean dragging = false;

    /**
     * 是否吸附到左右边缘
     */
    public boolean snappedHorizontally;
    /**
     * 动画
     */
    public ValueAnimator animator;

    public WindowManager windowManager;

    public WindowManager.LayoutParams layoutParams;

    /**
     * 屏幕高度
     */
    public int screenHeight;

    /**
     * 屏幕宽度
     */
    public int screenWidth;

    /**
     * 贴边留白
     */
    public int edgeMargin;

    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, used as the origin for the move delta.
     */
    public int touchDownRawX = 0;

    public int touchDownRawY = 0;

    /**
     * 按下屏幕时的layout X 坐标
     */
    public int startLayoutX = 0;

    /**
     * 按下屏幕时的layout Y 坐标
     */
    public int startLayoutY = 0;

    /**
     * 手指运动时当前的X 坐标
     */
    public int rawX = 0;

    /**
     * 手指运动时当前的Y 坐标
     */
    public int rawY = 0;

    /**
     * 默认位置距屏幕底部的距离
     */
    public int bottomMargin;

    // 悬浮窗大小
    public int viewSize;

    /**
     * 悬浮显示
     */
    public boolean showing;

    public FloatingLogView(Context context) {
        this(context, null);
    }

    public FloatingLogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingLogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        RelativeLayout.inflate(context, AppLayout.floatingView, this);
        initWindowParams(this.context);
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        // Sizes are in pixels, so at density 3 bottomMargin is 501 and viewSize is 144.
        bottomMargin = (int) ScreenUtils.dp2px(this.context, 167f);
        viewSize = (int) ScreenUtils.dp2px(this.context, 48f);
        // edgeMargin is 3 raw pixels, not dp, and serves both as the side margin in snapToEdge and
        // as the drag threshold in onTouchEvent.
        edgeMargin = (int) (3);
    }

    public static boolean isSnappedHorizontally(FloatingLogView view) {
        return view.snappedHorizontally;
    }

    public static WindowManager.LayoutParams getWindowParams(FloatingLogView view) {
        return view.layoutParams;
    }

    /**
     * 显示到屏幕
     */
    public void show() {
        showing = true;
        // 设置默认位置
        if (lastX == -1 || lastY == -1) {
            // On first show the view starts at the right edge, viewSize plus bottomMargin above
            // the bottom: on a 1080 by 2340 screen with viewSize 144 and bottomMargin 501, x is
            // 936 and y is 1695.
            layoutParams.x = screenWidth - viewSize;
            layoutParams.y = screenHeight - bottomMargin - viewSize;
            lastX = layoutParams.x;
            lastY = screenHeight / 2;
        } else {
            // 使用上次的位置
            layoutParams.x = lastX;
            layoutParams.y = screenHeight / 2;
        }
        windowManager.addView(this, layoutParams);
        // Snapping runs once the window has laid the view out, so it is attached and its width and
        // height are known when the edge is chosen.
        post(this::snapToEdge);
    }

    public void hide() {
        showing = false;
        // removeViewImmediate detaches the view at once, which runs onDetachedFromWindow and stops
        // a running snap.
        windowManager.removeViewImmediate(this);
    }

    public final void initWindowParams(Context context) {
        layoutParams = new WindowManager.LayoutParams();
        // Together these flags let touches outside the view reach the windows behind it and keep
        // this window from taking input focus.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.dimAmount = 0.2f;// 背景透明度

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Top-left gravity makes x and y plain offsets from the screen's top-left corner, which
        // the drag and snap math relies on.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.alpha = 1.0F;
        layoutParams.x = 0;
        layoutParams.y = 0;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; a missing resource leaves
        // the result at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 松开手的时候，悬浮窗会靠近上下左右附近的边缘
     */
    public final void snapToEdge() {
        ValueAnimator snapAnimator;
        int startValue;
        int endValue;
        final int x;
        // y ends up holding the target value for whichever axis is chosen, even when that axis is
        // x, and it is then copied into x.
        int y = layoutParams.x;
        int calY = layoutParams.y;
        snappedHorizontally = false;
        // Snaps to the top when y is less than the view's height and x stays edgeMargin clear of
        // both sides: with height 144, y 50 and x 300 on a 1080-wide screen with width 144, 300
        // lies within 3 to 933, so the target y is 0.
        if (calY < this.getHeight() && layoutParams.x >= edgeMargin && layoutParams.x <= screenWidth - getWidth() - edgeMargin) {// 上边缘
            y = 0;
        } else if (layoutParams.y > screenHeight - (getHeight() * 2) && layoutParams.x >= edgeMargin && layoutParams.x <= screenWidth - getWidth() - edgeMargin) {// 下边缘
            y = screenHeight - getHeight();
        } else {
            snappedHorizontally = true;
            // Otherwise it snaps sideways: with x 300 against 540 minus 72, which is 468, it goes
            // to x 0; any x at or past that midpoint goes to screenWidth minus width.
            if (layoutParams.x < screenWidth / 2 - getWidth() / 2) {// 左边缘
                y = 0;
            } else {// 右边缘
                y = screenWidth - getWidth();
            }
        }
        x = y;
        if (snappedHorizontally) {
            this.animator = ValueAnimator.ofInt(layoutParams.x, x);
            endValue = Math.abs(x - layoutParams.x);
            snapAnimator = animator;
        } else {
            this.animator = ValueAnimator.ofInt(layoutParams.y, y);
            startValue = Math.abs(y - layoutParams.y);
            snapAnimator = animator;
            endValue = startValue;
        }

        // The duration is the distance in pixels read as milliseconds, so a 300 px move lasts 300
        // ms.
        snapAnimator.setDuration(endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                if (isSnappedHorizontally(FloatingLogView.this)) {
                    getWindowParams(FloatingLogView.this).x = animatedValue.intValue();
                } else {
                    getWindowParams(FloatingLogView.this).y = animatedValue.intValue();
                }

                // Each frame moves the window and records the new position in lastX and lastY.
                updateWindowPosition();
            }
        });

        this.animator.setInterpolator(new AccelerateInterpolator());
        this.animator.start();
    }

    /**
     * 更新悬浮窗位置
     */
    public void updateWindowPosition() {
        windowManager.updateViewLayout(this, this.layoutParams);
        // Saving here keeps lastX and lastY in step with each drag move and animation frame, so
        // the next show can reuse x.
        lastX = layoutParams.x;
        lastY = layoutParams.y;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling stops the update listener from calling updateViewLayout for a view the window
        // manager no longer holds.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A running snap is cancelled so it stops moving the window under the finger
                // before the start position is recorded.
                if (this.animator != null && this.animator.isRunning()) {
                    this.animator.cancel();
                }

                setPressed(true);
                dragging = false;
                touchDownRawX = (int) event.getRawX();
                touchDownRawY = (int) event.getRawY();
                startLayoutX = layoutParams.x;
                startLayoutY = layoutParams.y;
                break;
            case MotionEvent.ACTION_UP:
                // The pressed state is cleared only after a drag, but a release without a drag
                // still snaps the view.
                if (dragging) {
                    setPressed(false);
                }
                snapToEdge();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                // The new position is the layout position at ACTION_DOWN plus how far the finger
                // has moved since then.
                int tempX = startLayoutX + rawX - touchDownRawX;
                int tempY = startLayoutY + rawY - touchDownRawY;
                // A drag starts when either axis moves more than edgeMargin and lasts until the
                // finger lifts. For example, moving 10 px right and 2 px down is a drag.
                if (screenHeight > 0 && screenWidth > 0 && (dragging
                        || Math.abs(rawX - touchDownRawX) > edgeMargin
                        || Math.abs(rawY - touchDownRawY) > edgeMargin)) {
                    dragging = true;
                    layoutParams.x = tempX;
                    layoutParams.y = tempY;
                    updateWindowPosition();
                } else {
                    dragging = false;
                }
                break;
        }

        // During a drag the event is consumed without the superclass seeing it; otherwise the
        // superclass handles it and its result is returned.
        return this.dragging || super.onTouchEvent(event);
    }
}
