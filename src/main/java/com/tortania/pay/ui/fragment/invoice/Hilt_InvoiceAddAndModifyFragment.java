/*
 * Supplies the invoice add-and-modify fragment with a Hilt component context and one-time
 * injection on top of ContainerFragment. Both onAttach overloads first build the cached wrapper,
 * then call inject. getContext returns that same wrapper, while onGetLayoutInflater makes its own.
 * inject reaches the generated component through this object and passes the fragment to
 * visitInvoiceAddAndModifyFragment.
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

import app.listener.fragment.invoice.InvoiceAddAndModifyFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceAddAndModifyFragment extends ContainerFragment {
    public ContextWrapper componentContext8;
    public boolean injected14 = false;

    private void ensureComponentContext2() {
        if (this.componentContext8 == null) {
            this.componentContext8 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is neither a base context nor a cached wrapper; once built, the
        // wrapper is returned even if the base context later goes away.
        if (super.getContext() == null && this.componentContext8 == null) {
            return null;
        }
        ensureComponentContext2();
        return this.componentContext8;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext8 = this.componentContext8;
        // A wrapper left from an earlier attach must point at this same activity; reattaching to
        // another activity fails here.
        Preconditions.checkState(componentContext8 == null || FragmentComponentManager.findActivity(componentContext8) == activity,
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void inject() {
        // The flag is set before the component call, so when both onAttach overloads run, the
        // visitor is still called only once.
        if (!injected14) {
            injected14 = true;
            ((InvoiceAddAndModifyFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).visitInvoiceAddAndModifyFragment(UnsafeCasts.<InvoiceAddAndModifyFragment>unsafeCast(this));
        }
    }
}
