/*
 * Converts PreOrderQuery objects to and from JSON objects holding one required orderList array,
 * whose elements are handled by a List<OrderQuery> adapter taken from Moshi at construction;
 * fromJson skips unknown keys and throws if orderList is null or absent.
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

/** ADAPTER for [PreOrderQuery] */
public final class PreOrderQueryJsonAdapter extends JsonAdapter<PreOrderQuery> {
  public final JsonReader.Options options = JsonReader.Options.of("orderList");

  public final JsonAdapter<List<OrderQuery>> orderListAdapter;

  public PreOrderQueryJsonAdapter(Moshi moshi) {
    JsonAdapter<List<OrderQuery>> orderListAdapter1 =
        moshi.adapter(Types.newParameterizedType(List.class, OrderQuery.class), SetsKt.emptySet(),
            "orderList");
      orderListAdapter = orderListAdapter1;
  }

  @Override
  public PreOrderQuery fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<OrderQuery> orderList = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0 -> {
            // If orderList appears more than once, the last occurrence wins.
            orderList = orderListAdapter.fromJson(reader);
            if (orderList == null) {
                throw Util.unexpectedNull("orderList", "orderList", reader);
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
    // Absence can only be detected after the whole object is consumed, which is why this check
    // follows endObject.
    if (orderList == null) {
      throw Util.missingProperty("orderList", "orderList", reader);
    } else {
      return new PreOrderQuery(orderList);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PreOrderQuery value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("orderList");
    // Each element is written by the OrderQuery adapter that Moshi supplied for the list.
    orderListAdapter.toJson(writer, value_.getOrderList());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 35 is 21 characters for the prefix, 13 for PreOrderQuery and 1 for the closing
    // parenthesis.
    String s = new StringBuilder(35).
        append("GeneratedJsonAdapter(").append("PreOrderQuery").append(')').toString();
    return s;
  }
}
