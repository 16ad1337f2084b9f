/*
 * Mutable holder that pairs a result code with a PIN block string; the fields are public and also
 * reachable through getters and setters, and toString prints both values.
 */
package com.cylalix.smartpos.tysmartposapi.pinpad;

public class PinResult {
    public int resultCode;
    public String pinblock;

    public int getResultCode() {
        return resultCode;
    }

    public String getPinblock() {
        return pinblock;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setPinblock(String pinblock) {
        this.pinblock = pinblock;
    }

    @Override
    public String toString() {
        return "PinResult{" +
                "resultCode=" + resultCode +
                ", pinblock='" + pinblock + '\'' +
                '}';
    }
}
