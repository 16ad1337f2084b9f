/*
 * Maps BankList to and from a JSON object whose only recognised member is cardList. The list and
 * its BankCard elements are delegated to an adapter that the constructor obtains from Moshi.
 * Unlike the BankHis and Bank adapters, fromJson never fails on a missing or null cardList; it
 * builds the BankList with null instead. toJson always writes the single cardList member.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class BankListJsonAdapter extends JsonAdapter<BankList> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<BankCard>> cardListAdapter;

  public BankListJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("cardList");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"cardList\")");
    this.options = options;
    JsonAdapter cardListAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        BankCard.class), SetsKt.emptySet(), "cardList");
    Intrinsics.checkNotNullExpressionValue(cardListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, BankCard::class.java), emptySet(),\n      \"cardList\")");
    this.cardListAdapter = cardListAdapter;
  }

  @Override
  public String toString() {
    // 30 is the exact result length: the 21-character prefix, 8 for BankList and 1 for the closing
    // paren.
    StringBuilder builder = new StringBuilder(30);
    builder.append("GeneratedJsonAdapter(");
    builder.append("BankList");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  @Override
  public BankList fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<BankCard> cardList = null;
    while (reader.hasNext()) {
      // Unknown members are skipped, and if cardList appears twice the last value wins.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // There is no null check, so JSON null and an absent member both leave cardList null.
          cardList = cardListAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    return new BankList(cardList);
  }

  @Override
  public void toJson(JsonWriter writer, BankList value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("cardList");
    // Passes whatever getCardList returns, null included, to the delegate adapter.
    cardListAdapter.toJson(writer, value.getCardList());
    writer.endObject();
  }
}
