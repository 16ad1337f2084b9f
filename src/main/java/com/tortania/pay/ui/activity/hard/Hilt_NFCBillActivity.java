/*
 * Requests injection for the NFC bill activity once a context becomes available. The constructor
 * registers a listener that calls inject(), and inject() uses the injected flag so the component's
 * visitNFCBillActivity is reached at most once per instance.
 */
package com.tortania.pay.ui.activity.hard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tortania.pay.ui.KPActivity;

import app.listener.activity.hard.NFCBillActivityVisitor;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_NFCBillActivity extends KPActivity {
  // Set before the visitor call, so a repeated or reentrant inject() does nothing.
  public boolean injected;

  public Hilt_NFCBillActivity() {
    injectOnContextAvailable();
  }

  private void injectOnContextAvailable() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((NFCBillActivityVisitor) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).visitNFCBillActivity(UnsafeCasts.<NFCBillActivity>unsafeCast(this));
    }
  }
}
