/*
 * Reads and writes FuluItem as a JSON object with six required keys. The four strings share one
 * string adapter and the two prices share one float adapter, both taken from Moshi in the
 * constructor. fromJson fills six local slots as keys arrive in any order, rejects an explicit
 * JSON null at once, and skips unknown keys. After the object closes it reports the first absent
 * key, or else calls FuluItem's constructor. toJson writes the same six keys in a fixed order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see FuluItem
 *
 */
public final class FuluItemJsonAdapter extends JsonAdapter<FuluItem> {
  /**
   * Positions 0 to 5 of this table are the case numbers handled in fromJson, so reordering the
   * names here means renumbering those cases.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Obtained for the primitive float type, yet fromJson handles boxed Float values, so a key that
   * has not been seen stays distinguishable as null.
   */
  public final JsonAdapter<Float> floatAdapter;

  public FuluItemJsonAdapter(Moshi moshi) {
    super();
    JsonReader.Options of = JsonReader.Options.of("code", "cardName", "picUrl", "cardType", "facePrice", "salePrice");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"code\", \"cardName\", \"picUrl\",\n      \"cardType\", \"facePrice\", \"salePrice\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"code\")");
    this.stringAdapter = adapter;
    JsonAdapter<Float> adapter1 = moshi.adapter(float.class, SetsKt.emptySet(), "facePrice");
    Intrinsics.checkNotNullExpressionValue(adapter1, "moshi.adapter(Float::class.java, emptySet(),\n      \"facePrice\")");
    this.floatAdapter = adapter1;
  }

  @Override
  public FuluItem fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // Each slot starts null to mean "not seen yet"; if a key appears twice, the later value
    // overwrites the earlier one.
    String code = null;
    String cardName = null;
    String picUrl = null;
    String cardType = null;
    Float facePrice = null;
    Float salePrice = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name that is not in the
      // table.
      switch (reader.selectName(options)) {
        case 0: 
          code = stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected here with unexpectedNull, an error distinct from the
          // missing-property error raised after the loop.
          if (code == null) {
            JsonDataException exception = Util.unexpectedNull("code", "code", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"code\", \"code\",\n            reader)");
            throw exception;
          }
          break;
        case 1: 
          cardName = stringAdapter.fromJson(reader);
          if (cardName == null) {
            JsonDataException exception = Util.unexpectedNull("cardName", "cardName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardName\",\n            \"cardName\", reader)");
            throw exception;
          }
          break;
        case 2: 
          picUrl = stringAdapter.fromJson(reader);
          if (picUrl == null) {
            JsonDataException exception = Util.unexpectedNull("picUrl", "picUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"picUrl\",\n            \"picUrl\", reader)");
            throw exception;
          }
          break;
        case 3: 
          cardType = stringAdapter.fromJson(reader);
          if (cardType == null) {
            JsonDataException exception = Util.unexpectedNull("cardType", "cardType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardType\",\n            \"cardType\", reader)");
            throw exception;
          }
          break;
        case 4: 
          // The price keys follow the same rule: an explicit null fails at once instead of falling
          // through to the missing-property check.
          facePrice = floatAdapter.fromJson(reader);
          if (facePrice == null) {
            JsonDataException exception = Util.unexpectedNull("facePrice", "facePrice", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"facePrice\",\n            \"facePrice\", reader)");
            throw exception;
          }
          break;
        case 5: 
          salePrice = floatAdapter.fromJson(reader);
          if (salePrice == null) {
            JsonDataException exception = Util.unexpectedNull("salePrice", "salePrice", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"salePrice\",\n            \"salePrice\", reader)");
            throw exception;
          }
          break;
        // For an unknown name, both the name and its value are skipped so the loop resumes at the
        // next key.
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    // The checks run in declaration order, so only the first absent key is reported: an object
    // holding just "code" fails on cardName, even though four other keys are missing too.
    reader.endObject();
    if (code == null) {
      JsonDataException exception = Util.missingProperty("code", "code", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"code\", \"code\", reader)");
      throw exception;
    }
    else if (cardName == null) {
      JsonDataException exception = Util.missingProperty("cardName", "cardName", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardName\", \"cardName\", reader)");
      throw exception;
    }
    else if (picUrl == null) {
      JsonDataException exception = Util.missingProperty("picUrl", "picUrl", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"picUrl\", \"picUrl\", reader)");
      throw exception;
    }
    else if (cardType == null) {
      JsonDataException exception = Util.missingProperty("cardType", "cardType", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardType\", \"cardType\", reader)");
      throw exception;
    }
    else if (facePrice == null) {
      JsonDataException exception = Util.missingProperty("facePrice", "facePrice", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"facePrice\", \"facePrice\", reader)");
      throw exception;
    }
    else {
      // facePrice is known to be non-null in this branch, so unboxing it before salePrice is
      // checked cannot fail.
      float f = facePrice.floatValue();
      if (salePrice == null) {
        JsonDataException exception = Util.missingProperty("salePrice", "salePrice", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"salePrice\", \"salePrice\", reader)");
        throw exception;
      }
      else {
        // Both prices are unboxed to primitives here, matching the float parameters of the
        // constructor.
        return new FuluItem(code, cardName, picUrl, cardType, f, salePrice.floatValue());
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, FuluItem value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Keys go out in constructor-parameter order, and all six are always written because none of
    // the fields is optional.
    writer.name("code");
    stringAdapter.toJson(writer, value.getCode());
    writer.name("cardName");
    stringAdapter.toJson(writer, value.getCardName());
    writer.name("picUrl");
    stringAdapter.toJson(writer, value.getPicUrl());
    writer.name("cardType");
    stringAdapter.toJson(writer, value.getCardType());
    writer.name("facePrice");
    floatAdapter.toJson(writer, value.getFacePrice());
    writer.name("salePrice");
    floatAdapter.toJson(writer, value.getSalePrice());
    writer.endObject();
  }

  public String toString() {
    // The 21 prefix characters, 8 for "FuluItem" and 1 parenthesis give exactly 30.
    int capacity = 30;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    String string = stringBuilder.append("GeneratedJsonAdapter(").append("FuluItem").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
