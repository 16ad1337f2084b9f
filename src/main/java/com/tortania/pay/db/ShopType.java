/*
 * Holds a label and a value string as an immutable pair that Moshi reads and writes through
 * ShopTypeJsonAdapter, which the JsonClass annotation points it to. Both strings are rejected when
 * null at construction, and equals, hashCode and toString all use exactly those two fields.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShopType {
    public final String dictLabel;
    public final String dictValue;

    public ShopType(String dictLabel, String dictValue) {
        Intrinsics.checkNotNullParameter(dictLabel, "dictLabel");
        Intrinsics.checkNotNullParameter(dictValue, "dictValue");
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }

    public final String getDictLabel() {
        return this.dictLabel;
    }

    public final String getDictValue() {
        return this.dictValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopType)) {
            return false;
        }
        ShopType shopType = (ShopType) obj;
        if (!Intrinsics.areEqual(this.dictLabel, shopType.dictLabel)) {
            return false;
        }
        // Gives the same result as areEqual on dictValue, because the XOR flips the result and the
        // conditional flips it back.
        return true ^ Intrinsics.areEqual(this.dictValue, shopType.dictValue) ? false : true;
    }

    @Override
    public int hashCode() {
        // Example: label "a" (hash 97) and value "b" (hash 98) give 97*31+98 = 3105.
        return (this.dictLabel.hashCode() * 31) + this.dictValue.hashCode();
    }

    @Override
    public String toString() {
        return "ShopType(dictLabel=" + this.dictLabel + ", dictValue=" + this.dictValue + ")";
    }
}
