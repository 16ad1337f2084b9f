/*
 * Holds a password and its confirmation as two non-null strings with value equality, and is marked
 * with @JsonClass so that Moshi reads and writes it through a dedicated adapter class.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SetPwd {
    public final String password;

    public final String confirmPassword;

    /**
     * Both arguments are null-checked here, which is why hashCode can call hashCode on the fields
     * without guards.
     */
    public SetPwd(String password, String confirmPassword) {
        super();
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public final String getConfirmPassword() {
        return confirmPassword;
    }

    public final String getPassword() {
        return password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetPwd)) {
            return false;
        }
        SetPwd that = (SetPwd) o;
        if (!Intrinsics.areEqual(password, that.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmPassword, that.confirmPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two values with multiplier 31: password "a" (97) and confirmation "b" (98)
        // give 97*31+98 = 3105.
        return (((0) * 31 + password.hashCode()) * 31 + confirmPassword.hashCode());
    }

    @Override
    public String toString() {
        return (("SetPwd" + "(password=" + password + ", confirmPassword=" + confirmPassword + ")"));
    }
}
