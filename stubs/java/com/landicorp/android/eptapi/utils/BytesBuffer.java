package com.landicorp.android.eptapi.utils;

/**
 * Stand-in for the Landi terminal API's byte output holder.
 */
public class BytesBuffer {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
