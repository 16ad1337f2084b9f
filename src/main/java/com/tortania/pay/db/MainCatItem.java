/*
 * Immutable pair of a category code and a category name, compared and hashed by both strings. The
 * JsonClass annotation marks it for a Moshi-generated adapter.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MainCatItem {
   public final String categoryCode;
   public final String categoryName;

   public final String getCategoryCode() {
      return this.categoryCode;
   }

   public final String getCategoryName() {
      return this.categoryName;
   }

   public MainCatItem(String categoryCode, String categoryName) {
      super();
      // Both values are rejected when null, so equals, hashCode and toString never meet a null
      // field.
      Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      this.categoryCode = categoryCode;
      this.categoryName = categoryName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MainCatItem)) {
         return false;
      } else {
         MainCatItem item = (MainCatItem)other;
         if (!Intrinsics.areEqual(this.categoryCode, item.categoryCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categoryName, item.categoryName);
         }
      }
   }

   @Override
   public int hashCode() {
      // The code's hash is multiplied by 31 before adding the name's hash, so the order of the
      // fields matters; hashes 2 and 5 give 2 * 31 + 5 = 67.
      return this.categoryCode.hashCode() * 31 + this.categoryName.hashCode();
   }

   @Override
   public String toString() {
      return "MainCatItem(categoryCode=" + this.categoryCode + ", categoryName=" + this.categoryName + ")";
   }
}
