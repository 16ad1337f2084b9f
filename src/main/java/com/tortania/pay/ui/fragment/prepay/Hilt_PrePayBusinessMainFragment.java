/*
 * Attaches PrePayBusinessMainFragment to Dagger Hilt injection, extending ContainerFragment. Each
 * onAttach overload makes sure one wrapped host context exists. inject then fetches the component
 * and casts it to PrePayBusinessMainFragmentCallback to inject the subclass once. The component is
 * reached by casting this object to GeneratedComponentManager, so ContainerFragment or a subclass
 * has to implement that interface.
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

import app.ui.callback.prepay.PrePayBusinessMainFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrePayBusinessMainFragment extends ContainerFragment {
  public ContextWrapper componentContext;

  /**
   * Guards inject so that repeated attaches do not inject a second time.
   */
  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Built from super.getContext(); calling the overridden getContext would loop back here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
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
    // First attach passes with no wrapper; a later attach must give FragmentComponentManager.e of the wrapper equal to
    // this activity.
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
    // The Context overload skips the same-activity check that the Activity overload makes.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A Hilt wrapper is made per inflater, so inflated views get the fragment's Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    // injected flips before the injection call, so even a throwing call is not repeated.
    if (!injected) {
      injected = true;
      ((PrePayBusinessMainFragmentCallback) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PrePayBusinessMainFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
