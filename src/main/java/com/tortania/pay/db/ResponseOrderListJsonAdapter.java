/*
 * Converts ResponseOrderList to and from a JSON object with one required key, orderList, an array
 * of OrderInfo read and written by a list adapter from Moshi. fromJson reads keys in a single
 * pass, skipping unknown ones. It throws right away when orderList is JSON null, and after closing
 * the object it throws if orderList was absent; an empty array succeeds. toJson writes that single
 * key.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class ResponseOrderListJsonAdapter extends JsonAdapter<ResponseOrderList> {
    public final JsonAdapter<List<OrderInfo>> orderInfoListAdapter;
    public final JsonReader.Options options;

    public ResponseOrderListJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("orderList");
        this.options = options;
        JsonAdapter<List<OrderInfo>> adapter = moshi.adapter(Types.newParameterizedType(List.class, OrderInfo.class), SetsKt.emptySet(), "orderList");
        this.orderInfoListAdapter = adapter;
    }

    @Override
    public ResponseOrderList fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<OrderInfo> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Keys other than orderList yield -1; both name and value are skipped so the next
            // iteration starts on a key.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // A repeated orderList key replaces the list read before it.
                list = this.orderInfoListAdapter.fromJson(jsonReader);
                if (list == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("orderList", "orderList", jsonReader);
                    throw unexpectedNull;
                }
            }
        }
        jsonReader.endObject();
        if (list != null) {
            return new ResponseOrderList(list);
        }
        JsonDataException missingProperty = Util.missingProperty("orderList", "orderList", jsonReader);
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResponseOrderList responseOrderList) throws IOException {
        // A null argument is refused here rather than serialized as JSON null.
        Objects.requireNonNull(responseOrderList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("orderList");
        this.orderInfoListAdapter.toJson(jsonWriter, responseOrderList.getOrderList());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 39 is the exact result length: 21 + 17 + 1 characters.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ResponseOrderList");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
