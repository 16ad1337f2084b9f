package com.tortania.pay.ui.fragment.prepay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.ui.callback.prepay.PrePayMainFragmentCallback;

import f.a.b.c.d.f_2;
import f.a.c.c_2;
import f.a.c.d_2;
import f.a.c.e_2;

/**
 * Base for PrePayMainFragment: creates the component context lazily and injects only on the first
 * onAttach.
 */
public abstract class Hilt_PrePayMainFragment extends ContainerFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.c(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only before any host context or wrapper exists; once built, the wrapper is returned
    // even after detach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // No wrapper yet means the check passes; otherwise f_2.e of the wrapper must be this activity.
    d_2.c(contextWrapper == null
            || f_2.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Super first, or super.getContext() is still null when the wrapper is built.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.d(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PrePayMainFragmentCallback) ((c_2) e_2.a(this)).b()).inject(((PrePayMainFragment) e_2.a(this)));
    }
  }
}
