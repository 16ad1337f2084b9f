/*
 * Outcome of an offline transfer: code stays -1 unless success sets it to 0, and desc carries
 * "success" or the failure message.
 */
package com.cylalix.dc.offlinetrans.entity;

public class TransResult {
    // 0 成功，其它失败
    public int code = -1;
    public String desc;
}
