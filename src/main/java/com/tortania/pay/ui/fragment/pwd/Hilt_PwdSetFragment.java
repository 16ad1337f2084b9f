package com.tortania.pay.ui.fragment.pwd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.pwd.PwdSetFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that injects itself in {@link #onAttach(Context)}
 */
public abstract class Hilt_PwdSetFragment extends ContainerFragment {
  /**
   * Wrapper around the host context, bound to this fragment. It is created once on first attach,
   * so every later attach must be to the same activity.
   */
  public ContextWrapper componentContext13;
  public boolean injected19 = false;
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper iface = componentContext13;
    // A re-attach to a different activity would leave the wrapper on the old one, so it fails
    // here.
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
    if (componentContext13 == null) {
      // super.getContext() is needed because the overridden getContext() calls this method.
      componentContext13 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext13 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext13;
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Return a LayoutInflater that has the bound context as its context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
  @Override
  public void inject() {
    // The flag is set first, so repeated attaches through either overload inject only once.
    if (!injected19) {
      injected19 = true;
      ((PwdSetFragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitPwdSetFragment((PwdSetFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
