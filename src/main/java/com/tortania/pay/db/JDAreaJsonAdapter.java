/*
 * Converts between a JSON object with keys "parentId", "name" and "id" and a JDArea. toJson writes
 * the three keys in that order, using one int adapter for both numbers and a String adapter for
 * the name. fromJson reads keys in any order into boxed locals, where null means a key not yet
 * seen, and ignores unknown keys. After the object ends it requires all three values before
 * calling the constructor.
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

public final class JDAreaJsonAdapter extends JsonAdapter<JDArea> {
   public final Options options;
   /**
    * Looked up for the primitive int type (Integer.TYPE) and shared by parentId and id.
    */
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<String> stringAdapter;

   public JDAreaJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"parentId", "name", "id"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"parentId\", \"name\", \"id\")");
      this.options = options;
      Set annotations = SetsKt.emptySet();
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, annotations, "parentId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"parentId\")");
      this.intAdapter = adapter;
      annotations = SetsKt.emptySet();
      adapter = moshi.adapter(String.class, annotations, "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"name\")");
      this.stringAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, JDArea value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("parentId");
         // The int getters are boxed to Integer when passed to the adapter.
         this.intAdapter.toJson(writer, value.getParentId());
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("id");
         this.intAdapter.toJson(writer, value.getId());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 28 = 21 for "GeneratedJsonAdapter(" + 6 for "JDArea" + 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(28);
      String part = "GeneratedJsonAdapter(";
      StringBuilder prefixed = builder.append(part);
      part = "JDArea";
      return prefixed.append(part).append(')').toString();
   }

   @Override
   public JDArea fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Boxed locals let null stand for "key not read yet", which the int fields of JDArea cannot
      // express.
      Integer parentId = (Integer)null;
      String name = (String)null;
      Integer id = (Integer)null;
      reader.beginObject();

      JsonDataException exception;
      while(reader.hasNext()) {
         // An index from options selects the field; -1 means an unknown key, skipped together with
         // its value.
         int selectedName = reader.selectName(this.options);
         switch(selectedName) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            parentId = (Integer)this.intAdapter.fromJson(reader);
            // A read that yields null fails at once with the key named. A repeated key simply
            // overwrites the earlier value.
            if (parentId == null) {
               exception = Util.unexpectedNull("parentId", "parentId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"parentId\",\n            \"parentId\", reader)");
               throw exception;
            }
            break;
         case 1:
            name = (String)this.stringAdapter.fromJson(reader);
            if (name == null) {
               exception = Util.unexpectedNull("name", "name", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
               throw exception;
            }
            break;
         case 2:
            id = (Integer)this.intAdapter.fromJson(reader);
            if (id == null) {
               exception = Util.unexpectedNull("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Checks run in the order parentId, name, id, so only the first missing key is reported; an
      // object holding only "name" fails on parentId.
      if (parentId == null) {
         exception = Util.missingProperty("parentId", "parentId", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"parentId\", \"parentId\", reader)");
         throw exception;
      } else {
         // Unboxed only after the null check, so the unboxing cannot throw NullPointerException;
         // the same holds for idValue below.
         int parentIdValue = parentId;
         if (name == null) {
            exception = Util.missingProperty("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
            throw exception;
         } else if (id == null) {
            exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
         } else {
            int idValue = id;
            return new JDArea(parentIdValue, name, idValue);
         }
      }
   }
}
