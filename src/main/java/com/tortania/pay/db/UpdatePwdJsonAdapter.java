/*
 * Converts UpdatePwd to and from a JSON object with the keys oldPassword and newPassword. The
 * constructor builds the key table and takes one String adapter from Moshi, and fromJson and
 * toJson share that adapter for both values. Reading accepts the keys in any order and skips
 * unknown keys. It fails on a null value or a missing key, and constructs the UpdatePwd only after
 * the whole object has been consumed.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class UpdatePwdJsonAdapter extends JsonAdapter<UpdatePwd> {
    /**
     * Key table for selectName: index 0 is oldPassword and 1 is newPassword, matching the branches
     * in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public UpdatePwdJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options of = JsonReader.Options.of("oldPassword", "newPassword");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"oldPassword\", \"newPassword\")");
        this.options = of;
        // The trailing "oldPassword" is only the name Moshi uses when it reports a failure; this
        // one adapter also handles newPassword.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "oldPassword");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"oldPassword\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        // A capacity of 31 is the exact result length: 21 for "GeneratedJsonAdapter(", 9 for
        // "UpdatePwd" and 1 for ")".
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("UpdatePwd");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public UpdatePwd fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            // Gives -1 for an unknown key, otherwise the key's index. A repeated key overwrites
            // the value read earlier.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        // A present key with a null value fails immediately and is not left for
                        // the missing-key check.
                        if (str2 == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("newPassword", "newPassword", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"newPassword\", \"newPassword\", reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("oldPassword", "oldPassword", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"oldPassword\", \"oldPassword\", reader)");
                        throw unexpectedNull2;
                    }
                }
            } else {
                // The name and its value are both consumed, so the loop stays aligned on the next
                // key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks go in key-table order, so when both keys are absent the error names
        // oldPassword.
        if (str == null) {
            JsonDataException missingProperty = Util.missingProperty("oldPassword", "oldPassword", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"oldPassword\", \"oldPassword\",\n            reader)");
            throw missingProperty;
        } else if (str2 != null) {
            // The arguments follow the constructor's parameter order, old then new.
            return new UpdatePwd(str, str2);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("newPassword", "newPassword", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"newPassword\", \"newPassword\",\n            reader)");
            throw missingProperty2;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UpdatePwd updatePwd) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null UpdatePwd is refused; writing JSON null requires the nullSafe wrapper.
        Objects.requireNonNull(updatePwd, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Output order is fixed: oldPassword, then newPassword.
        jsonWriter.beginObject();
        jsonWriter.name("oldPassword");
        this.stringAdapter.toJson(jsonWriter, updatePwd.getOldPassword());
        jsonWriter.name("newPassword");
        this.stringAdapter.toJson(jsonWriter, updatePwd.getNewPassword());
        jsonWriter.endObject();
    }
}
