/*
 * Hilt base class for UserFragment. It wraps the host context in a
 * ViewComponentManager.FragmentContextWrapper cached in contextWrapper, and on attach injects the
 * fragment once through UserFragmentComponent. getContext and onGetLayoutInflater return wrapped
 * contexts, so anything inflated here gets the Hilt-aware context. Each onAttach builds the
 * wrapper first and injects second.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.app.pay.ui.fragment.main.UserFragmentComponent;
import com.tortania.pay.ui.fragment.ContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import m.n.a.b;

public abstract class Hilt_UserFragment extends ContainerFragment
{

    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_UserFragment()
    {
        injected = false;
    }

    private void ensureContextWrapper()
    {
        // Lazily built the first time a context is needed and then kept for the life of the
        // instance.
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
        // Each inflater gets its own new wrapper, independent of the cached one.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutinflater, this));
    }

    @Override
    public Context getContext()
    {
        // With no base context and no cached wrapper there is nothing to return but null.
        // Otherwise the cache is filled if needed and returned.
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
        // The injected flag makes repeated calls, one from each onAttach overload, inject only
        // once.
        if (!injected)
        {
            injected = true;
            ((UserFragmentComponent)generatedComponent()).injectUserFragment((UserFragment)this);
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
        // True when no wrapper is cached or the cached wrapper's activity is the attaching
        // activity. The result goes with the retained-fragment message to the check call.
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
