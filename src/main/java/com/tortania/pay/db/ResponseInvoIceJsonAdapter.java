/*
 * Converts ResponseInvoIce to and from a JSON object carrying one required key, titleList, an
 * array of InvoIceInfo handled by a list adapter that Moshi provides in the constructor. fromJson
 * walks the keys once and ignores unknown ones. It fails immediately on a JSON null for titleList
 * and, once the object is closed, fails if the key was absent. toJson writes the single key back.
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

public final class ResponseInvoIceJsonAdapter extends JsonAdapter<ResponseInvoIce> {
    public final JsonAdapter<List<InvoIceInfo>> invoIceInfoListAdapter;
    public final JsonReader.Options options;

    public ResponseInvoIceJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("titleList");
        this.options = options;
        JsonAdapter<List<InvoIceInfo>> adapter = moshi.adapter(Types.newParameterizedType(List.class, InvoIceInfo.class), SetsKt.emptySet(), "titleList");
        this.invoIceInfoListAdapter = adapter;
    }

    @Override
    public ResponseInvoIce fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<InvoIceInfo> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // An unrecognised key gets -1, and skipping both its name and value leaves the reader
            // at the next key.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // A duplicate titleList key overwrites the list read earlier; an empty array
                // passes the null check.
                list = this.invoIceInfoListAdapter.fromJson(jsonReader);
                if (list == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("titleList", "titleList", jsonReader);
                    throw unexpectedNull;
                }
            }
        }
        jsonReader.endObject();
        if (list != null) {
            return new ResponseInvoIce(list);
        }
        JsonDataException missingProperty = Util.missingProperty("titleList", "titleList", jsonReader);
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResponseInvoIce responseInvoIce) throws IOException {
        // Rejects a null argument rather than emitting JSON null.
        Objects.requireNonNull(responseInvoIce, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("titleList");
        this.invoIceInfoListAdapter.toJson(jsonWriter, responseInvoIce.getTitleList());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 37 is the exact result length: 21 + 15 + 1 characters.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ResponseInvoIce");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
