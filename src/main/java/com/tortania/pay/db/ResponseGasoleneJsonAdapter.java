/*
 * Converts ResponseGasolene to and from a JSON object whose only known key, gasStationList, holds
 * a required array of Gasolene decoded by a list adapter from Moshi. fromJson skips any other key
 * and throws as soon as the array is an explicit null. After the object closes it throws if the
 * key never appeared; an empty array is accepted. toJson writes just that one key.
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

public final class ResponseGasoleneJsonAdapter extends JsonAdapter<ResponseGasolene> {
    public final JsonAdapter<List<Gasolene>> gasoleneListAdapter;
    public final JsonReader.Options options;

    public ResponseGasoleneJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("gasStationList");
        this.options = options;
        JsonAdapter<List<Gasolene>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Gasolene.class), SetsKt.emptySet(), "gasStationList");
        this.gasoleneListAdapter = adapter;
    }

    @Override
    public ResponseGasolene fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<Gasolene> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // -1 means the key is not gasStationList. Both its name and its value are consumed so
            // the loop stays aligned on the next key.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // If the key repeats, the later array replaces the earlier one.
                list = this.gasoleneListAdapter.fromJson(jsonReader);
                if (list == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("gasStationList", "gasStationList", jsonReader);
                    throw unexpectedNull;
                }
            }
        }
        jsonReader.endObject();
        if (list != null) {
            return new ResponseGasolene(list);
        }
        JsonDataException missingProperty = Util.missingProperty("gasStationList", "gasStationList", jsonReader);
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResponseGasolene responseGasolene) throws IOException {
        // A null input fails here instead of producing JSON null.
        Objects.requireNonNull(responseGasolene, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("gasStationList");
        this.gasoleneListAdapter.toJson(jsonWriter, responseGasolene.getGasStationList());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 38 matches the result length exactly: 21 + 16 + 1 characters.
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ResponseGasolene");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
