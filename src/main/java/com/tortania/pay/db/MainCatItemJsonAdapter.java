/*
 * Converts between a JSON object with keys "categoryCode" and "categoryName" and a MainCatItem.
 * toJson writes both keys in that order with a single String adapter. fromJson reads keys in any
 * order and skips unknown ones. It rejects an explicit null at once and a missing key after the
 * object ends, so a MainCatItem is only built with both strings present.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainCatItemJsonAdapter extends JsonAdapter<MainCatItem> {
   public final Options options;
   /**
    * One String adapter serves both properties; fromJson turns its null results into errors
    * instead of relying on the adapter to do so.
    */
   public final JsonAdapter<String> stringAdapter;

   public MainCatItemJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"categoryCode", "categoryName"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"categoryCode\", \"categoryName\")");
      this.options = options;
      Set annotations = SetsKt.emptySet();
      JsonAdapter adapter = moshi.adapter(String.class, annotations, "categoryCode");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"categoryCode\")");
      this.stringAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, MainCatItem value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected rather than written as JSON null; wrapping with nullSafe() is the
      // way to allow it.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("categoryCode");
         this.stringAdapter.toJson(writer, value.getCategoryCode());
         writer.name("categoryName");
         this.stringAdapter.toJson(writer, value.getCategoryName());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 33 = 21 for "GeneratedJsonAdapter(" + 11 for "MainCatItem" + 1 for the closing
      // parenthesis.
      StringBuilder builder = new StringBuilder(33);
      String part = "GeneratedJsonAdapter(";
      StringBuilder prefixed = builder.append(part);
      part = "MainCatItem";
      return prefixed.append(part).append(')').toString();
   }

   @Override
   public MainCatItem fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String categoryCode = (String)null;
      String categoryName = (String)null;
      reader.beginObject();

      JsonDataException exception;
      while(reader.hasNext()) {
         // Index 0 or 1 selects the property; -1 marks an unknown key, which is skipped together
         // with its value.
         int selectedName = reader.selectName(this.options);
         switch(selectedName) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            categoryCode = (String)this.stringAdapter.fromJson(reader);
            // A JSON null fails here with the key named; a repeated key overwrites the earlier
            // value.
            if (categoryCode == null) {
               exception = Util.unexpectedNull("categoryCode", "categoryCode", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"categoryCode\", \"categoryCode\", reader)");
               throw exception;
            }
            break;
         case 1:
            categoryName = (String)this.stringAdapter.fromJson(reader);
            if (categoryName == null) {
               exception = Util.unexpectedNull("categoryName", "categoryName", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"categoryName\", \"categoryName\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // A local that is still null after the object ends means its key never appeared.
      // categoryCode is checked first, so an empty object reports categoryCode as missing.
      if (categoryCode == null) {
         exception = Util.missingProperty("categoryCode", "categoryCode", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"categoryCode\", \"categoryCode\",\n            reader)");
         throw exception;
      } else if (categoryName == null) {
         exception = Util.missingProperty("categoryName", "categoryName", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"categoryName\", \"categoryName\",\n            reader)");
         throw exception;
      } else {
         // Both values are non-null at this point, so the constructor's own null checks pass.
         return new MainCatItem(categoryCode, categoryName);
      }
   }
}
