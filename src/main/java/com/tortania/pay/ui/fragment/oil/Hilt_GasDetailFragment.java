/*
 * Gives GasDetailFragment a context wrapped by FragmentComponentManager and injects its
 * dependencies once on attach. Each onAttach overload builds the cached wrapper from the host
 * context, then calls inject, which asks this object's component for GasDetailFragmentCallback and
 * hands it the fragment.
 */
package com.tortania.pay.ui.fragment.oil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.KPFragment;

import app.ui.callback.oil.GasDetailFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GasDetailFragment extends KPFragment {
  public ContextWrapper contextWrapper;

  /**
   * Set before the component call, so any later inject call does nothing; nothing in this class
   * resets it.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only while neither a host context nor a wrapper exists; once the wrapper is built it
    // keeps being returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; a fragment
    // reattached to another activity fails here before injection.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Requires this object to implement GeneratedComponentManager through KPFragment or a
      // subclass, else this cast throws ClassCastException.
      GasDetailFragmentCallback callback = ((GasDetailFragmentCallback) ((GeneratedComponentManager) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      callback.injectGasDetailFragment(UnsafeCasts.<GasDetailFragment>unsafeCast(this));
    }
  }
}
