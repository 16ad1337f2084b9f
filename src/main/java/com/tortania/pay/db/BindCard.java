/*
 * Immutable value holding a user id and two optional strings, marked for Moshi to use a dedicated
 * adapter class, with equals, hashCode and toString over all three fields.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BindCard {

    public final String userId;

    public final String field1;

    public final String field2;

    public BindCard(String userId, String field1, String field2) {
        // Rejects a null userId with an error naming User_Id; this is what lets hashCode call
        // userId.hashCode() unguarded, while field1 and field2 may be null.
        Intrinsics.checkNotNullParameter(userId, "User_Id");
        this.userId = userId;
        this.field1 = field1;
        this.field2 = field2;
    }

    public final String getField2() {
        return this.field2;
    }


    public final String getUserId() {
        return this.userId;
    }

    public final String getField1() {
        return this.field1;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BindCard)) {
            return false;
        } else {
            BindCard card = (BindCard) other;
            // Intrinsics.areEqual treats two nulls as equal, so cards with null field1 and field2
            // can still compare equal.
            if (!Intrinsics.areEqual(this.userId, card.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.field1, card.field1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.field2, card.field2)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes (hash(userId) * 31 + hash(field1)) * 31 + hash(field2), with a null field
        // hashing to 0. For example, a userId hash of 1 with both fields null gives (31 + 0) * 31
        // = 961.
        int result = this.userId.hashCode();
        int partial = result * 31;
        if (this.field1 == null) {
            result = 0;
        } else {
            String first = this.field1;
            result = first.hashCode();
        }

        result = (partial + result) * 31;
        if (this.field2 != null) {
            String second = this.field2;
            result += second.hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        // Capacity 42 is only a starting size; longer values make the builder grow.
        StringBuilder builder = (new StringBuilder(42))
                .append("BindCard(User_Id=").append(this.userId).append(", Fied1=")
                .append(this.field1).append(", Fied2=").append(this.field2).append(')');
        return builder.toString();
    }
}
