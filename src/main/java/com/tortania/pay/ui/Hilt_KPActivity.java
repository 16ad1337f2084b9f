/*
 * Hilt base for KPActivity. It lazily creates one activity component manager and injects the
 * activity once, when its context becomes available, by passing itself to the generated component
 * cast as a KPActivityVisitor. It also routes default ViewModel creation through Hilt's activity
 * factory wrapped around the inherited one.
 */
package com.tortania.pay.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alvonia.shared.component.BaseActivity;

import app.listener.KPActivityVisitor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KPActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_KPActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The injected flag makes repeated calls a no-op, so injection happens once per instance.
        if (!injected) {
            injected = true;
            KPActivityVisitor kpActivityVisitor =
                    ((KPActivityVisitor) generatedComponent());

            // unsafeCast performs an unchecked cast, so the visitor receives this instance as a
            // KPActivity.
            KPActivity kpActivity = UnsafeCasts.<KPActivity>unsafeCast(this);
            kpActivityVisitor.visitKPActivity(kpActivity);
        }
    }
}
