/*
 * Holds an old and a new password string as an immutable value that Moshi reads and writes through
 * UpdatePwdJsonAdapter. Both strings are rejected when null at construction, and equals, hashCode
 * and toString all use the two fields.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UpdatePwd {
    public final String newPassword;
    public final String oldPassword;

    /**
     * The parameters take oldPassword first, even though the fields declare newPassword first; the
     * adapter passes the values in this parameter order.
     */
    public UpdatePwd(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePwd)) {
            return false;
        }
        UpdatePwd updatePwd = (UpdatePwd) obj;
        if (!Intrinsics.areEqual(this.oldPassword, updatePwd.oldPassword)) {
            return false;
        }
        return true ^ Intrinsics.areEqual(this.newPassword, updatePwd.newPassword) ? false : true;
    }

    @Override
    public int hashCode() {
        // oldPassword leads the hash. Example: "a" and "b" give 97*31+98 = 3105, while swapping
        // them gives 98*31+97 = 3135.
        return (this.oldPassword.hashCode() * 31) + this.newPassword.hashCode();
    }

    @Override
    public String toString() {
        return "UpdatePwd(oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }
}
