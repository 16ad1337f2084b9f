/*
 * Immutable record of one content entry: four int fields and eight non-null strings, set once by
 * the constructor and read through getters. It is marked for a Moshi generated adapter,
 * AdvContentJsonAdapter, which reads and writes the same twelve fields. equals, hashCode and
 * toString each walk the fields in constructor order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AdvContent {
    /**
     * Fields are public as well as final, so callers may read them without the getters, but no
     * value changes after construction.
     */
    public final String action;
    public final String category;
    public final String createTime;
    public final String description;
    public final int id;
    public final String imageUrl;
    public final int index;
    public final String page;
    public final int sort;
    public final int status;
    public final String updateTime;
    public final String url;

    /**
     * Every String parameter must be non-null, or the Intrinsics check throws before any field is
     * set. The int parameters accept any value, including zero and negatives.
     */
    public AdvContent(int id, int index, int sort, int status, String page, String imageUrl, String url, String category, String createTime, String updateTime, String description, String action) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.index = index;
        this.sort = sort;
        this.status = status;
        this.page = page;
        this.imageUrl = imageUrl;
        this.url = url;
        this.category = category;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.description = description;
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getPage() {
        return this.page;
    }

    public final int getSort() {
        return this.sort;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdvContent)) {
            return false;
        }
        // The cheap int comparisons run first, so most unequal objects are rejected before any
        // string is compared. Intrinsics.areEqual compares with equals and also treats two nulls
        // as equal.
        AdvContent other = (AdvContent) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (this.sort != other.sort) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, other.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, other.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, other.updateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor order, so moving a value to another
        // field usually changes the hash. For example, id 1 and index 2 contribute 1 * 31 + 2 = 33
        // before sort is folded in. Overflow wraps, as int arithmetic does. The string fields call
        // hashCode directly because the constructor forbids null.
        return ((((((((((this.id * 31 + this.index) * 31 + this.sort) * 31 + this.status) * 31 + this.page.hashCode())
                * 31 + this.imageUrl.hashCode()) * 31 + this.url.hashCode()) * 31 + this.category.hashCode()) * 31
                + this.createTime.hashCode()) * 31 + this.updateTime.hashCode()) * 31 + this.description.hashCode())
                * 31 + this.action.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including url, imageUrl and description, in constructor order.
        return "AdvContent(id=" + this.id + ", index=" + this.index + ", sort=" + this.sort + ", status=" + this.status
                + ", page=" + this.page + ", imageUrl=" + this.imageUrl + ", url=" + this.url + ", category="
                + this.category + ", createTime=" + this.createTime + ", updateTime=" + this.updateTime
                + ", description=" + this.description + ", action=" + this.action + ")";
    }
}
