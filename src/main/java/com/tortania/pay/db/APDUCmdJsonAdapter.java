/*
 * Converts an APDUCmd to and from a JSON object with the single string key "aPDUcmd", handing the
 * string itself to a Moshi String adapter that the constructor fetches once. fromJson matches each
 * name in the object against a prebuilt Options table and keeps the last "aPDUcmd" value it sees.
 * It builds the result only after the object is closed. toJson writes the same single key back
 * from getAPDUcmd().
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class APDUCmdJsonAdapter extends JsonAdapter<APDUCmd> {
    /**
     * Position 0 in this table is "aPDUcmd"; selectName returns that position or -1, and the read
     * loop branches on exactly those two values.
     */
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public APDUCmdJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options names = Options.of("aPDUcmd");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"aPDUcmd\")");
        this.options = names;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "aPDUcmd");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"aPDUcmd\")");
        this.stringAdapter = adapter;
    }

    @Override
    public APDUCmd fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            // With a single option, selectName can only yield 0 for "aPDUcmd" or -1 for any other
            // name.
            int selected = reader.selectName(this.options);
            if (selected != 0) {
                // -1 marks a name that is not among the options
                if (selected == -1) {
                    reader.skipName();
                    reader.skipValue();
                }
            } else if (((str = this.stringAdapter.fromJson(reader)) == null) == true) {
                JsonDataException exception = Util.unexpectedNull("aPDUcmd", "aPDUcmd", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"aPDUcmd\",\n            \"aPDUcmd\", reader)");
                throw exception;
            }
        }
        reader.endObject();
        // This runs after endObject, so a key that never appeared leaves str null and ends in a
        // missing-property error rather than an APDUCmd without a value.
        if (str != null) {
            return new APDUCmd(str);
        }
        JsonDataException exception = Util.missingProperty("aPDUcmd", "aPDUcmd", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"aPDUcmd\", \"aPDUcmd\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, APDUCmd aPDUCmd) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null APDUCmd is refused with a NullPointerException instead of being written as JSON
        // null.
        Objects.requireNonNull(aPDUCmd, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("aPDUcmd");
        this.stringAdapter.toJson(writer, aPDUCmd.getAPDUcmd());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 29 is exactly 21 characters of "GeneratedJsonAdapter(", 7 of "APDUCmd" and 1
        // for ")", so the builder never grows.
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("APDUCmd");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
