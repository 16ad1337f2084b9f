/*
 * Adds component wiring to ContainerFragment's base. It lazily wraps the attached context in a
 * fragment context wrapper, returns that wrapper from getContext and layout inflation, and injects
 * once from either onAttach overload. It has no component manager of its own. inject casts this to
 * GeneratedComponentManager, so an ancestor must implement that interface or the cast fails.
 */
package com.tortania.pay.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.listener.fragment.ContainerFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_ContainerFragment extends KPFragment {
  // Created on first need and then kept, so getContext keeps returning it even after
  // super.getContext() becomes null.
  public ContextWrapper componentContext2;

  public boolean injected8;

  private void ensureComponentContext2() {
    if (componentContext2 == null) {
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext2 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext2;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext2;
    // Fails with IllegalStateException when the fragment is attached again to a different activity
    // than the one the wrapper was made for.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void inject() {
    // Both onAttach overloads call inject, so this flag limits the visitor call to one per
    // instance.
    if (!injected8) {
      injected8 = true;
      ((ContainerFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).visitContainerFragment(UnsafeCasts.<ContainerFragment>unsafeCast(this));
    }
  }
}
