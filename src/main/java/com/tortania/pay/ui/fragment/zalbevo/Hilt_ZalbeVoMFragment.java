/*
 * Extends RecyclerFragment with a cached component wrapper and an injected flag. Both onAttach
 * overloads build the wrapper before calling inject, and getContext returns that same wrapper,
 * while onGetLayoutInflater wraps the inherited inflater in a fresh one on every call. inject
 * casts the runtime object to GeneratedComponentManager and its component to
 * ZalbeVoMFragmentVisitor, then passes the fragment to visitZalbeVoMFragment.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.tortania.pay.ui.fragment.RecyclerFragment;

import app.listener.fragment.zalbevo.ZalbeVoMFragmentVisitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ZalbeVoMFragment. It wraps the fragment's context so Hilt can reach the fragment's
 * component, and it injects each instance only once.
 */
public abstract class Hilt_ZalbeVoMFragment extends RecyclerFragment {
    public ContextWrapper componentContext7;
    public boolean injected13 = false;

    /**
     * Only builds and caches the wrapper; it does not inject.
     */
    private void injectIfNeeded() {
        if (this.componentContext7 == null) {
            this.componentContext7 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only when both the base context and the cached wrapper are missing.
        if (super.getContext() == null && this.componentContext7 == null) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext7;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext7 = this.componentContext7;
        // An existing wrapper must resolve to this activity, so attaching to a different activity
        // fails this check.
        Preconditions.checkState(componentContext7 == null || FragmentComponentManager.findActivity(componentContext7) == activity,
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
        // Setting the flag first keeps the visitor call to one per instance even when both
        // onAttach overloads run.
        if (!injected13) {
            injected13 = true;
            ((ZalbeVoMFragmentVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).visitZalbeVoMFragment(UnsafeCasts.<ZalbeVoMFragment>unsafeCast(this));
        }
    }
}
