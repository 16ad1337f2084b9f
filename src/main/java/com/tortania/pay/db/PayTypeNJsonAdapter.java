/*
 * Converts PayTypeN objects to and from JSON objects with four required properties. The three
 * strings go through one shared String adapter and the channel list through a List<PayType>
 * adapter; both adapters are fetched from the Moshi instance at construction. fromJson reads the
 * keys in any order, rejects an explicit JSON null for any of them, skips unknown keys, and fails
 * after the object ends if any property never appeared. toJson writes all four properties in a
 * fixed order.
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

import kotlin.collections.SetsKt;

/** ADAPTER for [PayTypeN] */
public final class PayTypeNJsonAdapter extends JsonAdapter<PayTypeN> {
  /**
   * selectName returns a key's position in this list, so the case numbers in fromJson must follow
   * this order exactly.
   */
  public final JsonReader.Options options = JsonReader.Options.of("amount", "orderNo", "merchantNm",
      "paymentChannelVos");

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<PayType>> paymentChannelVosAdapter;

  public PayTypeNJsonAdapter(Moshi moshi) {
    // All three string properties share this one String adapter, although it is looked up under
    // the name amount.
    JsonAdapter<String> stringAdapter1 = moshi.adapter(String.class, SetsKt.emptySet(), "amount");
    stringAdapter = stringAdapter1;
    JsonAdapter<List<PayType>> paymentChannelVosAdapter1 = moshi.adapter(Types.newParameterizedType(List.class,
        PayType.class), SetsKt.emptySet(), "paymentChannelVos");
    paymentChannelVosAdapter = paymentChannelVosAdapter1;
  }

  @Override
  public PayTypeN fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String amount = null;
    String orderNo = null;
    String merchantNm = null;
    List<PayType> paymentChannelVos = null;
    // A key repeated in the input is read again, and its later value replaces the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0 -> {
            amount = stringAdapter.fromJson(reader);
            // A key present with the value null throws here, while a key that is absent is caught
            // only after the loop.
            if (amount == null) {
                throw Util.unexpectedNull("amount", "amount", reader);
            }
        }
        case 1 -> {
            orderNo = stringAdapter.fromJson(reader);
            if (orderNo == null) {
                throw Util.unexpectedNull("orderNo", "orderNo", reader);
            }
        }
        case 2 -> {
            merchantNm = stringAdapter.fromJson(reader);
            if (merchantNm == null) {
                throw Util.unexpectedNull("merchantNm", "merchantNm", reader);
            }
        }
        case 3 -> {
            paymentChannelVos = paymentChannelVosAdapter.fromJson(reader);
            if (paymentChannelVos == null) {
                throw Util.unexpectedNull("paymentChannelVos", "paymentChannelVos", reader);
            }
        }
        case -1 -> {
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Checks run in declaration order, so when several properties are absent only the first of
    // them, e.g. amount, is reported.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader);
    } else if (orderNo == null) {
      throw Util.missingProperty("orderNo", "orderNo", reader);
    } else if (merchantNm == null) {
      throw Util.missingProperty("merchantNm", "merchantNm", reader);
    } else if (paymentChannelVos == null) {
      throw Util.missingProperty("paymentChannelVos", "paymentChannelVos", reader);
    }
    return new PayTypeN(amount, orderNo, merchantNm, paymentChannelVos);
  }

  @Override
  public void toJson(JsonWriter writer, PayTypeN value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("amount");
    stringAdapter.toJson(writer, value_.getAmount());
    writer.name("orderNo");
    stringAdapter.toJson(writer, value_.getOrderNo());
    writer.name("merchantNm");
    stringAdapter.toJson(writer, value_.getMerchantNm());
    writer.name("paymentChannelVos");
    paymentChannelVosAdapter.toJson(writer, value_.getPaymentChannelVos());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 30 is exactly the length of GeneratedJsonAdapter(PayTypeN): 21 + 8 + 1 characters.
    String s = new StringBuilder(30).
        append("GeneratedJsonAdapter(").append("PayTypeN").append(')').toString();
    return s;
  }
}
