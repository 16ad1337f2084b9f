/*
 * Holds nine string fields that are set once in the constructor and exposed through getters, and
 * requests a Moshi-generated JSON adapter through its annotation. Equality, hashing and the text
 * form all cover the same nine fields in declaration order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * NFC开卡参数
 **/
@JsonClass(generateAdapter = true)
public final class HardNFCCardOepn {
  public final String channel;

  public final String parentWltId;

  public final String seId;

  public final String wltTxnCd;

  public final String appType;

  public final String pswdFreeFlg;

  public final String wltLmt;

  public final String wltName;

  public final String timeStamp;

  /**
   * Stores each argument as given, with no null or format checks; this parameter order is also the
   * order used by equals, hashCode and toString.
   */
  public HardNFCCardOepn(String channel, String parentWltId, String seId, String wltTxnCd,
      String appType, String pswdFreeFlg, String wltLmt, String wltName, String timeStamp) {
    this.channel = channel;
    this.parentWltId = parentWltId;
    this.seId = seId;
    this.wltTxnCd = wltTxnCd;
    this.appType = appType;
    this.pswdFreeFlg = pswdFreeFlg;
    this.wltLmt = wltLmt;
    this.wltName = wltName;
    this.timeStamp = timeStamp;
  }

  public final String getAppType() {
    return this.appType;
  }

  public final String getChannel() {
    return this.channel;
  }

  public final String getParentWltId() {
    return this.parentWltId;
  }

  public final String getPswdFreeFlg() {
    return this.pswdFreeFlg;
  }

  public final String getSeId() {
    return this.seId;
  }

  public final String getTimeStamp() {
    return this.timeStamp;
  }

  public final String getWltLmt() {
    return this.wltLmt;
  }

  public final String getWltName() {
    return this.wltName;
  }

  public final String getWltTxnCd() {
    return this.wltTxnCd;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HardNFCCardOepn)) {
      return false;
    }
    HardNFCCardOepn hardNFCCardOepn = (HardNFCCardOepn) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so each
    // field is compared by value and the first difference returns false.
    if (!Intrinsics.areEqual(this.channel, hardNFCCardOepn.channel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parentWltId, hardNFCCardOepn.parentWltId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.seId, hardNFCCardOepn.seId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.wltTxnCd, hardNFCCardOepn.wltTxnCd)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.appType, hardNFCCardOepn.appType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pswdFreeFlg, hardNFCCardOepn.pswdFreeFlg)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.wltLmt, hardNFCCardOepn.wltLmt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.wltName, hardNFCCardOepn.wltName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.timeStamp, hardNFCCardOepn.timeStamp)) {
      return false;
    }
    return true;
  }


  @Override
  public int hashCode() {
    // Combines the field hashes with the usual multiplier 31 in declaration order. Unlike equals,
    // it calls hashCode on each field directly, so it requires every field to be non-null.
    return (((((((this.channel.hashCode() * 31 + this.parentWltId.hashCode()) * 31 + this.seId.hashCode()) * 31
        + this.wltTxnCd.hashCode()) * 31 + this.appType.hashCode()) * 31 + this.pswdFreeFlg.hashCode()) * 31
        + this.wltLmt.hashCode()) * 31 + this.wltName.hashCode()) * 31 + this.timeStamp.hashCode();
  }


  @Override
  public String toString() {
    // Labels use capitalized field names, such as Channel=, and print every field's value, with
    // null fields shown as null.
    return "HardNFCCardOepn(Channel=" + this.channel + ", ParentWltId=" + this.parentWltId + ", SeId=" + this.seId
        + ", WltTxnCd=" + this.wltTxnCd + ", AppType=" + this.appType + ", PswdFreeFlg=" + this.pswdFreeFlg
        + ", WltLmt=" + this.wltLmt + ", WltName=" + this.wltName + ", TimeStamp=" + this.timeStamp + ")";
  }
}
