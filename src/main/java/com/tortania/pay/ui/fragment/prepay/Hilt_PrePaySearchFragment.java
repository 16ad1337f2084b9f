/*
 * Wires Hilt dependency injection into PrePaySearchFragment. It wraps the host context in a
 * component context and performs field injection on the first attach. The inflater is given the
 * same wrapping. componentContext2 is shared by getContext, both onAttach overloads and
 * onGetLayoutInflater, and is built lazily on first need. injected37 makes inject run its injector
 * call once per instance, however often attach occurs.
 */
package com.tortania.pay.ui.fragment.prepay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.ui.callback.prepay.PrePaySearchFragmentCallback_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrePaySearchFragment extends ContainerFragment {
  /**
   * Stays null until the first getContext or onAttach call, then is reused for later calls.
   */
  public ContextWrapper componentContext2;

  public boolean injected37 = false;

  @Override
  public Context getContext() {
    // A null result means the fragment was never attached. After the first wrap, the wrapper is
    // returned even when super.getContext() is null.
    if (super.getContext() == null && componentContext2 == null) {
      return null;
    }
    ensureComponentContext2();
    return componentContext2;
  }

  private void ensureComponentContext2() {
    if (componentContext2 == null) {
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext2;
    // A second attach must come from the same activity the existing wrapper points to, or
    // checkState fails.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment resolve the component context too.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected37) {
      // Setting the flag first means a throwing injector is not called again on a later attach.
      injected37 = true;
      ((PrePaySearchFragmentCallback_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrePaySearchFragment(UnsafeCasts.<PrePaySearchFragment>unsafeCast(this));
    }
  }
}
