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

import f.a.b.c.c.a;
import f.a.b.c.d.f_2;
import f.a.c.c_2;
import f.a.c.d_2;
import f.a.c.e_2;

/**
 * Base for PrePayBillFragment: holds one lazily created manager, builds the component context and
 * injects once on the first onAttach.
 */
public abstract class Hilt_PrePayBillFragment extends BaseFragment
    implements c_2 {
  public ContextWrapper componentContext;

  /**
   * Volatile makes the unlocked null check safe to read a manager published by another thread.
   */
  public volatile f_2 componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object b() {
    return getComponentManager().b();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Rechecked under the lock so only one manager is ever created, even when threads race.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Creates the manager that holds this fragment's component.
  public f_2 createComponentManager() {
    return new f_2(this);
  }
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // With no wrapper yet the check passes; afterwards f_2.e of the wrapper must be this exact
    // activity.
    d_2.c(contextWrapper == null
            || f_2.e(contextWrapper) == activity,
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
    return LayoutInflater.from(f_2.d(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Ensures the base context is derived from Hilt.
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.c(super.getContext(), this);
    }
  }

  public void inject() {
    // Set before injecting, so repeat attaches are no-ops, and a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((PrePayBillFragmentCallback) b()).inject(((PrePayBillFragment) e_2.a(this)));
    }
  }
}
