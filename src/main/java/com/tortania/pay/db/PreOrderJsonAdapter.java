/*
 * Converts PreOrder objects to and from JSON, where totalAmount and promotionAmount may be null or
 * absent and the other seven properties are required and non-null. fromJson records in the bit
 * mask mask0 which of those two optional keys were seen. When both appear, it calls PreOrder's
 * public constructor. Otherwise it uses reflection to call a constructor taking the nine values
 * plus the mask and a marker, which fills in the omitted values from defaults. That reflective
 * constructor is looked up on first need and cached in constructorRef, and toJson writes all nine
 * properties, nulls included.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;

/** ADAPTER for [PreOrder] */
public final class PreOrderJsonAdapter extends JsonAdapter<PreOrder> {
  /**
   * Case numbers in fromJson are positions in this list, so totalAmount is 0 and promotionAmount
   * is 7, the same bit positions that get cleared in mask0.
   */
  public final JsonReader.Options options = JsonReader.Options.of("totalAmount", "amount",
      "orderNo", "payOrderNo", "startTime", "prepayid", "userId", "promotionAmount", "orderState");

  /**
   * Built for the boxed Double type, so it reads and writes null; amountAdapter below is built for
   * primitive double instead.
   */
  public final JsonAdapter<Double> totalAmountAdapter;

  public final JsonAdapter<Double> amountAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Used only for promotionAmount, where a null value is kept instead of being rejected.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * volatile so a constructor cached by one thread is visible to others; two threads may still
   * both perform the first lookup, each storing an equivalent Constructor.
   */
  public volatile Constructor<PreOrder> constructorRef;

  public PreOrderJsonAdapter(Moshi moshi) {
    JsonAdapter<Double> totalAmountAdapter1 = moshi.adapter(Double.class, SetsKt.emptySet(),
        "totalAmount");
    totalAmountAdapter = totalAmountAdapter1;
    JsonAdapter<Double> amountAdapter1 = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "amount");
    amountAdapter = amountAdapter1;
    JsonAdapter<String> stringAdapter1 = moshi.adapter(String.class, SetsKt.emptySet(), "orderNo");
    stringAdapter = stringAdapter1;
    JsonAdapter<String> nullableStringAdapter1 = moshi.adapter(String.class, SetsKt.emptySet(), "promotionAmount");
    nullableStringAdapter = nullableStringAdapter1;
  }

  @Override
  public PreOrder fromJson(JsonReader reader) throws IOException {
    Double totalAmount = null;
    reader.beginObject();
    // Starts with every bit set; a bit is cleared when the matching optional property is read,
    // even if its value is null.
    int mask0 = -1;
    Double amount = null;
    String orderNo = null;
    String payOrderNo = null;
    String startTime = null;
    String prepayid = null;
    String userId = null;
    String promotionAmount = null;
    String orderState = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0 -> {
          totalAmount = totalAmountAdapter.fromJson(reader);
              // Clears bit 0 (0xfffffffe), marking totalAmount as supplied so its default is not
              // used.
              mask0 &= 0xfffffffe;
        }
        case 1 -> {
            amount = amountAdapter.fromJson(reader);
            if (amount == null) {
                throw Util.unexpectedNull("amount", "amount", reader);
            }
        }
        case 2 -> {
            orderNo = stringAdapter.fromJson(reader);
            if (orderNo == null) {
                throw Util.unexpectedNull("orderNo", "orderNo", reader);
            }

        }
        case 3 -> {
            payOrderNo = stringAdapter.fromJson(reader);
            if (payOrderNo == null) {
                throw Util.unexpectedNull("payOrderNo", "payOrderNo", reader);
            }
        }
        case 4 -> {
            startTime = stringAdapter.fromJson(reader);
            if (startTime == null) {
                throw Util.unexpectedNull("startTime", "startTime", reader);
            }
        }
        case 5 -> {
            prepayid = stringAdapter.fromJson(reader);
            if (prepayid == null) {
                throw Util.unexpectedNull("prepayid", "prepayid", reader);
            }
        }
        case 6 -> {
            userId = stringAdapter.fromJson(reader);
            if (userId == null) {
                throw Util.unexpectedNull("userId", "userId", reader);
            }
        }
        case 7 -> {
          promotionAmount = nullableStringAdapter.fromJson(reader);
              // Clears bit 7 (0xffffff7f) for promotionAmount, the eighth parameter.
              mask0 &= 0xffffff7f;
        }
        case 8 -> {
            orderState = stringAdapter.fromJson(reader);
            if (orderState == null) {
                throw Util.unexpectedNull("orderState", "orderState", reader);
            }
        }
        case -1 -> {
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Example: both optional keys present gives -1 & 0xfffffffe & 0xffffff7f = 0xffffff7e and this
    // branch runs; if promotionAmount is missing, the mask stays 0xfffffffe, bit 7 remains set,
    // and the reflective branch runs.
    if (mask0 == 0xffffff7e) {
      // All parameters with defaults are set, invoke the constructor directly
      if (amount == null) {
        throw Util.missingProperty("amount", "amount", reader);
      } else if (orderNo == null) {
        throw Util.missingProperty("orderNo", "orderNo", reader);
      } else if (payOrderNo == null) {
        throw Util.missingProperty("payOrderNo", "payOrderNo", reader);
      } else if (startTime == null) {
        throw Util.missingProperty("startTime", "startTime", reader);
      } else if (prepayid == null) {
        throw Util.missingProperty("prepayid", "prepayid", reader);
      } else if (userId == null) {
        throw Util.missingProperty("userId", "userId", reader);
      } else if (orderState == null) {
        throw Util.missingProperty("orderState", "orderState", reader);
      }
      return new PreOrder(totalAmount, amount, orderNo, payOrderNo, startTime, prepayid, userId,
          promotionAmount, orderState
      );
    } else {
      // Reflectively invoke the synthetic defaults constructor
      Constructor<PreOrder> localConstructor = this.constructorRef;
      try {
        if (localConstructor == null) {
          // The parameter list must match PreOrder's synthetic constructor exactly: nine property
          // types, an int mask and the marker class; any mismatch raises NoSuchMethodException,
          // rethrown below.
          localConstructor = PreOrder.class.getDeclaredConstructor(Double.class,
              Double.TYPE, String.class, String.class, String.class, String.class, String.class,
              String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // Eleven slots: the nine properties, then the mask, then the marker.
        Object[] constructorArguments = new Object[11];
        // May be null here; while bit 0 is still set, the constructor substitutes the default
        // instead.
        constructorArguments[0] = totalAmount;
        if (amount == null) {
          throw Util.missingProperty("amount", "amount", reader);
        }
        // amount is unboxed because its constructor parameter is a primitive double; the array
        // slot still holds it boxed.
        constructorArguments[1] = amount.doubleValue();
        if (orderNo == null) {
          throw Util.missingProperty("orderNo", "orderNo", reader);
        }
        constructorArguments[2] = orderNo;
        if (payOrderNo == null) {
          throw Util.missingProperty("payOrderNo", "payOrderNo", reader);
        }
        constructorArguments[3] = payOrderNo;
        if (startTime == null) {
          throw Util.missingProperty("startTime", "startTime", reader);
        }
        constructorArguments[4] = startTime;
        if (prepayid == null) {
          throw Util.missingProperty("prepayid", "prepayid", reader);
        }
        constructorArguments[5] = prepayid;
        if (userId == null) {
          throw Util.missingProperty("userId", "userId", reader);
        }
        constructorArguments[6] = userId;
        constructorArguments[7] = promotionAmount;
        if (orderState == null) {
          throw Util.missingProperty("orderState", "orderState", reader);
        }
        constructorArguments[8] = orderState;
        // The mask tells the constructor which of the two optional parameters to take from
        // defaults.
        constructorArguments[9] = mask0;
        // The marker argument is passed as null.
        constructorArguments[10] = null;
        return localConstructor.newInstance(constructorArguments);
      } catch (ReflectiveOperationException e) {
        // Covers a failed lookup and failures during instantiation, e.g. an
        // InvocationTargetException wrapping an exception thrown inside PreOrder's constructor;
        // these escape fromJson without being declared.
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, PreOrder value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("totalAmount");
    // totalAmount may be null and is then written as JSON null; promotionAmount below behaves the
    // same way.
    totalAmountAdapter.toJson(writer, value_.getTotalAmount());
    writer.name("amount");
    amountAdapter.toJson(writer, value_.getAmount());
    writer.name("orderNo");
    stringAdapter.toJson(writer, value_.getOrderNo());
    writer.name("payOrderNo");
    stringAdapter.toJson(writer, value_.getPayOrderNo());
    writer.name("startTime");
    stringAdapter.toJson(writer, value_.getStartTime());
    writer.name("prepayid");
    stringAdapter.toJson(writer, value_.getPrepayid());
    writer.name("userId");
    stringAdapter.toJson(writer, value_.getUserId());
    writer.name("promotionAmount");
    nullableStringAdapter.toJson(writer, value_.getPromotionAmount());
    writer.name("orderState");
    stringAdapter.toJson(writer, value_.getOrderState());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 30 matches the length of GeneratedJsonAdapter(PreOrder) exactly.
    String s = new StringBuilder(30).
        append("GeneratedJsonAdapter(").append("PreOrder").append(')').toString();
    return s;
  }

  // Rethrows a checked exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never fails and the original exception
    // propagates; the RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
