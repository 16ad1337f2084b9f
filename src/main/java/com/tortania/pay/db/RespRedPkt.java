/*
 * Holds a string and a list of WalletRedPkt in final fields, read and written as JSON by
 * RespRedPktJsonAdapter, with equality, hashing and text form based on those values.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RespRedPkt {
    public final List<WalletRedPkt> redPacktRecList;
    public final String rmngNotPullRec;

    /**
     * Parameter order differs from field order; the adapter passes the string first.
     */
    public RespRedPkt(String rmngNotPullRec, List<WalletRedPkt> redPacktRecList) {
        this.rmngNotPullRec = rmngNotPullRec;
        this.redPacktRecList = redPacktRecList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RespRedPkt)) {
            return false;
        }
        RespRedPkt respRedPkt = (RespRedPkt) obj;
        return Intrinsics.areEqual(this.rmngNotPullRec, respRedPkt.rmngNotPullRec) && Intrinsics.areEqual(this.redPacktRecList, respRedPkt.redPacktRecList);
    }

    public final List<WalletRedPkt> getRedPacktRecList() {
        return this.redPacktRecList;
    }

    public final String getRmngNotPullRec() {
        return this.rmngNotPullRec;
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so a null field throws NullPointerException,
        // while equals compares with the null-safe areEqual.
        return this.redPacktRecList.hashCode() + (this.rmngNotPullRec.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RespRedPkt(rmngNotPullRec=");
        sb.append(this.rmngNotPullRec);
        sb.append(", redPacktRecList=");
        sb.append(this.redPacktRecList);
        sb.append(')');
        return sb.toString();
    }
}
