/*
 * Shows a floating log button over an activity and, when it is tapped, opens a tools dialog with
 * the activity and the configured items, each a triple of two strings and a callback taking a
 * string. As a lifecycle observer, it creates the button on the first resume and hides it on
 * destroy. activity must be set before the first resume, and items before the first tap.
 */
package com.alvonia.devtools.common;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.devtools.ui.DevToolsDialogs;
import devtools.log.view.FloatingLogView;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DevTools implements LifecycleObserver {

  /**
   * 页面Activity
   */
  public FragmentActivity activity;

  /**
   * 悬浮框按钮
   */
  public FloatingLogView floatWindow;

  /**
   * 需要显示的列表
   */
  public List<? extends Triple<String,String,? extends Function1<? super String,Unit>>> items;

  /**
   * 点击
   * @param v 视图
   */
  public static final void onFloatClick(DevTools devTools,View v) {
    DevToolsDialogs.INSTANCE.showToolsDialog(
        devTools.getActivity(),devTools.getItems());
  }

  public final FragmentActivity getActivity() {
    return activity;
  }

  public final List<Triple<String,String,Function1<String,Unit>>> getItems() {
    // The unchecked cast through a raw List narrows the wildcard type to the one the dialog takes,
    // and the same list object is handed over.
    return (List<Triple<String,String,Function1<String,Unit>>>) (List) items;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void destroy() {
    if (this.floatWindow != null) {
      this.floatWindow.hide();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public final void showFloat() {
    // The view is built only while the field is null, so later resumes keep the existing view and
    // do not call show again.
    if (this.floatWindow == null) {
      floatWindow = new FloatingLogView(this.activity);
      if (floatWindow != null) {
        floatWindow.show();
      }
      floatWindow.setOnClickListener(v->onFloatClick(this,v));
    }
  }

}
