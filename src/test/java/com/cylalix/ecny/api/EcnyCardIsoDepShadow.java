package com.cylalix.ecny.api;

import android.nfc.tech.IsoDep;

import com.cylalix.dc.jni.EcnyCard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/** Puts the EcnyCard stand-in behind IsoDep: what the app sends over NFC reaches the card. */
@Implements(IsoDep.class)
public class EcnyCardIsoDepShadow extends ShadowIsoDep {
    @Implementation
    protected byte[] transceive(byte[] data) {
        return EcnyCard.current().transceive(data);
    }
}
