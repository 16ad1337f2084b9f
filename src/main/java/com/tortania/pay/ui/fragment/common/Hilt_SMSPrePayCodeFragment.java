/*
 * Base fragment that wires Hilt field injection into ContainerFragment by giving the fragment a
 * Hilt-aware context. The first attach or getContext call wraps the host context once in
 * componentContext, and onGetLayoutInflater wraps each inflater the same way so that inflated
 * views see that context. Each attach path then calls inject, which runs at most once per instance
 * because of the injected flag, and hands the concrete SMSPrePayCodeFragment to the generated
 * component's visitor.
 */
package com.tortania.pay.ui.fragment.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.listener.fragment.common.SMSPrePayCodeFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SMSPrePayCodeFragment extends ContainerFragment {

    /**
     * Lazily built wrapper around the host context; once created it is kept, even after
     * super.getContext() turns null.
     */
    public ContextWrapper componentContext;

    private void ensureComponentContext2() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and no wrapper exists yet;
        // otherwise the cached wrapper is returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            ensureComponentContext2();
            return componentContext;
        }
    }

    /**
     * Fails when the fragment is attached again to a different activity,
     * because Hilt fragments must not be retained.
     */
    @Override
    @MainThread
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper weakRef = componentContext;
        // A null wrapper means this is the first attach, so the check passes; otherwise the
        // activity behind the stored wrapper must be the same instance.
        boolean b = ( weakRef == null || FragmentComponentManager.findActivity(weakRef) == activity );
        Preconditions.checkState(
                b,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentContext2();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext2();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from( FragmentComponentManager.createContextWrapper(inflater, this) );
    }

    public boolean injected = false;

    @Override
    public void inject() {
        if ( !injected ) {
            // The flag is set before the visitor runs, so a failed injection is not retried by a
            // later call.
            injected = true;
            GeneratedComponentManager<?> component = ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this));
            SMSPrePayCodeFragmentVisitor visitor = ((SMSPrePayCodeFragmentVisitor) component.generatedComponent());
            visitor.visitSMSPrePayCodeFragment(
                    (SMSPrePayCodeFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

}
