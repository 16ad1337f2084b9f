/*
 * Immutable holder for thirteen string fields that are read from and written to JSON, with
 * OrderCardJsonAdapter in this package building instances through the constructor. The constructor
 * rejects null for every field, so the other members can dereference fields without checks.
 * equals, hashCode and toString all cover the same thirteen fields in declaration order, so equal
 * instances hash alike and print alike.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the class for Moshi code generation, so Moshi resolves the companion class
 * OrderCardJsonAdapter instead of reading fields reflectively.
 */
@JsonClass(generateAdapter = true)
public final class OrderCard
{
    /**
     * All fields are final and set once in the constructor, so an instance never changes after it
     * is created. The getters below return these same references.
     */
    public final String version;
    public final String txnCode;
    public final String channelID;
    public final String platformID;
    public final String reqTraceID;
    public final String reqDate;
    public final String signSeq;
    public final String signature;
    public final String encryptFlag;
    public final String respCd;
    public final String respDesc;
    public final String orderNo;
    public final String signInfo;
    
    /**
     * Parameter order must match the call at the end of the adapter's fromJson. Each argument is
     * checked before any assignment, so a null anywhere fails the call at once and no partly
     * filled instance is ever built. An empty string passes, because only null is rejected.
     */
    public OrderCard(final String version, final String txnCode, final String channelID, final String platformID, final String reqTraceID, final String reqDate, final String signSeq, final String signature, final String encryptFlag, final String respCd, final String respDesc, final String orderNo, final String signInfo) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(txnCode, "txnCode");
        Intrinsics.checkNotNullParameter(channelID, "channelID");
        Intrinsics.checkNotNullParameter(platformID, "platformID");
        Intrinsics.checkNotNullParameter(reqTraceID, "reqTraceID");
        Intrinsics.checkNotNullParameter(reqDate, "reqDate");
        Intrinsics.checkNotNullParameter(signSeq, "signSeq");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(encryptFlag, "encryptFlag");
        Intrinsics.checkNotNullParameter(respCd, "respCd");
        Intrinsics.checkNotNullParameter(respDesc, "respDesc");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        Intrinsics.checkNotNullParameter(signInfo, "signInfo");
        this.version = version;
        this.txnCode = txnCode;
        this.channelID = channelID;
        this.platformID = platformID;
        this.reqTraceID = reqTraceID;
        this.reqDate = reqDate;
        this.signSeq = signSeq;
        this.signature = signature;
        this.encryptFlag = encryptFlag;
        this.respCd = respCd;
        this.respDesc = respDesc;
        this.orderNo = orderNo;
        this.signInfo = signInfo;
    }
    
    /**
     * Identity returns true straight away. Otherwise the other object must be an OrderCard, and
     * each of the thirteen fields must match by Intrinsics.areEqual, checked in declaration order
     * and stopping at the first mismatch. Because hashCode covers exactly the same fields, equal
     * instances always hash alike.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof OrderCard)) {
                return false;
            }
            final OrderCard orderCard = (OrderCard)o;
            if (!Intrinsics.areEqual(this.version, orderCard.version)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.txnCode, orderCard.txnCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channelID, orderCard.channelID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.platformID, orderCard.platformID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reqTraceID, orderCard.reqTraceID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reqDate, orderCard.reqDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signSeq, orderCard.signSeq)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signature, orderCard.signature)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.encryptFlag, orderCard.encryptFlag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.respCd, orderCard.respCd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.respDesc, orderCard.respDesc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderNo, orderCard.orderNo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signInfo, orderCard.signInfo)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Plain accessors for the public fields. The adapter's toJson reads every value through them.
     */
    public final String getChannelID() {
        return this.channelID;
    }
    
    public final String getEncryptFlag() {
        return this.encryptFlag;
    }
    
    public final String getOrderNo() {
        return this.orderNo;
    }
    
    public final String getPlatformID() {
        return this.platformID;
    }
    
    public final String getReqDate() {
        return this.reqDate;
    }
    
    public final String getReqTraceID() {
        return this.reqTraceID;
    }
    
    public final String getRespCd() {
        return this.respCd;
    }
    
    public final String getRespDesc() {
        return this.respDesc;
    }
    
    public final String getSignInfo() {
        return this.signInfo;
    }
    
    public final String getSignSeq() {
        return this.signSeq;
    }
    
    public final String getSignature() {
        return this.signature;
    }
    
    public final String getTxnCode() {
        return this.txnCode;
    }
    
    public final String getVersion() {
        return this.version;
    }
    
    /**
     * Folds the field hashes with the usual multiply-by-31 scheme in declaration order. For
     * example, if version hashes to 2 and txnCode to 3, the running value is 2 * 31 + 3 = 65, then
     * 65 * 31 plus the channelID hash, and so on to signInfo. Int overflow simply wraps. Calling
     * hashCode on each field without a null check relies on the constructor's guarantee.
     */
    @Override
    public int hashCode() {
        final String version = this.version;
        final int hashCode = version.hashCode();
        final String txnCode = this.txnCode;
        final int hashCode2 = txnCode.hashCode();
        final String channelID = this.channelID;
        final int hashCode3 = channelID.hashCode();
        final String platformID = this.platformID;
        final int hashCode4 = platformID.hashCode();
        final String reqTraceID = this.reqTraceID;
        final int hashCode5 = reqTraceID.hashCode();
        final String reqDate = this.reqDate;
        final int hashCode6 = reqDate.hashCode();
        final String signSeq = this.signSeq;
        final int hashCode7 = signSeq.hashCode();
        final String signature = this.signature;
        final int hashCode8 = signature.hashCode();
        final String encryptFlag = this.encryptFlag;
        final int hashCode9 = encryptFlag.hashCode();
        final String respCd = this.respCd;
        final int hashCode10 = respCd.hashCode();
        final String respDesc = this.respDesc;
        final int hashCode11 = respDesc.hashCode();
        final String orderNo = this.orderNo;
        final int hashCode12 = orderNo.hashCode();
        final String signInfo = this.signInfo;
        return (((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + signInfo.hashCode();
    }
    
    /**
     * Renders every field as OrderCard(version=..., txnCode=..., ..., signInfo=...) in declaration
     * order, signature and signInfo included. Anything that logs an instance therefore logs those
     * values verbatim.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OrderCard(version=");
        sb.append(this.version);
        sb.append(", txnCode=");
        sb.append(this.txnCode);
        sb.append(", channelID=");
        sb.append(this.channelID);
        sb.append(", platformID=");
        sb.append(this.platformID);
        sb.append(", reqTraceID=");
        sb.append(this.reqTraceID);
        sb.append(", reqDate=");
        sb.append(this.reqDate);
        sb.append(", signSeq=");
        sb.append(this.signSeq);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", encryptFlag=");
        sb.append(this.encryptFlag);
        sb.append(", respCd=");
        sb.append(this.respCd);
        sb.append(", respDesc=");
        sb.append(this.respDesc);
        sb.append(", orderNo=");
        sb.append(this.orderNo);
        sb.append(", signInfo=");
        sb.append(this.signInfo);
        sb.append(')');
        return sb.toString();
    }
}
