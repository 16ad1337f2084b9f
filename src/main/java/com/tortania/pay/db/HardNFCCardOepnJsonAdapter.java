/*
 * Reads and writes HardNFCCardOepn objects as JSON through Moshi, mapping nine string properties,
 * Channel through TimeStamp, by the exact key names held in options. The constructor looks up one
 * String adapter, and every property reuses it in both directions. fromJson collects each value
 * into a local. It rejects an explicit null as soon as the value is read and an absent key once
 * the object has closed, then calls the nine-argument constructor. toJson writes the same nine
 * keys back from the object's getters in the same fixed order, and keys outside the nine are
 * skipped when reading.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are set once in the constructor, and all decoding state lives in locals inside
 * fromJson, so repeated calls on one instance do not influence each other.
 */
public final class HardNFCCardOepnJsonAdapter extends JsonAdapter<HardNFCCardOepn> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public HardNFCCardOepnJsonAdapter(Moshi moshi) {
        // The position of each name here is the case number selectName returns in fromJson, so
        // reordering this list means renumbering the switch cases; for example "SeId" sits at
        // index 2 and is handled by case 2.
        options = JsonReader.Options.of("Channel", "ParentWltId", "SeId", "WltTxnCd", "AppType", "PswdFreeFlg", "WltLmt", "WltName", "TimeStamp");
        // The "Channel" argument only names the property in an error if Moshi cannot supply a
        // String adapter; the resulting adapter then serves all nine properties, not just Channel.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "Channel");
        // Throws if the lookup returned null, so stringAdapter is never null once construction
        // finishes.
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"Channel\")");
        stringAdapter = adapter;
    }

    /**
     * Expects the reader to be positioned at a JSON object, since beginObject throws otherwise.
     * With all nine keys plus an extra key "Extra":1, the result holds the nine values and Extra
     * is dropped. With "Channel":null, reading stops at case 0 with an error naming the JSON path.
     */
    @Override
    public HardNFCCardOepn fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read, so a null after the loop means the key
        // never appeared; the checks after endObject rely on that.
        String Channel = null;
        String ParentWltId = null;
        String SeId = null;
        String WltTxnCd = null;
        String AppType = null;
        String PswdFreeFlg = null;
        String WltLmt = null;
        String WltName = null;
        String TimeStamp = null;
        // hasNext turns false at the object's closing brace; if a key repeats, the later value
        // overwrites the earlier one because each case simply reassigns its local.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A result of -1 means the name matched none of the options. Both the name and its
                // whole value, including any nested object or array, are consumed so that the loop
                // resumes at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A value that decodes to null is refused here rather than left for the
                    // missing-key check, so the error says the value was null instead of saying
                    // the key was absent; the same holds for every case below.
                    Channel = stringAdapter.fromJson(reader);
                    if (Channel == null) {
                        JsonDataException exception = Util.unexpectedNull("Channel", "Channel", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"Channel\",\n            \"Channel\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    ParentWltId = stringAdapter.fromJson(reader);
                    if (ParentWltId == null) {
                        JsonDataException exception = Util.unexpectedNull("ParentWltId", "ParentWltId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"ParentWltId\", \"ParentWltId\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    SeId = stringAdapter.fromJson(reader);
                    if (SeId == null) {
                        JsonDataException exception = Util.unexpectedNull("SeId", "SeId",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"SeId\", \"SeId\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    WltTxnCd = stringAdapter.fromJson(reader);
                    if (WltTxnCd == null) {
                        JsonDataException exception = Util.unexpectedNull("WltTxnCd",
                                "WltTxnCd", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"WltTxnCd\",\n            \"WltTxnCd\", reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    AppType = stringAdapter.fromJson(reader);
                    if (AppType == null) {
                        JsonDataException exception = Util.unexpectedNull("AppType",
                                "AppType", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"AppType\",\n            \"AppType\", reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    PswdFreeFlg = stringAdapter.fromJson(reader);
                    if (PswdFreeFlg == null) {
                        JsonDataException exception = Util.unexpectedNull("PswdFreeFlg",
                                "PswdFreeFlg", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"PswdFreeFlg\", \"PswdFreeFlg\", reader)");
                        throw exception;
                    }
                    break;
                case 6:
                    WltLmt = stringAdapter.fromJson(reader);
                    if (WltLmt == null) {
                        JsonDataException exception = Util.unexpectedNull("WltLmt",
                                "WltLmt", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"WltLmt\",\n            \"WltLmt\", reader)");
                        throw exception;
                    }
                    break;
                case 7:
                    WltName = stringAdapter.fromJson(reader);
                    if (WltName == null) {
                        JsonDataException exception = Util.unexpectedNull("WltName",
                                "WltName", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"WltName\",\n            \"WltName\", reader)");
                        throw exception;
                    }
                    break;
                case 8:
                    TimeStamp = stringAdapter.fromJson(reader);
                    if (TimeStamp == null) {
                        JsonDataException exception = Util.unexpectedNull("TimeStamp",
                                "TimeStamp", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"TimeStamp\",\n            \"TimeStamp\", reader)");
                        throw exception;
                    }
                    break;
                default:
                    break;
            }
        }
        // Consumes the closing brace, so on success the reader is left just after this object for
        // the caller's next read.
        reader.endObject();

        // Required keys are checked in option order, so when several are absent the first listed
        // one is reported; an object holding only Channel fails on ParentWltId.
        if (Channel == null) {
            JsonDataException exception = Util.missingProperty("Channel", "Channel", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"Channel\", \"Channel\", reader)");
            throw exception;
        }
        if (ParentWltId == null) {
            JsonDataException exception = Util.missingProperty("ParentWltId", "ParentWltId",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"ParentWltId\", \"ParentWltId\",\n            reader)");
            throw exception;
        }
        if (SeId == null) {
            JsonDataException exception = Util.missingProperty("SeId", "SeId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"SeId\", \"SeId\", reader)");
            throw exception;
        }
        if (WltTxnCd == null) {
            JsonDataException exception = Util.missingProperty("WltTxnCd", "WltTxnCd", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"WltTxnCd\", \"WltTxnCd\", reader)");
            throw exception;
        }
        if (AppType == null) {
            JsonDataException exception = Util.missingProperty("AppType", "AppType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"AppType\", \"AppType\", reader)");
            throw exception;
        }
        if (PswdFreeFlg == null) {
            JsonDataException exception = Util.missingProperty("PswdFreeFlg", "PswdFreeFlg",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"PswdFreeFlg\", \"PswdFreeFlg\",\n            reader)");
            throw exception;
        }
        if (WltLmt == null) {
            JsonDataException exception = Util.missingProperty("WltLmt", "WltLmt", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"WltLmt\", \"WltLmt\", reader)");
            throw exception;
        }
        if (WltName == null) {
            JsonDataException exception = Util.missingProperty("WltName", "WltName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"WltName\", \"WltName\", reader)");
            throw exception;
        }
        if (TimeStamp == null) {
            JsonDataException exception = Util.missingProperty("TimeStamp", "TimeStamp", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"TimeStamp\", \"TimeStamp\", reader)");
            throw exception;
        }
        // All nine locals are non-null here and are passed in the same order as the names in
        // options.
        return new HardNFCCardOepn(Channel, ParentWltId, SeId, WltTxnCd, AppType, PswdFreeFlg, WltLmt, WltName,
                TimeStamp);
    }

    /**
     * A null value is refused with a NullPointerException whose message points to nullSafe(), the
     * Moshi wrapper that writes JSON null instead. Otherwise all nine keys are written, always in
     * the order of options and under the same names fromJson matches.
     */
    @Override
    public void toJson(JsonWriter writer, HardNFCCardOepn value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("Channel");
        stringAdapter.toJson(writer, value_.getChannel());
        writer.name("ParentWltId");
        stringAdapter.toJson(writer, value_.getParentWltId());
        writer.name("SeId");
        stringAdapter.toJson(writer, value_.getSeId());
        writer.name("WltTxnCd");
        stringAdapter.toJson(writer, value_.getWltTxnCd());
        writer.name("AppType");
        stringAdapter.toJson(writer, value_.getAppType());
        writer.name("PswdFreeFlg");
        stringAdapter.toJson(writer, value_.getPswdFreeFlg());
        writer.name("WltLmt");
        stringAdapter.toJson(writer, value_.getWltLmt());
        writer.name("WltName");
        stringAdapter.toJson(writer, value_.getWltName());
        writer.name("TimeStamp");
        stringAdapter.toJson(writer, value_.getTimeStamp());
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type, independent of any value.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HardNFCCardOepn)";
    }

}
