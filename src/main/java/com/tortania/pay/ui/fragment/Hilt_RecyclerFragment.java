/*
 * Lets RecyclerFragment obtain its dependencies. The fragment is its own
 * GeneratedComponentManager, backed by a FragmentComponentManager built on first use, and inject
 * passes it to visitRecyclerFragment. getContext and onGetLayoutInflater return component-aware
 * wrappers, and the default ViewModel factory goes through DefaultViewModelFactories. On attach,
 * super.onAttach runs first, then the wrapper is created, then injection happens.
 */
package com.tortania.pay.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alvonia.shared.component.BaseFragment;

import app.listener.fragment.RecyclerFragmentVisitor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_RecyclerFragment extends BaseFragment implements GeneratedComponentManager {
  // Flipped to true before the visitor call, so injection runs once per instance.
  public boolean injected;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Written once under componentLock and read without it; volatile makes that read see the
  // finished object.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public final FragmentComponentManager getComponentManager() {
    // The fast path skips the lock once the manager exists.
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

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext calls back here; once created, the
      // wrapper is kept.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context, so null is returned and no wrapper is built.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when the fragment is reattached to a different activity; a
    // first attach passes since the wrapper is still null.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Anything inflated through this inflater gets the wrapped, component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RecyclerFragmentVisitor) generatedComponent()).visitRecyclerFragment(UnsafeCasts.<RecyclerFragment>unsafeCast(this));
    }
  }
}
