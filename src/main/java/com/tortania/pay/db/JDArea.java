/*
 * Immutable value holding an area's id, name and parent id, with equality and hashing over all
 * three fields. The JsonClass annotation marks it for a Moshi-generated adapter.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class JDArea {
   public final int parentId;
   public final String name;
   public final int id;

   public JDArea(int parentId, String name, int id) {
      super();
      // name is rejected when null, so hashCode, equals and toString use it without null checks.
      Intrinsics.checkNotNullParameter(name, "name");
      this.parentId = parentId;
      this.name = name;
      this.id = id;
   }

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final int getParentId() {
      return this.parentId;
   }

   @Override
   public String toString() {
      return "JDArea(parentId=" + this.parentId + ", name=" + this.name + ", id=" + this.id + ')';
   }

   @Override
   public int hashCode() {
      // Computes (parentId * 31 + nameHash) * 31 + id; for parentId 1 and id 2 that is 961 + 31 *
      // nameHash + 2.
      int result = Integer.hashCode(this.parentId);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + Integer.hashCode(this.id);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JDArea)) {
         return false;
      } else {
         JDArea area = (JDArea)other;
         if (this.parentId != area.parentId) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, area.name)) {
            return false;
         } else {
            return this.id == area.id;
         }
      }
   }
}
