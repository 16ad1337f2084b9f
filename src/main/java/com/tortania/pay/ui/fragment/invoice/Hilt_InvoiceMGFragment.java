/*
 * Lets Hilt inject the invoice MG fragment, which sits on ContainerStateFragment. A lazily built
 * wrapper around the base context serves getContext and is ensured by both onAttach overloads just
 * before inject runs. inject hands the fragment to visitInvoiceMGFragment on the generated
 * component, guarded by a flag so it runs once per instance.
 */
package com.tortania.pay.ui.fragment.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerStateFragment;

import app.listener.fragment.invoice.InvoiceMGFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceMGFragment extends ContainerStateFragment {
    public ContextWrapper componentContext10;
    public boolean injected16 = false;

    /**
     * Only builds and caches the wrapper from the base context; the injection itself happens in
     * inject.
     */
    private void injectIfNeeded() {
        if (this.componentContext10 == null) {
            this.componentContext10 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only if neither a base context nor a cached wrapper exists.
        if (super.getContext() == null && this.componentContext10 == null) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext10;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext10 = this.componentContext10;
        // Guards against reuse across activities: an existing wrapper must resolve to the activity
        // passed in.
        Preconditions.checkState(componentContext10 == null || FragmentComponentManager.findActivity(componentContext10) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void inject() {
        // The runtime object must implement GeneratedComponentManager, and its component
        // InvoiceMGFragmentVisitor, or the casts below throw ClassCastException.
        if (!injected16) {
            injected16 = true;
            ((InvoiceMGFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitInvoiceMGFragment(UnsafeCasts.<InvoiceMGFragment>unsafeCast(this));
        }
    }
}
