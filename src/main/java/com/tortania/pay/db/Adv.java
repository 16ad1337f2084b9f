/*
 * Immutable value holding an int index and a non-null list of AdvContent entries.
 * @JsonClass(generateAdapter = true) makes Moshi use AdvJsonAdapter for it, and equals, hashCode
 * and toString all cover both fields.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Adv {
    public final List<AdvContent> advs;
    public final int index;

    public Adv(int index, List<AdvContent> advs) {
        Intrinsics.checkNotNullParameter(advs, "advs");
        this.index = index;
        this.advs = advs;
    }

    public final List<AdvContent> getAdvs() {
        return this.advs;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Adv)) {
            return false;
        }
        Adv other = (Adv) o;
        if (this.index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advs, other.advs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: index 2 with an empty list gives 2 * 31 + 1 = 63, since an empty List hashes to
        // 1.
        return this.index * 31 + this.advs.hashCode();
    }

    @Override
    public String toString() {
        return "Adv(index=" + this.index + ", advs=" + this.advs + ")";
    }
}
