/*
 * Gives OilOrderFragment a context wrapped by FragmentComponentManager and injects it once on
 * attach. Both onAttach overloads build the cached wrapper from the host context, then inject
 * looks up OilOrderFragmentCallback on this object's component and hands it the fragment.
 */
package com.tortania.pay.ui.fragment.oil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.ui.callback.oil.OilOrderFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OilOrderFragment extends ContainerFragment {
  public ContextWrapper contextWrapper;

  /**
   * Set before the component call, so later inject calls return at once; nothing here resets it.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // An existing wrapper must wrap this same activity; a fragment moved to a different activity
    // fails here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach(context) can dispatch to onAttach(Activity) above, so inject may be called
    // twice per attach; the injected flag makes the second call empty.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Requires this object to implement GeneratedComponentManager through ContainerFragment or a
      // subclass, else this cast throws ClassCastException.
      OilOrderFragmentCallback callback = ((OilOrderFragmentCallback) ((GeneratedComponentManager) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      callback.injectOilOrderFragment(UnsafeCasts.<OilOrderFragment>unsafeCast(this));
    }
  }
}
