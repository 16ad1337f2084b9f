package com.tortania.pay;

import androidx.annotation.CallSuper;

import app.core.base.BaseApplication;
import app.di.AppComponent;
import app.di.AppComponentBase;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt root of the app: holds the one AppComponent, built with the application's context
 * module, which every activity, fragment and view model component is built from.
 */
public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManager<Object> {

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponent.builder()
              .contextModule(new ApplicationContextModule(Hilt_App.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((AppComponentBase) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
    super.onCreate();
  }
}
