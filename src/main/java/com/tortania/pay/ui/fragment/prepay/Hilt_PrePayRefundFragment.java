/*
 * Wires Hilt dependency injection into PrePayRefundFragment. It wraps the fragment's context in a
 * component context and runs field injection once when the fragment attaches. Layout inflation
 * uses the same wrapping. getContext, both onAttach overloads and onGetLayoutInflater share
 * componentContext2, which is created lazily on first need. injected36 guards inject so that later
 * attaches do not inject again.
 */
package com.tortania.pay.ui.fragment.prepay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.ui.callback.prepay.PrePayRefundFragmentCallback_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrePayRefundFragment extends ContainerFragment {
  /**
   * Wrapper around the host context. It stays null until the first getContext or onAttach call and
   * is then reused.
   */
  public ContextWrapper componentContext2;

  public boolean injected36 = false;

  @Override
  public Context getContext() {
    // Returns null only before any attach, when neither a host context nor a wrapper exists. Once
    // a wrapper exists, it is returned even if the superclass context is gone.
    if (super.getContext() == null && componentContext2 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext2;
  }

  private void ensureComponentContext2() {
    if (componentContext2 == null) {
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext2;
    // On a repeat attach, the existing wrapper's activity must be the activity now attaching, or
    // checkState fails.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views also see the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected36) {
      // The flag is set before the injector runs, so injection is not retried on a later attach
      // even if it throws.
      injected36 = true;
      ((PrePayRefundFragmentCallback_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrePayRefundFragment(UnsafeCasts.<PrePayRefundFragment>unsafeCast(this));
    }
  }
}
