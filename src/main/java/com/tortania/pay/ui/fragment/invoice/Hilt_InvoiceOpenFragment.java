/*
 * Provides Hilt's component context and a single injection pass for the invoice-open fragment,
 * extending ContainerFragment. Each onAttach overload makes sure the cached wrapper exists, then
 * calls inject, which casts this object to GeneratedComponentManager and passes the fragment to
 * visitInvoiceOpenFragment on its component. The wrapper field and injected flag are the only
 * state, and getContext reads the same wrapper.
 */
package com.tortania.pay.ui.fragment.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.invoice.InvoiceOpenFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceOpenFragment extends ContainerFragment {
    public ContextWrapper componentContext11;
    public boolean injected17 = false;

    private void ensureComponentContext2() {
        if (this.componentContext11 == null) {
            this.componentContext11 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // With a cached wrapper this returns it even when the base context is null; only when both
        // are missing is null returned.
        if (super.getContext() == null && this.componentContext11 == null) {
            return null;
        }
        ensureComponentContext2();
        return this.componentContext11;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext11 = this.componentContext11;
        // The Activity overload also checks that an earlier wrapper resolves to this activity; the
        // Context overload has no such check.
        Preconditions.checkState(componentContext11 == null || FragmentComponentManager.findActivity(componentContext11) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // This wrapper is not cached; each call builds one around the inflater the base class
        // returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void inject() {
        if (!injected17) {
            injected17 = true;
            ((InvoiceOpenFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitInvoiceOpenFragment(UnsafeCasts.<InvoiceOpenFragment>unsafeCast(this));
        }
    }
}
