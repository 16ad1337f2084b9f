/*
 * Injects WalletMainActivity through Hilt. The constructor adds a listener that calls
 * injectIfNeeded once the Context exists. That method gets the component from a lazily built
 * ActivityComponentManager and passes the activity to visitWalletMainActivity.
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's.
 */
package com.tortania.pay.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alvonia.shared.component.BaseActivity;

import app.listener.activity.WalletMainActivityVisitor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletMainActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Null until the first generatedComponent call; volatile so readers outside the lock see the
   * finished object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WalletMainActivity() {
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_WalletMainActivity.this.injectIfNeeded();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Checked again inside the lock so concurrent first callers create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the visit, so repeated or nested calls skip injection.
      injected = true;
      ((WalletMainActivityVisitor) generatedComponent()).visitWalletMainActivity(((WalletMainActivity) UnsafeCasts.<WalletMainActivity>unsafeCast(this)));
    }
  }
}
