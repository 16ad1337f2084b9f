/*
 * Converts between CarInfo and a flat JSON object with nine string keys named after its
 * properties. The constructor builds the key table and one String adapter that all nine properties
 * share. fromJson fills nine locals from keys met in any order and fails on an explicit null as
 * soon as it is read. After closing the object it fails on the first absent key in constructor
 * order, and otherwise builds the CarInfo. toJson writes the same nine keys in that fixed order.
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

/**
 * Moshi JsonAdapter that reads and writes com.tortania.pay.db.CarInfo as a JSON object.
 */
public final class CarInfoJsonAdapter extends JsonAdapter<CarInfo> {
  /**
   * Positions 0 to 8 here are the case labels in fromJson, with id as 0 and isDefault as 8, so
   * inserting or moving a name means renumbering the cases to match.
   */
  public final JsonReader.Options options;

  /**
   * One adapter serves every key because all nine properties are String and none carries a
   * qualifier annotation, as the empty set shows.
   */
  public final JsonAdapter<String> stringAdapter;

  public CarInfoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "createTime", "createBy", "userId", "carId", "carLicense", "carLicenseColor", "oilNo", "isDefault");
    // Throws if Options.of returned null; the string argument is only the text of that error.
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"createTime\", \"createBy\",\n      \"userId\", \"carId\", \"carLicense\", \"carLicenseColor\", \"oilNo\", \"isDefault\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    // Capacity 29 fits the output exactly: 21 characters of "GeneratedJsonAdapter(", 7 of
    // "CarInfo" and 1 closing parenthesis.
    StringBuilder result = new StringBuilder(29);
    result.append("GeneratedJsonAdapter(").append("CarInfo").append(')');
    String string = result.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  @Override
  public CarInfo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Every local starts null so that null means "not seen yet"; a value that was read is never
    // null, since each case throws on null.
    String id = null,
        createTime = null,
        createBy = null,
        userId = null,
        carId = null,
        carLicense = null,
        carLicenseColor = null,
        oilNo = null,
        isDefault = null;
    while (reader.hasNext()) {
      // A key outside options yields -1 and is skipped with its value, and a repeated key keeps
      // its last value. For {"id":"7","x":1} the id case runs and the x pair is skipped; the
      // missing checks below then fail on createTime.
      int i2 = reader.selectName(options);
      switch (i2) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          id = stringAdapter.fromJson(reader);
          // A JSON null fails here as unexpectedNull, which keeps it apart from an absent key that
          // only surfaces as missingProperty after the loop. The other eight cases repeat this
          // check.
          if (id == null) {
            JsonDataException x = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"id\", \"id\", reader)");
            throw x;
          }
          break;
        }
        case 1: {
          createTime = stringAdapter.fromJson(reader);
          if (createTime == null) {
            JsonDataException x = Util.unexpectedNull("createTime", "createTime", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"createTime\",\n            \"createTime\", reader)");
            throw x;
          }
          break;
        }
        case 2: {
          createBy = stringAdapter.fromJson(reader);
          if (createBy == null) {
            JsonDataException x = Util.unexpectedNull("createBy", "createBy", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"createBy\",\n            \"createBy\", reader)");
            throw x;
          }
          break;
        }
        case 3: {
          userId = stringAdapter.fromJson(reader);
          if (userId == null) {
            JsonDataException x = Util.unexpectedNull("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"userId\",\n            \"userId\", reader)");
            throw x;
          }
          break;
        }
        case 4: {
          carId = stringAdapter.fromJson(reader);
          if (carId == null) {
            JsonDataException x = Util.unexpectedNull("carId", "carId", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"carId\", \"carId\",\n            reader)");
            throw x;
          }
          // continue behaves like break here, because the switch is the last statement in the loop
          // body.
          continue;
        }
        case 5: {
          carLicense = stringAdapter.fromJson(reader);
          if (carLicense == null) {
            JsonDataException x = Util.unexpectedNull("carLicense", "carLicense", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"carLicense\",\n            \"carLicense\", reader)");
            throw x;
          }
          break;
        }
        case 6: {
          carLicenseColor = stringAdapter.fromJson(reader);
          if (carLicenseColor == null) {
            JsonDataException x = Util.unexpectedNull("carLicenseColor", "carLicenseColor", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"carLicenseColor\", \"carLicenseColor\", reader)");
            throw x;
          }
          break;
        }
        case 7: {
          oilNo = stringAdapter.fromJson(reader);
          if (oilNo == null) {
            JsonDataException x = Util.unexpectedNull("oilNo", "oilNo", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"oilNo\", \"oilNo\",\n            reader)");
            throw x;
          }
          break;
        }
        case 8: {
          isDefault = stringAdapter.fromJson(reader);
          if (isDefault == null) {
            JsonDataException x = Util.unexpectedNull("isDefault", "isDefault", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"isDefault\",\n            \"isDefault\", reader)");
            throw x;
          }
          break;
        }
      }
    }
    // Absent keys are checked only after the whole object is consumed, because a key may appear
    // anywhere in it.
    reader.endObject();
    // Checks run in constructor order and only the first absent key is reported. For an empty
    // object {} that is id, and for an object missing createBy and oilNo it is createBy.
    if (id == null) {
      JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"id\", \"id\", reader)");
      throw missingProperty;
    }
    if (createTime == null) {
      JsonDataException missingProperty = Util.missingProperty("createTime", "createTime", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"createTime\", \"createTime\", reader)");
      throw missingProperty;
    }
    if (createBy == null) {
      JsonDataException missingProperty = Util.missingProperty("createBy", "createBy", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"createBy\", \"createBy\", reader)");
      throw missingProperty;
    }
    if (userId == null) {
      JsonDataException missingProperty = Util.missingProperty("userId", "userId", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"userId\", \"userId\", reader)");
      throw missingProperty;
    }
    if (carId == null) {
      JsonDataException missingProperty = Util.missingProperty("carId", "carId", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"carId\", \"carId\", reader)");
      throw missingProperty;
    }
    if (carLicense == null) {
      JsonDataException missingProperty = Util.missingProperty("carLicense", "carLicense", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"carLicense\", \"carLicense\", reader)");
      throw missingProperty;
    }
    if (carLicenseColor == null) {
      JsonDataException missingProperty = Util.missingProperty("carLicenseColor", "carLicenseColor", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"carLicenseColor\",\n            \"carLicenseColor\", reader)");
      throw missingProperty;
    }
    if (oilNo == null) {
      JsonDataException missingProperty = Util.missingProperty("oilNo", "oilNo", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"oilNo\", \"oilNo\", reader)");
      throw missingProperty;
    }
    if (isDefault == null) {
      JsonDataException missingProperty = Util.missingProperty("isDefault", "isDefault", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"isDefault\", \"isDefault\", reader)");
      throw missingProperty;
    }
    // Arguments are passed positionally in constructor order, which differs from CarInfo's field
    // declaration order. All of them are non-null at this point, so the constructor's checks pass.
    return new CarInfo(id, createTime, createBy, userId, carId, carLicense, carLicenseColor, oilNo, isDefault);
  }

  @Override
  public void toJson(JsonWriter writer, CarInfo value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null CarInfo is refused with an exception rather than written as JSON null; callers that
    // need null must use nullSafe(), as the message says.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // The values need no null checks, because the CarInfo constructor rejects nulls. Each key
    // therefore gets a string, and the output is accepted again by fromJson.
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value_.getId());
    writer.name("createTime");
    stringAdapter.toJson(writer, value_.getCreateTime());
    writer.name("createBy");
    stringAdapter.toJson(writer, value_.getCreateBy());
    writer.name("userId");
    stringAdapter.toJson(writer, value_.getUserId());
    writer.name("carId");
    stringAdapter.toJson(writer, value_.getCarId());
    writer.name("carLicense");
    stringAdapter.toJson(writer, value_.getCarLicense());
    writer.name("carLicenseColor");
    stringAdapter.toJson(writer, value_.getCarLicenseColor());
    writer.name("oilNo");
    stringAdapter.toJson(writer, value_.getOilNo());
    writer.name("isDefault");
    stringAdapter.toJson(writer, value_.getIsDefault());
    writer.endObject();
  }
}
