/*
 * Converts ResponseOilInfoList to and from a JSON object whose one required key, oilInfoList,
 * holds an array of OilInfo decoded by a list adapter obtained from Moshi. While reading, other
 * keys are skipped, and an explicit null throws at once. A key that never appears throws only
 * after endObject. An empty array is valid. Writing emits only the oilInfoList key.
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

public final class ResponseOilInfoListJsonAdapter extends JsonAdapter<ResponseOilInfoList> {
    public final JsonAdapter<List<OilInfo>> oilInfoListAdapter;
    public final JsonReader.Options options;

    public ResponseOilInfoListJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("oilInfoList");
        this.options = options;
        // The parameterized List type makes Moshi return an adapter that decodes each element as
        // OilInfo.
        JsonAdapter<List<OilInfo>> adapter = moshi.adapter(Types.newParameterizedType(List.class, OilInfo.class), SetsKt.emptySet(), "oilInfoList");
        this.oilInfoListAdapter = adapter;
    }

    @Override
    public ResponseOilInfoList fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<OilInfo> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // -1 marks a key outside options; consuming its name and value keeps the reader
            // positioned on the next key.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // When the key occurs twice, the second array replaces the first.
                list = this.oilInfoListAdapter.fromJson(jsonReader);
                if (list == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("oilInfoList", "oilInfoList", jsonReader);
                    throw unexpectedNull;
                }
            }
        }
        jsonReader.endObject();
        if (list != null) {
            return new ResponseOilInfoList(list);
        }
        JsonDataException missingProperty = Util.missingProperty("oilInfoList", "oilInfoList", jsonReader);
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResponseOilInfoList responseOilInfoList) throws IOException {
        // A null argument throws here instead of being written as JSON null.
        Objects.requireNonNull(responseOilInfoList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("oilInfoList");
        this.oilInfoListAdapter.toJson(jsonWriter, responseOilInfoList.getOilInfoList());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 41 equals the result length: 21 + 19 + 1 characters.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ResponseOilInfoList");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
