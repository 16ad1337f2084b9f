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

import app.ui.callback.prepay.PrePayBSBillFragmentCallback;

import f.a.b.c.c.a;
import f.a.b.c.d.f_2;
import f.a.c.c_2;
import f.a.c.d_2;
import f.a.c.e_2;

/**
 * Base for PrePayBSBillFragment: owns a lazily created manager, builds the component context, and
 * injects once on the first onAttach.
 */
public abstract class Hilt_PrePayBSBillFragment extends BaseFragment
    implements c_2 {
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check never sees a partly constructed manager.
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
        // Second check under the lock keeps creation to one manager when two threads pass the
        // outer check together.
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
    // First attach passes with no wrapper; later attaches must have f_2.e of the wrapper equal to
    // this activity.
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
    // Flag goes up before the call, so a second onAttach skips injection, even if this call threw.
    if (!injected) {
      injected = true;
      ((PrePayBSBillFragmentCallback) b()).inject(((PrePayBSBillFragment) e_2.a(this)));
    }
  }
}
