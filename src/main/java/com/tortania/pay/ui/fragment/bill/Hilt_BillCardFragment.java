/*
 * Connects BillCardFragment to Hilt: on attach it wraps the host context once, then passes the
 * fragment to the component's BillCardFragmentVisitor at most once per instance. The component
 * manager is created lazily under componentLock. getContext() and onGetLayoutInflater() return
 * wrapped contexts tied to this fragment, and an instance cannot be reattached to a different
 * activity.
 */
package com.tortania.pay.ui.fragment.bill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alvonia.shared.component.BaseFragment;

import app.listener.fragment.bill.BillCardFragmentVisitor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BillCardFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Read without the lock on the fast path of componentManager(); volatile makes a manager set by
   * one thread visible to others.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // True if inject() has been called, false otherwise.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach componentContext is null and the check passes; attaching to activity A
    // and later to activity B throws IllegalStateException.
    Preconditions.checkState(componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentContext();
    // Both attach overloads call inject(); the injected flag turns every call after the first into
    // a no-op.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater so views inflated through it get a context linked to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Null only while there is neither a host context nor a wrapper; once built, the wrapper is
    // returned even if super.getContext() later becomes null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Built once from super.getContext(), then reused by getContext() and compared in
   * onAttach(Activity).
   */
  public ContextWrapper componentContext;

  public final FragmentComponentManager componentManager() {
    // The outer test skips the lock once set; the inner test stops two threads that both saw null
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() because this class's getContext() calls back into this method and
      // would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the visitor call, so a repeat call, even after the visitor throws, does
      // nothing; the instance must really be a BillCardFragment.
      injected = true;
      ((BillCardFragmentVisitor) generatedComponent()).visitBillCardFragment(UnsafeCasts.<BillCardFragment>unsafeCast(this));
    }
  }
}
