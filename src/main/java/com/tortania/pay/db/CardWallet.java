/*
 * Immutable value pairing a response code string with a list of CardWalletItem entries, marked for
 * Moshi's generated JSON adapter. The constructor rejects null for either argument, and equals,
 * hashCode and toString are all derived from the two fields.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CardWallet {
    public final String respCode;
    /**
     * The list reference is stored as given, so later changes made through the caller's list show
     * up here and in equals and hashCode.
     */
    public final List<CardWalletItem> walletList;

    public CardWallet(String respCode, List<CardWalletItem> walletList) {
        Intrinsics.checkNotNullParameter(respCode, "respCode");
        Intrinsics.checkNotNullParameter(walletList, "walletList");
        this.respCode = respCode;
        this.walletList = walletList;
    }

    public final String getRespCode() {
        return this.respCode;
    }

    public final List<CardWalletItem> getWalletList() {
        return this.walletList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardWallet)) {
            return false;
        }
        CardWallet wallet = (CardWallet) obj;
        if (!Intrinsics.areEqual(this.respCode, wallet.respCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.walletList, wallet.walletList);
    }

    @Override
    public int hashCode() {
        // Combines 31 times the respCode hash with the list hash, so two wallets that are equal
        // under equals give the same value.
        return (this.respCode.hashCode() * 31) + this.walletList.hashCode();
    }

    @Override
    public String toString() {
        return "CardWallet(respCode=" + this.respCode + ", walletList=" + this.walletList + ')';
    }
}
