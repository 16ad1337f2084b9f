/*
 * Converts Empty to and from a JSON object holding a single "content" string. fromJson walks the
 * object's keys, keeps the last "content" value, and skips any other key along with its value
 * before building Empty. toJson always writes the one "content" entry. Both directions pass the
 * string through the single adapter that the constructor obtains from Moshi.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see Empty
 *
 */
public final class EmptyJsonAdapter extends JsonAdapter<Empty> {
  /**
   * Prepared name table used by selectName, where index 0 is "content"; the case numbers in
   * fromJson are positions in this table.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public EmptyJsonAdapter(Moshi moshi) {
    super();
    JsonReader.Options of = JsonReader.Options.of("content");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"content\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "content");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"content\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Empty fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // Stays null when "content" is absent or is JSON null, so Empty is then built with null
    // content; no missing-property check is made here.
    String content = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0: 
          content = stringAdapter.fromJson(reader);
          break;
        // An unknown key needs both skipName and skipValue, so the reader lands on the next name
        // rather than on the unread value.
        case -1: 
          reader.skipName();
          reader.skipValue();
          continue;
      }
    }
    reader.endObject();
    return new Empty(content);
  }

  @Override
  public void toJson(JsonWriter writer, Empty value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("content");
    stringAdapter.toJson(writer, value.getContent());
    writer.endObject();
  }

  public String toString() {
    // The 21-character prefix, the 5 characters of "Empty" and 1 closing parenthesis give exactly
    // 27, so the builder never grows.
    int capacity = 27;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    String string = stringBuilder.append("GeneratedJsonAdapter(").append("Empty").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
