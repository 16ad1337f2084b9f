/*
 * Converts CardBill objects to and from JSON objects with eighteen named properties using Moshi.
 * The constructor resolves one delegate adapter per kind of value and stores the key table, and
 * fromJson and toJson then work only through these fields. fromJson reads keys in any order into
 * locals, rejects null for required properties and records in a bit mask which optional keys were
 * seen. It then calls the public constructor directly, or, when any optional key was absent, calls
 * a defaults constructor found by reflection and cached in a volatile field. toJson writes all
 * eighteen keys in a fixed order.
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

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class CardBillJsonAdapter extends JsonAdapter<CardBill> {
   /**
    * Key table in declaration order. selectName returns the index of the matched key, so the case
    * numbers in fromJson and the bit positions in the mask both depend on this order, and
    * reordering the names means renumbering both.
    */
   public final JsonReader.Options options;

   /**
    * Used for id, status and billType in both directions. It is requested for primitive int, yet
    * fromJson still null-checks each result so that a JSON null becomes an error naming the
    * property.
    */
   public final JsonAdapter<Integer> intAdapter;

   /**
    * Shared by totalAmount and giftAmount, whose null results are kept as null rather than
    * rejected.
    */
   public final JsonAdapter<Double> nullableDoubleAdapter;

   /**
    * Serves amount only. It is requested for primitive double, and its results are null-checked
    * like the int ones.
    */
   public final JsonAdapter<Double> doubleAdapter;

   /**
    * Used for the seven required string properties; fromJson rejects any null result it returns.
    */
   public final JsonAdapter<String> stringAdapter;

   /**
    * Requested with the same String type as stringAdapter. The split only records that updateTime,
    * orderSerialNo, paymentCode and packageCode accept null.
    */
   public final JsonAdapter<String> nullableStringAdapter;

   /**
    * Boxed Integer adapter for orderState, the one nullable integer property.
    */
   public final JsonAdapter<Integer> nullableIntAdapter;

   /**
    * Filled lazily in fromJson the first time a defaults constructor is needed. It is volatile so
    * that a value written by one thread is seen by others, and a race between threads only repeats
    * the same lookup.
    */
   public volatile Constructor<CardBill> constructor;

   public CardBillJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The names follow the CardBill constructor's parameter order, so one index serves as the
      // switch case, the mask bit and the argument slot.
      JsonReader.Options options = JsonReader.Options.of("id", "status", "billType",
      "totalAmount", "amount", "giftAmount", "createTime", "updateTime", "orderCode", "orderState",
      "orderSerialNo", "paymentCode", "packageCode", "shopCode", "cardCode", "userNo", "createBy",
      "shopName");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"status\", \"billType\",\n      \"totalAmount\", \"amount\", \"giftAmount\", \"createTime\", \"updateTime\", \"orderCode\", \"orderState\",\n      \"orderSerialNo\", \"paymentCode\", \"packageCode\", \"shopCode\", \"cardCode\", \"userNo\", \"createBy\",\n      \"shopName\")");
      this.options = options;
      // Each adapter is requested with no qualifier annotations, using an empty set.
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(Double.class, SetsKt.emptySet(), "totalAmount");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::class.javaObjectType, emptySet(), \"totalAmount\")");
      this.nullableDoubleAdapter = adapter;
      adapter = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "amount");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::class.java, emptySet(),\n      \"amount\")");
      this.doubleAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "createTime");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"createTime\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "updateTime");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"updateTime\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "orderState");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"orderState\")");
      this.nullableIntAdapter = adapter;
   }

   @Override
   public CardBill fromJson(JsonReader reader) {
      // The whole body sits in a try so that checked exceptions from the reader and from
      // reflection, such as a missing constructor or a failed instantiation, leave through rethrow
      // without being declared or wrapped.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bit i is cleared once optional property i has been read
         int mask0 = -1;
         // For required properties, a local that is still null after the loop means the key never
         // appeared. Optional properties may legitimately be null, so their absence is tracked by
         // the mask instead.
         Integer id = null;
         Integer status = null;
         Integer billType = null;
         Double amount = null;
         Double totalAmount = null;
         Double giftAmount = null;
         String createTime = null;
         String updateTime = null;
         String orderCode = null;
         Integer orderState = null;
         String orderSerialNo = null;
         String paymentCode = null;
         String packageCode = null;
         String shopCode = null;
         String cardCode = null;
         String userNo = null;
         String createBy = null;
         String shopName = null;

         // Keys may come in any order. A key repeated in the input overwrites the earlier value,
         // so the last one wins.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // For an unknown key, both the name and the value are consumed so that the reader
            // stays positioned on the next key.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.intAdapter.fromJson(reader);
               // A key that is present but null is reported here as unexpectedNull. A key that
               // never appears is reported after the loop as missingProperty.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               status = this.intAdapter.fromJson(reader);
               if (status == null) {
                  JsonDataException exception = Util.unexpectedNull("status", "status",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\", \"status\",\n            reader)");
                  throw exception;
               }
               break;
            case 2:
               billType = this.intAdapter.fromJson(reader);
               if (billType == null) {
                  JsonDataException exception = Util.unexpectedNull("billType", "billType",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"billType\",\n            \"billType\", reader)");
                  throw exception;
               }
               break;
            case 3:
               totalAmount = this.nullableDoubleAdapter.fromJson(reader);
               // Clears bit 3 (value 8). The bit is cleared even when the JSON value is null, so
               // an explicit null reaches the constructor instead of the default.
               mask0 &= -9;
               break;
            case 4:
               amount = this.doubleAdapter.fromJson(reader);
               if (amount == null) {
                  JsonDataException exception = Util.unexpectedNull("amount", "amount",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\",\n            \"amount\", reader)");
                  throw exception;
               }
               break;
            case 5:
               giftAmount = this.nullableDoubleAdapter.fromJson(reader);
               // Clears bit 5 (value 32).
               mask0 &= -33;
               break;
            case 6:
               createTime = this.stringAdapter.fromJson(reader);
               if (createTime == null) {
                  JsonDataException exception = Util.unexpectedNull("createTime", "createTime",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createTime\",\n            \"createTime\", reader)");
                  throw exception;
               }
               break;
            case 7:
               updateTime = this.nullableStringAdapter.fromJson(reader);
               // Clears bit 7 (value 128).
               mask0 &= -129;
               break;
            case 8:
               orderCode = this.stringAdapter.fromJson(reader);
               if (orderCode == null) {
                  JsonDataException exception = Util.unexpectedNull("orderCode", "orderCode",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"orderCode\",\n            \"orderCode\", reader)");
                  throw exception;
               }
               break;
            case 9:
               orderState = this.nullableIntAdapter.fromJson(reader);
               // Clears bit 9 (value 512).
               mask0 &= -513;
               break;
            case 10:
               orderSerialNo = this.nullableStringAdapter.fromJson(reader);
               // Clears bit 10 (value 1024).
               mask0 &= -1025;
               break;
            case 11:
               paymentCode = this.nullableStringAdapter.fromJson(reader);
               // Clears bit 11 (value 2048).
               mask0 &= -2049;
               break;
            case 12:
               packageCode = this.nullableStringAdapter.fromJson(reader);
               // Clears bit 12 (value 4096).
               mask0 &= -4097;
               break;
            case 13:
               shopCode = this.stringAdapter.fromJson(reader);
               if (shopCode == null) {
                  JsonDataException exception = Util.unexpectedNull("shopCode", "shopCode",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopCode\",\n            \"shopCode\", reader)");
                  throw exception;
               }
               break;
            case 14:
               cardCode = this.stringAdapter.fromJson(reader);
               if (cardCode == null) {
                  JsonDataException exception = Util.unexpectedNull("cardCode", "cardCode",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardCode\",\n            \"cardCode\", reader)");
                  throw exception;
               }
               break;
            case 15:
               userNo = this.stringAdapter.fromJson(reader);
               if (userNo == null) {
                  JsonDataException exception = Util.unexpectedNull("userNo", "userNo", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userNo\",\n            \"userNo\", reader)");
                  throw exception;
               }
               break;
            case 16:
               createBy = this.stringAdapter.fromJson(reader);
               if (createBy == null) {
                  JsonDataException exception = Util.unexpectedNull("createBy", "createBy",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createBy\",\n            \"createBy\", reader)");
                  throw exception;
               }
               break;
            case 17:
               shopName = this.stringAdapter.fromJson(reader);
               if (shopName == null) {
                  JsonDataException exception = Util.unexpectedNull("shopName", "shopName",
                  reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopName\",\n            \"shopName\", reader)");
                  throw exception;
               }
               break;
            default:
               break;
            }
         }

         // Consumes the closing brace once every key has been read.
         reader.endObject();
         // All optional properties present: the full constructor can be used
         if (mask0 == -7849) {
            // Required properties are checked here because an absent key leaves its local null.
            // The first missing one, in constructor order, is the one reported.
            if (id == null) {
               JsonDataException exception = Util.missingProperty("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
               throw exception;
            }
            // Unboxing happens after the null check above, so it cannot throw.
            int idValue = id;
            if (status == null) {
               JsonDataException exception = Util.missingProperty("status", "status", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
               throw exception;
            }
            int statusValue = status;
            if (billType == null) {
               JsonDataException exception = Util.missingProperty("billType", "billType", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"billType\", \"billType\", reader)");
               throw exception;
            }
            int billTypeValue = billType;
            if (amount == null) {
               JsonDataException exception = Util.missingProperty("amount", "amount", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
               throw exception;
            }
            double amountValue = amount;
            if (createTime == null) {
               JsonDataException exception = Util.missingProperty("createTime", "createTime", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createTime\", \"createTime\", reader)");
               throw exception;
            }
            if (orderCode == null) {
               JsonDataException exception = Util.missingProperty("orderCode", "orderCode", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderCode\", \"orderCode\", reader)");
               throw exception;
            }
            if (shopCode == null) {
               JsonDataException exception = Util.missingProperty("shopCode", "shopCode", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopCode\", \"shopCode\", reader)");
               throw exception;
            }
            if (cardCode == null) {
               JsonDataException exception = Util.missingProperty("cardCode", "cardCode", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardCode\", \"cardCode\", reader)");
               throw exception;
            }
            if (userNo == null) {
               JsonDataException exception = Util.missingProperty("userNo", "userNo", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userNo\", \"userNo\", reader)");
               throw exception;
            }
            if (createBy == null) {
               JsonDataException exception = Util.missingProperty("createBy", "createBy", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createBy\", \"createBy\", reader)");
               throw exception;
            }
            if (shopName == null) {
               JsonDataException exception = Util.missingProperty("shopName", "shopName", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopName\", \"shopName\", reader)");
               throw exception;
            }
            // This direct call needs neither reflection nor the cached constructor.
            return new CardBill(idValue, statusValue, billTypeValue, totalAmount, amountValue, giftAmount, createTime, updateTime, orderCode, orderState, orderSerialNo, paymentCode, packageCode, shopCode, cardCode, userNo, createBy, shopName);
         }

         // Some optional properties missing: use the synthetic constructor with the default mask
         Constructor<CardBill> localConstructor = this.constructor;
         // The field is read once into a local. The constructor is looked up and stored only when
         // that local is still empty.
         if (localConstructor == null) {
            // These are the eighteen property types in constructor order, then an int for the
            // defaults mask, then the marker type. Primitive and boxed types must match the
            // declarations exactly, or getDeclaredConstructor fails with NoSuchMethodException.
            Class[] parameterTypes = new Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Double.class, Double.TYPE, Double.class, String.class, String.class, String.class, Integer.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            localConstructor = CardBill.class.getDeclaredConstructor(parameterTypes);
            this.constructor = localConstructor;
            Unit unit = Unit.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "CardBill::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaObjectType,\n          Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java,\n          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
         }

         // There are twenty slots: the eighteen properties at their constructor positions, the
         // mask at 18 and the marker at 19.
         Object[] args = new Object[20];
         if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
         }
         // Primitive parameters receive the unboxed value, which reflection boxes again for the
         // call.
         args[0] = id.intValue();
         if (status == null) {
            JsonDataException exception = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
            throw exception;
         }
         args[1] = status.intValue();
         if (billType == null) {
            JsonDataException exception = Util.missingProperty("billType", "billType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"billType\", \"billType\", reader)");
            throw exception;
         }
         args[2] = billType.intValue();
         // Optional values go in unchecked. If the key was absent, the slot holds null, but the
         // bit still set in the mask makes the constructor use the declared default instead.
         args[3] = totalAmount;
         if (amount == null) {
            JsonDataException exception = Util.missingProperty("amount", "amount", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
            throw exception;
         }
         args[4] = amount.doubleValue();
         args[5] = giftAmount;
         if (createTime == null) {
            JsonDataException exception = Util.missingProperty("createTime", "createTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createTime\", \"createTime\", reader)");
            throw exception;
         }
         args[6] = createTime;
         args[7] = updateTime;
         if (orderCode == null) {
            JsonDataException exception = Util.missingProperty("orderCode", "orderCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderCode\", \"orderCode\", reader)");
            throw exception;
         }
         args[8] = orderCode;
         args[9] = orderState;
         args[10] = orderSerialNo;
         args[11] = paymentCode;
         args[12] = packageCode;
         if (shopCode == null) {
            JsonDataException exception = Util.missingProperty("shopCode", "shopCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopCode\", \"shopCode\", reader)");
            throw exception;
         }
         args[13] = shopCode;
         if (cardCode == null) {
            JsonDataException exception = Util.missingProperty("cardCode", "cardCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardCode\", \"cardCode\", reader)");
            throw exception;
         }
         args[14] = cardCode;
         if (userNo == null) {
            JsonDataException exception = Util.missingProperty("userNo", "userNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userNo\", \"userNo\", reader)");
            throw exception;
         }
         args[15] = userNo;
         if (createBy == null) {
            JsonDataException exception = Util.missingProperty("createBy", "createBy", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createBy\", \"createBy\", reader)");
            throw exception;
         }
         args[16] = createBy;
         if (shopName == null) {
            JsonDataException exception = Util.missingProperty("shopName", "shopName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopName\", \"shopName\", reader)");
            throw exception;
         }
         args[17] = shopName;
         // Bits still set mark the optional parameters whose key was absent; the synthetic
         // constructor substitutes the declared default for those.
         args[18] = mask0;
         // The marker parameter only distinguishes the synthetic constructor's signature, so null
         // is passed for it.
         args[19] = null;
         // An exception thrown inside the constructor arrives wrapped in InvocationTargetException
         // and is passed on unchanged by the catch below.
         Object instance = localConstructor.newInstance(args);
         Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          billType ?: throw Util.missingProperty(\"billType\", \"billType\", reader),\n          totalAmount,\n          amount ?: throw Util.missingProperty(\"amount\", \"amount\", reader),\n          giftAmount,\n          createTime ?: throw Util.missingProperty(\"createTime\", \"createTime\", reader),\n          updateTime,\n          orderCode ?: throw Util.missingProperty(\"orderCode\", \"orderCode\", reader),\n          orderState,\n          orderSerialNo,\n          paymentCode,\n          packageCode,\n          shopCode ?: throw Util.missingProperty(\"shopCode\", \"shopCode\", reader),\n          cardCode ?: throw Util.missingProperty(\"cardCode\", \"cardCode\", reader),\n          userNo ?: throw Util.missingProperty(\"userNo\", \"userNo\", reader),\n          createBy ?: throw Util.missingProperty(\"createBy\", \"createBy\", reader),\n          shopName ?: throw Util.missingProperty(\"shopName\", \"shopName\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
         return (CardBill)instance;
      } catch (Throwable thrown) {
         // Writing throw before the call lets the compiler treat this as the end of the method;
         // rethrow itself never returns.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, CardBill value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused rather than written; nullSafe() adds the JSON null handling.
      if (value_ != null) {
         // All eighteen keys are written in the same order as the options table, each through the
         // adapter that fromJson uses for it.
         writer.beginObject();
         writer.name("id");
         // The int getters return primitives, which are boxed here because the adapter is typed on
         // Integer.
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
         writer.name("status");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getStatus()));
         writer.name("billType");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getBillType()));
         writer.name("totalAmount");
         // Nullable values are handed over as they are. The writer's serializeNulls setting
         // decides whether a null appears as an explicit JSON null or the key is dropped.
         this.nullableDoubleAdapter.toJson(writer, value_.getTotalAmount());
         writer.name("amount");
         this.doubleAdapter.toJson(writer, value_.getAmount());
         writer.name("giftAmount");
         this.nullableDoubleAdapter.toJson(writer, value_.getGiftAmount());
         writer.name("createTime");
         this.stringAdapter.toJson(writer, value_.getCreateTime());
         writer.name("updateTime");
         this.nullableStringAdapter.toJson(writer, value_.getUpdateTime());
         writer.name("orderCode");
         this.stringAdapter.toJson(writer, value_.getOrderCode());
         writer.name("orderState");
         this.nullableIntAdapter.toJson(writer, value_.getOrderState());
         writer.name("orderSerialNo");
         this.nullableStringAdapter.toJson(writer, value_.getOrderSerialNo());
         writer.name("paymentCode");
         this.nullableStringAdapter.toJson(writer, value_.getPaymentCode());
         writer.name("packageCode");
         this.nullableStringAdapter.toJson(writer, value_.getPackageCode());
         writer.name("shopCode");
         this.stringAdapter.toJson(writer, value_.getShopCode());
         writer.name("cardCode");
         this.stringAdapter.toJson(writer, value_.getCardCode());
         writer.name("userNo");
         this.stringAdapter.toJson(writer, value_.getUserNo());
         writer.name("createBy");
         this.stringAdapter.toJson(writer, value_.getCreateBy());
         writer.name("shopName");
         this.stringAdapter.toJson(writer, value_.getShopName());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // A capacity of 30 fits the result exactly: 21 characters of prefix, 8 for the class name
      // and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(30);
      String result = builder.append("GeneratedJsonAdapter(").append("CardBill").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at run time. At the call site
      // T is inferred as RuntimeException, which lets checked exceptions pass the compiler, and
      // the declared RuntimeException return is never produced.
      throw (T) thrown;
   }
}
