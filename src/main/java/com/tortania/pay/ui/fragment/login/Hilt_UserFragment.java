/*
 * Hooks Hilt injection into UserFragment on top of ContainerFragment. Either onAttach overload
 * lazily builds one component context wrapper around the host context, then passes the fragment to
 * the component's visitUserFragment. A flag keeps that visit to once per instance. getContext and
 * the layout inflater both hand out the wrapped context, so views inflated here see the
 * fragment-bound component.
 */
package com.tortania.pay.ui.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.login.UserFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that injects itself in {@link #onAttach(Context)}
 */
public abstract class Hilt_UserFragment extends ContainerFragment {
  /**
   * Created on the first attach or getContext call and never cleared here, so a later attach
   * reuses it.
   */
  public ContextWrapper componentContext12;
  /**
   * Set before visiting, so inject runs the visitor at most once even if both onAttach overloads
   * fire.
   */
  public boolean injected18 = false;
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper iface = componentContext12;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different activity fails the check with this message.
    Preconditions.checkState(iface == null || FragmentComponentManager.findActivity(iface) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }
  @Override
  @CallSuper
  public void onAttach(
      Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }
  private void ensureComponentContext2() {
    if (componentContext12 == null) {
      componentContext12 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  @Override
  public Context getContext() {
    // Returns null only while detached and before any wrapper exists; once built, the wrapper is
    // returned even after detach.
    if (super.getContext() == null && componentContext12 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext12;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Return a LayoutInflater that has the bound context as its context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
  @Override
  public void inject() {
    if (!injected18) {
      // The casts require the runtime object to be a GeneratedComponentManager and a UserFragment;
      // otherwise they throw ClassCastException.
      injected18 = true;
      ((UserFragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitUserFragment((UserFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
