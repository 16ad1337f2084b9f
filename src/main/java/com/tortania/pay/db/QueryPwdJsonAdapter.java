/*
 * Converts QueryPwd objects to and from a JSON object with the single required string key
 * trsPassword. fromJson skips unknown keys, rejects an explicit null as soon as it is read, and
 * reports a missing key after the object closes; toJson writes the one key back through the same
 * String delegate.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPwdJsonAdapter extends JsonAdapter<QueryPwd> {
    /**
     * Single-entry key table; selectName yields 0 for trsPassword and -1 for anything else.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public QueryPwdJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("trsPassword");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"trsPassword\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "trsPassword");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"trsPassword\")");
        this.stringAdapter = stringAdapter;
    }

    /**
     * Returns a QueryPwd only when trsPassword appeared with a non-null value; if the key repeats,
     * its last value wins.
     */
    @Override
    public QueryPwd fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String trsPassword = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    trsPassword = this.stringAdapter.fromJson(reader);
                    // Null here means the key was present with a JSON null value, reported
                    // separately from an absent key.
                    if (trsPassword == null) {
                        JsonDataException exception = Util.unexpectedNull("trsPassword", "trsPassword", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"trsPassword\", \"trsPassword\", reader)");
                        throw exception;
                    }
                }
            }
            reader.endObject();
            // Still null after the loop means the key never appeared, for example in an empty
            // object {}.
            if (trsPassword != null) {
                return new QueryPwd(trsPassword);
            }
            JsonDataException exception = Util.missingProperty("trsPassword", "trsPassword", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trsPassword\", \"trsPassword\",\n            reader)");
            throw exception;
        } catch (Throwable undeclared$) {
            // Lets the reader's IOException pass through, even though fromJson declares no checked
            // exceptions.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void toJson(JsonWriter writer, QueryPwd queryPwd) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (queryPwd != null) {
            writer.beginObject();
            writer.name("trsPassword");
            this.stringAdapter.toJson(writer, queryPwd.getTrsPassword());
            writer.endObject();
            return;
        }
        // A null QueryPwd is refused; wrap with nullSafe() to write JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 30 is the exact length of "GeneratedJsonAdapter(QueryPwd)": 21 plus 8 plus 1.
        StringBuilder builder = new StringBuilder(30);
        builder.append("GeneratedJsonAdapter(");
        builder.append("QueryPwd");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
