/*
 * Gives OilDetailFragment a context wrapped by FragmentComponentManager and injects it once when
 * attached. Each onAttach overload builds the cached wrapper from the host context, then inject
 * obtains OilDetailFragmentCallback from this object's component and passes the fragment to it.
 */
package com.tortania.pay.ui.fragment.oil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.ui.callback.oil.OilDetailFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OilDetailFragment extends ContainerFragment {
  public ContextWrapper contextWrapper;

  /**
   * Set ahead of the component call, so a second inject does nothing; no code here sets it back.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before any host context or wrapper exists; after that the stored wrapper
    // is returned.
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
    // A wrapper from a previous attach must come from this same activity; reattaching to another
    // activity fails here.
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
      // Requires this object to implement GeneratedComponentManager through ContainerFragment or a
      // subclass; otherwise this cast throws ClassCastException.
      OilDetailFragmentCallback callback = ((OilDetailFragmentCallback) ((GeneratedComponentManager) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      callback.injectOilDetailFragment(UnsafeCasts.<OilDetailFragment>unsafeCast(this));
    }
  }
}
