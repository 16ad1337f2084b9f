/*
 * Lets PrePayBillFragment receive Dagger Hilt injections while extending BaseFragment. The class
 * keeps its own FragmentComponentManager, created lazily under lock, and exposes its component
 * through generatedComponent. On attach, the host context is wrapped once. inject then casts that
 * component to PrePayBillFragmentCallback to fill the subclass's fields, guarded by injected so it
 * runs only once. getContext, layout inflation and ViewModel creation all see Hilt's context or
 * factory.
 */
package com.tortania.pay.ui.fragment.prepay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alvonia.shared.component.BaseFragment;

import app.ui.callback.prepay.PrePayBillFragmentCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrePayBillFragment extends BaseFragment
    implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Volatile pairs with the double-checked lock below, so a manager written under lock is seen
   * whole by unlocked readers.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      // Returns null before any attach, when the superclass has no context and no wrapper has been
      // built.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // If two threads both find null, the re-check inside lock lets only the first create the
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Creates the manager that holds this fragment's component.
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // With no wrapper yet the check passes; afterwards FragmentComponentManager.e of the wrapper must be this exact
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
    // Same steps as the Activity overload, without the re-attach check.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Every call builds a new wrapper around the superclass inflater; componentContext is left
    // untouched.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Ensures the base context is derived from Hilt.
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a failed injection is not attempted again.
      injected = true;
      ((PrePayBillFragmentCallback) generatedComponent()).inject(((PrePayBillFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
