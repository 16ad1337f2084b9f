/*
 * Holds one nullable string, content, with value-based equality and hashing and a readable
 * toString; the JsonClass annotation asks Moshi to generate a JSON adapter for it.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class Empty {
   public final String content;

   public final String getContent() {
      return this.content;
   }

   public Empty(String content) {
      this.content = content;
   }

   @Override
   public String toString() {
      return "Empty(content=" + this.content + ")";
   }

   @Override
   public int hashCode() {
      String content = this.content;
      // A null content hashes to 0, consistent with equals treating two null contents as equal.
      return content != null ? content.hashCode() : 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof Empty) {
            Empty other = (Empty) o;
            if (Intrinsics.areEqual(this.content, other.content)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
