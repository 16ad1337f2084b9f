/*
 * Converts a JSON object holding respCode and walletList to and from CardWallet with Moshi.
 * fromJson reads keys in any order, skips unknown ones, and delegates the list to a
 * List<CardWalletItem> adapter obtained from the same Moshi instance, so each element is parsed by
 * whatever adapter that instance supplies for CardWalletItem. Both properties must be present and
 * non-null, or parsing fails. toJson writes both back under the same names.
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

import kotlin.collections.SetsKt;

public final class CardWalletJsonAdapter extends JsonAdapter<CardWallet> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> respCodeAdapter;

  public final JsonAdapter<List<CardWalletItem>> walletListAdapter;

  public CardWalletJsonAdapter(Moshi moshi) {
    JsonAdapter<String> respCodeAdapter;
    JsonAdapter<List<CardWalletItem>> walletListAdapter;
    // Index 0 is respCode and index 1 is walletList, matching the case labels in fromJson.
    JsonReader.Options options = JsonReader.Options.of("respCode", "walletList");
    this.options = options;

    respCodeAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "respCode");
    this.respCodeAdapter = (JsonAdapter<String>) respCodeAdapter;

    // The parameterized type lets Moshi build a list adapter whose elements use the adapter it
    // resolves for CardWalletItem.
    walletListAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, CardWalletItem.class), SetsKt.emptySet(), "walletList");
    this.walletListAdapter = (JsonAdapter<List<CardWalletItem>>) walletListAdapter;
  }

  @Override
  public String toString() {
    // 21 characters of prefix, 10 of the class name and 1 parenthesis give 32, so the builder
    // never grows.
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(");
    sb.append("CardWallet");
    sb.append(')');
    return sb.toString();
  }

  @Override
  public CardWallet fromJson(JsonReader reader) throws IOException {
    String respCode = null;
    List<CardWalletItem> walletList = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unmatched keys have both name and value consumed so the loop resumes at the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          respCode = respCodeAdapter.fromJson(reader);
          if (respCode == null) {
            throw Util.unexpectedNull("respCode", "respCode", reader);
          }
          break;

        case 1:
          // An error inside any element propagates out of this call, so a single bad item fails
          // the whole wallet.
          walletList = walletListAdapter.fromJson(reader);
          if (walletList == null) {
            throw Util
                .unexpectedNull("walletList", "walletList", reader);
          }
          break;
      }
    }
    reader.endObject();

    // Reaching this point with a null means the key was absent, since an explicit null already
    // threw inside the loop.
    if (respCode == null) {
      throw Util.missingProperty("respCode", "respCode", reader);
    }
    if (walletList == null) {
      throw Util.missingProperty("walletList", "walletList", reader);
    }

    return new CardWallet(
        respCode,
        walletList
    );
  }

  @Override
  public void toJson(JsonWriter writer, CardWallet value) throws IOException {
    // Writing a null wallet requires the nullSafe wrapper.
    if (value == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("respCode");
    respCodeAdapter.toJson(writer, value.getRespCode());
    writer.name("walletList");
    walletListAdapter.toJson(writer, value.getWalletList());
    writer.endObject();
  }
}
