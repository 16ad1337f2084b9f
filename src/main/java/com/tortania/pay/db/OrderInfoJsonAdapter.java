/*
 * Converts an OrderInfo to and from a JSON object with nine named members, using Moshi adapters
 * looked up once in the constructor. fromJson matches each incoming name against the options
 * table, keeps the decoded value in a local, and rejects a null for the six members that must not
 * be null. Whether each of the three defaultable members appeared is tracked in a bit mask. When
 * all three appeared, the plain constructor is called; otherwise a cached reflective constructor
 * receives the mask so the absent ones take their defaults. toJson writes all nine members back in
 * one fixed order.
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
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/** {@code JsonAdapter} for {@link OrderInfo} */
public final class OrderInfoJsonAdapter extends JsonAdapter<OrderInfo> {
  /**
   * Name table passed to selectName. A member's position in this list is the case number it
   * reaches in fromJson, so reordering these strings means renumbering the switch.
   */
  public final Options options;

  /**
   * Reads and writes totalAmount as a boxed Double; fromJson keeps a null it returns.
   */
  public final JsonAdapter<Double> nullableDoubleAdapter;

  /**
   * Requested for the primitive double type and used only for amount; fromJson still treats a null
   * result as an error.
   */
  public final JsonAdapter<Double> doubleAdapter;

  /**
   * Used for the five String members that must be present and non-null; fromJson throws as soon as
   * it yields null.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Requested for the same String type as stringAdapter. The difference lies in fromJson, which
   * keeps a null from this adapter for payTime and invoiceNo.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Reflective constructor, looked up on the first decode that lacks a defaultable member and
   * reused afterwards. It is volatile so a value stored by one thread is seen by others;
   * concurrent first lookups each just store an equivalent constructor.
   */
  public volatile Constructor<OrderInfo> constructorRef;

  public OrderInfoJsonAdapter(Moshi moshi) {
    super();
    Options options = Options.of("totalAmount", "amount",
        "orderNo", "payOrderNo", "payTime", "startTime", "userId", "orderState", "invoiceNo");
    // checkNotNullExpressionValue fails with the quoted text as its message if the value is null;
    // the text only describes the expression and has no effect on the lookup.
    Intrinsics.checkNotNullExpressionValue(options,
        "of(\"totalAmount\", \"amount\",\n      \"orderNo\", \"payOrderNo\", \"payTime\", \"startTime\", \"userId\", \"orderState\", \"invoiceNo\")");
    this.options = options;
    // The empty set means no qualifier annotations; the trailing name is only used by Moshi in
    // error messages about this member.
    JsonAdapter adapter = moshi.adapter(Double.class, SetsKt.emptySet(),
        "totalAmount");
    Intrinsics.checkNotNullExpressionValue(adapter,
        "moshi.adapter(Double::class.javaObjectType, emptySet(), \"totalAmount\")");
    this.nullableDoubleAdapter = adapter;
    JsonAdapter amountAdapter = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "amount");
    Intrinsics.checkNotNullExpressionValue(amountAdapter,
        "moshi.adapter(Double::class.java, emptySet(),\n      \"amount\")");
    this.doubleAdapter = amountAdapter;
    JsonAdapter orderNoAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "orderNo");
    Intrinsics.checkNotNullExpressionValue(orderNoAdapter,
        "moshi.adapter(String::class.java, emptySet(),\n      \"orderNo\")");
    this.stringAdapter = orderNoAdapter;
    JsonAdapter payTimeAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "payTime");
    Intrinsics.checkNotNullExpressionValue(payTimeAdapter,
        "moshi.adapter(String::class.java,\n      emptySet(), \"payTime\")");
    this.nullableStringAdapter = payTimeAdapter;
  }

  @Override
  public String toString() {
    // Capacity 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 9
    // for "OrderInfo" and 1 for ")".
    StringBuilder sb = new StringBuilder(31);
    sb.append("GeneratedJsonAdapter(");
    sb.append("OrderInfo");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result,
        "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  @Override
  public OrderInfo fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Double totalAmount = null;
      // Starts with every bit set. Each defaultable member clears its own bit when its name is
      // seen, so a bit still set later tells the constructor to use that parameter's default.
      int mask = -1;
      Double amount = null;
      String orderNo = null;
      String payOrderNo = null;
      String payTime = null;
      String startTime = null;
      String userId = null;
      String orderState = null;
      String invoiceNo = null;
      while (reader.hasNext()) {
        // selectName returns the member's index in options, or -1 for a name not listed. A member
        // repeated in the input is decoded again, and the later value overwrites the earlier one.
        switch (reader.selectName(this.options)) {
          case -1:
            // Unknown members have both name and value skipped, so extra fields in the input are
            // ignored rather than rejected.
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            totalAmount = this.nullableDoubleAdapter.fromJson(reader);
            // Clears bit 0 (-2 is ~1). The bit tracks presence, not value, so an explicit null for
            // totalAmount reaches the constructor as null instead of the default.
            mask &= -2;
            continue;
          case 1:
            amount = this.doubleAdapter.fromJson(reader);
            // A null here means the member was present with a JSON null. That is reported as an
            // unexpected null, which differs from the missing-property error thrown after the loop
            // when the name never appeared.
            if (amount == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("amount",
                  "amount", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"amount\",\n            \"amount\", reader)");
              throw unexpectedNull;
            }
            continue;
          case 2:
            orderNo = this.stringAdapter.fromJson(reader);
            if (orderNo == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("orderNo",
                  "orderNo", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"orderNo\",\n            \"orderNo\", reader)");
              throw unexpectedNull;
            }
            continue;
          case 3:
            payOrderNo = this.stringAdapter.fromJson(reader);
            if (payOrderNo == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("payOrderNo",
                  "payOrderNo", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"payOrderNo\",\n            \"payOrderNo\", reader)");
              throw unexpectedNull;
            }
            continue;
          case 4:
            payTime = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 4 (-17 is ~16), matching payTime's position as the fifth constructor
            // parameter.
            mask &= -17;
            continue;
          case 5:
            startTime = this.stringAdapter.fromJson(reader);
            if (startTime == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("startTime",
                  "startTime", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"startTime\",\n            \"startTime\", reader)");
              throw unexpectedNull;
            }
            continue;
          case 6:
            userId = this.stringAdapter.fromJson(reader);
            if (userId == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("userId",
                  "userId", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"userId\",\n            \"userId\", reader)");
              throw unexpectedNull;
            }
            continue;
          case 7:
            orderState = this.stringAdapter.fromJson(reader);
            if (orderState == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("orderState",
                  "orderState", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"orderState\",\n            \"orderState\", reader)");
              throw unexpectedNull;
            }
            continue;
          case 8:
            invoiceNo = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 8 (-257 is ~256). Break leaves only the switch, so the loop goes on to
            // the next member just as continue does.
            mask &= -257;
            break;
          default:
            continue;
        }
      }
      String invoiceNoValue = invoiceNo;
      reader.endObject();
      // -274 is -1 minus 1, 16 and 256, reached only when totalAmount, payTime and invoiceNo all
      // appeared, so no default is needed. For example, input carrying only totalAmount of the
      // three leaves -1 & ~1 = -2 and takes the reflective branch.
      if (mask == -274) {
        if (amount == null) {
          JsonDataException missingProperty = Util.missingProperty("amount",
              "amount", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"amount\", \"amount\", reader)");
          throw missingProperty;
        }
        double doubleValue = amount;
        // Required members are checked in constructor order, so the error names the first missing
        // one in that order.
        if (orderNo == null) {
          JsonDataException missingProperty = Util.missingProperty("orderNo",
              "orderNo", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"orderNo\", \"orderNo\", reader)");
          throw missingProperty;
        } else if (payOrderNo == null) {
          JsonDataException missingProperty = Util.missingProperty("payOrderNo",
              "payOrderNo", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"payOrderNo\", \"payOrderNo\", reader)");
          throw missingProperty;
        } else if (startTime == null) {
          JsonDataException missingProperty = Util.missingProperty("startTime",
              "startTime", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"startTime\", \"startTime\", reader)");
          throw missingProperty;
        } else if (userId == null) {
          JsonDataException missingProperty = Util.missingProperty("userId",
              "userId", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"userId\", \"userId\", reader)");
          throw missingProperty;
        } else if (orderState == null) {
          JsonDataException missingProperty = Util.missingProperty("orderState",
              "orderState", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"orderState\", \"orderState\", reader)");
          throw missingProperty;
        } else {
          return new OrderInfo(totalAmount, doubleValue, orderNo, payOrderNo, payTime, startTime, userId,
              orderState, invoiceNoValue);
        }
      } else {
        Constructor<OrderInfo> constructor = this.constructorRef;
        if (constructor == null) {
          // Parameters are the nine property types followed by an int mask and the marker class.
          // This matches the constructor Kotlin generates to fill in defaults for parameters whose
          // mask bit is set.
          constructor = OrderInfo.class.getDeclaredConstructor(Double.class, Double.TYPE,
              String.class, String.class, String.class, String.class, String.class,
              String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
          Intrinsics.checkNotNullExpressionValue(constructor,
              "OrderInfo::class.java.getDeclaredConstructor(Double::class.javaObjectType,\n          Double::class.javaPrimitiveType, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
        }
        // Eleven slots: the nine property values, the mask and the marker.
        Object[] args = new Object[11];
        args[0] = totalAmount;
        if (amount == null) {
          JsonDataException missingProperty = Util.missingProperty("amount",
              "amount", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"amount\", \"amount\", reader)");
          throw missingProperty;
        }
        // The unboxed value is boxed again by the array store, which reflection accepts for the
        // primitive double parameter.
        args[1] = amount.doubleValue();
        if (orderNo == null) {
          JsonDataException missingProperty = Util.missingProperty("orderNo",
              "orderNo", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"orderNo\", \"orderNo\", reader)");
          throw missingProperty;
        }
        args[2] = orderNo;
        if (payOrderNo == null) {
          JsonDataException missingProperty = Util.missingProperty("payOrderNo",
              "payOrderNo", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"payOrderNo\", \"payOrderNo\", reader)");
          throw missingProperty;
        }
        args[3] = payOrderNo;
        // payTime may be null here. While its bit is still set, the constructor ignores this slot
        // and uses the default.
        args[4] = payTime;
        if (startTime == null) {
          JsonDataException missingProperty = Util.missingProperty("startTime",
              "startTime", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"startTime\", \"startTime\", reader)");
          throw missingProperty;
        }
        args[5] = startTime;
        if (userId == null) {
          JsonDataException missingProperty = Util.missingProperty("userId",
              "userId", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"userId\", \"userId\", reader)");
          throw missingProperty;
        }
        args[6] = userId;
        if (orderState == null) {
          JsonDataException missingProperty = Util.missingProperty("orderState",
              "orderState", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"orderState\", \"orderState\", reader)");
          throw missingProperty;
        }
        args[7] = orderState;
        args[8] = invoiceNoValue;
        // Only bits 0, 4 and 8 choose defaults. For example, -2 keeps totalAmount but defaults
        // payTime and invoiceNo.
        args[9] = Integer.valueOf(mask);
        // Marker slot; only its type mattered for selecting the constructor, so null is passed.
        args[10] = null;
        OrderInfo newInstance = constructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance,
            "localConstructor.newInstance(\n          totalAmount,\n          amount ?: throw Util.missingProperty(\"amount\", \"amount\", reader),\n          orderNo ?: throw Util.missingProperty(\"orderNo\", \"orderNo\", reader),\n          payOrderNo ?: throw Util.missingProperty(\"payOrderNo\", \"payOrderNo\", reader),\n          payTime,\n          startTime ?: throw Util.missingProperty(\"startTime\", \"startTime\", reader),\n          userId ?: throw Util.missingProperty(\"userId\", \"userId\", reader),\n          orderState ?: throw Util.missingProperty(\"orderState\", \"orderState\", reader),\n          invoiceNo,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
        OrderInfo orderInfo = newInstance;
        return orderInfo;
      }
    } catch (Throwable thrown) {
      // Every failure, including reader IOExceptions and reflection exceptions, is rethrown
      // unchanged, because fromJson declares no checked exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, OrderInfo value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null OrderInfo fails with NullPointerException carrying this message; callers that need
    // null support must use a nullSafe wrapper.
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Nulls for totalAmount, payTime and invoiceNo are passed to the writer, whose serializeNulls
    // setting decides whether the name and null are emitted.
    writer.beginObject();
    writer.name("totalAmount");
    this.nullableDoubleAdapter.toJson(writer, value_.getTotalAmount());
    writer.name("amount");
    this.doubleAdapter.toJson(writer, value_.getAmount());
    writer.name("orderNo");
    this.stringAdapter.toJson(writer, value_.getOrderNo());
    writer.name("payOrderNo");
    this.stringAdapter.toJson(writer, value_.getPayOrderNo());
    writer.name("payTime");
    this.nullableStringAdapter.toJson(writer, value_.getPayTime());
    writer.name("startTime");
    this.stringAdapter.toJson(writer, value_.getStartTime());
    writer.name("userId");
    this.stringAdapter.toJson(writer, value_.getUserId());
    writer.name("orderState");
    this.stringAdapter.toJson(writer, value_.getOrderState());
    writer.name("invoiceNo");
    this.nullableStringAdapter.toJson(writer, value_.getInvoiceNo());
    writer.endObject();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so no throws clause is needed. The
    // method never returns; its RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
