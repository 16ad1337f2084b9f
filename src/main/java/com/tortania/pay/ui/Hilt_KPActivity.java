package com.tortania.pay.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alvonia.shared.component.BaseActivity;

import app.listener.KPActivityVisitor;

import f.a.b.c.d.a;
import f.a.c.c_2;
import f.a.c.e_2;

public abstract class Hilt_KPActivity extends BaseActivity implements c_2 {

    /**
     * Volatile is needed so the unlocked first read in getComponentManager sees a fully built
     * object. The lock then ensures only one is created.
     */
    public volatile a component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Injection is tied to context availability rather than run in the constructor, when no
     * context exists yet.
     */
    public Hilt_KPActivity() {
        super();
        registerContextListener();
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f.a.b.c.c.a.a(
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

    public final a getComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public a createComponentManager() {
        return new a(this);
    }

    public void inject() {
        // The flag makes injection run at most once, even if inject is called again.
        if (!injected) {
            injected = true;
            KPActivityVisitor kpActivityVisitor =
                    ((KPActivityVisitor) b());

            KPActivity kpActivity = (KPActivity) e_2.a(this);
            kpActivityVisitor.visitKPActivity(kpActivity);
        }
    }
}
