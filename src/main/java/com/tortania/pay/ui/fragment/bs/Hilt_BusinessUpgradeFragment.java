/*
 * Connects BusinessUpgradeFragment to Hilt on top of ContainerFragment: attaching wraps the host
 * context once and then hands the fragment to BusinessUpgradeFragmentVisitor, obtained from the
 * component this instance exposes as a GeneratedComponentManager. Contexts returned by
 * getContext() and used for inflation are wrappers tied to this fragment.
 */
package com.tortania.pay.ui.fragment.bs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.business.BusinessUpgradeFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessUpgradeFragment extends ContainerFragment {
  // True if inject() has been called, false otherwise.
  public boolean injected11 = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext5 is null on the first attach, so the check passes; reattaching to another
    // activity throws IllegalStateException.
    Preconditions.checkState(componentContext5 == null ||
            FragmentComponentManager.findActivity(componentContext5) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureComponentContext2();
    // Guarded by injected11, so running both attach overloads still injects once.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and no wrapper has been built yet.
    if (super.getContext() == null && componentContext5 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext5;
  }

  public ContextWrapper componentContext5;

  private void ensureComponentContext2() {
    if (componentContext5 == null) {
      // super.getContext() is read here because the overridden getContext() calls this method.
      componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    if (!injected11) {
      // The flag is set first and super.inject() is not called; this instance must implement
      // GeneratedComponentManager for the cast to succeed.
      injected11 = true;
      ((BusinessUpgradeFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).visitBusinessUpgradeFragment(UnsafeCasts.<BusinessUpgradeFragment>unsafeCast(this));
    }
  }
}
