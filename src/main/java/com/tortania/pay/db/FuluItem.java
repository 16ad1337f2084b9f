/*
 * Immutable value for one card item: a code, name, picture URL, type, face price and sale price,
 * all fixed in the constructor and read back through getters. Equality compares all six fields,
 * the floats with Float.compare. hashCode folds the same six with the factor 31, so equal items
 * hash alike. FuluItemJsonAdapter builds these values from JSON and writes them back.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks Moshi to look up a dedicated adapter class for this type, FuluItemJsonAdapter, instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
public final class FuluItem {
    /**
     * 卡类编码
     */
    public final String code;
    /**
     * 卡类名称
     */
    public final String cardName;
    /**
     * 卡类图片
     */
    public final String picUrl;
    /**
     * 卡类类型
     */
    public final String cardType;
    /**
     * 面值
     */
    public final float facePrice;
    /**
     * 卖价
     */
    public final float salePrice;

    public FuluItem(String code, String cardName, String picUrl, String cardType, float facePrice, float salePrice) {
        this.code = code;
        this.cardName = cardName;
        this.picUrl = picUrl;
        this.cardType = cardType;
        this.facePrice = facePrice;
        this.salePrice = salePrice;
    }

    public final String getCardName() {
        return cardName;
    }

    public final String getCardType() {
        return cardType;
    }

    public final String getCode() {
        return code;
    }

    public final float getFacePrice() {
        return facePrice;
    }

    public final String getPicUrl() {
        return picUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FuluItem)) {
            return false;
        }
        FuluItem item = (FuluItem) o;
        if (!Intrinsics.areEqual(code, item.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardName, item.cardName)) {
            return false;
        }
        if (!Intrinsics.areEqual(picUrl, item.picUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardType, item.cardType)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // floatToIntBits values used in hashCode, so the equals and hashCode contract holds.
        if (Float.compare(facePrice, item.facePrice) != 0) {
            return false;
        }
        if (Float.compare(salePrice, item.salePrice) != 0) {
            return false;
        }
        return true;
    }

    public final float getSalePrice() {
        return salePrice;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each string directly, so all four strings must be non-null here; the
        // float bits agree with Float.compare's notion of equality.
        return ((((code.hashCode() * 31 + cardName.hashCode()) * 31 + picUrl.hashCode()) * 31 + cardType.hashCode()) * 31
                + Float.floatToIntBits(facePrice)) * 31 + Float.floatToIntBits(salePrice);
    }

    @Override
    public String toString() {
        return "FuluItem(code=" + code + ", cardName=" + cardName + ", picUrl=" + picUrl + ", cardType=" + cardType
                + ", facePrice=" + facePrice + ", salePrice=" + salePrice + ")";
    }
}
