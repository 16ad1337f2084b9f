/*
 * Converts between a JSON object and a RefundDetail for Moshi, where all nine properties must be
 * present and non-null. The constructor builds a name table and asks Moshi for an int adapter and
 * a String adapter. Both fromJson and toJson pass each property value through one of these two
 * shared adapters. fromJson reads names in any order into local variables, checks for absent
 * properties only after the object is closed, and then calls the constructor. toJson writes the
 * same nine names in the table's order, which is the form fromJson reads back.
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

public final class RefundDetailJsonAdapter extends JsonAdapter<RefundDetail> {
   /**
    * Property names in the order that fixes the indices selectName returns. The numbered cases in
    * fromJson depend on this exact order, so reordering or inserting a name here changes which
    * local variable receives which value.
    */
   public final JsonReader.Options options;
   /**
    * Shared by id and status. It is requested for the primitive int type, so values pass through
    * it boxed as Integer.
    */
   public final JsonAdapter<Integer> intAdapter;
   /**
    * One String adapter reused for all seven text properties. The name argument only labels the
    * lookup.
    */
   public final JsonAdapter<String> stringAdapter;

   public RefundDetailJsonAdapter(Moshi moshi) {
      super();
      // Rejects a null Moshi before any adapter is looked up.
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "status", "refundCode", "orderCode", "cardCode", "refundOrderSerialNo", "txnAmt", "bankOrderNo", "bankOrderTime");
      // Each checkNotNullExpressionValue call in this class throws, with its string as the
      // message, only if the value is null. Otherwise it leaves the value untouched, so these
      // strings never affect parsing or output.
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"status\", \"refundCode\",\n      \"orderCode\", \"cardCode\", \"refundOrderSerialNo\", \"txnAmt\", \"bankOrderNo\", \"bankOrderTime\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "refundCode");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"refundCode\")");
      this.stringAdapter = adapter;
   }

   @Override
   public RefundDetail fromJson(JsonReader reader) {
      // Everything thrown inside reaches the catch and leaves unchanged through sneakyThrow. That
      // includes IOException from the reader and the JsonDataException raised below, and it lets
      // this override omit a throws clause.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Boxed locals start as null, which is how a property that never appeared is told apart
         // from one that was read. Primitive locals would have no empty state.
         Integer id = null;
         Integer status = null;
         String refundCode = null;
         String orderCode = null;
         String cardCode = null;
         String refundOrderSerialNo = null;
         String txnAmt = null;
         String bankOrderNo = null;
         String bankOrderTime = null;

         while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for a name that is not in the
            // table.
            switch (reader.selectName(this.options)) {
            case -1:
               // An unknown name is consumed together with its whole value, nested objects
               // included, so extra fields in the input do not fail parsing.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // If a name repeats, the later value overwrites the earlier one.
               id = this.intAdapter.fromJson(reader);
               // An explicit JSON null fails here at once with unexpectedNull, which names the
               // property and the reader's path. It is not treated as an absent property.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               // Same int adapter and the same null rule as id.
               status = this.intAdapter.fromJson(reader);
               if (status == null) {
                  JsonDataException exception = Util.unexpectedNull("status", "status", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\", \"status\",\n            reader)");
                  throw exception;
               }
               break;
            case 2:
               // The remaining cases all follow one pattern: read through the shared String
               // adapter, then reject null.
               refundCode = this.stringAdapter.fromJson(reader);
               if (refundCode == null) {
                  JsonDataException exception = Util.unexpectedNull("refundCode", "refundCode", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"refundCode\",\n            \"refundCode\", reader)");
                  throw exception;
               }
               break;
            case 3:
               orderCode = this.stringAdapter.fromJson(reader);
               if (orderCode == null) {
                  JsonDataException exception = Util.unexpectedNull("orderCode", "orderCode", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"orderCode\",\n            \"orderCode\", reader)");
                  throw exception;
               }
               break;
            case 4:
               cardCode = this.stringAdapter.fromJson(reader);
               if (cardCode == null) {
                  JsonDataException exception = Util.unexpectedNull("cardCode", "cardCode", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardCode\",\n            \"cardCode\", reader)");
                  throw exception;
               }
               break;
            case 5:
               refundOrderSerialNo = this.stringAdapter.fromJson(reader);
               if (refundOrderSerialNo == null) {
                  JsonDataException exception = Util.unexpectedNull("refundOrderSerialNo", "refundOrderSerialNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"refundOrderSerialNo\", \"refundOrderSerialNo\", reader)");
                  throw exception;
               }
               break;
            case 6:
               txnAmt = this.stringAdapter.fromJson(reader);
               if (txnAmt == null) {
                  JsonDataException exception = Util.unexpectedNull("txnAmt", "txnAmt", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"txnAmt\",\n            \"txnAmt\", reader)");
                  throw exception;
               }
               break;
            case 7:
               bankOrderNo = this.stringAdapter.fromJson(reader);
               if (bankOrderNo == null) {
                  JsonDataException exception = Util.unexpectedNull("bankOrderNo", "bankOrderNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"bankOrderNo\", \"bankOrderNo\", reader)");
                  throw exception;
               }
               break;
            case 8:
               bankOrderTime = this.stringAdapter.fromJson(reader);
               if (bankOrderTime == null) {
                  JsonDataException exception = Util.unexpectedNull("bankOrderTime", "bankOrderTime", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"bankOrderTime\", \"bankOrderTime\", reader)");
                  throw exception;
               }
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // Required properties are checked in declaration order, and the first absent one throws
         // missingProperty. For input {"id":1}, the id check passes and status fails, even though
         // seven other names are also missing.
         if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
         }
         // Unboxing happens only after the null check, so it cannot throw NullPointerException.
         int idValue = id;
         if (status == null) {
            JsonDataException exception = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
            throw exception;
         }
         int statusValue = status;
         if (refundCode == null) {
            JsonDataException exception = Util.missingProperty("refundCode", "refundCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"refundCode\", \"refundCode\", reader)");
            throw exception;
         }
         if (orderCode == null) {
            JsonDataException exception = Util.missingProperty("orderCode", "orderCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderCode\", \"orderCode\", reader)");
            throw exception;
         }
         if (cardCode == null) {
            JsonDataException exception = Util.missingProperty("cardCode", "cardCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardCode\", \"cardCode\", reader)");
            throw exception;
         }
         if (refundOrderSerialNo == null) {
            JsonDataException exception = Util.missingProperty("refundOrderSerialNo", "refundOrderSerialNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"refundOrderSerialNo\", \"refundOrderSerialNo\", reader)");
            throw exception;
         }
         if (txnAmt == null) {
            JsonDataException exception = Util.missingProperty("txnAmt", "txnAmt", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"txnAmt\", \"txnAmt\", reader)");
            throw exception;
         }
         if (bankOrderNo == null) {
            JsonDataException exception = Util.missingProperty("bankOrderNo", "bankOrderNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"bankOrderNo\", \"bankOrderNo\",\n            reader)");
            throw exception;
         }
         if (bankOrderTime == null) {
            JsonDataException exception = Util.missingProperty("bankOrderTime", "bankOrderTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"bankOrderTime\",\n            \"bankOrderTime\", reader)");
            throw exception;
         }
         // Arguments are positional. The seven String values must stay in RefundDetail's parameter
         // order, because swapping two of them would still compile.
         return new RefundDetail(idValue, statusValue, refundCode, orderCode, cardCode, refundOrderSerialNo, txnAmt, bankOrderNo, bankOrderTime);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, RefundDetail value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // JSON null is not written for a missing object here. A caller that needs it must wrap this
      // adapter with nullSafe().
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // The names are emitted in the same order as options, and every property is written each
         // time.
         writer.beginObject();
         writer.name("id");
         // getId() yields an int, which is boxed for the shared int adapter.
         this.intAdapter.toJson(writer, value.getId());
         writer.name("status");
         this.intAdapter.toJson(writer, value.getStatus());
         writer.name("refundCode");
         this.stringAdapter.toJson(writer, value.getRefundCode());
         writer.name("orderCode");
         this.stringAdapter.toJson(writer, value.getOrderCode());
         writer.name("cardCode");
         this.stringAdapter.toJson(writer, value.getCardCode());
         writer.name("refundOrderSerialNo");
         this.stringAdapter.toJson(writer, value.getRefundOrderSerialNo());
         writer.name("txnAmt");
         this.stringAdapter.toJson(writer, value.getTxnAmt());
         writer.name("bankOrderNo");
         this.stringAdapter.toJson(writer, value.getBankOrderNo());
         writer.name("bankOrderTime");
         this.stringAdapter.toJson(writer, value.getBankOrderTime());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // A capacity of 34 equals the final text length: 21 characters for the prefix, 12 for
      // RefundDetail and 1 for the closing parenthesis. The builder therefore never grows.
      StringBuilder builder = new StringBuilder(34);
      builder.append("GeneratedJsonAdapter(").append("RefundDetail");
      builder.append(')');
      String name = builder.toString();
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
      return name;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and never checked at runtime, so a checked exception passes
      // through as it is. The method never returns normally; its RuntimeException return type only
      // lets callers write throw before the call, so the compiler sees that branch end.
      throw (T) thrown;
   }
}
