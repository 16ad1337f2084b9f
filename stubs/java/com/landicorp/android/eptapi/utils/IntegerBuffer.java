package com.landicorp.android.eptapi.utils;

/**
 * Stand-in for the Landi terminal API's int output holder.
 */
public class IntegerBuffer {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
