package com.tortania.pay.ui.fragment.prepay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.ui.callback.prepay.PrePayDetailFragmentCallback;

import f.a.b.c.d.f_2;
import f.a.c.c_2;
import f.a.c.d_2;
import f.a.c.e_2;

/**
 * Base for PrePayDetailFragment: builds the component context once and injects once, on the first
 * onAttach.
 */
public abstract class Hilt_PrePayDetailFragment extends ContainerFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.c(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only while there is neither a host context nor a wrapper; a built wrapper outlives the
    // host context.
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
    // First attach passes with no wrapper; a later one must have f_2.e of the wrapper equal to
    // this activity.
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
    // Super runs first so super.getContext() exists before the wrapper is made from it.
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
      ((PrePayDetailFragmentCallback) ((c_2) e_2.a(this)).b()).inject(((PrePayDetailFragment) e_2.a(this)));
    }
  }
}
