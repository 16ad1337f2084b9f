/*
 * Immutable holder for a possibly null list of BankCard, with equality and hashing based on that
 * list alone.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells Moshi to use BankListJsonAdapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class BankList {

    public final List<BankCard> cardList;

    public final List<BankCard> getCardList() {
        return this.cardList;
    }

    public BankList(List<BankCard> cardList) {
        this.cardList = cardList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BankList)) return false;
        BankList list = (BankList) other;

        if (!Intrinsics.areEqual(this.cardList, list.cardList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which stays consistent with equals treating two null lists as
        // equal.
        List<BankCard> list = this.cardList;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "BankList(cardList=" + cardList + ")";
    }
}
