/*
 * Immutable pair of a String and a list of BankTrans records, bound to JSON by Moshi through its
 * companion adapter. equals, hashCode and toString cover both fields.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BankHis {
    public BankHis(String rmngNotPullRec, List<BankTrans> txnHisrRecLst) {
        this.rmngNotPullRec = rmngNotPullRec;
        this.txnHisrRecLst = txnHisrRecLst;
    }

    public final String getRmngNotPullRec() {
        return rmngNotPullRec;
    }

    public final List<BankTrans> getTxnHisrRecLst() {
        return txnHisrRecLst;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BankHis)) {
            return false;
        } else {
            BankHis other = (BankHis)o;
            if (!Intrinsics.areEqual(this.rmngNotPullRec, other.rmngNotPullRec)) {
                return false;
            } else {
                // Intrinsics.areEqual compares the lists with equals, so two lists match when they
                // hold equal BankTrans in the same order.
                return Intrinsics.areEqual(this.txnHisrRecLst, other.txnHisrRecLst);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so neither may be null. The list part follows
        // List.hashCode, which depends on element order.
        return this.rmngNotPullRec.hashCode() * 31 + this.txnHisrRecLst.hashCode();
    }

    @Override
    public String toString() {
        return "BankHis(rmngNotPullRec=" + this.rmngNotPullRec + ", txnHisrRecLst=" + this.txnHisrRecLst + ')';
    }

    public final String rmngNotPullRec;
    public final List<BankTrans> txnHisrRecLst;
}
