/*
 * Converts a JSON object to and from CardWalletItem with Moshi. The constructor builds a key table
 * and looks up one int adapter and one string adapter, which are shared by all nine properties.
 * fromJson matches each key to its position in that table, parses the value with the matching
 * adapter, and builds the item only after every property has been seen with a non-null value.
 * toJson writes all nine properties back under the same names. Unknown keys are skipped, and a
 * null or absent property raises an error instead of yielding a partial item.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class CardWalletItemJsonAdapter extends JsonAdapter<CardWalletItem> {
  /**
   * The order of the names here fixes the indices that selectName returns, so it must stay in step
   * with case labels 0 to 8 in fromJson.
   */
  public final JsonReader.Options options;

  /**
   * Shared by walletType, id and status.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * Shared by mobile, updateTime, zalbeVoId, createTime, parentWalletId and zalbeVoName.
   */
  public final JsonAdapter<String> stringAdapter;

  public CardWalletItemJsonAdapter(Moshi moshi) {
    JsonAdapter<Integer> intAdapter;
    JsonAdapter<String> stringAdapter;
    JsonReader.Options options = JsonReader.Options
        .of("walletType", "id", "status", "mobile", "updateTime", "zalbeVoId", "createTime", "parentWalletId", "zalbeVoName");

    this.options = options;

    // Integer.TYPE asks for the primitive int adapter; "walletType" only labels the lookup, even
    // though the adapter is reused for id and status.
    intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "walletType");
    this.intAdapter = (JsonAdapter<Integer>) intAdapter;

    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "mobile");
    this.stringAdapter = (JsonAdapter<String>) stringAdapter;
  }

  @Override
  public String toString() {
    // The capacity matches the exact result: 21 characters of prefix, 14 of the class name and 1
    // closing parenthesis make 36.
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(");
    sb.append("CardWalletItem");
    sb.append(')');
    return sb.toString();
  }

  @Override
  public CardWalletItem fromJson(JsonReader reader) throws IOException {
    // Each local starts as null, so a null after the loop means that key never appeared in the
    // object.
    Integer walletType = null;
    Integer id = null;
    Integer status = null;
    String mobile = null;
    String updateTime = null;
    String zalbeVoId = null;
    String createTime = null;
    String parentWalletId = null;
    String zalbeVoName = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      switch (reader.selectName(options)) {
        case -1:
          // Both the name and its value must be consumed so the reader stands at the next key;
          // skipping only the name would misalign the loop.
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          // If a key repeats, the later value overwrites the earlier one.
          walletType = intAdapter.fromJson(reader);
          if (walletType == null) {
            throw Util
                .unexpectedNull("walletType", "walletType", reader);
          }
          break;

        case 1:
          id = intAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;

        case 2:
          status = intAdapter.fromJson(reader);
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader);
          }
          break;

        case 3:
          mobile = stringAdapter.fromJson(reader);
          if (mobile == null) {
            throw Util.unexpectedNull("mobile", "mobile", reader);
          }
          break;

        case 4:
          updateTime = stringAdapter.fromJson(reader);
          if (updateTime == null) {
            throw Util
                .unexpectedNull("updateTime", "updateTime", reader);
          }
          break;

        case 5:
          zalbeVoId = stringAdapter.fromJson(reader);
          if (zalbeVoId == null) {
            throw Util
                .unexpectedNull("zalbeVoId", "zalbeVoId", reader);
          }
          break;

        case 6:
          createTime = stringAdapter.fromJson(reader);
          if (createTime == null) {
            throw Util
                .unexpectedNull("createTime", "createTime", reader);
          }
          break;

        case 7:
          parentWalletId = stringAdapter.fromJson(reader);
          if (parentWalletId == null) {
            throw Util
                .unexpectedNull("parentWalletId", "parentWalletId", reader);
          }
          break;

        case 8:
          zalbeVoName = stringAdapter.fromJson(reader);
          if (zalbeVoName == null) {
            throw Util
                .unexpectedNull("zalbeVoName", "zalbeVoName", reader);
          }
          break;
      }
    }
    reader.endObject();

    // The checks run in declaration order, so when several keys are absent the error names the
    // first one in this list.
    if (walletType == null) {
      throw Util.missingProperty("walletType", "walletType", reader);
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader);
    }
    if (mobile == null) {
      throw Util.missingProperty("mobile", "mobile", reader);
    }
    if (updateTime == null) {
      throw Util.missingProperty("updateTime", "updateTime", reader);
    }
    if (zalbeVoId == null) {
      throw Util.missingProperty("zalbeVoId", "zalbeVoId", reader);
    }
    if (createTime == null) {
      throw Util
          .missingProperty("createTime", "createTime", reader);
    }
    if (parentWalletId == null) {
      throw Util
          .missingProperty("parentWalletId", "parentWalletId", reader);
    }
    if (zalbeVoName == null) {
      throw Util
          .missingProperty("zalbeVoName", "zalbeVoName", reader);
    }

    return new CardWalletItem(
        walletType,
        id,
        status,
        mobile,
        updateTime,
        zalbeVoId,
        createTime,
        parentWalletId,
        zalbeVoName
    );
  }

  @Override
  public void toJson(JsonWriter writer, CardWalletItem value) throws IOException {
    // The adapter requires a non-null item; callers that may pass null must use the nullSafe
    // wrapper.
    if (value == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // The properties are written in the same order as the options table, each with its shared
    // adapter.
    writer.beginObject();
    writer.name("walletType");
    intAdapter.toJson(writer, value.getWalletType());
    writer.name("id");
    intAdapter.toJson(writer, value.getId());
    writer.name("status");
    intAdapter.toJson(writer, value.getStatus());
    writer.name("mobile");
    stringAdapter.toJson(writer, value.getMobile());
    writer.name("updateTime");
    stringAdapter.toJson(writer, value.getUpdateTime());
    writer.name("zalbeVoId");
    stringAdapter.toJson(writer, value.getZalbeVoId());
    writer.name("createTime");
    stringAdapter.toJson(writer, value.getCreateTime());
    writer.name("parentWalletId");
    stringAdapter.toJson(writer, value.getParentWalletId());
    writer.name("zalbeVoName");
    stringAdapter.toJson(writer, value.getZalbeVoName());
    writer.endObject();
  }
}
