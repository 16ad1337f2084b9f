/*
 * Immutable, Serializable value made of a money string, a name and a Serializable payload, with a
 * Moshi-generated adapter requested by the annotation. equals, hashCode and toString cover all
 * three properties.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PayObj implements Serializable {
    /**
     * Typed only as Serializable, so equals and hashCode of a PayObj depend on the payload's own
     * equals and hashCode.
     */
    public final Serializable data;
    public final String money;
    public final String name;


    /**
     * Each argument must be non-null; a null one throws before any field is set.
     */
    public PayObj(String money, String name, Serializable data) {
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(data, "data");
        this.money = money;
        this.name = name;
        this.data = data;
    }

    public final Serializable getData() {
        return this.data;
    }

    public final String getMoney() {
        return this.money;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayObj)) {
            return false;
        }
        PayObj payObj = (PayObj) obj;
        if (!Intrinsics.areEqual(getMoney(), payObj.getMoney())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), payObj.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getData(), payObj.getData())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Needs no null guards, since the constructor rejects null for all three properties.
        return (((getMoney().hashCode() * 31) + getName().hashCode()) * 31) + getData().hashCode();
    }

    public String toString() {
        return "PayObj(money=" + getMoney() + ", name=" + getName() + ", data=" + getData() + ')';
    }
}
