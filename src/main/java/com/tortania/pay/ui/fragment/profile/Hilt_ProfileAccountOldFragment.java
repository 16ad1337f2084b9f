/*
 * Wires Hilt dependency injection into ProfileAccountOldFragment. It keeps a wrapped component
 * context for getContext and layout inflation. On attach, it hands the fragment to
 * ProfileAccountOldFragmentVisitor for field injection. componentContext2 is created lazily on
 * first use and shared by getContext and both onAttach overloads. injected38 guards inject, so
 * visitProfileAccountOldFragment runs at most once per instance.
 */
package com.tortania.pay.ui.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.profile.ProfileAccountOldFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileAccountOldFragment extends ContainerFragment {
  /**
   * Null until the first getContext or onAttach call, then reused.
   */
  public ContextWrapper componentContext2;

  public boolean injected38 = false;

  @Override
  public Context getContext() {
    // Null is returned only before any attach. After wrapping, the wrapper is returned even if the
    // superclass context has gone.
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
    // A repeat attach must come from the same activity the stored wrapper leads to, or checkState
    // fails.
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
    // Inflated views resolve the component context as well.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected38) {
      // The flag is set before the visitor call, so a failed injection is not attempted again on a
      // later attach.
      injected38 = true;
      ((ProfileAccountOldFragmentVisitor) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitProfileAccountOldFragment(UnsafeCasts.<ProfileAccountOldFragment>unsafeCast(this));
    }
  }
}
