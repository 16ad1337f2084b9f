/*
 * Immutable, Serializable value for one wallet entry, made of three int fields and six strings and
 * marked for Moshi's generated JSON adapter. The constructor rejects null for each string
 * parameter. equals, hashCode and toString all walk the fields in constructor parameter order
 * rather than the declaration order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CardWalletItem implements Serializable {
    public final String createTime;
    public final String zalbeVoId;
    public final String zalbeVoName;
    public final int id;
    public final String mobile;
    public final String parentWalletId;
    public final int status;
    public final String updateTime;
    public final int walletType;

    /**
     * The parameter order differs from the field declarations: walletType, id and status come
     * first, then the strings. Since the six strings share a type, swapping two of them, such as
     * zalbeVoId and zalbeVoName, still compiles but stores the values in the wrong fields.
     */
    public CardWalletItem(int walletType, int id, int status, String mobile, String updateTime, String zalbeVoId, String createTime, String parentWalletId, String zalbeVoName) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        Intrinsics.checkNotNullParameter(zalbeVoId, "zalbeVoId");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(parentWalletId, "parentWalletId");
        Intrinsics.checkNotNullParameter(zalbeVoName, "zalbeVoName");
        this.walletType = walletType;
        this.id = id;
        this.status = status;
        this.mobile = mobile;
        this.updateTime = updateTime;
        this.zalbeVoId = zalbeVoId;
        this.createTime = createTime;
        this.parentWalletId = parentWalletId;
        this.zalbeVoName = zalbeVoName;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getZalbeVoId() {
        return this.zalbeVoId;
    }

    public final String getZalbeVoName() {
        return this.zalbeVoName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getParentWalletId() {
        return this.parentWalletId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final int getWalletType() {
        return this.walletType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardWalletItem)) {
            return false;
        }
        CardWalletItem item = (CardWalletItem) obj;
        // The int fields are compared before the strings, and the first differing field ends the
        // check with false.
        if (this.walletType != item.walletType) {
            return false;
        }
        if (this.id != item.id) {
            return false;
        }
        if (this.status != item.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, item.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, item.updateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zalbeVoId, item.zalbeVoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, item.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentWalletId, item.parentWalletId)) {
            return false;
        }
        return Intrinsics.areEqual(this.zalbeVoName, item.zalbeVoName);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field in constructor
        // order, and overflow wraps as int arithmetic does. For walletType 1, id 2 and status 3,
        // the first steps give 1*31+2 = 33, then 33*31+3 = 1026.
        return (((((((((((((((this.walletType * 31) + this.id) * 31) + this.status) * 31) + this.mobile.hashCode()) * 31) + this.updateTime.hashCode()) * 31) + this.zalbeVoId.hashCode()) * 31) + this.createTime.hashCode()) * 31) + this.parentWalletId.hashCode()) * 31) + this.zalbeVoName.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in constructor order, with the strings shown as they are, including
        // mobile.
        return "CardWalletItem(walletType=" + this.walletType + ", id=" + this.id + ", status=" + this.status + ", mobile=" + this.mobile + ", updateTime=" + this.updateTime + ", zalbeVoId=" + this.zalbeVoId + ", createTime=" + this.createTime + ", parentWalletId=" + this.parentWalletId + ", zalbeVoName=" + this.zalbeVoName + ')';
    }
}
