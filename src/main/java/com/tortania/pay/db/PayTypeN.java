/*
 * Immutable, Serializable value holder for an amount, an order number, a merchant name and a list
 * of PayType entries, with equals, hashCode and toString based on those fields. The constructor
 * rejects null for any of the four values, which is what lets hashCode call hashCode on every
 * field directly.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The annotation asks Moshi to generate a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
public final class PayTypeN implements Serializable {

    public final String amount;

    public final String orderNo;

    public final String merchantNm;

    /**
     * The list is stored as passed, not copied, so changes the caller makes to it show through
     * this object and its equals and hashCode.
     */
    public final List<PayType> paymentChannelVos;

    public PayTypeN(String amount, String orderNo, String merchantNm, List<PayType> paymentChannelVos) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        Intrinsics.checkNotNullParameter(merchantNm, "merchantNm");
        Intrinsics.checkNotNullParameter(paymentChannelVos, "paymentChannelVos");
        this.amount = amount;
        this.orderNo = orderNo;
        this.merchantNm = merchantNm;
        this.paymentChannelVos = paymentChannelVos;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getMerchantNm() {
        return this.merchantNm;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final List<PayType> getPaymentChannelVos() {
        return this.paymentChannelVos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayTypeN)) return false;
        PayTypeN other = (PayTypeN) o;
        if (!Intrinsics.areEqual(this.amount, other.amount)) return false;
        if (!Intrinsics.areEqual(this.orderNo, other.orderNo)) return false;
        if (!Intrinsics.areEqual(this.merchantNm, other.merchantNm)) return false;
        if (!Intrinsics.areEqual(this.paymentChannelVos, other.paymentChannelVos)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in order with the multiplier 31: ((amount*31 + orderNo)*31 +
        // merchantNm)*31 + paymentChannelVos, where each term is that field's hashCode.
        return (((this.amount.hashCode() * 31 + this.orderNo.hashCode()) * 31 +
            this.merchantNm.hashCode()) * 31 + this.paymentChannelVos.hashCode());
    }

    @Override
    public String toString() {
        return "PayTypeN(amount=" + this.amount + ", orderNo=" + this.orderNo + ", merchantNm=" + this.merchantNm + ", paymentChannelVos=" + this.paymentChannelVos + ")";
    }
}
