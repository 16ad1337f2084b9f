/*
 * Hilt injection base for ProfileFragment. On attach it creates, once, a ContextWrapper tied to
 * the fragment's component and then calls inject(), which calls visitProfileFragment only while
 * the injected flag is false. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * code using them reaches the component instead of the bare host.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerNoFitFragment;

import app.listener.fragment.main.ProfileFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileFragment extends ContainerNoFitFragment {
  public ContextWrapper componentContext24;

  /**
   * Guards inject(); because it is set before the visitor call, injection happens once even if
   * onAttach(Context) and onAttach(Activity) both run.
   */
  public boolean injected30 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext3();
    inject();
  }

  @Override
  public Context getContext() {
    // Null only when the host context and the wrapper are both absent; otherwise the wrapper is
    // created if needed and returned.
    if (super.getContext() == null && componentContext24 == null) {
      return null;
    }
    ensureComponentContext3();
    return componentContext24;
  }

  // Creates the component context on first use.
  private void ensureComponentContext3() {
    if (componentContext24 == null) {
      componentContext24 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater the superclass provides, building a new wrapper on each call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext24;
    // Holds when no wrapper exists yet or it belongs to the attaching activity; a different
    // activity triggers the failure message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext3();
    inject();
  }

  @Override
  public void inject() {
    if (!injected30) {
      injected30 = true;
      ((ProfileFragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitProfileFragment(
          (ProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
