/*
 * Converts RechargeList to and from a JSON object with three required string keys: beginTime,
 * endTime and cardNo. fromJson reads the keys in any order into locals. It rejects a JSON null as
 * soon as it is read and a missing key once the object closes, then calls the three-argument
 * constructor. toJson writes the three keys back in a fixed order.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * GeneratedJsonAdapter for [RechargeList].
 *
 * See [RechargeList] for the class for which this adapter is generated.
 */
public final class RechargeListJsonAdapter extends JsonAdapter<RechargeList> {
  /**
   * selectName returns 0, 1 and 2 for beginTime, endTime and cardNo, matching the switch cases in
   * fromJson; any other key gives -1.
   */
  public final JsonReader.Options options;

  /**
   * One String adapter serves all three keys, since every value is a required string.
   */
  public final JsonAdapter<String> stringAdapter;

  public RechargeListJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("beginTime", "endTime",
        "cardNo");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"beginTime\", \"endTime\", \"cardNo\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "beginTime");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"beginTime\")");
    this.stringAdapter = adapter;
  }

  @Override
  public RechargeList fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String beginTime = null;
    String endTime = null;
    String cardNo = null;

    while(reader.hasNext()) {
      int idx = reader.selectName(options);
      switch (idx) {
        // An unknown key and its value are skipped, so extra keys never fail the parse.
        case  -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
      case 0 : {
        beginTime = stringAdapter.fromJson(reader);
        // A JSON null is refused here through unexpectedNull, with the key name and reader path in
        // the message; a repeated key overwrites the earlier value.
        if (beginTime == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("beginTime",
              "beginTime", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"beginTime\",\n            \"beginTime\", reader)");
          throw unexpectedNull;
        }
        break;
      }
      case 1: {
        endTime = stringAdapter.fromJson(reader);
        if (endTime == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("endTime",
              "endTime", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"endTime\",\n            \"endTime\", reader)");
          throw unexpectedNull;
        }
        break;
      }
      case 2: {
        cardNo = stringAdapter.fromJson(reader);
        if (cardNo == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("cardNo",
              "cardNo", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"cardNo\",\n            \"cardNo\", reader)");
          throw unexpectedNull;
        }
        break;
      }}
    }
    reader.endObject();
    // Absence is checked only after endObject, in the order beginTime, endTime, cardNo, so an
    // object missing all three reports beginTime. All three keys are required, so no mask or
    // reflective constructor is needed.
    if (beginTime == null) {
      JsonDataException missingProperty = Util.missingProperty("beginTime",
          "beginTime", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"beginTime\", \"beginTime\", reader)");
      throw missingProperty;
    }
    if (endTime == null) {
      JsonDataException missingProperty2 = Util.missingProperty("endTime",
          "endTime", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"endTime\", \"endTime\", reader)");
      throw missingProperty2;
    }
    if (cardNo == null) {
      JsonDataException missingProperty3 = Util.missingProperty("cardNo",
          "cardNo", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"cardNo\", \"cardNo\", reader)");
      throw missingProperty3;
    }
    return new RechargeList(beginTime, endTime, cardNo);
  }

  @Override
  public void toJson(JsonWriter writer, RechargeList value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // value must be non-null; a null RechargeList can be written only through an adapter wrapped
    // with nullSafe().
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("beginTime");
    stringAdapter.toJson(writer, value.getBeginTime());
    writer.name("endTime");
    stringAdapter.toJson(writer, value.getEndTime());
    writer.name("cardNo");
    stringAdapter.toJson(writer, value.getCardNo());
    writer.endObject();
  }

  public String toString() {
    // Produces "GeneratedJsonAdapter(RechargeList)"; 34 is only the builder's starting capacity.
    StringBuilder sb = new StringBuilder(34);
    sb.append("GeneratedJsonAdapter(");
    sb.append("RechargeList");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
