/*
 * Hilt base class for PaymentQRFragment1. On attach it wraps the host context, checks that a
 * repeated attach targets the same activity, and injects the fragment once through the generated
 * PaymentQRFragmentComponent. getContext and onGetLayoutInflater both hand out wrapped contexts,
 * so views and callers get the Hilt-aware context. The contextWrapper and injected fields carry
 * this state between the steps.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.app.pay.ui.fragment.main.PaymentQRFragmentComponent;
import com.tortania.pay.ui.fragment.ContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;



public abstract class Hilt_PaymentQRFragment1 extends ContainerFragment
{

    public ContextWrapper contextWrapper;
    public boolean injected;

    public Hilt_PaymentQRFragment1()
    {
        injected = false;
    }

    private void ensureContextWrapper()
    {
        // The wrapper is built once and cached, and later calls keep the first wrapper.
        if (contextWrapper == null)
        {
            android.content.Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // Creates a new wrapper around the inflater on each call, separate from the cached
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    @Override
    public Context getContext()
    {
        // Before attach, with nothing cached, null is returned instead of wrapping a null base
        // context.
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
        // Both onAttach overloads call inject. The flag is set before the component call, which
        // keeps injection to one run per instance.
        if (!injected)
        {
            injected = true;
            ((PaymentQRFragmentComponent)generatedComponent()).injectPaymentQRFragment((PaymentQRFragment1)this);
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
        // Passes when no wrapper is cached yet, or when the cached wrapper resolves to this same
        // activity. Otherwise checkState throws IllegalStateException with the retained-fragment
        // message.
        if (contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
