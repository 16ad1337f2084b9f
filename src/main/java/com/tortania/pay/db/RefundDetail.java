/*
 * Immutable value holding one refund record: two int fields and seven string fields, each set once
 * by the constructor. Moshi is asked through the annotation to supply its JSON adapter. equals,
 * hashCode and toString each cover all nine fields, so two instances with equal fields behave as
 * the same key in hash-based collections.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * 退额-详情
 */
@JsonClass(generateAdapter = true)
public final class RefundDetail {

  public final int id;
  public final int status; // 退款状态
  public final String refundCode; // 退货单号
  public final String orderCode; // 支付单号
  public final String cardCode; // 卡号
  public final String refundOrderSerialNo; // 退货流水号
  public final String txnAmt; // 交易金额
  public final String bankOrderNo; // 银行交易流水号
  public final String bankOrderTime; // 银行交易时间

  /**
   * Each string argument must be non-null; the checks run in parameter order before any field is
   * set, so a null fails here and names the parameter. The two ints accept any value, including 0
   * and negatives.
   */
  public RefundDetail(int id, int status, String refundCode, String orderCode,
      String cardCode, String refundOrderSerialNo, String txnAmt, String bankOrderNo,
      String bankOrderTime) {
    Intrinsics.checkNotNullParameter(refundCode, "refundCode");
    Intrinsics.checkNotNullParameter(orderCode, "orderCode");
    Intrinsics.checkNotNullParameter(cardCode, "cardCode");
    Intrinsics.checkNotNullParameter(refundOrderSerialNo, "refundOrderSerialNo");
    Intrinsics.checkNotNullParameter(txnAmt, "txnAmt");
    Intrinsics.checkNotNullParameter(bankOrderNo, "bankOrderNo");
    Intrinsics.checkNotNullParameter(bankOrderTime, "bankOrderTime");
    this.id = id;
    this.status = status;
    this.refundCode = refundCode;
    this.orderCode = orderCode;
    this.cardCode = cardCode;
    this.refundOrderSerialNo = refundOrderSerialNo;
    this.txnAmt = txnAmt;
    this.bankOrderNo = bankOrderNo;
    this.bankOrderTime = bankOrderTime;
  }

  public final String getBankOrderNo() {
    return bankOrderNo;
  }

  public final String getBankOrderTime() {
    return bankOrderTime;
  }

  public final String getCardCode() {
    return cardCode;
  }

  public final int getId() {
    return id;
  }

  public final String getOrderCode() {
    return orderCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RefundDetail)) {
      return false;
    }
    RefundDetail detail = (RefundDetail) other;
    if (id != detail.id) {
      return false;
    }
    if (status != detail.status) {
      return false;
    }
    if (!Intrinsics.areEqual(refundCode, detail.refundCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(orderCode, detail.orderCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(cardCode, detail.cardCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(refundOrderSerialNo, detail.refundOrderSerialNo)) {
      return false;
    }
    if (!Intrinsics.areEqual(txnAmt, detail.txnAmt)) {
      return false;
    }
    if (!Intrinsics.areEqual(bankOrderNo, detail.bankOrderNo)) {
      return false;
    }
    if (!Intrinsics.areEqual(bankOrderTime, detail.bankOrderTime)) {
      return false;
    }
    return true;
  }

  public final String getRefundCode() {
    return refundCode;
  }

  public final String getRefundOrderSerialNo() {
    return refundOrderSerialNo;
  }

  public final String getTxnAmt() {
    return txnAmt;
  }

  public final int getStatus() {
    return status;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals, with multiplier 31. It can call hashCode on
    // each string directly because the constructor rejects nulls. For id 1 and status 2, the first
    // step gives 1*31+2 = 33 before the strings are mixed in; int overflow simply wraps.
    return (((((((id * 31 + status) * 31 + refundCode.hashCode()) * 31 + orderCode.hashCode())
        * 31 + cardCode.hashCode()) * 31 + refundOrderSerialNo.hashCode()) * 31 + txnAmt.hashCode())
        * 31 + bankOrderNo.hashCode()) * 31 + bankOrderTime.hashCode();
  }

  @Override
  public String toString() {
    // Lists all nine fields by name in declaration order.
    return "RefundDetail(id=" + id + ", status=" + status + ", refundCode=" + refundCode
        + ", orderCode=" + orderCode + ", cardCode=" + cardCode
        + ", refundOrderSerialNo=" + refundOrderSerialNo + ", txnAmt=" + txnAmt
        + ", bankOrderNo=" + bankOrderNo + ", bankOrderTime=" + bankOrderTime + ")";
  }
}
