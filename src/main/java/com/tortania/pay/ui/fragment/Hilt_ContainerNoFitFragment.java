/*
 * Gives ContainerNoFitFragment's base a lazily made context wrapper, which getContext and the
 * layout inflater both serve. It also adds a state check on reattach and a single injection. The
 * component comes from casting this to GeneratedComponentManager, which this class does not
 * implement, so some superclass must.
 */
package com.tortania.pay.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.listener.fragment.ContainerNoFitFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_ContainerNoFitFragment extends KPFragment {
  public ContextWrapper componentContext3;

  public boolean injected9;

  // Calls super.getContext() because this class's getContext calls back into this method and would
  // recurse.
  private void ensureComponentContext3() {
    if (componentContext3 == null) {
      componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before attach, when neither the host context nor a wrapper exists.
    if (super.getContext() == null && componentContext3 == null) {
      return null;
    }
    ensureComponentContext3();
    return componentContext3;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext3;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext3();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext3();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views inflated for this fragment get the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void inject() {
    // Set before the visitor call so that a second onAttach, or a reentrant call, skips injection.
    if (!injected9) {
      injected9 = true;
      ((ContainerNoFitFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).visitContainerNoFitFragment(UnsafeCasts.<ContainerNoFitFragment>unsafeCast(this));
    }
  }
}
