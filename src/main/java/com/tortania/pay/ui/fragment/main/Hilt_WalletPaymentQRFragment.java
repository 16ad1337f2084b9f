/*
 * Hilt injection base for WalletPaymentQRFragment. Each onAttach overload makes sure a component
 * ContextWrapper exists around the host context, then calls inject(), which reaches
 * visitWalletPaymentQRFragment only on its first run. getContext returns the wrapper, and
 * onGetLayoutInflater wraps the superclass inflater, so both context lookups and inflated views go
 * through the fragment's component.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.main.WalletPaymentQRFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletPaymentQRFragment extends ContainerFragment {
  public ContextWrapper componentContext25;

  /**
   * Set ahead of the visitor call so repeated or double onAttach callbacks inject only once.
   */
  public boolean injected31 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns the existing wrapper even when super.getContext() is null; null results only when
    // neither is available.
    if (super.getContext() == null && componentContext25 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext25;
  }

  // Creates the component context on first use.
  private void ensureComponentContext2() {
    if (componentContext25 == null) {
      componentContext25 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Creates a new wrapper around the superclass inflater on each call rather than reusing
    // componentContext25.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext25;
    // Accepts a first attach or a re-attach to the same activity; a wrapper belonging to another
    // activity makes this check fail.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }

  @Override
  public void inject() {
    if (!injected31) {
      injected31 = true;
      ((WalletPaymentQRFragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitWalletPaymentQRFragment(
          (WalletPaymentQRFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
