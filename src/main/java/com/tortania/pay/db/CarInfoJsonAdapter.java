package com.tortania.pay.db;

import e.r.a.JsonAdapter;
import e.r.a.JsonDataException;
import e.r.a.JsonReader;
import e.r.a.JsonWriter;
import e.r.a.Moshi;
import e.r.a.v.Util;

import java.io.IOException;

import k.c0.d.Intrinsics;
import k.w.e0;

/**
 * Moshi JsonAdapter that reads and writes com.tortania.pay.db.CarInfo as a JSON object.
 */
public final class CarInfoJsonAdapter extends JsonAdapter<CarInfo> {
  /**
   * Keys are case-sensitive and matched exactly. Their order here fixes the case numbers 0 to 8 in
   * b, so inserting a name shifts every case after it.
   */
  public final JsonReader.Options options;

  /**
   * One String adapter serves all nine fields. The rejection of null is done in b, not by this
   * adapter.
   */
  public final JsonAdapter<String> stringAdapter;

  public CarInfoJsonAdapter(Moshi moshi) {
    Intrinsics.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.a("id", "createTime", "createBy", "userId", "carId", "carLicense", "carLicenseColor", "oilNo", "isDefault");
    Intrinsics.d(options, "of(\"id\", \"createTime\", \"createBy\",\n      \"userId\", \"carId\", \"carLicense\", \"carLicenseColor\", \"oilNo\", \"isDefault\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.f(String.class, e0.b(), "id");
    Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    // 29 is the exact length of the result: "GeneratedJsonAdapter(" is 21 chars, "CarInfo" 7 and
    // ")" 1.
    StringBuilder result = new StringBuilder(29);
    result.append("GeneratedJsonAdapter(").append("CarInfo").append(')');
    String string = result.toString();
    Intrinsics.d(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  @Override
  public CarInfo b(JsonReader reader) throws IOException {
    Intrinsics.e(reader, "reader");
    reader.c();
    // Each local stays null until its key is read. That null is how the checks after the loop
    // detect a missing field.
    String id = null,
        createTime = null,
        createBy = null,
        userId = null,
        carId = null,
        carLicense = null,
        carLicenseColor = null,
        oilNo = null,
        isDefault = null;
    // If a key repeats within one object, the later value wins.
    while (reader.r()) {
      int i2 = reader.W(options);
      switch (i2) {
        // Keys not in options land here and nothing is stored for them, so extra keys leave the
        // result unchanged.
        case -1: {
          reader.a0();
          reader.b0();
          break;
        }
        case 0: {
          id = stringAdapter.b(reader);
          // An explicit JSON null is rejected at once, naming the field. Absence is only detected
          // after the loop.
          if (id == null) {
            JsonDataException x = Util.t("id", "id", reader);
            Intrinsics.d(x, "unexpectedNull(\"id\", \"id\", reader)");
            throw x;
          }
          break;
        }
        case 1: {
          createTime = stringAdapter.b(reader);
          if (createTime == null) {
            JsonDataException x = Util.t("createTime", "createTime", reader);
            Intrinsics.d(x, "unexpectedNull(\"createTime\",\n            \"createTime\", reader)");
            throw x;
          }
          break;
        }
        case 2: {
          createBy = stringAdapter.b(reader);
          if (createBy == null) {
            JsonDataException x = Util.t("createBy", "createBy", reader);
            Intrinsics.d(x, "unexpectedNull(\"createBy\",\n            \"createBy\", reader)");
            throw x;
          }
          break;
        }
        case 3: {
          userId = stringAdapter.b(reader);
          if (userId == null) {
            JsonDataException x = Util.t("userId", "userId", reader);
            Intrinsics.d(x, "unexpectedNull(\"userId\",\n            \"userId\", reader)");
            throw x;
          }
          break;
        }
        case 4: {
          carId = stringAdapter.b(reader);
          if (carId == null) {
            JsonDataException x = Util.t("carId", "carId", reader);
            Intrinsics.d(x, "unexpectedNull(\"carId\", \"carId\",\n            reader)");
            throw x;
          }
          // continue here and break in the other cases both go back to the loop test, so the
          // behavior is the same.
          continue;
        }
        case 5: {
          carLicense = stringAdapter.b(reader);
          if (carLicense == null) {
            JsonDataException x = Util.t("carLicense", "carLicense", reader);
            Intrinsics.d(x, "unexpectedNull(\"carLicense\",\n            \"carLicense\", reader)");
            throw x;
          }
          break;
        }
        case 6: {
          carLicenseColor = stringAdapter.b(reader);
          if (carLicenseColor == null) {
            JsonDataException x = Util.t("carLicenseColor", "carLicenseColor", reader);
            Intrinsics.d(x, "unexpectedNull(\"carLicenseColor\", \"carLicenseColor\", reader)");
            throw x;
          }
          break;
        }
        case 7: {
          oilNo = stringAdapter.b(reader);
          if (oilNo == null) {
            JsonDataException x = Util.t("oilNo", "oilNo", reader);
            Intrinsics.d(x, "unexpectedNull(\"oilNo\", \"oilNo\",\n            reader)");
            throw x;
          }
          break;
        }
        case 8: {
          isDefault = stringAdapter.b(reader);
          if (isDefault == null) {
            JsonDataException x = Util.t("isDefault", "isDefault", reader);
            Intrinsics.d(x, "unexpectedNull(\"isDefault\",\n            \"isDefault\", reader)");
            throw x;
          }
          break;
        }
      }
    }
    reader.m();
    // Missing fields are checked in constructor order, so only the first missing one is reported.
    // An empty object {} fails on id.
    if (id == null) {
      JsonDataException missingProperty = Util.l("id", "id", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"id\", \"id\", reader)");
      throw missingProperty;
    }
    if (createTime == null) {
      JsonDataException missingProperty = Util.l("createTime", "createTime", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"createTime\", \"createTime\", reader)");
      throw missingProperty;
    }
    if (createBy == null) {
      JsonDataException missingProperty = Util.l("createBy", "createBy", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"createBy\", \"createBy\", reader)");
      throw missingProperty;
    }
    if (userId == null) {
      JsonDataException missingProperty = Util.l("userId", "userId", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"userId\", \"userId\", reader)");
      throw missingProperty;
    }
    if (carId == null) {
      JsonDataException missingProperty = Util.l("carId", "carId", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"carId\", \"carId\", reader)");
      throw missingProperty;
    }
    if (carLicense == null) {
      JsonDataException missingProperty = Util.l("carLicense", "carLicense", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"carLicense\", \"carLicense\", reader)");
      throw missingProperty;
    }
    if (carLicenseColor == null) {
      JsonDataException missingProperty = Util.l("carLicenseColor", "carLicenseColor", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"carLicenseColor\",\n            \"carLicenseColor\", reader)");
      throw missingProperty;
    }
    if (oilNo == null) {
      JsonDataException missingProperty = Util.l("oilNo", "oilNo", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"oilNo\", \"oilNo\", reader)");
      throw missingProperty;
    }
    if (isDefault == null) {
      JsonDataException missingProperty = Util.l("isDefault", "isDefault", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"isDefault\", \"isDefault\", reader)");
      throw missingProperty;
    }
    // Argument order must match the CarInfo constructor. All nine are Strings, so a swapped pair
    // would still compile and silently exchange values.
    return new CarInfo(id, createTime, createBy, userId, carId, carLicense, carLicenseColor, oilNo, isDefault);
  }

  @Override
  public void i(JsonWriter writer, CarInfo value_) throws IOException {
    Intrinsics.e(writer, "writer");
    // A null CarInfo throws here instead of producing JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All nine keys are always written in options order, under the same names b reads, so output
    // reads back into an equal CarInfo.
    writer.c();
    writer.D("id");
    stringAdapter.i(writer, value_.getId());
    writer.D("createTime");
    stringAdapter.i(writer, value_.getCreateTime());
    writer.D("createBy");
    stringAdapter.i(writer, value_.getCreateBy());
    writer.D("userId");
    stringAdapter.i(writer, value_.getUserId());
    writer.D("carId");
    stringAdapter.i(writer, value_.getCarId());
    writer.D("carLicense");
    stringAdapter.i(writer, value_.getCarLicense());
    writer.D("carLicenseColor");
    stringAdapter.i(writer, value_.getCarLicenseColor());
    writer.D("oilNo");
    stringAdapter.i(writer, value_.getOilNo());
    writer.D("isDefault");
    stringAdapter.i(writer, value_.getIsDefault());
    writer.n();
  }
}
