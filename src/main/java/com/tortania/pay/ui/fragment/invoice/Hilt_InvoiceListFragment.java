/*
 * Adds Hilt injection support for the invoice list fragment above ContainerFragment. The wrapper
 * field is created lazily from the base context and shared by getContext and both onAttach
 * overloads, each of which ensures it exists before calling inject. Injection casts this object to
 * GeneratedComponentManager and its component to InvoiceListFragmentVisitor, then visits the
 * fragment once.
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

import app.listener.fragment.invoice.InvoiceListFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceListFragment extends ContainerFragment {
    /**
     * Cached component wrapper; nothing in this class clears it, so it outlives a detach.
     */
    public ContextWrapper componentContext9;
    public boolean injected15 = false;

    private void ensureComponentContext2() {
        if (this.componentContext9 == null) {
            this.componentContext9 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.componentContext9 == null) {
            return null;
        }
        ensureComponentContext2();
        return this.componentContext9;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext9 = this.componentContext9;
        // When a wrapper already exists, its activity must be the one now being attached;
        // otherwise this check fails with the retained-fragment message.
        Preconditions.checkState(componentContext9 == null || FragmentComponentManager.findActivity(componentContext9) == activity,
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
        // A new wrapper is built around the inherited inflater on every call, so inflated views
        // see the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void inject() {
        if (!injected15) {
            injected15 = true;
            ((InvoiceListFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitInvoiceListFragment(UnsafeCasts.<InvoiceListFragment>unsafeCast(this));
        }
    }
}
