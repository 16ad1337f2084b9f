/*
 * Converts between a JSON object and a RequestCard for Moshi. cardNo and infoType must be present
 * and non-null; startTime, endTime, field1 and field2 may be missing or null. fromJson records
 * which of the four optional names it read by clearing bits in a mask. When all four appeared, it
 * calls the six-argument constructor directly. Otherwise it calls, by reflection, a constructor
 * that also takes the mask and a marker argument, and caches that Constructor in a volatile field
 * after the first lookup. toJson always writes all six names.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class RequestCardJsonAdapter extends JsonAdapter<RequestCard> {
   public final JsonReader.Options options;
   /**
    * Used for the two required properties, cardNo and infoType, whose null values are rejected.
    */
   public final JsonAdapter<String> cardNoAdapter;
   /**
    * Used for the four optional properties. Whatever it returns, null included, is kept without a
    * check.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Filled on the first use of the defaults path. volatile makes a stored Constructor visible to
    * other threads, and a race only means the lookup runs more than once.
    */
   public volatile Constructor<RequestCard> constructorRef;

   public RequestCardJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("cardNo", "startTime", "endTime", "field1", "field2", "infoType");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"cardNo\", \"startTime\", \"endTime\",\n      \"field1\", \"field2\", \"infoType\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "cardNo");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"cardNo\")");
      this.cardNoAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "startTime");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"startTime\")");
      this.stringAdapter = adapter;
   }

   @Override
   public RequestCard fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Any exception from reading, reflection or the checks reaches the catch and is rethrown
         // unchanged.
         reader.beginObject();
         // Bits are cleared for each optional property that was read.
         int mask0 = -1;
         String cardNo = null;
         String startTime = null;
         String endTime = null;
         String field1 = null;
         String field2 = null;
         String infoType = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               continue;
            case 0:
               // An explicit JSON null for a required property fails at once.
               cardNo = this.cardNoAdapter.fromJson(reader);
               if (cardNo == null) {
                  JsonDataException exception = Util.unexpectedNull("cardNo", "cardNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardNo\",\n            \"cardNo\", reader)");
                  throw exception;
               }
               continue;
            case 1:
               startTime = this.stringAdapter.fromJson(reader);
               // -3 is ~2, which clears bit 1 for startTime. endTime, field1 and field2 clear bits
               // 2, 3 and 4 with -5, -9 and -17. The bit is cleared even when the value read is
               // JSON null, so an explicit null is passed on rather than marked as absent.
               mask0 &= -3;
               continue;
            case 2:
               endTime = this.stringAdapter.fromJson(reader);
               mask0 &= -5;
               continue;
            case 3:
               field1 = this.stringAdapter.fromJson(reader);
               mask0 &= -9;
               continue;
            case 4:
               field2 = this.stringAdapter.fromJson(reader);
               mask0 &= -17;
               continue;
            case 5:
               infoType = this.cardNoAdapter.fromJson(reader);
               if (infoType == null) {
                  JsonDataException exception = Util.unexpectedNull("infoType", "infoType", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"infoType\",\n            \"infoType\", reader)");
                  throw exception;
               }
               continue;
            default:
               continue;
            }
         }

         // Starting from -1 and clearing bits 1 to 4 leaves -31 (-1 minus 2, 4, 8 and 16), which
         // is the only value the next test accepts. Bits 0 and 5 are never cleared, because cardNo
         // and infoType are required.
         reader.endObject();
         // All optional properties were present, so no defaults are needed.
         if (mask0 == -31) {
            // The required checks are still needed on this direct path, because the mask says
            // nothing about cardNo or infoType.
            if (cardNo == null) {
               JsonDataException exception = Util.missingProperty("cardNo", "cardNo", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardNo\", \"cardNo\", reader)");
               throw exception;
            }

            if (infoType == null) {
               JsonDataException exception = Util.missingProperty("infoType", "infoType", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"infoType\", \"infoType\", reader)");
               throw exception;
            }

            return new RequestCard(cardNo, startTime, endTime, field1, field2, infoType);
         }

         // The volatile field is read once into a local, so the rest of the method uses one
         // consistent value.
         Constructor<RequestCard> constructor = this.constructorRef;
         if (constructor == null) {
            // The parameter list is six Strings, then the int mask, then the marker type. It must
            // match the layout of args below.
            constructor = RequestCard.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "RequestCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
         }

         // Eight slots: six properties, then the mask, then the marker.
         Object[] args = new Object[8];
         // A missing required property fails here as well, even when optional defaults are in
         // play.
         if (cardNo == null) {
            JsonDataException exception = Util.missingProperty("cardNo", "cardNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardNo\", \"cardNo\", reader)");
            throw exception;
         }

         args[0] = cardNo;
         args[1] = startTime;
         args[2] = endTime;
         args[3] = field1;
         args[4] = field2;
         if (infoType == null) {
            JsonDataException exception = Util.missingProperty("infoType", "infoType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"infoType\", \"infoType\", reader)");
            throw exception;
         }

         args[5] = infoType;
         // With only startTime and field1 read, the mask is -1 & -3 & -9 = -11. Bits 2 and 4 stay
         // set, so endTime and field2 are the parameters left to take their defaults.
         args[6] = mask0;
         // The marker slot is always passed as null.
         args[7] = null;
         // Exceptions thrown by the constructor arrive wrapped in InvocationTargetException and
         // leave through the catch unchanged.
         Object instance = constructor.newInstance(args);
         Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          cardNo ?: throw Util.missingProperty(\"cardNo\", \"cardNo\", reader),\n          startTime,\n          endTime,\n          field1,\n          field2,\n          infoType ?: throw Util.missingProperty(\"infoType\", \"infoType\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
         return (RequestCard) instance;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, RequestCard value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused. Writing JSON null needs the nullSafe() wrapper.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All six names are written each time, including the optional ones. Each value goes
         // through the same adapter that fromJson uses for that property.
         writer.beginObject();
         writer.name("cardNo");
         this.cardNoAdapter.toJson(writer, value.getCardNo());
         writer.name("startTime");
         this.stringAdapter.toJson(writer, value.getStartTime());
         writer.name("endTime");
         this.stringAdapter.toJson(writer, value.getEndTime());
         writer.name("field1");
         this.stringAdapter.toJson(writer, value.getField1());
         writer.name("field2");
         this.stringAdapter.toJson(writer, value.getField2());
         writer.name("infoType");
         this.cardNoAdapter.toJson(writer, value.getInfoType());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // A capacity of 33 equals 21 prefix characters, 11 for RequestCard and 1 for the closing
      // parenthesis.
      StringBuilder builder = new StringBuilder(33);
      builder.append("GeneratedJsonAdapter(").append("RequestCard");
      builder.append(')');
      String name = builder.toString();
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
      return name;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast does no runtime check, so any Throwable passes through as it is. The
      // RuntimeException return type only lets callers write throw before the call.
      throw (T) thrown;
   }
}
