/*
 * Converts between BindCard and a JSON object keyed "User_Id", "Fied1" and "Fied2". The
 * constructor resolves the String adapters once and builds the key table. fromJson matches keys
 * against that table, requires a non-null User_Id and lets the other two stay null, and toJson
 * writes all three keys in a fixed order.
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
 * Moshi JsonAdapter that reads and writes com.tortania.pay.db.BindCard as a JSON object.
 */
public final class BindCardJsonAdapter extends JsonAdapter<BindCard> {
  /**
   * Key order sets the indices selectName returns, 0 to 2, which must stay matched to the switch
   * cases in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> userIdAdapter;

  public final JsonAdapter<String> stringAdapter;

  public BindCardJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("User_Id", "Fied1", "Fied2");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"User_Id\", \"Fied1\", \"Fied2\")");
    this.options = options;
    JsonAdapter<String> userIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "User_Id");
    Intrinsics.checkNotNullExpressionValue(userIdAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"User_Id\")");
    this.userIdAdapter = userIdAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "Fied1");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"Fied1\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    // Capacity 30 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 8 of
    // "BindCard" and 1 for the closing parenthesis.
    StringBuilder result = new StringBuilder(30);
    result.append("GeneratedJsonAdapter(").append("BindCard").append(')');
    String string = result.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  @Override
  public BindCard fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String userId;
    String field1 = null;
    String field2 = null;
    userId = null;
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values; a repeated key keeps its
      // last value.
      int i2 = reader.selectName(options);
      switch (i2) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          userId = userIdAdapter.fromJson(reader);
          // A JSON null for User_Id fails here, while an absent key fails only after the loop.
          if (userId == null) {
            JsonDataException x = Util.unexpectedNull("User_Id", "User_Id", reader);
            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"User_Id\",\n            \"User_Id\", reader)");
            throw x;
          }
          break;
        }
        case 1: {
          field1 = stringAdapter.fromJson(reader);
          // continue acts like break here, as nothing follows the switch in the loop body.
          continue;
        }
        case 2: {
          field2 = stringAdapter.fromJson(reader);
        }
      }
    }
    reader.endObject();
    // Only User_Id is required: for {"Fied1":"a"} this throws, while a missing Fied1 or Fied2
    // simply stays null in the result.
    if (userId == null) {
      JsonDataException missingProperty = Util.missingProperty("User_Id", "User_Id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"User_Id\", \"User_Id\", reader)");
      throw missingProperty;
    }
    return new BindCard(userId, field1, field2);
  }

  @Override
  public void toJson(JsonWriter writer, BindCard value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Keys follow the options order; a null Fied1 or Fied2 is handed to stringAdapter unchanged.
    writer.beginObject();
    writer.name("User_Id");
    userIdAdapter.toJson(writer, value_.getUserId());
    writer.name("Fied1");
    stringAdapter.toJson(writer, value_.getField1());
    writer.name("Fied2");
    stringAdapter.toJson(writer, value_.getField2());
    writer.endObject();
  }
}
