/*
 * Adds Hilt injection to ActFragment. On attach it creates a FragmentContextWrapper around the
 * base context and asks the generated component to inject the fragment, and it does this at most
 * once. getContext and onGetLayoutInflater then hand out wrapped contexts instead of the raw one.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.KPFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core.ui.fragment.main.ActFragmentInjector;
import f.y.a.b;

import t1.a.a.c.c.f_2;

public abstract class Hilt_ActFragment extends KPFragment {

    /**
     * This flag is set before injecting, so a second onAttach through either overload does not
     * inject again.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet. Otherwise it compares the activity with a
        // value derived from the existing wrapper, which guards against reattaching to a different
        // context.
        b.u(wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActFragmentInjector) generatedComponent()).injectActFragment((ActFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when both the base context and the wrapper are absent. A wrapper kept
        // from an earlier attach is still returned after the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
