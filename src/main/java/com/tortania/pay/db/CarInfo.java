/*
 * Immutable value object with nine string properties, all required to be non-null at construction.
 * equals, hashCode and toString each cover all nine properties in constructor order, so two
 * instances holding the same strings are interchangeable as map keys or set members.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true pairs this class with CarInfoJsonAdapter, which reads and writes each of
 * the nine properties under its own name.
 */
@JsonClass(generateAdapter = true)
public final class CarInfo implements Serializable {
    public final String carId;

    public final String carLicense;

    public final String carLicenseColor;

    public final String createBy;

    public final String createTime;

    public final String id;

    public final String isDefault;

    public final String oilNo;

    public final String userId;

    /**
     * Parameter order (id, createTime, createBy, userId, carId, carLicense, carLicenseColor,
     * oilNo, isDefault) differs from the field declaration order, and it is the order
     * CarInfoJsonAdapter passes positionally. Any null argument throws before a field is assigned,
     * which is why hashCode can call hashCode() on every field without a null check.
     */
    public CarInfo(String id, String createTime, String createBy, String userId, String carId, String carLicense, String carLicenseColor, String oilNo, String isDefault) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(createBy, "createBy");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(carId, "carId");
        Intrinsics.checkNotNullParameter(carLicense, "carLicense");
        Intrinsics.checkNotNullParameter(carLicenseColor, "carLicenseColor");
        Intrinsics.checkNotNullParameter(oilNo, "oilNo");
        Intrinsics.checkNotNullParameter(isDefault, "isDefault");
        this.id = id;
        this.createTime = createTime;
        this.createBy = createBy;
        this.userId = userId;
        this.carId = carId;
        this.carLicense = carLicense;
        this.carLicenseColor = carLicenseColor;
        this.oilNo = oilNo;
        this.isDefault = isDefault;
    }

    public final String getCarId() {
        return this.carId;
    }

    public final String getCarLicense() {
        return this.carLicense;
    }

    public final String getCarLicenseColor() {
        return this.carLicenseColor;
    }

    public final String getCreateBy() {
        return this.createBy;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIsDefault() {
        return this.isDefault;
    }

    public final String getOilNo() {
        return this.oilNo;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarInfo)) {
            return false;
        }
        CarInfo info = (CarInfo) o;
        if (!Intrinsics.areEqual(this.id, info.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, info.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createBy, info.createBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, info.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carId, info.carId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carLicense, info.carLicense)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carLicenseColor, info.carLicenseColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oilNo, info.oilNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDefault, info.isDefault)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine string hashes with multiplier 31 in constructor order, wrapping on int
        // overflow. For two fields with hashes 1 and 2 the step gives 1*31 + 2 = 33, so swapping
        // two values usually changes the result.
        return (((((((this.id.hashCode() * 31 + this.createTime.hashCode()) * 31 + this.createBy.hashCode()) * 31
                + this.userId.hashCode()) * 31 + this.carId.hashCode()) * 31 + this.carLicense.hashCode()) * 31
                + this.carLicenseColor.hashCode()) * 31 + this.oilNo.hashCode()) * 31 + this.isDefault.hashCode();
    }

    @Override
    public String toString() {
        // Lists every property as name=value in constructor order inside CarInfo(...), with no
        // quoting of the values.
        return "CarInfo(id=" + this.id + ", createTime=" + this.createTime + ", createBy=" + this.createBy
                + ", userId=" + this.userId + ", carId=" + this.carId + ", carLicense=" + this.carLicense
                + ", carLicenseColor=" + this.carLicenseColor + ", oilNo=" + this.oilNo + ", isDefault="
                + this.isDefault + ")";
    }
}
