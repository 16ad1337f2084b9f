/*
 * Immutable record of one entry, holding an int amount and three strings (mobile, zalbeVoId and
 * tradeTime), compared by value over all four fields. The constructor refuses null strings, so
 * equals, hashCode and toString work only on non-null fields. amount is a primitive int and
 * accepts any int, including zero and negatives. Under @JsonClass, Moshi uses
 * HardRechagrHistoryJsonAdapter for its JSON form.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class HardRechagrHistory {
    public final int amount;
    public final String mobile;
    public final String zalbeVoId;
    public final String tradeTime;

    public HardRechagrHistory(int amount, String mobile, String zalbeVoId,
                              String tradeTime) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(zalbeVoId, "zalbeVoId");
        Intrinsics.checkNotNullParameter(tradeTime, "tradeTime");
        this.amount = amount;
        this.mobile = mobile;
        this.zalbeVoId = zalbeVoId;
        this.tradeTime = tradeTime;
    }

    public final int getAmount() {
        return amount;
    }


    public final String getZalbeVoId() {
        return zalbeVoId;
    }


    public final String getMobile() {
        return mobile;
    }


    public final String getTradeTime() {
        return tradeTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HardRechagrHistory)) {
            return false;
        }
        HardRechagrHistory history = (HardRechagrHistory) o;
        // amount is a primitive, so it is compared with != rather than with areEqual.
        if (amount != history.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(mobile, history.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(zalbeVoId, history.zalbeVoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tradeTime, history.tradeTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to amount*29791 + mobile*961 + zalbeVoId*31 + tradeTime, using each string's
        // hashCode, with int overflow wrapping; an amount of 1 alone contributes 29791.
        return ((amount * 31 + mobile.hashCode()) * 31 + zalbeVoId.hashCode()) * 31 + tradeTime.hashCode();
    }

    @Override
    public String toString() {
        return "HardRechagrHistory(amount=" + amount + ", mobile=" + mobile + ", zalbeVoId=" + zalbeVoId
                + ", tradeTime=" + tradeTime + ')';
    }


}
