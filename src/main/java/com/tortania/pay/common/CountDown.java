/*
 * Counts down on the main thread by reposting itself to a Handler once per second, writing the
 * count plus "S" into a TextView and calling onFinish with that view at the end. start resets the
 * count, disables the view and posts the first tick; nothing here enables the view again. The
 * lifecycle methods take effect only once the object is registered as a lifecycle observer.
 */
package com.tortania.pay.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CountDown implements Runnable, LifecycleObserver {
    public final int seconds;
    public final Handler handler;
    public final TextView textView;
    public int remaining = 1;
    public Function1<? super TextView,Unit> onFinish = NoOpCallback.INSTANCE;
    public boolean running;
    private boolean paused;

    public CountDown(TextView tv, int seconds) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        this.textView = tv;
        this.seconds = seconds;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final void start(Function1<? super TextView, Unit> done) {
        Intrinsics.checkNotNullParameter(done, "done");
        this.remaining = seconds;
        textView.setEnabled(false);
        this.onFinish = done;
        this.running = true;
        this.paused = false;
        this.handler.post(this);
    }

    @Override
    public void run() {
        // With seconds 3 the view reads "3S", then "2S" a second later, and onFinish runs a second
        // after that; "1S" is never shown.
        if (remaining == 1) {
            onFinish.invoke(textView);
            this.running = false;
        } else {
            textView.setText(remaining + "S");
            remaining--;
            this.handler.postDelayed(this, 1000L);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        if (this.running) {
            this.paused = true;
        }
        this.running = false;
        // Pending ticks are dropped while stopped, so onFinish does not run until start resumes them.
        this.handler.removeCallbacks(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void resume() {
        if (this.paused) {
            this.paused = false;
            this.running = true;
            // Posting with no delay shows the count saved at stop right away, so time spent
            // stopped is not counted.
            this.handler.post(this);
        }
    }
}
