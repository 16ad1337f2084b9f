/*
 * Connects SMSCodeFragment to Hilt on top of ContainerFragment: the first attach builds a context
 * wrapper, then the fragment is passed once to SMSCodeFragmentVisitor taken from the component
 * this instance exposes as a GeneratedComponentManager. getContext() and onGetLayoutInflater()
 * return wrappers tied to this fragment.
 */
package com.tortania.pay.ui.fragment.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.common.SMSCodeFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SMSCodeFragment extends ContainerFragment {
  // True if inject() has been called, false otherwise.
  public boolean injected12 = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach while componentContext6 is null; a later attach to another
    // activity throws IllegalStateException.
    Preconditions.checkState(componentContext6 == null ||
            FragmentComponentManager.findActivity(componentContext6) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureComponentContext2();
    // injected12 makes the second of the two attach overloads skip injection.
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
    // Null only with no host context and no wrapper; afterwards the cached wrapper is returned.
    if (super.getContext() == null && componentContext6 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext6;
  }

  public ContextWrapper componentContext6;

  private void ensureComponentContext2() {
    if (componentContext6 == null) {
      // Wraps super.getContext(), since this class's getContext() calls back here and would
      // recurse.
      componentContext6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    if (!injected12) {
      // Set before the visitor runs, with no super.inject() call; the cast requires this object to
      // implement GeneratedComponentManager.
      injected12 = true;
      ((SMSCodeFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).visitSMSCodeFragment(UnsafeCasts.<SMSCodeFragment>unsafeCast(this));
    }
  }
}
