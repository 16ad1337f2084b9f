/*
 * Converts BankHis to and from a JSON object with two members: rmngNotPullRec, a string, and
 * txnHisrRecLst, a list of BankTrans. The constructor asks the supplied Moshi for one delegate
 * adapter per member and builds a name table. fromJson matches each incoming name against that
 * table, hands the value to the matching delegate, and builds BankHis only after the object
 * closes. toJson writes both members in a fixed order through the same delegates. All fields are
 * set once in the constructor and only read afterwards.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class BankHisJsonAdapter extends JsonAdapter<BankHis> {
  /**
   * Positions 0 and 1 in this table are the indexes selectName returns in fromJson, so reordering
   * the names would send values to the wrong delegate.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> rmngNotPullRecAdapter;

  public final JsonAdapter<List<BankTrans>> txnHisrRecLstAdapter;

  public BankHisJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("rmngNotPullRec", "txnHisrRecLst");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"rmngNotPullRec\", \"txnHisrRecLst\")");
    this.options = options;
    JsonAdapter rmngNotPullRecAdapter = moshi.adapter(String.class,
    SetsKt.emptySet(), "rmngNotPullRec");
    Intrinsics.checkNotNullExpressionValue(rmngNotPullRecAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"rmngNotPullRec\")");
    this.rmngNotPullRecAdapter = rmngNotPullRecAdapter;
    // Requests an adapter for List<BankTrans>, so each element is decoded by whatever adapter
    // Moshi has for BankTrans.
    JsonAdapter txnHisrRecLstAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        BankTrans.class), SetsKt.emptySet(), "txnHisrRecLst");
    Intrinsics.checkNotNullExpressionValue(txnHisrRecLstAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, BankTrans::class.java), emptySet(),\n      \"txnHisrRecLst\")");
    this.txnHisrRecLstAdapter = txnHisrRecLstAdapter;
  }

  @Override
  public String toString() {
    // Capacity 29 is the exact result length: 21 characters for the prefix, 7 for BankHis and 1
    // for the closing paren.
    StringBuilder builder = new StringBuilder(29);
    builder.append("GeneratedJsonAdapter(");
    builder.append("BankHis");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  @Override
  public BankHis fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String rmngNotPullRec = null;
    List<BankTrans> txnHisrRecLst = null;
    while (reader.hasNext()) {
      // A name not in options yields -1, and skipping both the name and the value ignores unknown
      // members. If a known member appears twice, the later value overwrites the earlier one.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          rmngNotPullRec = rmngNotPullRecAdapter.fromJson(reader);
          // An explicit JSON null fails here with unexpectedNull. An absent member is reported
          // separately after the loop.
          if (rmngNotPullRec == null) {
            throw Util.unexpectedNull("rmngNotPullRec", "rmngNotPullRec", reader);
          }
          break;
        case 1:
          txnHisrRecLst = txnHisrRecLstAdapter.fromJson(reader);
          if (txnHisrRecLst == null) {
            throw Util.unexpectedNull("txnHisrRecLst", "txnHisrRecLst", reader);
          }
          break;
      }
    }
    reader.endObject();
    // The checks run in this order, so when both members are absent the error names
    // rmngNotPullRec.
    if (rmngNotPullRec == null) {
      throw Util.missingProperty("rmngNotPullRec", "rmngNotPullRec", reader);
    } else if (txnHisrRecLst == null) {
      throw Util.missingProperty("txnHisrRecLst", "txnHisrRecLst", reader);
    } else {
      return new BankHis(rmngNotPullRec, txnHisrRecLst);
    }
  }

  @Override
  public void toJson(JsonWriter writer, BankHis value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("rmngNotPullRec");
    rmngNotPullRecAdapter.toJson(writer, value.getRmngNotPullRec());
    writer.name("txnHisrRecLst");
    txnHisrRecLstAdapter.toJson(writer, value.getTxnHisrRecLst());
    writer.endObject();
  }
}
