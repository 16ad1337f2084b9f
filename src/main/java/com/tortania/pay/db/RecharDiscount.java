/*
 * Immutable pair of strings, amount and giftAmount, with value-based equality; it is marked for
 * Moshi adapter generation, which RecharDiscountJsonAdapter provides.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RecharDiscount {
    public final String amount;
    public final String giftAmount;

    public RecharDiscount(String amount, String giftAmount) {
        this.amount = amount;
        this.giftAmount = giftAmount;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same instance, otherwise compares both fields with
        // null-tolerant Kotlin equality.
        if (this != obj) {
            if (obj instanceof RecharDiscount) {
                RecharDiscount recharDiscount = (RecharDiscount) obj;
                return Intrinsics.areEqual(this.amount, recharDiscount.amount) && Intrinsics.areEqual(this.giftAmount, recharDiscount.giftAmount);
            }
            return false;
        }
        return true;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getGiftAmount() {
        return this.giftAmount;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 × hash(amount) + hash(giftAmount), consistent with
        // equals for equal fields.
        return (this.amount.hashCode() * 31) + this.giftAmount.hashCode();
    }

    @Override
    public String toString() {
        return "RecharDiscount(amount=" + this.amount + ", giftAmount=" + this.giftAmount + ')';
    }
}
