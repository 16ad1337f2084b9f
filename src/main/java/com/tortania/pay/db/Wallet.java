/*
 * Holds sixteen wallet attributes as an immutable value, all non-null strings, checked in both the
 * constructor and copy. copy and copy$default build changed instances without touching the
 * original. equals and hashCode both cover the same sixteen fields, so two wallets equal by value
 * hash alike. Moshi may generate an adapter for it, and it is Serializable because every field is
 * a String.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Wallet implements Serializable {
  /**
   * Field names differ from the constructor parameter names; the assignments in the constructor
   * give the mapping, for example waletAvaBal goes to availableBalance.
   */
  public final String availableBalance;

  public final String balance;

  public final String balanceLimit;

  public final String dailyPayCount;

  public final String dailyTxnRemaining;

  public final String issueTime;

  public final String levelCode;

  public final String microPaymentPasswordFlag;

  public final String name;

  public final String perTxnCount;

  public final String phoneNo;

  public final String runInstId;

  public final String stsCd;

  public final String typeCode;

  public final String yearRemainingCount;

  public final String yearTxnCount;

  /**
   * Each of the sixteen arguments must be non-null; checkNotNullParameter throws naming the first
   * null parameter in the order shown, before any field is set. Arguments are then stored in the
   * same order under the renamed fields.
   */
  public Wallet(String waletStsCd, String waletAvaBal, String waletBal, String waletTpCd, String runInstId, String waletLvlCd, String waletNme, String phoneNo, String waletRmngYrCumQta, String waletIndayTxnRmngQta, String microExmtPswdFlg, String waletPerTxnQta, String waletIndayPayQta, String waletIssDttm, String waletBalUpLmt, String waletYrTxnQta) {
    Intrinsics.checkNotNullParameter(waletStsCd, "waletStsCd");
    Intrinsics.checkNotNullParameter(waletAvaBal, "waletAvaBal");
    Intrinsics.checkNotNullParameter(waletBal, "waletBal");
    Intrinsics.checkNotNullParameter(waletTpCd, "waletTpCd");
    Intrinsics.checkNotNullParameter(runInstId, "runInstId");
    Intrinsics.checkNotNullParameter(waletLvlCd, "waletLvlCd");
    Intrinsics.checkNotNullParameter(waletNme, "waletNme");
    Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
    Intrinsics.checkNotNullParameter(waletRmngYrCumQta, "waletRmngYrCumQta");
    Intrinsics.checkNotNullParameter(waletIndayTxnRmngQta, "waletIndayTxnRmngQta");
    Intrinsics.checkNotNullParameter(microExmtPswdFlg, "microExmtPswdFlg");
    Intrinsics.checkNotNullParameter(waletPerTxnQta, "waletPerTxnQta");
    Intrinsics.checkNotNullParameter(waletIndayPayQta, "waletIndayPayQta");
    Intrinsics.checkNotNullParameter(waletIssDttm, "waletIssDttm");
    Intrinsics.checkNotNullParameter(waletBalUpLmt, "waletBalUpLmt");
    Intrinsics.checkNotNullParameter(waletYrTxnQta, "waletYrTxnQta");
    this.stsCd = waletStsCd;
    this.availableBalance = waletAvaBal;
    this.balance = waletBal;
    this.typeCode = waletTpCd;
    this.runInstId = runInstId;
    this.levelCode = waletLvlCd;
    this.name = waletNme;
    this.phoneNo = phoneNo;
    this.yearRemainingCount = waletRmngYrCumQta;
    this.dailyTxnRemaining = waletIndayTxnRmngQta;
    this.microPaymentPasswordFlag = microExmtPswdFlg;
    this.perTxnCount = waletPerTxnQta;
    this.dailyPayCount = waletIndayPayQta;
    this.issueTime = waletIssDttm;
    this.balanceLimit = waletBalUpLmt;
    this.yearTxnCount = waletYrTxnQta;
  }

  // Fields whose bit is set in mask keep the given wallet's value.
  public static Wallet copy$default(Wallet wallet, String waletStsCd, String waletAvaBal, String waletBal, String waletTpCd, String runInstId, String waletLvlCd, String waletNme, String phoneNo, String waletRmngYrCumQta, String waletIndayTxnRmngQta, String microExmtPswdFlg, String waletPerTxnQta, String waletIndayPayQta, String waletIssDttm, String waletBalUpLmt, String waletYrTxnQta, int mask, Object marker) {
    // Bits follow parameter order, bit 0 for waletStsCd through bit 15 for waletYrTxnQta. Example:
    // mask 0xFFFE keeps fifteen fields and takes only waletStsCd from the argument, so the other
    // arguments may be anything. Replaced values still pass copy's non-null checks.
    return wallet.copy((mask & 1) != 0 ? wallet.stsCd : waletStsCd, (mask & 2) != 0 ? wallet.availableBalance : waletAvaBal,
        (mask & 4) != 0 ? wallet.balance : waletBal, (mask & 8) != 0 ? wallet.typeCode : waletTpCd,
        (mask & 0x10) != 0 ? wallet.runInstId : runInstId, (mask & 0x20) != 0 ? wallet.levelCode : waletLvlCd,
        (mask & 0x40) != 0 ? wallet.name : waletNme, (mask & 0x80) != 0 ? wallet.phoneNo : phoneNo,
        (mask & 0x100) != 0 ? wallet.yearRemainingCount : waletRmngYrCumQta,
        (mask & 0x200) != 0 ? wallet.dailyTxnRemaining : waletIndayTxnRmngQta,
        (mask & 0x400) != 0 ? wallet.microPaymentPasswordFlag : microExmtPswdFlg,
        (mask & 0x800) != 0 ? wallet.perTxnCount : waletPerTxnQta, (mask & 0x1000) != 0 ? wallet.dailyPayCount : waletIndayPayQta,
        (mask & 0x2000) != 0 ? wallet.issueTime : waletIssDttm, (mask & 0x4000) != 0 ? wallet.balanceLimit : waletBalUpLmt,
        (mask & 0x8000) != 0 ? wallet.yearTxnCount : waletYrTxnQta);
  }

  /**
   * Re-checks every argument for null, then builds a new Wallet; the receiver is left as it was,
   * since all fields are final.
   */
  public final Wallet copy(String waletStsCd, String waletAvaBal, String waletBal, String waletTpCd, String runInstId, String waletLvlCd, String waletNme, String phoneNo, String waletRmngYrCumQta, String waletIndayTxnRmngQta, String microExmtPswdFlg, String waletPerTxnQta, String waletIndayPayQta, String waletIssDttm, String waletBalUpLmt, String waletYrTxnQta) {
    Intrinsics.checkNotNullParameter(waletStsCd, "waletStsCd");
    Intrinsics.checkNotNullParameter(waletAvaBal, "waletAvaBal");
    Intrinsics.checkNotNullParameter(waletBal, "waletBal");
    Intrinsics.checkNotNullParameter(waletTpCd, "waletTpCd");
    Intrinsics.checkNotNullParameter(runInstId, "runInstId");
    Intrinsics.checkNotNullParameter(waletLvlCd, "waletLvlCd");
    Intrinsics.checkNotNullParameter(waletNme, "waletNme");
    Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
    Intrinsics.checkNotNullParameter(waletRmngYrCumQta, "waletRmngYrCumQta");
    Intrinsics.checkNotNullParameter(waletIndayTxnRmngQta, "waletIndayTxnRmngQta");
    Intrinsics.checkNotNullParameter(microExmtPswdFlg, "microExmtPswdFlg");
    Intrinsics.checkNotNullParameter(waletPerTxnQta, "waletPerTxnQta");
    Intrinsics.checkNotNullParameter(waletIndayPayQta, "waletIndayPayQta");
    Intrinsics.checkNotNullParameter(waletIssDttm, "waletIssDttm");
    Intrinsics.checkNotNullParameter(waletBalUpLmt, "waletBalUpLmt");
    Intrinsics.checkNotNullParameter(waletYrTxnQta, "waletYrTxnQta");
    return new Wallet(waletStsCd, waletAvaBal, waletBal, waletTpCd, runInstId, waletLvlCd, waletNme, phoneNo, waletRmngYrCumQta, waletIndayTxnRmngQta, microExmtPswdFlg, waletPerTxnQta, waletIndayPayQta, waletIssDttm, waletBalUpLmt, waletYrTxnQta);
  }

  public final String getMicroPaymentPasswordFlag() {
    return this.microPaymentPasswordFlag;
  }

  public final String getPhoneNo() {
    return this.phoneNo;
  }

  public final String getRunInstId() {
    return this.runInstId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Wallet)) {
      return false;
    }
    Wallet wallet = (Wallet) obj;
    if (!Intrinsics.areEqual(this.stsCd, wallet.stsCd)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.availableBalance, wallet.availableBalance)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.balance, wallet.balance)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.typeCode, wallet.typeCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.runInstId, wallet.runInstId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.levelCode, wallet.levelCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, wallet.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.phoneNo, wallet.phoneNo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.yearRemainingCount, wallet.yearRemainingCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dailyTxnRemaining, wallet.dailyTxnRemaining)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.microPaymentPasswordFlag, wallet.microPaymentPasswordFlag)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.perTxnCount, wallet.perTxnCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dailyPayCount, wallet.dailyPayCount)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.issueTime, wallet.issueTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.balanceLimit, wallet.balanceLimit)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.yearTxnCount, wallet.yearTxnCount)) {
      return false;
    }
    return true;
  }

  public final String getAvailableBalance() {
    return this.availableBalance;
  }

  public final String getBalance() {
    return this.balance;
  }

  public final String getBalanceLimit() {
    return this.balanceLimit;
  }

  @Override
  public int hashCode() {
    return (((((((((((((((((((((((((((((this.stsCd.hashCode() * 31) + this.availableBalance.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.typeCode.hashCode()) * 31) + this.runInstId.hashCode()) * 31) + this.levelCode.hashCode()) * 31) + this.name.hashCode()) * 31) + this.phoneNo.hashCode()) * 31) + this.yearRemainingCount.hashCode()) * 31) + this.dailyTxnRemaining.hashCode()) * 31) + this.microPaymentPasswordFlag.hashCode()) * 31) + this.perTxnCount.hashCode()) * 31) + this.dailyPayCount.hashCode()) * 31) + this.issueTime.hashCode()) * 31) + this.balanceLimit.hashCode()) * 31) + this.yearTxnCount.hashCode();
  }

  public final String getDailyPayCount() {
    return this.dailyPayCount;
  }

  public final String getDailyTxnRemaining() {
    return this.dailyTxnRemaining;
  }

  public final String getIssueTime() {
    return this.issueTime;
  }

  public final String getLevelCode() {
    return this.levelCode;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPerTxnCount() {
    return this.perTxnCount;
  }

  public final String getYearRemainingCount() {
    return this.yearRemainingCount;
  }

  public final String getStsCd() {
    return this.stsCd;
  }

  public final String getTypeCode() {
    return this.typeCode;
  }

  public final String getYearTxnCount() {
    return this.yearTxnCount;
  }

  @Override
  public String toString() {
    return "Wallet(waletStsCd=" + this.stsCd + ", waletAvaBal=" + this.availableBalance + ", waletBal=" + this.balance + ", waletTpCd=" + this.typeCode + ", runInstId=" + this.runInstId + ", waletLvlCd=" + this.levelCode + ", waletNme=" + this.name + ", phoneNo=" + this.phoneNo + ", waletRmngYrCumQta=" + this.yearRemainingCount + ", waletIndayTxnRmngQta=" + this.dailyTxnRemaining + ", microExmtPswdFlg=" + this.microPaymentPasswordFlag + ", waletPerTxnQta=" + this.perTxnCount + ", waletIndayPayQta=" + this.dailyPayCount + ", waletIssDttm=" + this.issueTime + ", waletBalUpLmt=" + this.balanceLimit + ", waletYrTxnQta=" + this.yearTxnCount + ')';
  }
}
