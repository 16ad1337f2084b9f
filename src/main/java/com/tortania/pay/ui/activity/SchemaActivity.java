/*
 * Handles a deep-link Intent by checking its URI path and then closing. A path containing
 * "app/recharge" only finishes; every other case, including a missing URI or path, opens
 * MainActivity through navigateToMain and then finishes.
 */
package com.tortania.pay.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common2.util.log.Logger2;
import kotlin.text.StringsKt;

public final class SchemaActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        if (uri != null) {
            String path = uri.getPath();
            // For a null path the ternary yields null, which Boolean.TRUE.equals treats as false,
            // so a null path falls through to the final else.
            if (Boolean.TRUE.equals(path == null ? null : StringsKt.contains(path, "pages/coupon/deatilInfo", false))) {
                navigateToMain();
            }else if (Boolean.TRUE.equals(path == null ? null : StringsKt.contains(path, "app/recharge", false))) {
                finish();
            } else if (path != null ? StringsKt.contains(path, "jpush/", false) : false) {
                navigateToMain();
            } else {
                navigateToMain();
            }
        } else {
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        Logger2.log("to main");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
