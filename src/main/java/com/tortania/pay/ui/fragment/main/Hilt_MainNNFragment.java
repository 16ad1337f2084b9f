/*
 * Hooks Hilt injection into MainNNFragment on top of KPFragment. Either onAttach overload lazily
 * builds one component context wrapper around the host context, then passes the fragment to the
 * component's visitMainNNFragment. A flag keeps that visit to once per instance. getContext and
 * the layout inflater both hand out the wrapped context, so views inflated here see the
 * fragment-bound component.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.KPFragment;

import app.listener.fragment.main.MainNNFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that injects itself in {@link #onAttach(Context)}
 */
public abstract class Hilt_MainNNFragment extends KPFragment {
  /**
   * Created on the first attach or getContext call and never cleared here, so a later attach
   * reuses it.
   */
  public ContextWrapper componentContext19;
  /**
   * Set before visiting, so inject runs the visitor at most once even if both onAttach overloads
   * fire.
   */
  public boolean injected25 = false;
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper iface = componentContext19;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different activity fails the check with this message.
    Preconditions.checkState(iface == null || FragmentComponentManager.findActivity(iface) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureComponentContext8();
    inject();
  }
  @Override
  @CallSuper
  public void onAttach(
      Context context) {
    super.onAttach(context);
    ensureComponentContext8();
    inject();
  }
  private void ensureComponentContext8() {
    if (componentContext19 == null) {
      componentContext19 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  @Override
  public Context getContext() {
    // Returns null only while detached and before any wrapper exists; once built, the wrapper is
    // returned even after detach.
    if (super.getContext() == null && componentContext19 == null) {
      return null;
    }
    ensureComponentContext8();
    return componentContext19;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Return a LayoutInflater that has the bound context as its context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
  @Override
  public void inject() {
    if (!injected25) {
      // The casts require the runtime object to be a GeneratedComponentManager and a
      // MainNNFragment; otherwise they throw ClassCastException.
      injected25 = true;
      ((MainNNFragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitMainNNFragment((MainNNFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
