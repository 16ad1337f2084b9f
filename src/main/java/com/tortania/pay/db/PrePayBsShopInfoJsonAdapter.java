/*
 * Converts PrePayBsShopInfo objects to and from JSON objects with Moshi. The constructor looks up
 * one child adapter per field type once. fromJson and toJson then use those adapters on every
 * call. fromJson collects the twelve named fields into locals and rejects explicit nulls or absent
 * keys for the required ones. It then builds the object in one of two ways. If both optional
 * fields (id and shopCode) were present, it calls the constructor directly. Otherwise it calls a
 * cached reflective constructor with a bit mask, so the absent optional fields take their declared
 * defaults.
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
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no per-call state beyond the lazily cached constructor, so one instance can be shared for
 * every read and write of PrePayBsShopInfo.
 */
public final class PrePayBsShopInfoJsonAdapter extends JsonAdapter<PrePayBsShopInfo> {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so
   * reordering these names means renumbering the switch.
   */
  public final JsonReader.Options options;
  /**
   * Boxed Float adapter, used only for id, which the model accepts as null.
   */
  public final JsonAdapter<Float> nullableFloatAdapter;
  /**
   * Adapter for the primitive float type, shared by all five required amount fields.
   */
  public final JsonAdapter<Float> floatAdapter;
  /**
   * Non-null String adapter shared by merchantNo, certificate, certType and certNo; fromJson
   * rejects a null result from it.
   */
  public final JsonAdapter<String> stringAdapter;
  /**
   * Used only for shopCode, the one string field that may be null.
   */
  public final JsonAdapter<String> nullableStringAdapter;
  public final JsonAdapter<PrePayShopInfo> prePayShopInfoAdapter;
  /**
   * Filled on the first read that lacks id or shopCode and reused afterwards; volatile makes a
   * reference stored by one thread visible to others, and two threads racing to fill it store the
   * same constructor.
   */
  public volatile Constructor<PrePayBsShopInfo> constructorRef;

  public PrePayBsShopInfoJsonAdapter(Moshi moshi) {
    // Intrinsics.checkNotNullParameter throws at once on a null Moshi, before any adapter lookup.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Options pre-encodes the twelve JSON keys so the reader can match a name without building a
    // String for it.
    JsonReader.Options options = JsonReader.Options.of("id", "earnAmount", "totalAmount",
        "totalEarnAmount", "totalBlockedAmount", "orderAmount", "merchantNo", "certificate",
        "certType", "certNo", "shopCode", "shop");
    Intrinsics.checkNotNullExpressionValue(options,
        "of(\"id\", \"earnAmount\", \"totalAmount\",\n      \"totalEarnAmount\", \"totalBlockedAmount\", \"orderAmount\", \"merchantNo\", \"certificate\",\n      \"certType\", \"certNo\", \"shopCode\", \"shop\")");
    this.options = options;

    // The third argument only names the field in Moshi's error messages; requesting Float.class
    // rather than Float.TYPE gives an adapter that can read and write null.
    JsonAdapter<Float> nullableFloatAdapter = moshi.adapter(Float.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(nullableFloatAdapter,
        "moshi.adapter(Float::class.javaObjectType,\n      emptySet(), \"id\")");
    this.nullableFloatAdapter = nullableFloatAdapter;

    // One primitive adapter serves every float field, so only the first field name is attached to
    // it.
    JsonAdapter<Float> floatAdapter = moshi.adapter(Float.TYPE, SetsKt.emptySet(), "earnAmount");
    Intrinsics.checkNotNullExpressionValue(floatAdapter, "moshi.adapter(Float::class.java, emptySet(),\n      \"earnAmount\")");
    this.floatAdapter = floatAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "merchantNo");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"merchantNo\")");
    this.stringAdapter = stringAdapter;

    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "shopCode");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"shopCode\")");
    this.nullableStringAdapter = nullableStringAdapter;

    JsonAdapter<PrePayShopInfo> prePayShopInfoAdapter = moshi.adapter(PrePayShopInfo.class, SetsKt.emptySet(), "shop");
    Intrinsics.checkNotNullExpressionValue(prePayShopInfoAdapter, "moshi.adapter(PrePayShopInfo::class.java, emptySet(), \"shop\")");
    this.prePayShopInfoAdapter = prePayShopInfoAdapter;
  }

  /**
   * Reads one JSON object, rejecting explicit nulls for non-null fields during the loop and absent
   * required keys after it, then builds the instance by one of the two constructor paths chosen
   * from the mask.
   */
  @Override
  public PrePayBsShopInfo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // Expects the reader to be positioned at the start of an object; a JSON null here is not
    // handled by this method.
    reader.beginObject();

    // Every bit starts set; a bit is cleared only when its optional field's key appears, and a set
    // bit later tells the reflective constructor to use that parameter's default.
    int mask = -1;
    Float id = null;
    Float earnAmount = null;
    Float totalAmount = null;
    Float totalEarnAmount = null;
    Float totalBlockedAmount = null;
    Float orderAmount = null;
    String merchantNo = null;
    String certificate = null;
    String certType = null;
    String certNo = null;
    String shopCode = null;
    PrePayShopInfo prePayShopInfo = null;
    // A key seen twice simply overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // An unknown key has both its name and its whole value skipped, including nested objects
        // or arrays, so extra server fields do not fail the read.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.nullableFloatAdapter.fromJson(reader);
          // Clearing bit 0 (-2 is ~1) marks id as supplied, even when the JSON value was null, so
          // an explicit null overrides the default.
          mask &= -2;
          break;
        case 1:
          earnAmount = this.floatAdapter.fromJson(reader);
          // A present key with a JSON null value fails here with unexpectedNull; a key that never
          // appears is caught after the loop with missingProperty instead.
          if (earnAmount == null) {
            JsonDataException e = Util.unexpectedNull("earnAmount", "earnAmount",
                reader);
            Intrinsics.checkNotNullExpressionValue(e,
                "unexpectedNull(\"earnAmount\",\n            \"earnAmount\", reader)");
            throw e;
          }
          break;
        case 2:
          totalAmount = this.floatAdapter.fromJson(reader);
          if (totalAmount == null) {
            JsonDataException e = Util.unexpectedNull("totalAmount",
                "totalAmount", reader);
            Intrinsics.checkNotNullExpressionValue(e,
                "unexpectedNull(\"totalAmount\",\n            \"totalAmount\", reader)");
            throw e;
          }
          break;
        case 3:
          totalEarnAmount = this.floatAdapter.fromJson(reader);
          if (totalEarnAmount == null) {
            JsonDataException e = Util.unexpectedNull("totalEarnAmount",
                "totalEarnAmount", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"totalEarnAmount\", \"totalEarnAmount\", reader)");
            throw e;
          }
          break;
        case 4:
          totalBlockedAmount = this.floatAdapter.fromJson(reader);
          if (totalBlockedAmount == null) {
            JsonDataException e = Util.unexpectedNull("totalBlockedAmount", "totalBlockedAmount", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"totalBlockedAmount\", \"totalBlockedAmount\", reader)");
            throw e;
          }
          break;
        case 5:
          orderAmount = this.floatAdapter.fromJson(reader);
          if (orderAmount == null) {
            JsonDataException e = Util.unexpectedNull("orderAmount",
                "orderAmount", reader);
            Intrinsics.checkNotNullExpressionValue(e,
                "unexpectedNull(\"orderAmount\",\n            \"orderAmount\", reader)");
            throw e;
          }
          break;
        case 6:
          merchantNo = this.stringAdapter.fromJson(reader);
          if (merchantNo == null) {
            JsonDataException e = Util.unexpectedNull("merchantNo",
                "merchantNo", reader);
            Intrinsics.checkNotNullExpressionValue(e,
                "unexpectedNull(\"merchantNo\",\n            \"merchantNo\", reader)");
            throw e;
          }
          break;
        case 7:
          certificate = this.stringAdapter.fromJson(reader);
          if (certificate == null) {
            JsonDataException e = Util.unexpectedNull("certificate", "certificate", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"certificate\", \"certificate\", reader)");
            throw e;
          }
          break;
        case 8:
          certType = this.stringAdapter.fromJson(reader);
          if (certType == null) {
            JsonDataException e = Util.unexpectedNull("certType",
                "certType", reader);
            Intrinsics.checkNotNullExpressionValue(e,
                "unexpectedNull(\"certType\",\n            \"certType\", reader)");
            throw e;
          }
          break;
        case 9:
          certNo = this.stringAdapter.fromJson(reader);
          if (certNo == null) {
            JsonDataException e = Util.unexpectedNull("certNo", "certNo",
                reader);
            Intrinsics.checkNotNullExpressionValue(e,
                "unexpectedNull(\"certNo\",\n            \"certNo\", reader)");
            throw e;
          }
          break;
        case 10:
          shopCode = this.nullableStringAdapter.fromJson(reader);
          // -1025 is ~1024, clearing bit 10, the position of shopCode in the constructor's
          // parameter list.
          mask &= -1025;
          break;
        case 11:
          // Nested object parsing is delegated to Moshi's adapter for PrePayShopInfo, which
          // consumes the whole value.
          prePayShopInfo = this.prePayShopInfoAdapter.fromJson(reader);
          if (prePayShopInfo == null) {
            JsonDataException e = Util.unexpectedNull("shop", "shop", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"shop\",\n            \"shop\", reader)");
            throw e;
          }
          break;
      }
    }
    // Must follow the loop so that the closing brace is consumed before any missing-field error or
    // result is produced.
    reader.endObject();
    // -1026 is -1 with bits 0 and 1024 cleared, which is reached only when both id and shopCode
    // keys appeared, so no default is needed and the direct constructor applies.
    if (mask == -1026) {
      if (earnAmount == null) {
        JsonDataException e = Util.missingProperty("earnAmount", "earnAmount", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"earnAmount\", \"earnAmount\", reader)");
        throw e;
      }
      // Unboxing happens only after the null check above, since floatValue on a null Float would
      // throw NullPointerException instead of a JsonDataException.
      float earnAmountValue = earnAmount.floatValue();
      if (totalAmount == null) {
        JsonDataException e = Util.missingProperty("totalAmount",
            "totalAmount", reader);
        Intrinsics.checkNotNullExpressionValue(e,
            "missingProperty(\"totalAmount\", \"totalAmount\",\n              reader)");
        throw e;
      }
      float totalAmountValue = totalAmount.floatValue();
      if (totalEarnAmount == null) {
        JsonDataException e = Util.missingProperty("totalEarnAmount",
            "totalEarnAmount", reader);
        Intrinsics.checkNotNullExpressionValue(e,
            "missingProperty(\"totalEarnAmount\",\n              \"totalEarnAmount\", reader)");
        throw e;
      }
      float totalEarnAmountValue = totalEarnAmount.floatValue();
      if (totalBlockedAmount == null) {
        JsonDataException e = Util.missingProperty("totalBlockedAmount", "totalBlockedAmount", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"totalBlockedAmount\", \"totalBlockedAmount\", reader)");
        throw e;
      }
      float totalBlockedAmountValue = totalBlockedAmount.floatValue();
      if (orderAmount == null) {
        JsonDataException e = Util.missingProperty("orderAmount",
            "orderAmount", reader);
        Intrinsics.checkNotNullExpressionValue(e,
            "missingProperty(\"orderAmount\", \"orderAmount\",\n              reader)");
        throw e;
      }
      float orderAmountValue = orderAmount.floatValue();
      // Required keys are checked in declaration order, so when several are missing the error
      // names the first of them, for example merchantNo before certNo.
      if (merchantNo == null) {
        JsonDataException e = Util.missingProperty("merchantNo",
            "merchantNo", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"merchantNo\", \"merchantNo\", reader)");
        throw e;
      } else if (certificate == null) {
        JsonDataException e = Util.missingProperty("certificate",
            "certificate", reader);
        Intrinsics.checkNotNullExpressionValue(e,
            "missingProperty(\"certificate\", \"certificate\",\n              reader)");
        throw e;
      } else if (certType == null) {
        JsonDataException e = Util.missingProperty("certType", "certType", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"certType\", \"certType\", reader)");
        throw e;
      } else if (certNo == null) {
        JsonDataException e = Util.missingProperty("certNo",
            "certNo", reader);
        Intrinsics.checkNotNullExpressionValue(e,
            "missingProperty(\"certNo\", \"certNo\", reader)");
        throw e;
      } else if (prePayShopInfo != null) {
        return new PrePayBsShopInfo(id, earnAmountValue, totalAmountValue, totalEarnAmountValue,
            totalBlockedAmountValue, orderAmountValue, merchantNo, certificate, certType, certNo,
            shopCode, prePayShopInfo);
      } else {
        JsonDataException e = Util.missingProperty("shop", "shop", reader);
        Intrinsics.checkNotNullExpressionValue(e,
            "missingProperty(\"shop\", \"shop\", reader)");
        throw e;
      }
    } else {
      // Reached when id, shopCode or both were absent; for example a body without shopCode leaves
      // mask at -2 (bit 10 still set), so shopCode takes its default value.
      try {
        Constructor constructor = this.constructorRef;
        if (constructor == null) {
          // Resolves the constructor taking the twelve fields plus an int mask and a marker
          // parameter; that mask selects which parameters are replaced by their declared defaults.
          constructor = PrePayBsShopInfo.class.getDeclaredConstructor(Float.class, Float.TYPE,
              Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, String.class, String.class,
              String.class, String.class, String.class, PrePayShopInfo.class, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER);
          // Caching avoids repeating the reflective lookup on each read that omits an optional
          // field.
          this.constructorRef = constructor;
          Unit unit = Unit.INSTANCE;
          Intrinsics.checkNotNullExpressionValue(constructor,
              "PrePayBsShopInfo::class.java.getDeclaredConstructor(Float::class.javaObjectType,\n          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,\n          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,\n          Float::class.javaPrimitiveType, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, PrePayShopInfo::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
        }
        // Twelve field values plus the mask and the marker make fourteen arguments, in the exact
        // order of the constructor's parameter types above.
        Object[] args = new Object[14];
        // id goes in unchecked because it is nullable and, if absent, bit 0 of the mask tells the
        // constructor to ignore this slot.
        args[0] = id;
        if (earnAmount == null) {
          JsonDataException e = Util.missingProperty("earnAmount",
              "earnAmount", reader);
          Intrinsics.checkNotNullExpressionValue(e,
              "missingProperty(\"earnAmount\", \"earnAmount\", reader)");
          throw e;
        }
        // Stored boxed in the Object array; reflection unboxes it to the primitive float
        // parameter.
        args[1] = earnAmount.floatValue();
        if (totalAmount == null) {
          JsonDataException e = Util.missingProperty("totalAmount",
              "totalAmount", reader);
          Intrinsics.checkNotNullExpressionValue(e,
              "missingProperty(\"totalAmount\", \"totalAmount\", reader)");
          throw e;
        }
        args[2] = totalAmount.floatValue();
        if (totalEarnAmount == null) {
          JsonDataException e = Util.missingProperty("totalEarnAmount", "totalEarnAmount", reader);
          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"totalEarnAmount\", \"totalEarnAmount\",\n              reader)");
          throw e;
        }
        args[3] = totalEarnAmount.floatValue();
        if (totalBlockedAmount == null) {
          JsonDataException e = Util.missingProperty("totalBlockedAmount", "totalBlockedAmount", reader);
          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"totalBlockedAmount\",\n              \"totalBlockedAmount\", reader)");
          throw e;
        }
        args[4] = totalBlockedAmount.floatValue();
        if (orderAmount == null) {
          JsonDataException e = Util.missingProperty("orderAmount",
              "orderAmount", reader);
          Intrinsics.checkNotNullExpressionValue(e,
              "missingProperty(\"orderAmount\", \"orderAmount\", reader)");
          throw e;
        }
        args[5] = orderAmount.floatValue();
        if (merchantNo == null) {
          JsonDataException e = Util.missingProperty("merchantNo",
              "merchantNo", reader);
          Intrinsics.checkNotNullExpressionValue(e,
              "missingProperty(\"merchantNo\", \"merchantNo\", reader)");
          throw e;
        }
        args[6] = merchantNo;
        if (certificate == null) {
          JsonDataException e = Util.missingProperty("certificate",
              "certificate", reader);
          Intrinsics.checkNotNullExpressionValue(e,
              "missingProperty(\"certificate\", \"certificate\", reader)");
          throw e;
        }
        args[7] = certificate;
        if (certType == null) {
          JsonDataException e = Util.missingProperty("certType", "certType", reader);
          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"certType\", \"certType\", reader)");
          throw e;
        }
        args[8] = certType;
        if (certNo != null) {
          args[9] = certNo;
          // May be null when the key was absent; bit 10 of the mask then makes the constructor use
          // the default in its place.
          args[10] = shopCode;
          if (prePayShopInfo != null) {
            args[11] = prePayShopInfo;
            // The mask is passed as an Integer boxed for the primitive int parameter.
            args[12] = Integer.valueOf(mask);
            // The marker slot only needs to be null; its type merely keeps this constructor's
            // signature distinct.
            args[13] = null;
            // Any exception thrown inside the constructor arrives as an InvocationTargetException,
            // handled by the catch below.
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          id,\n          earnAmount ?: throw Util.missingProperty(\"earnAmount\", \"earnAmount\", reader),\n          totalAmount ?: throw Util.missingProperty(\"totalAmount\", \"totalAmount\", reader),\n          totalEarnAmount ?: throw Util.missingProperty(\"totalEarnAmount\", \"totalEarnAmount\",\n              reader),\n          totalBlockedAmount ?: throw Util.missingProperty(\"totalBlockedAmount\",\n              \"totalBlockedAmount\", reader),\n          orderAmount ?: throw Util.missingProperty(\"orderAmount\", \"orderAmount\", reader),\n          merchantNo ?: throw Util.missingProperty(\"merchantNo\", \"merchantNo\", reader),\n          certificate ?: throw Util.missingProperty(\"certificate\", \"certificate\", reader),\n          certType ?: throw Util.missingProperty(\"certType\", \"certType\", reader),\n          certNo ?: throw Util.missingProperty(\"certNo\", \"certNo\", reader),\n          shopCode,\n          shop ?: throw Util.missingProperty(\"shop\", \"shop\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (PrePayBsShopInfo) instance;
          }
          JsonDataException e = Util.missingProperty("shop", "shop", reader);
          Intrinsics.checkNotNullExpressionValue(e,
              "missingProperty(\"shop\", \"shop\", reader)");
          throw e;
        }
        JsonDataException e = Util.missingProperty("certNo", "certNo",
            reader);
        Intrinsics.checkNotNullExpressionValue(e,
            "missingProperty(\"certNo\", \"certNo\", reader)");
        throw e;
      } catch (ReflectiveOperationException t) {
        throw rethrow(t);
      }
    }
  }

  /**
   * Writes all twelve keys in a fixed order, always including id and shopCode even when they hold
   * null, delegating each value to the same adapter used for reading it.
   */
  @Override
  public void toJson(JsonWriter writer, PrePayBsShopInfo value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object cannot be written as an object here; callers must wrap this adapter with
    // nullSafe to emit a JSON null instead.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    // The boxed Float adapter accepts a null id, whereas the primitive float adapter below is only
    // ever given unboxed amounts.
    this.nullableFloatAdapter.toJson(writer, value_.getId());
    writer.name("earnAmount");
    this.floatAdapter.toJson(writer, value_.getEarnAmount());
    writer.name("totalAmount");
    this.floatAdapter.toJson(writer, value_.getTotalAmount());
    writer.name("totalEarnAmount");
    this.floatAdapter.toJson(writer, value_.getTotalEarnAmount());
    writer.name("totalBlockedAmount");
    this.floatAdapter.toJson(writer, value_.getTotalBlockedAmount());
    writer.name("orderAmount");
    this.floatAdapter.toJson(writer, value_.getOrderAmount());
    writer.name("merchantNo");
    this.stringAdapter.toJson(writer, value_.getMerchantNo());
    writer.name("certificate");
    this.stringAdapter.toJson(writer, value_.getCertificate());
    writer.name("certType");
    this.stringAdapter.toJson(writer, value_.getCertType());
    writer.name("certNo");
    this.stringAdapter.toJson(writer, value_.getCertNo());
    writer.name("shopCode");
    // shopCode uses the nullable string adapter because the model may hold null here, unlike the
    // four required strings above.
    this.nullableStringAdapter.toJson(writer, value_.getShopCode());
    writer.name("shop");
    this.prePayShopInfoAdapter.toJson(writer, value_.getShop());
    writer.endObject();
  }

  /**
   * Produces "GeneratedJsonAdapter(PrePayBsShopInfo)", which identifies this adapter in Moshi's
   * debug output and error messages.
   */
  @Override
  public String toString() {
    // The capacity matches the result exactly: 21 characters for the prefix, 16 for the type name
    // and 1 for the closing parenthesis make 38.
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(");
    sb.append("PrePayBsShopInfo");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  // Rethrows a checked exception unchanged, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked after erasure, so the checked exception leaves without being
    // declared; the RuntimeException return type lets callers write throw rethrow(t) so the
    // compiler treats that branch as ending.
    throw (T) thrown;
  }
}
