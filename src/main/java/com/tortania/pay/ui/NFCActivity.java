/*
 * A base activity that holds NFC foreground dispatch while resumed, using the adapter, pending
 * intent, filters and tech lists kept in NfcHelper's shared state.
 */
package com.tortania.pay.ui;

import android.nfc.NfcAdapter;
import android.os.Bundle;

import app.common.NfcHelper;

import kotlin.jvm.internal.Intrinsics;

public class NFCActivity extends KPActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Constructed only for its side effects; the instance is discarded, and onResume reads
        // NfcHelper.state instead.
        new NfcHelper(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        NfcHelper.NfcState state = NfcHelper.state;

        NfcAdapter adapter = state.getAdapter();
        // checkNotNull throws if the shared state holds no NFC adapter.
        Intrinsics.checkNotNull(adapter);
        adapter.enableForegroundDispatch(
                this,
                state.getPendingIntent(),
                state.getIntentFilters(),
                state.getTechLists()
        );
    }

    @Override
    public void onPause() {
        super.onPause();

        NfcAdapter adapter = NfcHelper.state.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // This pairs with the enable in onResume, because foreground dispatch may only be held
        // while the activity is in the foreground.
        adapter.disableForegroundDispatch(this);
    }
}
