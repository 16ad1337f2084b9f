/*
 * The constructor registers a context-available listener that calls inject. inject passes this
 * activity to the component's visitELoginActivityFullscreen method, and the injected flag turns
 * every later call into a no-op.
 */
package com.tortania.pay.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tortania.pay.ui.KPActivity;

import app.listener.activity.ELoginActivityFullscreenVisitor;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ELoginFloatActivity's members through its generated component once a Context is
 * available.
 */
public abstract class Hilt_ELoginActivityFullscreen extends KPActivity {
  public boolean injected = false;

  public Hilt_ELoginActivityFullscreen() {
    injectOnContextAvailable();
  }

  private void injectOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is already true when the casts run, so if a cast throws ClassCastException, later
      // calls will not retry the injection.
      injected = true;
      ((ELoginActivityFullscreenVisitor) ((GeneratedComponentManager) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this)).generatedComponent()).visitELoginActivityFullscreen(((ELoginFloatActivity) UnsafeCasts.<ELoginFloatActivity>unsafeCast(this)));
    }
  }
}
