/*
 * Immutable value holder for one payment result read from JSON: seven int fields and eight String
 * fields, set once by the constructor and exposed both as public final fields and through getters.
 * BSPayResultJsonAdapter builds instances only after checking that every property is present and
 * non-null, and it writes them back by reading the getters. equals, hashCode and toString compare,
 * hash and print all fifteen fields in the constructor's order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true, Moshi looks for the adapter class BSPayResultJsonAdapter in this
 * package instead of using reflection, so renaming or moving either class breaks JSON binding.
 */
@JsonClass(generateAdapter = true)
public final class BSPayResult {

    /**
     * Arguments are stored as given, with no validation. The String parameters must be non-null
     * because hashCode dereferences each of them, and the JSON adapter enforces this before it
     * calls here.
     */
    public BSPayResult(int id, int version, int amount, int purpose, int status, int scanStatus, int tradeOrderStatus, String createdAt, String orderNo, String shopCode, String bankMerchantNo, String validTime, String itemName, String itemDesc, String shopName) {
        this.id = id;
        this.version = version;
        this.amount = amount;
        this.purpose = purpose;
        this.status = status;
        this.scanStatus = scanStatus;
        this.tradeOrderStatus = tradeOrderStatus;
        this.createdAt = createdAt;
        this.orderNo = orderNo;
        this.shopCode = shopCode;
        this.bankMerchantNo = bankMerchantNo;
        this.validTime = validTime;
        this.itemName = itemName;
        this.itemDesc = itemDesc;
        this.shopName = shopName;
    }

    public final int getId() {
        return id;
    }

    public final int getVersion() {
        return version;
    }

    public final int getAmount() {
        return amount;
    }

    public final int getPurpose() {
        return purpose;
    }

    public final int getStatus() {
        return status;
    }

    public final int getScanStatus() {
        return scanStatus;
    }

    public final int getTradeOrderStatus() {
        return tradeOrderStatus;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final String getShopCode() {
        return shopCode;
    }

    public final String getBankMerchantNo() {
        return bankMerchantNo;
    }

    public final String getValidTime() {
        return validTime;
    }

    public final String getItemName() {
        return itemName;
    }

    public final String getItemDesc() {
        return itemDesc;
    }

    public final String getShopName() {
        return shopName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BSPayResult)) {
            return false;
        } else {
            BSPayResult other = (BSPayResult)o;
            // The primitive fields are compared first with !=, then the String fields with
            // Intrinsics.areEqual, which treats two nulls as equal and otherwise uses
            // String.equals; the first mismatch returns false.
            if (this.id != other.id) {
                return false;
            } else if (this.version != other.version) {
                return false;
            } else if (this.amount != other.amount) {
                return false;
            } else if (this.purpose != other.purpose) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (this.scanStatus != other.scanStatus) {
                return false;
            } else if (this.tradeOrderStatus != other.tradeOrderStatus) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderNo, other.orderNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shopCode, other.shopCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankMerchantNo, other.bankMerchantNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.validTime, other.validTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemName, other.itemName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemDesc, other.itemDesc)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.shopName, other.shopName);
            }
        }
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over all fields in declaration order, and int overflow
        // wraps silently. For example, id = 1 and version = 2 give 1 * 31 + 2 = 33, and amount is
        // then folded in as 33 * 31 + amount. Each String field is dereferenced, so all eight must
        // be non-null when this runs.
        return (((((((((((((this.id * 31 + this.version) * 31 + this.amount) * 31 + this.purpose) * 31 + this.status) * 31 + this.scanStatus) * 31 + this.tradeOrderStatus) * 31 + this.createdAt.hashCode()) * 31 + this.orderNo.hashCode()) * 31 + this.shopCode.hashCode()) * 31 + this.bankMerchantNo.hashCode()) * 31 + this.validTime.hashCode()) * 31 + this.itemName.hashCode()) * 31 + this.itemDesc.hashCode()) * 31 + this.shopName.hashCode();
    }

    @Override
    public String toString() {
        return "BSPayResult(id=" + this.id + ", version=" + this.version + ", amount=" + this.amount + ", purpose=" + this.purpose + ", status=" + this.status + ", scanStatus=" + this.scanStatus + ", tradeOrderStatus=" + this.tradeOrderStatus + ", createdAt=" + this.createdAt + ", orderNo=" + this.orderNo + ", shopCode=" + this.shopCode + ", bankMerchantNo=" + this.bankMerchantNo + ", validTime=" + this.validTime + ", itemName=" + this.itemName + ", itemDesc=" + this.itemDesc + ", shopName=" + this.shopName + ')';
    }

    /**
     * The fields are public and final, so callers may read them directly; each getter returns the
     * same value as its field.
     */
    public final int id;
    public final int version;
    public final int amount;
    public final int purpose;
    public final int status;
    public final int scanStatus;
    public final int tradeOrderStatus;
    public final String createdAt;
    public final String orderNo;
    public final String shopCode;
    public final String bankMerchantNo;
    public final String validTime;
    public final String itemName;
    public final String itemDesc;
    public final String shopName;
}
