/*
 * Converts a MainGass wrapper to and from a JSON object with one required property,
 * gasStationList. That property holds a JSON array of MainGas objects. Both directions pass the
 * array to a list adapter that the constructor resolves from Moshi.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/** GeneratedJsonAdapter for [MainGass] */
public final class MainGassJsonAdapter extends JsonAdapter<MainGass> {
  public final Options options;

  /**
   * Resolved for List<MainGas>, so each element is read and written by whatever adapter the Moshi
   * instance supplies for MainGas.
   */
  public final JsonAdapter<List<MainGas>> gasStationListAdapter;

  public MainGassJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Options of = Options.of("gasStationList");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"gasStationList\")");
    this.options = of;

    JsonAdapter<List<MainGas>> gasStationListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MainGas.class), SetsKt.emptySet(),
        "gasStationList");
    Intrinsics.checkNotNullExpressionValue(gasStationListAdapter,
        "moshi.adapter(Types.newParameterizedType(List::class.java, MainGas::class.java), emptySet(),\n      \"gasStationList\")");
    this.gasStationListAdapter = gasStationListAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, MainGass value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      // A null wrapper is rejected rather than written as JSON null.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("gasStationList");
    this.gasStationListAdapter.toJson(writer, value.getGasStationList());

    writer.endObject();
  }

  @Override
  public MainGass fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    List<MainGas> gasStationList = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If the key repeats, the last value wins. An explicit JSON null for the list is
          // rejected here.
          gasStationList = this.gasStationListAdapter.fromJson(reader);
          if (gasStationList == null) {
            throw Util.unexpectedNull("gasStationList", "gasStationList", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Reached when the key never appeared. An empty JSON array still yields a non-null empty list
    // and passes this check.
    if (gasStationList == null) {
      throw Util.missingProperty("gasStationList", "gasStationList", reader);
    }
    return new MainGass(gasStationList);
  }

  @Override
  public String toString() {
    // "GeneratedJsonAdapter(" is 21 characters, "MainGass" is 8 and ")" is 1, giving 30.
    StringBuilder stringBuilder = new StringBuilder(30);
    stringBuilder.append("GeneratedJsonAdapter(").append("MainGass").append(')');
    String sb = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb;
  }
}
