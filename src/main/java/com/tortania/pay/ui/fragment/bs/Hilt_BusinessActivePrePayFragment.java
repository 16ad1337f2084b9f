/*
 * Connects BusinessActivePrePayFragment to Hilt on top of ContainerFragment: each attach builds
 * one context wrapper and then passes the fragment to BusinessActivePrePayFragmentVisitor, taken
 * from the component this instance exposes as a GeneratedComponentManager. getContext() and
 * onGetLayoutInflater() hand out contexts wrapped around this fragment.
 */
package com.tortania.pay.ui.fragment.bs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.business.BusinessActivePrePayFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessActivePrePayFragment extends ContainerFragment {
  // True if inject() has been called, false otherwise.
  public boolean injected10 = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach while componentContext4 is null; a later attach to a different
    // activity throws IllegalStateException.
    Preconditions.checkState(componentContext4 == null ||
            FragmentComponentManager.findActivity(componentContext4) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureComponentContext2();
    // injected10 keeps the visitor call to one even when both attach overloads run.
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Null only before any wrapper exists and with no host; after that the cached wrapper is
    // returned.
    if (super.getContext() == null && componentContext4 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext4;
  }

  public ContextWrapper componentContext4;

  private void ensureComponentContext2() {
    if (componentContext4 == null) {
      // Uses super.getContext() to avoid recursing through the overridden getContext().
      componentContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    if (!injected10) {
      // No super.inject() call, so only this visitor runs; the cast needs this object to implement
      // GeneratedComponentManager at runtime.
      injected10 = true;
      ((BusinessActivePrePayFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).visitBusinessActivePrePayFragment(UnsafeCasts.<BusinessActivePrePayFragment>unsafeCast(this));
    }
  }
}
