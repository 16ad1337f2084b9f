/*
 * Converts BSPayResult to and from JSON with Moshi, using a fixed table of fifteen property names,
 * one shared adapter for the int properties and one for the String properties. fromJson walks the
 * object's names, stores each known value in a nullable local and skips unknown names. It then
 * rejects any property that was null or absent before calling the BSPayResult constructor. toJson
 * writes all fifteen properties in the same order through the getters, and the adapter keeps no
 * per-call state.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BSPayResultJsonAdapter extends JsonAdapter<BSPayResult> {
   /**
    * Positions 0 to 14 of this table are the case labels in fromJson's switch, so reordering the
    * names here requires renumbering those cases to match.
    */
   public final JsonReader.Options options;
   /**
    * One delegate for primitive ints, looked up once and reused for all seven int properties, even
    * though it was requested under the field name id.
    */
   public final JsonAdapter<Integer> intAdapter;
   /**
    * One delegate reused for all eight String properties. It was requested under the name
    * createdAt, but nothing else in this class ties it to that property.
    */
   public final JsonAdapter<String> stringAdapter;

   public BSPayResultJsonAdapter(Moshi moshi) {
      super();
      // A null Moshi fails here immediately rather than at the first adapter lookup below.
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "version", "amount", "purpose", "status", "scanStatus", "tradeOrderStatus", "createdAt", "orderNo", "shopCode", "bankMerchantNo", "validTime", "itemName", "itemDesc", "shopName");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"version\", \"amount\",\n      \"purpose\", \"status\", \"scanStatus\", \"tradeOrderStatus\", \"createdAt\", \"orderNo\", \"shopCode\",\n      \"bankMerchantNo\", \"validTime\", \"itemName\", \"itemDesc\", \"shopName\")");
      this.options = options;
      // Integer.TYPE is the primitive int class, so this adapter reads and writes plain JSON
      // numbers for the int fields.
      JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      // Fails fast if Moshi returned no adapter; the long string is only the message text.
      Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.intAdapter = intAdapter;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "createdAt");
      Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"createdAt\")");
      this.stringAdapter = stringAdapter;
   }

   /**
    * Reads one JSON object and returns a fully populated BSPayResult, or throws JsonDataException.
    * The reader must be positioned at the start of an object, because beginObject throws
    * otherwise.
    */
   @Override
   public BSPayResult fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each local stays null until its name is seen, which lets the checks after endObject tell
      // an absent property from a present one. That is why the int properties are held as boxed
      // Integers.
      Integer id = null;
      Integer version = null;
      Integer amount = null;
      Integer purpose = null;
      Integer status = null;
      Integer scanStatus = null;
      Integer tradeOrderStatus = null;
      String createdAt = null;
      String orderNo = null;
      String shopCode = null;
      String bankMerchantNo = null;
      String validTime = null;
      String itemName = null;
      String itemDesc = null;
      String shopName = null;

      // Names may arrive in any order. If a name repeats, the later value overwrites the earlier
      // one.
      while(reader.hasNext()) {
         // selectName returns the position of the current name in options, or -1 when the name is
         // not in the table.
         switch(reader.selectName(this.options)) {
            case -1:
               // Unknown properties are skipped, name and value together, so extra fields in the
               // input do not make parsing fail.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A property that is present with a null value fails here at once, naming the JSON
               // property and the reader's current path, rather than waiting for the
               // missing-property checks.
               id = this.intAdapter.fromJson(reader);
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  // unexpectedNull returns the exception instead of throwing it, so the explicit
                  // throw below is required.
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               version = this.intAdapter.fromJson(reader);
               if (version == null) {
                  JsonDataException exception = Util.unexpectedNull("version", "version", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"version\",\n            \"version\", reader)");
                  throw exception;
               }
               break;
            case 2:
               amount = this.intAdapter.fromJson(reader);
               if (amount == null) {
                  JsonDataException exception = Util.unexpectedNull("amount", "amount", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\", \"amount\",\n            reader)");
                  throw exception;
               }
               break;
            case 3:
               purpose = this.intAdapter.fromJson(reader);
               if (purpose == null) {
                  JsonDataException exception = Util.unexpectedNull("purpose", "purpose", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"purpose\",\n            \"purpose\", reader)");
                  throw exception;
               }
               break;
            case 4:
               status = this.intAdapter.fromJson(reader);
               if (status == null) {
                  JsonDataException exception = Util.unexpectedNull("status", "status", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\", \"status\",\n            reader)");
                  throw exception;
               }
               break;
            case 5:
               scanStatus = this.intAdapter.fromJson(reader);
               if (scanStatus == null) {
                  JsonDataException exception = Util.unexpectedNull("scanStatus", "scanStatus", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"scanStatus\",\n            \"scanStatus\", reader)");
                  throw exception;
               }
               break;
            case 6:
               tradeOrderStatus = this.intAdapter.fromJson(reader);
               if (tradeOrderStatus == null) {
                  JsonDataException exception = Util.unexpectedNull("tradeOrderStatus", "tradeOrderStatus", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tradeOrderStatus\", \"tradeOrderStatus\", reader)");
                  throw exception;
               }
               break;
            case 7:
               // The String properties follow the same rule: JSON null is rejected, but an empty
               // string is accepted as a value.
               createdAt = this.stringAdapter.fromJson(reader);
               if (createdAt == null) {
                  JsonDataException exception = Util.unexpectedNull("createdAt", "createdAt", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createdAt\",\n            \"createdAt\", reader)");
                  throw exception;
               }
               break;
            case 8:
               orderNo = this.stringAdapter.fromJson(reader);
               if (orderNo == null) {
                  JsonDataException exception = Util.unexpectedNull("orderNo", "orderNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"orderNo\",\n            \"orderNo\", reader)");
                  throw exception;
               }
               break;
            case 9:
               shopCode = this.stringAdapter.fromJson(reader);
               if (shopCode == null) {
                  JsonDataException exception = Util.unexpectedNull("shopCode", "shopCode", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopCode\",\n            \"shopCode\", reader)");
                  throw exception;
               }
               break;
            case 10:
               bankMerchantNo = this.stringAdapter.fromJson(reader);
               if (bankMerchantNo == null) {
                  JsonDataException exception = Util.unexpectedNull("bankMerchantNo", "bankMerchantNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"bankMerchantNo\", \"bankMerchantNo\", reader)");
                  throw exception;
               }
               break;
            case 11:
               validTime = this.stringAdapter.fromJson(reader);
               if (validTime == null) {
                  JsonDataException exception = Util.unexpectedNull("validTime", "validTime", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"validTime\",\n            \"validTime\", reader)");
                  throw exception;
               }
               break;
            case 12:
               itemName = this.stringAdapter.fromJson(reader);
               if (itemName == null) {
                  JsonDataException exception = Util.unexpectedNull("itemName", "itemName", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"itemName\",\n            \"itemName\", reader)");
                  throw exception;
               }
               break;
            case 13:
               itemDesc = this.stringAdapter.fromJson(reader);
               if (itemDesc == null) {
                  JsonDataException exception = Util.unexpectedNull("itemDesc", "itemDesc", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"itemDesc\",\n            \"itemDesc\", reader)");
                  throw exception;
               }
               break;
            case 14:
               shopName = this.stringAdapter.fromJson(reader);
               if (shopName == null) {
                  JsonDataException exception = Util.unexpectedNull("shopName", "shopName", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopName\",\n            \"shopName\", reader)");
                  throw exception;
               }
         }
      }

      // endObject consumes the closing brace. Absent properties are reported only after the whole
      // object has been read.
      reader.endObject();
      // The presence checks run in constructor order, so when several properties are absent the
      // exception names the first of them in that order, for example id before amount.
      if (id == null) {
         // missingProperty, like unexpectedNull, builds a JsonDataException whose message includes
         // the property name and the reader path; it is thrown here.
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      }

      // Unboxing happens only after the null check above, so it cannot throw here; the same
      // pattern repeats for the other six ints.
      int idValue = id;
      if (version == null) {
         JsonDataException exception = Util.missingProperty("version", "version", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"version\", \"version\", reader)");
         throw exception;
      }

      int versionValue = version;
      if (amount == null) {
         JsonDataException exception = Util.missingProperty("amount", "amount", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
         throw exception;
      }

      int amountValue = amount;
      if (purpose == null) {
         JsonDataException exception = Util.missingProperty("purpose", "purpose", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"purpose\", \"purpose\", reader)");
         throw exception;
      }

      int purposeValue = purpose;
      if (status == null) {
         JsonDataException exception = Util.missingProperty("status", "status", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
         throw exception;
      }

      int statusValue = status;
      if (scanStatus == null) {
         JsonDataException exception = Util.missingProperty("scanStatus", "scanStatus", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"scanStatus\", \"scanStatus\", reader)");
         throw exception;
      }

      int scanStatusValue = scanStatus;
      if (tradeOrderStatus == null) {
         JsonDataException exception = Util.missingProperty("tradeOrderStatus", "tradeOrderStatus", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tradeOrderStatus\",\n            \"tradeOrderStatus\", reader)");
         throw exception;
      }

      int tradeOrderStatusValue = tradeOrderStatus;
      // The String locals need no unboxed copy; once they pass their checks they go straight to
      // the constructor.
      if (createdAt == null) {
         JsonDataException exception = Util.missingProperty("createdAt", "createdAt", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createdAt\", \"createdAt\", reader)");
         throw exception;
      }

      if (orderNo == null) {
         JsonDataException exception = Util.missingProperty("orderNo", "orderNo", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderNo\", \"orderNo\", reader)");
         throw exception;
      }

      if (shopCode == null) {
         JsonDataException exception = Util.missingProperty("shopCode", "shopCode", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopCode\", \"shopCode\", reader)");
         throw exception;
      }

      if (bankMerchantNo == null) {
         JsonDataException exception = Util.missingProperty("bankMerchantNo", "bankMerchantNo", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"bankMerchantNo\",\n            \"bankMerchantNo\", reader)");
         throw exception;
      }

      if (validTime == null) {
         JsonDataException exception = Util.missingProperty("validTime", "validTime", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"validTime\", \"validTime\", reader)");
         throw exception;
      }

      if (itemName == null) {
         JsonDataException exception = Util.missingProperty("itemName", "itemName", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"itemName\", \"itemName\", reader)");
         throw exception;
      }

      if (itemDesc == null) {
         JsonDataException exception = Util.missingProperty("itemDesc", "itemDesc", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"itemDesc\", \"itemDesc\", reader)");
         throw exception;
      }

      if (shopName == null) {
         JsonDataException exception = Util.missingProperty("shopName", "shopName", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopName\", \"shopName\", reader)");
         throw exception;
      }

      // The argument order must match the BSPayResult constructor: seven ints followed by eight
      // Strings.
      return new BSPayResult(idValue, versionValue, amountValue, purposeValue, statusValue, scanStatusValue, tradeOrderStatusValue, createdAt, orderNo, shopCode, bankMerchantNo, validTime, itemName, itemDesc, shopName);
   }

   @Override
   public void toJson(JsonWriter writer, BSPayResult value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value throws NullPointerException instead of writing JSON null. Wrapping this
      // adapter with nullSafe() handles null before this method is reached.
      if (value != null) {
         // Each property is written under the same name fromJson reads, in options order, so
         // output from toJson parses back through fromJson into an equal BSPayResult.
         writer.beginObject();
         writer.name("id");
         // getId returns a primitive int, which is boxed to an Integer for the delegate adapter.
         this.intAdapter.toJson(writer, value.getId());
         writer.name("version");
         this.intAdapter.toJson(writer, value.getVersion());
         writer.name("amount");
         this.intAdapter.toJson(writer, value.getAmount());
         writer.name("purpose");
         this.intAdapter.toJson(writer, value.getPurpose());
         writer.name("status");
         this.intAdapter.toJson(writer, value.getStatus());
         writer.name("scanStatus");
         this.intAdapter.toJson(writer, value.getScanStatus());
         writer.name("tradeOrderStatus");
         this.intAdapter.toJson(writer, value.getTradeOrderStatus());
         writer.name("createdAt");
         this.stringAdapter.toJson(writer, value.getCreatedAt());
         writer.name("orderNo");
         this.stringAdapter.toJson(writer, value.getOrderNo());
         writer.name("shopCode");
         this.stringAdapter.toJson(writer, value.getShopCode());
         writer.name("bankMerchantNo");
         this.stringAdapter.toJson(writer, value.getBankMerchantNo());
         writer.name("validTime");
         this.stringAdapter.toJson(writer, value.getValidTime());
         writer.name("itemName");
         this.stringAdapter.toJson(writer, value.getItemName());
         writer.name("itemDesc");
         this.stringAdapter.toJson(writer, value.getItemDesc());
         writer.name("shopName");
         this.stringAdapter.toJson(writer, value.getShopName());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // The capacity 33 is the exact length of GeneratedJsonAdapter(BSPayResult): 21 + 11 + 1
      // characters, so the builder never grows.
      String result = new StringBuilder(33).append("GeneratedJsonAdapter(").append("BSPayResult").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
