/*
 * Enables Dagger Hilt injection for PrePayCardListFragment while extending BaseStateFragment.
 * Control flows from onAttach to ensureComponentContext, which wraps the host context once, and
 * then to inject. inject asks generatedComponent for the component, which builds the
 * FragmentComponentManager on first use. The component is cast to PrePayCardListFragmentCallback
 * and injects the subclass a single time. Contexts, inflaters and the ViewModel factory are all
 * taken from Hilt.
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

import com.alvonia.shared.component.BaseStateFragment;

import app.ui.callback.prepay.PrePayCardListFragmentCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrePayCardListFragment extends BaseStateFragment
    implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Volatile because getComponentManager reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for creating componentManager; it is final so every thread locks the same object.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only before the first attach, when the superclass has no host context and no wrapper is
    // stored.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's fragment factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Example: two threads see null; one enters the lock and creates the manager, and the other
    // re-checks, finds it set and returns it.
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
    // First attach passes since no wrapper exists; later, FragmentComponentManager.e of the wrapper must be this same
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
    // Builds a new wrapper per call instead of reusing componentContext.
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
      // Set before injecting, so neither a re-attach nor a failed call injects again.
      injected = true;
      ((PrePayCardListFragmentCallback) generatedComponent()).inject(((PrePayCardListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
