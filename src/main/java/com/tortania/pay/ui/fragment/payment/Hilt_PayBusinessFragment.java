/*
 * Adds Dagger Hilt injection to PayBusinessFragment on top of KPFragment. On attach it makes a
 * single Hilt-aware wrapper of the host context, then injects once via
 * PayBusinessFragmentCallback. The component comes from casting this object to
 * GeneratedComponentManager, which only works if KPFragment or a subclass implements that
 * interface.
 */
package com.tortania.pay.ui.fragment.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.KPFragment;

import app.ui.callback.payment.PayBusinessFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayBusinessFragment extends KPFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  /**
   * Lazy and one-time; it reads super.getContext() because the overridden getContext calls this
   * method.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only while neither a host context nor a wrapper exists, that is, before the first
    // attach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // No wrapper yet means first attach and passes; otherwise FragmentComponentManager.e of the wrapper must be this
    // activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is made per inflater request; it is not cached in componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Replaces KPFragment's inject; setting injected first keeps repeated onAttach calls from
   * injecting twice.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PayBusinessFragmentCallback) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PayBusinessFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
