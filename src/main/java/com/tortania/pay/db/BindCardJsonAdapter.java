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
 * Moshi JsonAdapter that reads and writes com.tortania.pay.db.BindCard as a JSON object.
 */
public final class BindCardJsonAdapter extends JsonAdapter<BindCard> {
  /**
   * Keys are matched exactly as spelled, including "Fied1" and "Fied2". Renaming one stops
   * existing JSON from matching. Their order here fixes the case numbers in b: User_Id is 0, Fied1
   * is 1, Fied2 is 2.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> userIdAdapter;

  public final JsonAdapter<String> stringAdapter;

  public BindCardJsonAdapter(Moshi moshi) {
    Intrinsics.e(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.a("User_Id", "Fied1", "Fied2");
    Intrinsics.d(options, "of(\"User_Id\", \"Fied1\", \"Fied2\")");
    this.options = options;
    JsonAdapter<String> userIdAdapter = moshi.f(String.class, e0.b(), "User_Id");
    Intrinsics.d(userIdAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"User_Id\")");
    this.userIdAdapter = userIdAdapter;
    JsonAdapter<String> stringAdapter = moshi.f(String.class, e0.b(), "Fied1");
    Intrinsics.d(stringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"Fied1\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    // 30 is the exact length of the result: "GeneratedJsonAdapter(" is 21 chars, "BindCard" 8 and
    // ")" 1.
    StringBuilder result = new StringBuilder(30);
    result.append("GeneratedJsonAdapter(").append("BindCard").append(')');
    String string = result.toString();
    Intrinsics.d(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  @Override
  public BindCard b(JsonReader reader) throws IOException {
    Intrinsics.e(reader, "reader");
    reader.c();
    String userId;
    String field1 = null;
    String field2 = null;
    userId = null;
    // If a key repeats within one object, the later value overwrites the earlier one.
    while (reader.r()) {
      int i2 = reader.W(options);
      switch (i2) {
        // Keys not listed in options land here and nothing is stored for them, so extra keys leave
        // the result unchanged.
        case -1: {
          reader.a0();
          reader.b0();
          break;
        }
        case 0: {
          userId = userIdAdapter.b(reader);
          // User_Id may not be JSON null. Fied1 and Fied2 accept null and stay null when absent.
          if (userId == null) {
            JsonDataException x = Util.t("User_Id", "User_Id", reader);
            Intrinsics.d(x, "unexpectedNull(\"User_Id\",\n            \"User_Id\", reader)");
            throw x;
          }
          break;
        }
        case 1: {
          field1 = stringAdapter.b(reader);
          // continue here and break elsewhere both return to the loop test.
          continue;
        }
        case 2: {
          field2 = stringAdapter.b(reader);
        }
      }
    }
    reader.m();
    // A missing User_Id is reported only after the whole object has been consumed.
    if (userId == null) {
      JsonDataException missingProperty = Util.l("User_Id", "User_Id", reader);
      Intrinsics.d(missingProperty, "missingProperty(\"User_Id\", \"User_Id\", reader)");
      throw missingProperty;
    }
    return new BindCard(userId, field1, field2);
  }

  @Override
  public void i(JsonWriter writer, BindCard value_) throws IOException {
    Intrinsics.e(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All three keys are always written under the same names b reads, so written output reads
    // back.
    writer.c();
    writer.D("User_Id");
    userIdAdapter.i(writer, value_.getUserId());
    writer.D("Fied1");
    stringAdapter.i(writer, value_.getField1());
    writer.D("Fied2");
    stringAdapter.i(writer, value_.getField2());
    writer.n();
  }
}
