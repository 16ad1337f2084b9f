/*
 * Reads and writes SetPwd as a JSON object with the keys password and confirmPassword. fromJson
 * scans keys in any order and skips unknown ones. It rejects a JSON null for either key as soon as
 * it is read, and after the object ends it rejects either key being absent. It then calls the
 * two-argument constructor directly. Neither field has a default, so no mask or reflective
 * constructor is involved. toJson writes both keys in a fixed order from the getters.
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

public final class SetPwdJsonAdapter extends JsonAdapter<SetPwd> {
    /**
     * Index 0 is password and 1 is confirmPassword, matching the case labels in fromJson.
     */
    public final JsonReader.Options options;

    /**
     * One String adapter serves both keys in both directions.
     */
    public final JsonAdapter<String> stringAdapter;

    public SetPwdJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("password", "confirmPassword");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"password\", \"confirmPassword\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "password");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"password\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public String toString() {
        // Capacity 28 is exactly the result length: 21 characters of prefix, 6 of type name and 1
        // closing parenthesis.
        StringBuilder sb = new StringBuilder(28);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SetPwd");
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
        return string;
    }

    @Override
    public SetPwd fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String password = null;
            String confirmPassword = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown name: skip it.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // A JSON null is rejected here, so after the loop a null variable can only
                        // mean the key never appeared; a repeated key simply overwrites the
                        // earlier value.
                        password = stringAdapter.fromJson(reader);
                        if (password == null) {
                            JsonDataException x = Util.unexpectedNull("password", "password", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"password\",\n            \"password\", reader)");
                            throw x;
                        }
                        continue;
                    case 1:
                        confirmPassword = stringAdapter.fromJson(reader);
                        if (confirmPassword == null) {
                            JsonDataException x = Util.unexpectedNull("confirmPassword", "confirmPassword", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"confirmPassword\", \"confirmPassword\", reader)");
                            throw x;
                        }
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // password is checked first, so an empty object {} is reported as missing password
            // rather than confirmPassword.
            if (password == null) {
                JsonDataException x = Util.missingProperty("password", "password", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"password\", \"password\", reader)");
                throw x;
            }
            if (confirmPassword == null) {
                JsonDataException x = Util.missingProperty("confirmPassword", "confirmPassword", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"confirmPassword\",\n            \"confirmPassword\", reader)");
                throw x;
            }
            return new SetPwd(password, confirmPassword);
        } catch (Throwable t) {
            // Every Throwable, checked ones included, is rethrown as the same object, so
            // IOException escapes even though fromJson declares none.
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SetPwd value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected rather than written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("password");
        stringAdapter.toJson(writer, value_.getPassword());
        writer.name("confirmPassword");
        stringAdapter.toJson(writer, value_.getConfirmPassword());
        writer.endObject();
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
