/*
 * Converts between a JSON object and a RequestBindInfo for Moshi, with six text properties that
 * must all be present and non-null. The constructor builds the name table and obtains one String
 * adapter, which fromJson and toJson share for every property. fromJson fills locals as names
 * arrive in any order and skips unknown names. After the object closes, it checks that each
 * property was seen and calls the constructor. toJson writes all six names in table order, which
 * is the form fromJson reads.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class RequestBindInfoJsonAdapter extends JsonAdapter<RequestBindInfo> {
   /**
    * Index order here fixes which case in fromJson handles which name, so the six cases must stay
    * aligned with it.
    */
   public final JsonReader.Options options;
   /**
    * Serves all six properties, since none of them has another type.
    */
   public final JsonAdapter<String> stringAdapter;

   public RequestBindInfoJsonAdapter(Moshi moshi) {
      super();
      // Rejects a null Moshi. Each checkNotNullExpressionValue in this class throws, with its
      // string as the message, only on a null value.
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("cardNo", "email", "idNo", "idType", "phone", "userName");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"cardNo\", \"email\", \"idNo\",\n      \"idType\", \"phone\", \"userName\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "cardNo");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"cardNo\")");
      this.stringAdapter = adapter;
   }

   @Override
   public RequestBindInfo fromJson(JsonReader reader) {
      // Any exception from the reader, the adapter or the checks below reaches the catch and is
      // rethrown unchanged.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Null means the name has not been seen yet. Read values can never be null, because null
         // is rejected as soon as it is read.
         String cardNo = null;
         String email = null;
         String idNo = null;
         String idType = null;
         String phone = null;
         String userName = null;

         while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for an unknown name.
            switch (reader.selectName(this.options)) {
            case -1:
               // An unknown name is consumed together with its entire value, so unexpected fields
               // do not fail parsing.
               reader.skipName();
               reader.skipValue();
               // continue returns to the hasNext test. Nothing follows the switch inside the loop,
               // so this acts the same as break.
               continue;
            case 0:
               // A repeated name overwrites the earlier value.
               cardNo = this.stringAdapter.fromJson(reader);
               // An explicit JSON null fails immediately through unexpectedNull. An absent name is
               // reported later through missingProperty.
               if (cardNo == null) {
                  JsonDataException exception = Util.unexpectedNull("cardNo", "cardNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardNo\",\n            \"cardNo\", reader)");
                  throw exception;
               }
               continue;
            case 1:
               email = this.stringAdapter.fromJson(reader);
               if (email == null) {
                  JsonDataException exception = Util.unexpectedNull("email", "email", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"email\", \"email\",\n            reader)");
                  throw exception;
               }
               continue;
            case 2:
               idNo = this.stringAdapter.fromJson(reader);
               if (idNo == null) {
                  JsonDataException exception = Util.unexpectedNull("idNo", "idNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"idNo\", \"idNo\",\n            reader)");
                  throw exception;
               }
               continue;
            case 3:
               idType = this.stringAdapter.fromJson(reader);
               if (idType == null) {
                  JsonDataException exception = Util.unexpectedNull("idType", "idType", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"idType\",\n            \"idType\", reader)");
                  throw exception;
               }
               continue;
            case 4:
               phone = this.stringAdapter.fromJson(reader);
               if (phone == null) {
                  JsonDataException exception = Util.unexpectedNull("phone", "phone", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"phone\", \"phone\",\n            reader)");
                  throw exception;
               }
               continue;
            case 5:
               userName = this.stringAdapter.fromJson(reader);
               if (userName == null) {
                  JsonDataException exception = Util.unexpectedNull("userName", "userName", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userName\",\n            \"userName\", reader)");
                  throw exception;
               }
               continue;
            default:
               continue;
            }
         }

         reader.endObject();
         // Checks run in declaration order and stop at the first gap. For
         // {"cardNo":"x","email":"y"}, cardNo and email pass and idNo throws.
         if (cardNo == null) {
            JsonDataException exception = Util.missingProperty("cardNo", "cardNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardNo\", \"cardNo\", reader)");
            throw exception;
         }
         if (email == null) {
            JsonDataException exception = Util.missingProperty("email", "email", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"email\", \"email\", reader)");
            throw exception;
         }
         if (idNo == null) {
            JsonDataException exception = Util.missingProperty("idNo", "idNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"idNo\", \"idNo\", reader)");
            throw exception;
         }
         if (idType == null) {
            JsonDataException exception = Util.missingProperty("idType", "idType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"idType\", \"idType\", reader)");
            throw exception;
         }
         if (phone == null) {
            JsonDataException exception = Util.missingProperty("phone", "phone", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"phone\", \"phone\", reader)");
            throw exception;
         }
         if (userName == null) {
            JsonDataException exception = Util.missingProperty("userName", "userName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userName\", \"userName\", reader)");
            throw exception;
         }
         // All six parameters are Strings, so swapping two arguments would compile and silently
         // put values into the wrong fields. The order must match RequestBindInfo's constructor.
         return new RequestBindInfo(cardNo, email, idNo, idType, phone, userName);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, RequestBindInfo value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused. Writing JSON null needs the nullSafe() wrapper.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every property is written each time, in options order.
         writer.beginObject();
         writer.name("cardNo");
         this.stringAdapter.toJson(writer, value.getCardNo());
         writer.name("email");
         this.stringAdapter.toJson(writer, value.getEmail());
         writer.name("idNo");
         this.stringAdapter.toJson(writer, value.getIdNo());
         writer.name("idType");
         this.stringAdapter.toJson(writer, value.getIdType());
         writer.name("phone");
         this.stringAdapter.toJson(writer, value.getPhone());
         writer.name("userName");
         this.stringAdapter.toJson(writer, value.getUserName());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // A capacity of 37 equals 21 prefix characters, 15 for RequestBindInfo and 1 for the closing
      // parenthesis.
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(").append("RequestBindInfo");
      builder.append(')');
      String name = builder.toString();
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
      return name;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so nothing is checked at runtime and a checked exception passes
      // through as it is. The RuntimeException return type only lets callers write throw before
      // the call.
      throw (T) thrown;
   }
}
