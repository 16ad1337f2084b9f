/*
 * Converts an OrderQuery to and from a JSON object whose seven members are all strings, with Moshi
 * adapters looked up once in the constructor. fromJson matches names against the options table,
 * keeps each decoded value in a local, and rejects a null for the five required members. Presence
 * of totalAmount and promotionAmount is tracked in a bit mask. When both appeared, the plain
 * constructor is used; otherwise a cached reflective constructor gets the mask so the absent ones
 * take their defaults. toJson writes the members back in the same fixed order.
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

/** {@code JsonAdapter} for {@link OrderQuery} */
public final class OrderQueryJsonAdapter extends JsonAdapter<OrderQuery> {
  /**
   * Each name's position in this list is the case number selectName yields in fromJson, so
   * reordering these strings means renumbering the switch.
   */
  public final Options options;

  /**
   * Used for totalAmount and promotionAmount; fromJson keeps a null it returns.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Requested for the same String type as nullableStringAdapter. fromJson throws whenever this
   * adapter yields null, covering the five required members.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Lazily resolved reflective constructor, stored on first need and reused. It is volatile so
   * other threads see the stored value; concurrent first lookups store equivalent constructors.
   */
  public volatile Constructor<OrderQuery> constructorRef;

  public OrderQueryJsonAdapter(Moshi moshi) {
    super();
    Options options = Options.of("totalAmount", "gradeName",
        "amount", "transactionNumber", "promotionAmount", "unitPrice", "quantity");
    Intrinsics.checkNotNullExpressionValue(options,
        "of(\"totalAmount\", \"gradeName\",\n      \"amount\", \"transactionNumber\", \"promotionAmount\", \"unitPrice\", \"quantity\")");
    this.options = options;
    // The empty set means no qualifier annotations; the trailing name only appears in Moshi's
    // error messages.
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "totalAmount");
    Intrinsics.checkNotNullExpressionValue(adapter,
        "moshi.adapter(String::class.java,\n      emptySet(), \"totalAmount\")");
    this.nullableStringAdapter = adapter;
    JsonAdapter gradeNameAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "gradeName");
    Intrinsics.checkNotNullExpressionValue(gradeNameAdapter,
        "moshi.adapter(String::class.java, emptySet(),\n      \"gradeName\")");
    this.stringAdapter = gradeNameAdapter;
  }

  @Override
  public String toString() {
    // Capacity 32 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 10 for
    // "OrderQuery" and 1 for ")".
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(");
    sb.append("OrderQuery");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result,
        "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  @Override
  public OrderQuery fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All bits start set; a defaultable member clears its bit when its name is seen, and bits
      // still set ask the constructor for defaults.
      int mask = -1;
      String totalAmount = null;
      String gradeName = null;
      String amount = null;
      String transactionNumber = null;
      String promotionAmount = null;
      String unitPrice = null;
      String quantity = null;
      while (reader.hasNext()) {
        // selectName gives the name's index in options or -1. Break exits only the switch, so the
        // loop reads the next member; a repeated name overwrites the earlier value.
        switch (reader.selectName(this.options)) {
          case -1:
            // Unlisted members have both name and value skipped, so extra input fields are
            // ignored.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            totalAmount = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 0 (-2 is ~1) on presence alone, so an explicit null reaches the
            // constructor instead of the default.
            mask &= -2;
            break;
          case 1:
            gradeName = this.stringAdapter.fromJson(reader);
            // This error is for a member present with a JSON null; a member that never appeared is
            // reported after the loop as missing instead.
            if (gradeName == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("gradeName",
                  "gradeName", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"gradeName\",\n            \"gradeName\", reader)");
              throw unexpectedNull;
            }
            break;
          case 2:
            amount = this.stringAdapter.fromJson(reader);
            if (amount == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("amount",
                  "amount", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"amount\",\n            \"amount\", reader)");
              throw unexpectedNull;
            }
            break;
          case 3:
            transactionNumber = this.stringAdapter.fromJson(reader);
            if (transactionNumber == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("transactionNumber",
                  "transactionNumber", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"transactionNumber\", \"transactionNumber\", reader)");
              throw unexpectedNull;
            }
            break;
          case 4:
            promotionAmount = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 4 (-17 is ~16), promotionAmount's position as the fifth constructor
            // parameter.
            mask &= -17;
            break;
          case 5:
            unitPrice = this.stringAdapter.fromJson(reader);
            if (unitPrice == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("unitPrice",
                  "unitPrice", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"unitPrice\",\n            \"unitPrice\", reader)");
              throw unexpectedNull;
            }
            break;
          case 6:
            quantity = this.stringAdapter.fromJson(reader);
            if (quantity == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("quantity",
                  "quantity", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                  "unexpectedNull(\"quantity\",\n            \"quantity\", reader)");
              throw unexpectedNull;
            }
            break;
        }
      }
      reader.endObject();
      // -18 is -1 minus 1 and 16, reached only when both totalAmount and promotionAmount appeared.
      // Input lacking promotionAmount leaves -2 and takes the reflective branch.
      if (mask == -18) {
        // Checks follow constructor order, so the error names the first missing required member in
        // that order.
        if (gradeName == null) {
          JsonDataException missingProperty = Util.missingProperty("gradeName",
              "gradeName", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"gradeName\", \"gradeName\", reader)");
          throw missingProperty;
        } else if (amount == null) {
          JsonDataException missingProperty = Util.missingProperty("amount",
              "amount", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"amount\", \"amount\", reader)");
          throw missingProperty;
        } else if (transactionNumber == null) {
          JsonDataException missingProperty = Util.missingProperty("transactionNumber",
              "transactionNumber", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"transactionNumber\",\n              \"transactionNumber\", reader)");
          throw missingProperty;
        } else if (unitPrice == null) {
          JsonDataException missingProperty = Util.missingProperty("unitPrice",
              "unitPrice", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"unitPrice\", \"unitPrice\", reader)");
          throw missingProperty;
        } else if (quantity == null) {
          JsonDataException missingProperty = Util.missingProperty("quantity",
              "quantity", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"quantity\", \"quantity\", reader)");
          throw missingProperty;
        } else {
          return new OrderQuery(totalAmount, gradeName, amount, transactionNumber, promotionAmount, unitPrice,
              quantity);
        }
      } else {
        // Reached when totalAmount, promotionAmount or both were absent from the input.
        Constructor<OrderQuery> constructor = this.constructorRef;
        if (constructor == null) {
          // Seven String parameters, then the int mask and the marker class, matching the
          // constructor Kotlin generates for default arguments.
          constructor = OrderQuery.class.getDeclaredConstructor(String.class,
              String.class, String.class, String.class, String.class,
              String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
          Intrinsics.checkNotNullExpressionValue(constructor,
              "OrderQuery::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
        }
        // Nine slots: seven values, the mask and the marker.
        Object[] args = new Object[9];
        args[0] = totalAmount;
        if (gradeName == null) {
          JsonDataException missingProperty = Util.missingProperty("gradeName",
              "gradeName", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"gradeName\", \"gradeName\", reader)");
          throw missingProperty;
        }
        args[1] = gradeName;
        if (amount == null) {
          JsonDataException missingProperty = Util.missingProperty("amount",
              "amount", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"amount\", \"amount\", reader)");
          throw missingProperty;
        }
        args[2] = amount;
        if (transactionNumber == null) {
          JsonDataException missingProperty = Util.missingProperty("transactionNumber",
              "transactionNumber", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"transactionNumber\", \"transactionNumber\",\n              reader)");
          throw missingProperty;
        }
        args[3] = transactionNumber;
        // May be null; if bit 4 is still set the constructor ignores it and uses the default.
        args[4] = promotionAmount;
        if (unitPrice == null) {
          JsonDataException missingProperty = Util.missingProperty("unitPrice",
              "unitPrice", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"unitPrice\", \"unitPrice\", reader)");
          throw missingProperty;
        }
        args[5] = unitPrice;
        if (quantity == null) {
          JsonDataException missingProperty = Util.missingProperty("quantity",
              "quantity", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty,
              "missingProperty(\"quantity\", \"quantity\", reader)");
          throw missingProperty;
        }
        args[6] = quantity;
        // Only bits 0 and 4 choose defaults. For example, -1 defaults both optional members, and
        // -2 defaults only promotionAmount.
        args[7] = Integer.valueOf(mask);
        // The marker's type selected the constructor; its value is passed as null.
        args[8] = null;
        OrderQuery newInstance = constructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance,
            "localConstructor.newInstance(\n          totalAmount,\n          gradeName ?: throw Util.missingProperty(\"gradeName\", \"gradeName\", reader),\n          amount ?: throw Util.missingProperty(\"amount\", \"amount\", reader),\n          transactionNumber ?: throw Util.missingProperty(\"transactionNumber\", \"transactionNumber\",\n              reader),\n          promotionAmount,\n          unitPrice ?: throw Util.missingProperty(\"unitPrice\", \"unitPrice\", reader),\n          quantity ?: throw Util.missingProperty(\"quantity\", \"quantity\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
        OrderQuery orderQuery = newInstance;
        return orderQuery;
      }
    } catch (Throwable thrown) {
      // Reader and reflection exceptions are rethrown unchanged, since fromJson declares no
      // checked exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, OrderQuery value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null OrderQuery fails here with this message; nullable values need a nullSafe wrapper.
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Null optional values go to the writer, whose serializeNulls setting decides whether they are
    // emitted.
    writer.beginObject();
    writer.name("totalAmount");
    this.nullableStringAdapter.toJson(writer, value_.getTotalAmount());
    writer.name("gradeName");
    this.stringAdapter.toJson(writer, value_.getGradeName());
    writer.name("amount");
    this.stringAdapter.toJson(writer, value_.getAmount());
    writer.name("transactionNumber");
    this.stringAdapter.toJson(writer, value_.getTransactionNumber());
    writer.name("promotionAmount");
    this.nullableStringAdapter.toJson(writer, value_.getPromotionAmount());
    writer.name("unitPrice");
    this.stringAdapter.toJson(writer, value_.getUnitPrice());
    writer.name("quantity");
    this.stringAdapter.toJson(writer, value_.getQuantity());
    writer.endObject();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is required. The
    // method never returns.
    throw (T) thrown;
  }
}
