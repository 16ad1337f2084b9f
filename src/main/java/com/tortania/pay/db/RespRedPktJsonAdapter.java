/*
 * Reads and writes RespRedPkt as a JSON object with a required string under rmngNotPullRec and a
 * required list of WalletRedPkt under redPacktRecList, each handled by an adapter fetched from
 * Moshi in the constructor. fromJson fills both locals in one pass over the keys. It rejects an
 * explicit JSON null at once and a missing key after the object closes, then builds the value.
 * toJson writes both keys in that order.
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

public final class RespRedPktJsonAdapter extends JsonAdapter<RespRedPkt> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<WalletRedPkt>> walletRedPktListAdapter;

    public RespRedPktJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("rmngNotPullRec", "redPacktRecList");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "rmngNotPullRec");
        this.stringAdapter = adapter;
        // Types.newParameterizedType keeps the element type, so Moshi supplies an adapter that
        // decodes each element as WalletRedPkt rather than as an untyped list.
        JsonAdapter<List<WalletRedPkt>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, WalletRedPkt.class), SetsKt.emptySet(), "redPacktRecList");
        this.walletRedPktListAdapter = listAdapter;
    }

    @Override
    public RespRedPkt fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String rmngNotPullRec = null;
        List<WalletRedPkt> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    list = this.walletRedPktListAdapter.fromJson(jsonReader);
                    if (list == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("redPacktRecList", "redPacktRecList", jsonReader);
                        throw unexpectedNull;
                    }
                }
            } else {
                rmngNotPullRec = this.stringAdapter.fromJson(jsonReader);
                if (rmngNotPullRec == null) {
                    JsonDataException unexpectedNullString = Util.unexpectedNull("rmngNotPullRec", "rmngNotPullRec", jsonReader);
                    throw unexpectedNullString;
                }
            }
        }
        jsonReader.endObject();
        // rmngNotPullRec is checked first, so when both keys are absent the error names
        // rmngNotPullRec.
        if (rmngNotPullRec == null) {
            JsonDataException missingProperty = Util.missingProperty("rmngNotPullRec", "rmngNotPullRec", jsonReader);
            throw missingProperty;
        } else if (list != null) {
            return new RespRedPkt(rmngNotPullRec, list);
        } else {
            JsonDataException missingList = Util.missingProperty("redPacktRecList", "redPacktRecList", jsonReader);
            throw missingList;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, RespRedPkt respRedPkt) throws IOException {
        // A null value is rejected here rather than written as JSON null.
        Objects.requireNonNull(respRedPkt, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("rmngNotPullRec");
        this.stringAdapter.toJson(jsonWriter, respRedPkt.getRmngNotPullRec());
        jsonWriter.name("redPacktRecList");
        this.walletRedPktListAdapter.toJson(jsonWriter, respRedPkt.getRedPacktRecList());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 32 is the exact length of the result: 21 + 10 + 1 characters.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("RespRedPkt");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
