/*
 * Gives GasMainFragment a context wrapped by FragmentComponentManager and injects its dependencies
 * once on attach. Both onAttach overloads build the cached wrapper from the host context and then
 * call inject, which takes GasMainFragmentCallback from this object's component and passes it the
 * fragment.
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

import app.ui.callback.oil.GasMainFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GasMainFragment extends KPFragment {
  public ContextWrapper contextWrapper;

  /**
   * Flipped before the component call, so repeated inject calls are no-ops; this class never
   * clears it.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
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
    // An existing wrapper must wrap this same activity; attaching the fragment to a different
    // activity fails with this message.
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
    // super.onAttach(context) can reach onAttach(Activity) above, so inject may run twice in one
    // attach; the injected flag stops the second run.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a fresh wrapper around the parent inflater on every call rather than reusing
    // contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      GasMainFragmentCallback callback = ((GasMainFragmentCallback) ((GeneratedComponentManager) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      callback.injectGasMainFragment(UnsafeCasts.<GasMainFragment>unsafeCast(this));
    }
  }
}
