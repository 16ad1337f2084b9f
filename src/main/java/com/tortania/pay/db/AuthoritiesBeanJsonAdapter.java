/*
 * Converts an AuthoritiesBean to and from a JSON object holding one string under "authority",
 * using a Moshi String adapter the constructor fetches once. fromJson loops over the object's
 * names, keeps the last "authority" value and skips every other key. It builds the bean only after
 * the closing brace. toJson writes that single key from getAuthority().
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

public final class AuthoritiesBeanJsonAdapter extends JsonAdapter<AuthoritiesBean> {
    /**
     * Position 0 in this table is "authority", the only entry.
     */
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public AuthoritiesBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options names = Options.of("authority");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"authority\")");
        this.options = names;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "authority");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"authority\")");
        this.stringAdapter = adapter;
    }

    @Override
    public AuthoritiesBean fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject rejects input that is not a JSON object before the loop starts.
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            // With only one option, the result is 0 for "authority" or -1 for any other name.
            int selected = reader.selectName(this.options);
            if (selected != 0) {
                // -1 marks a name that is not among the options
                if (selected == -1) {
                    reader.skipName();
                    reader.skipValue();
                }
            } else if (((str = this.stringAdapter.fromJson(reader)) == null) == true) {
                JsonDataException exception = Util.unexpectedNull("authority", "authority", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"authority\",\n            \"authority\", reader)");
                throw exception;
            }
        }
        reader.endObject();
        // A missing "authority" key leaves str null, which leads to the missing-property error
        // below.
        if (str != null) {
            return new AuthoritiesBean(str);
        }
        JsonDataException exception = Util.missingProperty("authority", "authority", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"authority\", \"authority\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, AuthoritiesBean authoritiesBean) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean is refused; the adapter must be wrapped with nullSafe() to write JSON null
        // instead.
        Objects.requireNonNull(authoritiesBean, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("authority");
        this.stringAdapter.toJson(writer, authoritiesBean.getAuthority());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 37 is 21 characters for "GeneratedJsonAdapter(", 15 for "AuthoritiesBean" and 1
        // for ")".
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AuthoritiesBean");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
