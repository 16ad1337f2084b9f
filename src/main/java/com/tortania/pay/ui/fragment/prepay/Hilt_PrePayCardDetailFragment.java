/*
 * Supplies Dagger Hilt injection for PrePayCardDetailFragment over ContainerFragment. Attaching
 * creates a single Hilt-aware wrapper of the host context. After that, inject obtains the
 * component, casts it to PrePayCardDetailFragmentCallback and injects the subclass at most once.
 * There is no component manager field; the component comes from casting this object to
 * GeneratedComponentManager, which needs ContainerFragment or a subclass to implement it.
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

import app.ui.callback.prepay.PrePayCardDetailFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrePayCardDetailFragment extends ContainerFragment {
  /**
   * Set once by ensureComponentContext and returned by getContext from then on.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // No host context and no wrapper yet means the fragment is detached, so null is returned.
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
    // No wrapper means first attach and passes; otherwise FragmentComponentManager.e of the wrapper must be this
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
    // A fresh Hilt wrapper is built around the superclass inflater on each call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Overrides ContainerFragment's inject; checking injected makes the Activity and Context attach
   * paths inject only once.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PrePayCardDetailFragmentCallback) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PrePayCardDetailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
