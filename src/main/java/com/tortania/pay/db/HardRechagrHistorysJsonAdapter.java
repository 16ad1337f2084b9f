/*
 * Converts between a JSON object holding one "dataList" array and a HardRechagrHistorys. Each
 * array element goes through an adapter for HardRechagrHistory, which Moshi resolves once in the
 * constructor. toJson writes the object with that single name. fromJson reads names until the
 * object ends and ignores unknown ones. It builds the result only after confirming that dataList
 * was seen with a non-null value.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HardRechagrHistorysJsonAdapter extends JsonAdapter<HardRechagrHistorys> {
   /**
    * Name table used by selectName; index 0 is "dataList", which matches case 0 in fromJson.
    */
   public final Options options;
   public final JsonAdapter<List<HardRechagrHistory>> listOfHardRechagrHistoryAdapter;

   public HardRechagrHistorysJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options options = Options.of(new String[]{"dataList"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"dataList\")");
      this.options = options;
      Type listType = Types.newParameterizedType(List.class, HardRechagrHistory.class);
      Set annotations = SetsKt.emptySet();
      // The list adapter is looked up once here and reused by every toJson and fromJson call, so
      // serialising does not repeat the Moshi lookup.
      JsonAdapter adapter = moshi.adapter(listType, annotations, "dataList");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java, HardRechagrHistory::class.java),\n      emptySet(), \"dataList\")");
      this.listOfHardRechagrHistoryAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, HardRechagrHistorys value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected rather than written as JSON null; callers that need null output
      // wrap this adapter with nullSafe().
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("dataList");
         this.listOfHardRechagrHistoryAdapter.toJson(writer, value.getDataList());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for
      // "HardRechagrHistorys" and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(41);
      String part = "GeneratedJsonAdapter(";
      StringBuilder prefixed = builder.append(part);
      part = "HardRechagrHistorys";
      return prefixed.append(part).append(')').toString();
   }

   @Override
   public HardRechagrHistorys fromJson(JsonReader reader) throws IOException {
      List<HardRechagrHistory> dataList = null;
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      while(reader.hasNext()) {
         // selectName returns the index of a matching entry in options, or -1 for any other name.
         // An unknown name is skipped together with its value, so unknown keys do not fail
         // parsing.
         int selectedName = reader.selectName(this.options);
         switch(selectedName) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // If "dataList" appears more than once, the last value wins. An explicit JSON null
            // fails here at once, while an absent key is only detected after the loop.
            dataList = this.listOfHardRechagrHistoryAdapter.fromJson(reader);
            if (dataList == null) {
               JsonDataException exception = Util.unexpectedNull("dataList", "dataList", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"dataList\", \"dataList\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // dataList can still be null here only when the key never appeared, because a null value
      // already threw inside the loop.
      if (dataList == null) {
         JsonDataException exception = Util.missingProperty("dataList", "dataList", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"dataList\", \"dataList\", reader)");
         throw exception;
      }

      return new HardRechagrHistorys(dataList);
   }
}
