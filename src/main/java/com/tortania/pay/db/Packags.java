/*
 * Holds a card's validity time, revoke flag, revoke date and balance upper limit as strings,
 * together with a list of Packag entries, all as immutable non-null fields. equals, hashCode and
 * toString are value-based over the five properties, and the annotation asks Moshi for a generated
 * adapter such as PackagsJsonAdapter.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 卡包
 *
 * @property cardValidTime 卡有效期
 * @property cardRevokeFlag 卡解挂失标志
 * @property cardRevokeDate 卡挂失日期
 * @property cardBalUpperLimit 卡可入金额
 * @property prepayPackageList 预制充缴套餐信息
 */
@JsonClass(generateAdapter = true)
public final class Packags {
    public final String cardBalUpperLimit;
    public final String cardRevokeDate;
    public final String cardRevokeFlag;
    public final String cardValidTime;
    public final List<Packag> prepayPackageList;


    /**
     * Each argument is checked with checkNotNullParameter before any field is assigned, so a null
     * argument fails construction and the getters, equals and hashCode never see null. The list is
     * stored as given, not copied.
     */
    public Packags(String cardValidTime, String cardRevokeFlag, String cardRevokeDate, String cardBalUpperLimit, List<Packag> prepayPackageList) {
        Intrinsics.checkNotNullParameter(cardValidTime, "cardValidTime");
        Intrinsics.checkNotNullParameter(cardRevokeFlag, "cardRevokeFlag");
        Intrinsics.checkNotNullParameter(cardRevokeDate, "cardRevokeDate");
        Intrinsics.checkNotNullParameter(cardBalUpperLimit, "cardBalUpperLimit");
        Intrinsics.checkNotNullParameter(prepayPackageList, "prepayPackageList");
        this.cardValidTime = cardValidTime;
        this.cardRevokeFlag = cardRevokeFlag;
        this.cardRevokeDate = cardRevokeDate;
        this.cardBalUpperLimit = cardBalUpperLimit;
        this.prepayPackageList = prepayPackageList;
    }

    public final String getCardBalUpperLimit() {
        return this.cardBalUpperLimit;
    }

    public final String getCardRevokeDate() {
        return this.cardRevokeDate;
    }

    public final String getCardRevokeFlag() {
        return this.cardRevokeFlag;
    }

    public final String getCardValidTime() {
        return this.cardValidTime;
    }

    public final List<Packag> getPrepayPackageList() {
        return this.prepayPackageList;
    }

    /**
     * Compares the five properties in declaration order and stops at the first difference. The
     * list comparison relies on List.equals, which compares elements pairwise with their own
     * equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Packags)) {
            return false;
        }
        Packags packags = (Packags) obj;
        if (!Intrinsics.areEqual(getCardValidTime(), packags.getCardValidTime())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCardRevokeFlag(), packags.getCardRevokeFlag())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCardRevokeDate(), packags.getCardRevokeDate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCardBalUpperLimit(), packags.getCardBalUpperLimit())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPrepayPackageList(), packags.getPrepayPackageList())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five property hashes with the usual multiplier of 31, where overflow simply wraps.
     * It uses the same properties as equals, so equal objects hash equally.
     */
    public int hashCode() {
        return (((((((getCardValidTime().hashCode() * 31) + getCardRevokeFlag().hashCode()) * 31) + getCardRevokeDate().hashCode()) * 31) + getCardBalUpperLimit().hashCode()) * 31) + getPrepayPackageList().hashCode();
    }

    public String toString() {
        return "Packags(cardValidTime=" + getCardValidTime() + ", cardRevokeFlag=" + getCardRevokeFlag() + ", cardRevokeDate=" + getCardRevokeDate() + ", cardBalUpperLimit=" + getCardBalUpperLimit() + ", prepayPackageList=" + getPrepayPackageList() + ')';
    }
}
