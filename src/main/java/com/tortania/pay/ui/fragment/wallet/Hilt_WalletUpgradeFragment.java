/*
 * Hooks WalletUpgradeFragment into Hilt: on attach it wraps the host context once in a component
 * context, then injects members through WalletUpgradeFragment_GeneratedInjector. getContext and
 * the layout inflater hand out such wrappers, and the cast in inject requires the instance to be a
 * WalletUpgradeFragment.
 */
package com.tortania.pay.ui.fragment.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.ContainerFragment;

import app.pay.core.ui.di.wallet.WalletUpgradeFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WalletUpgradeFragment extends ContainerFragment {
    /**
     * Created on first need, then kept for the instance's lifetime, even after detach.
     */
    public ContextWrapper componentContext45;

    /**
     * Read and set only by inject.
     */
    public boolean injected55 = false;

    private void ensureComponentContext() {
        if (componentContext45 == null) {
            componentContext45 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // With no host and no wrapper yet this gives null; once a wrapper exists it is returned
        // even when the host is gone.
        if (super.getContext() == null && componentContext45 == null) {
            return null;
        }
        ensureComponentContext();
        return componentContext45;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach or a re-attach to the same activity; a wrapper tied to another
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(componentContext45 == null || FragmentComponentManager.findActivity(componentContext45) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();

        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate views against the component context so they can be injected too
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Performs member injection only once per instance
    @Override
    public void inject() {
        if (!injected55) {
            // Set before the injector runs, so a re-entrant call is skipped and a failed injection
            // is never retried.
            injected55 = true;
            ((WalletUpgradeFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WalletUpgradeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
