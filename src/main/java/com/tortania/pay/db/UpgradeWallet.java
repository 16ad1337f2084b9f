/*
 * Holds five string fields as an immutable, Serializable value that Moshi reads and writes through
 * UpgradeWalletJsonAdapter. The constructor rejects any null argument, so a built instance has no
 * null fields, and hashCode can call hashCode on each field without a check. equals, hashCode and
 * toString all go through the fields in constructor order: walletLvlCd, walletBalUpLmt,
 * walletYrTxnQta, walletDayTxnQta, walletPerTxnQta.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UpgradeWallet implements Serializable {
    /**
     * The fields are declared in alphabetical order, which differs from the constructor order; the
     * adapter and equals rely on the constructor order.
     */
    public final String walletBalUpLmt;
    public final String walletDayTxnQta;
    public final String walletLvlCd;
    public final String walletPerTxnQta;
    public final String walletYrTxnQta;

    /**
     * All five values are kept as strings; nothing here parses them or checks their range.
     */
    public UpgradeWallet(String walletLvlCd, String walletBalUpLmt, String walletYrTxnQta, String walletDayTxnQta, String walletPerTxnQta) {
        Intrinsics.checkNotNullParameter(walletLvlCd, "walletLvlCd");
        Intrinsics.checkNotNullParameter(walletBalUpLmt, "walletBalUpLmt");
        Intrinsics.checkNotNullParameter(walletYrTxnQta, "walletYrTxnQta");
        Intrinsics.checkNotNullParameter(walletDayTxnQta, "walletDayTxnQta");
        Intrinsics.checkNotNullParameter(walletPerTxnQta, "walletPerTxnQta");
        this.walletLvlCd = walletLvlCd;
        this.walletBalUpLmt = walletBalUpLmt;
        this.walletYrTxnQta = walletYrTxnQta;
        this.walletDayTxnQta = walletDayTxnQta;
        this.walletPerTxnQta = walletPerTxnQta;
    }

    public final String getWalletBalUpLmt() {
        return this.walletBalUpLmt;
    }

    public final String getWalletDayTxnQta() {
        return this.walletDayTxnQta;
    }

    public final String getWalletLvlCd() {
        return this.walletLvlCd;
    }

    public final String getWalletPerTxnQta() {
        return this.walletPerTxnQta;
    }

    public final String getWalletYrTxnQta() {
        return this.walletYrTxnQta;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradeWallet)) {
            return false;
        }
        UpgradeWallet upgradeWallet = (UpgradeWallet) obj;
        if (!Intrinsics.areEqual(this.walletLvlCd, upgradeWallet.walletLvlCd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletBalUpLmt, upgradeWallet.walletBalUpLmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletYrTxnQta, upgradeWallet.walletYrTxnQta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletDayTxnQta, upgradeWallet.walletDayTxnQta)) {
            return false;
        }
        // Equals areEqual on walletPerTxnQta: the XOR and the conditional cancel each other out.
        return true ^ Intrinsics.areEqual(this.walletPerTxnQta, upgradeWallet.walletPerTxnQta) ? false : true;
    }

    @Override
    public int hashCode() {
        // Combines the five hashes in constructor order, multiplying the running value by 31
        // before each add; int overflow wraps around. Example: all five fields "a" (97) give 3104,
        // then 96321, then 2986048, then 92567585.
        return (((((((this.walletLvlCd.hashCode() * 31) + this.walletBalUpLmt.hashCode()) * 31) + this.walletYrTxnQta.hashCode()) * 31) + this.walletDayTxnQta.hashCode()) * 31) + this.walletPerTxnQta.hashCode();
    }

    @Override
    public String toString() {
        return "UpgradeWallet(walletLvlCd=" + this.walletLvlCd + ", walletBalUpLmt=" + this.walletBalUpLmt + ", walletYrTxnQta=" + this.walletYrTxnQta + ", walletDayTxnQta=" + this.walletDayTxnQta + ", walletPerTxnQta=" + this.walletPerTxnQta + ")";
    }
}
