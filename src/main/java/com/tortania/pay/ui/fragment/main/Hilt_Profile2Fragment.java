/*
 * Hilt injection base for Profile2Fragment. Both onAttach overloads create the component
 * ContextWrapper on first need and then call inject(), which invokes visitProfile2Fragment at most
 * once thanks to a flag. getContext returns that wrapper rather than the raw host context, and
 * onGetLayoutInflater wraps the inflater, so inflated views resolve against the component.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerNoFitFragment;

import app.listener.fragment.main.Profile2FragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Profile2Fragment extends ContainerNoFitFragment {
  public ContextWrapper componentContext23;

  /**
   * Flipped before the visitor runs; later onAttach calls, from either overload, then leave
   * injection alone.
   */
  public boolean injected29 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext3();
    inject();
  }

  @Override
  public Context getContext() {
    // The wrapper is returned whenever it exists, even while detached; null comes back only if
    // both the host context and the wrapper are missing.
    if (super.getContext() == null && componentContext23 == null) {
      return null;
    }
    ensureComponentContext3();
    return componentContext23;
  }

  // Creates the component context on first use.
  private void ensureComponentContext3() {
    if (componentContext23 == null) {
      componentContext23 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper is built around the superclass inflater on every call, not the cached
    // componentContext23.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext23;
    // Requires that any existing wrapper was built for this same activity; attaching to another
    // activity makes the state check fail.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext3();
    inject();
  }

  @Override
  public void inject() {
    if (!injected29) {
      injected29 = true;
      ((Profile2FragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitProfile2Fragment(
          (Profile2Fragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
