/*
 * Hilt injection base for Profile1Fragment. Either onAttach overload lazily wraps the host context
 * in a component ContextWrapper and then calls inject(). inject() runs the visitor at most once
 * per instance, guarded by a flag. getContext and onGetLayoutInflater expose contexts tied to the
 * fragment's component, so inflated views and context lookups see it.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.main.Profile1FragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Profile1Fragment extends ContainerFragment {
  public ContextWrapper componentContext22;

  /**
   * Set to true before the visitor call, so when both onAttach overloads fire for one attach, the
   * second call skips injection.
   */
  public boolean injected28 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is neither a host context nor a wrapper; once the wrapper
    // exists it is returned even after super.getContext() turns null.
    if (super.getContext() == null && componentContext22 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext22;
  }

  // Creates the component context on first use.
  private void ensureComponentContext2() {
    if (componentContext22 == null) {
      componentContext22 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the superclass inflater anew, so views inflated through it resolve against a
    // context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext22;
    // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
    // re-attaching to a different activity fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }

  @Override
  public void inject() {
    if (!injected28) {
      injected28 = true;
      ((Profile1FragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitProfile1Fragment(
          (Profile1Fragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
