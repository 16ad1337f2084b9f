/*
 * Converts HardNFCCardOepnResp to and from a JSON object with the keys respMsg, busiMainId,
 * respCode and aPDUCmdList. The three string fields share one String adapter, while the list goes
 * through an adapter Moshi builds for List<APDUCmd>, which hands each element to Moshi's adapter
 * for APDUCmd. fromJson fills four locals, failing on an explicit null as soon as it is read and
 * on an absent key after the object closes. toJson writes the four keys in the same fixed order,
 * and other keys are skipped when reading.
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
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HardNFCCardOepnRespJsonAdapter extends JsonAdapter<HardNFCCardOepnResp> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<APDUCmd>> listAdapter;

    public HardNFCCardOepnRespJsonAdapter(Moshi moshi) {
        // Positions here are the case numbers used in fromJson: respMsg is 0, busiMainId 1,
        // respCode 2 and aPDUCmdList 3.
        options = JsonReader.Options.of("respMsg", "busiMainId", "respCode", "aPDUCmdList");
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "respMsg");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"respMsg\")");
        stringAdapter = adapter;
        // The parameterized type is needed because List.class alone carries no element type; with
        // it, Moshi decodes each array element as an APDUCmd.
        ParameterizedType type = Types.newParameterizedType(List.class, APDUCmd.class);
        JsonAdapter<List<APDUCmd>> cmdListAdapter = moshi.adapter(type, SetsKt.emptySet(), "aPDUCmdList");
        Intrinsics.checkNotNullExpressionValue(cmdListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, APDUCmd::class.java), emptySet(),\n      \"aPDUCmdList\")");
        listAdapter = cmdListAdapter;
    }


    /**
     * Key order in the input does not matter.
     * {"respCode":"00","respMsg":"ok","busiMainId":"b","aPDUCmdList":[]} succeeds with an empty
     * list, because an empty list is not null. The same object without aPDUCmdList throws a
     * missing-property error after endObject.
     */
    @Override
    public HardNFCCardOepnResp fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String respMsg = null;
        String busiMainId = null;
        String respCode = null;
        // Locals stay null until their key is read, so a null after the loop means the key never
        // appeared.
        List<APDUCmd> aPDUCmdList = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unrecognised name is consumed together with its value, including any nested
                // content, so the loop continues at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If the key repeats, the later value overwrites the earlier one; the same
                    // holds in every case below.
                    respMsg = (this.stringAdapter.fromJson(reader));
                    if (respMsg == null) {
                        JsonDataException exception = Util.unexpectedNull("respMsg",
                                "respMsg", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"respMsg\",\n            \"respMsg\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    busiMainId = (this.stringAdapter.fromJson(reader));
                    if (busiMainId == null) {
                        JsonDataException exception = Util.unexpectedNull("busiMainId",
                                "busiMainId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"busiMainId\",\n            \"busiMainId\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    respCode = (this.stringAdapter.fromJson(reader));
                    if (respCode == null) {
                        JsonDataException exception = Util.unexpectedNull("respCode",
                                "respCode", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"respCode\",\n            \"respCode\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // Nothing here catches exceptions, so an error while decoding any element
                    // leaves listAdapter and ends the whole read.
                    aPDUCmdList = (this.listAdapter.fromJson(reader));
                    if (aPDUCmdList == null) {
                        JsonDataException exception = Util.unexpectedNull("aPDUCmdList",
                                "aPDUCmdList", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"aPDUCmdList\", \"aPDUCmdList\", reader)");
                        throw exception;
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Absent keys are reported in option order, so a body missing both respMsg and respCode
        // names respMsg.
        if (respMsg == null) {
            JsonDataException exception = Util.missingProperty("respMsg", "respMsg",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"respMsg\", \"respMsg\", reader)");
            throw exception;
        }
        if (busiMainId == null) {
            JsonDataException exception = Util.missingProperty("busiMainId", "busiMainId",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"busiMainId\", \"busiMainId\", reader)");
            throw exception;
        }
        if (respCode == null) {
            JsonDataException exception = Util.missingProperty("respCode", "respCode",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"respCode\", \"respCode\", reader)");
            throw exception;
        }
        if (aPDUCmdList == null) {
            JsonDataException exception = Util.missingProperty("aPDUCmdList", "aPDUCmdList",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"aPDUCmdList\", \"aPDUCmdList\",\n            reader)");
            throw exception;
        }
        return new HardNFCCardOepnResp(respMsg, busiMainId, respCode, aPDUCmdList);
    }

    /**
     * A null value is refused with a hint to wrap the adapter in nullSafe(). Otherwise all four
     * keys are always written, with the list going through listAdapter as a JSON array.
     */
    @Override
    public void toJson(JsonWriter writer, HardNFCCardOepnResp value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("respMsg");
        this.stringAdapter.toJson(writer, value_.getRespMsg());
        writer.name("busiMainId");
        this.stringAdapter.toJson(writer, value_.getBusiMainId());
        writer.name("respCode");
        this.stringAdapter.toJson(writer, value_.getRespCode());
        writer.name("aPDUCmdList");
        this.listAdapter.toJson(writer, value_.getAPDUCmdList());
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type, independent of any value.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HardNFCCardOepnResp)";
    }

}
