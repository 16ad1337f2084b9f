/*
 * Hilt base class for ProfileAccountFragment. Attaching builds a cached
 * ViewComponentManager.FragmentContextWrapper around the host context and then injects the
 * fragment once through ProfileAccountFragmentComponent. getContext returns that cached wrapper,
 * and onGetLayoutInflater wraps the inflater too, so inflated views see the fragment-scoped
 * context. onAttach(Activity) also checks that a cached wrapper belongs to the activity now
 * attaching.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.app.pay.ui.fragment.main.ProfileAccountFragmentComponent;
import com.tortania.pay.ui.fragment.ContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import m.n.a.b;

public abstract class Hilt_ProfileAccountFragment extends ContainerFragment
{

    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_ProfileAccountFragment()
    {
        injected = false;
    }

    private void ensureContextWrapper()
    {
        // Created once, from the base context present at the first call, and reused afterward.
        if (contextWrapper == null)
        {
            android.content.Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // A separate wrapper per inflater request; the cached contextWrapper is not touched.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutinflater, this));
    }

    @Override
    public Context getContext()
    {
        // Returns null only while both the base context and the cache are absent, that is, before
        // the first attach.
        if (super.getContext() == null && contextWrapper == null)
        {
            return null;
        } else
        {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void inject()
    {
        // Guards against double injection, since both onAttach overloads reach this method.
        if (!injected)
        {
            injected = true;
            ((ProfileAccountFragmentComponent)generatedComponent()).injectProfileAccountFragment((ProfileAccountFragment)this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        android.content.ContextWrapper contextwrapper = contextWrapper;
        boolean flag;
        // flag is true only when nothing is cached yet or the cached wrapper's activity is the one
        // attaching. It is passed with the retained-fragment message before the wrapper is reused.
        if (contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        b.A(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(android.content.Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
