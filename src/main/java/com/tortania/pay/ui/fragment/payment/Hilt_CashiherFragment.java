/*
 * Connects CashiherFragment to Dagger Hilt dependency injection on top of BaseFragment. When the
 * fragment attaches, it builds one Hilt-aware wrapper of the host context. It then lazily creates
 * a FragmentComponentManager and casts that manager's component to CashierFragmentCallback to
 * inject the subclass. Three pieces of state are shared: componentContext is made once,
 * componentManager is made once under lock, and injected lets injection happen only once. Context
 * lookups, layout inflation and the ViewModel factory all route through Hilt after that.
 */
package com.tortania.pay.ui.fragment.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alvonia.shared.component.BaseFragment;

import app.ui.callback.payment.CashierFragmentCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CashiherFragment extends BaseFragment
    implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in getComponentManager never hands another thread a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Shared by both onAttach overloads, so a second attach call does not inject the fields again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach both are null; returning null here matches a detached fragment instead of
    // wrapping a null base context.
    if (super.getContext() == null && componentContext == null) {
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
    // The unlocked check keeps later calls cheap; the locked re-check stops two threads that both
    // saw null from creating two managers.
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
    // First attach passes because no wrapper exists yet; after that, FragmentComponentManager.e of the existing wrapper
    // must be this same activity.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Ensures the base context is derived from Hilt.
  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CashierFragmentCallback) generatedComponent()).inject(((CashiherFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
