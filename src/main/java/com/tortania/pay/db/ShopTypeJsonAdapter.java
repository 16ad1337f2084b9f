/*
 * Converts ShopType to and from a JSON object with the keys dictLabel and dictValue. The
 * constructor builds the key table and takes one String adapter from the given Moshi, and both
 * fromJson and toJson pass every field value through that shared adapter. Reading accepts the keys
 * in any order and skips unknown keys. It builds the ShopType only after the object is closed and
 * both values have been seen.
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

public final class ShopTypeJsonAdapter extends JsonAdapter<ShopType> {
    /**
     * Key table for selectName: index 0 is dictLabel and 1 is dictValue. Its order must match the
     * branches in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ShopTypeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options of = JsonReader.Options.of("dictLabel", "dictValue");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"dictLabel\", \"dictValue\")");
        this.options = of;
        // The trailing "dictLabel" is only the name Moshi reports if the adapter cannot be
        // created; the same adapter also reads and writes dictValue.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "dictLabel");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"dictLabel\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        // A capacity of 30 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 8
        // for "ShopType" and 1 for ")".
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("ShopType");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public ShopType fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            // Gives the index of the matching key in options, or -1 if none matches. A key that
            // appears twice leaves its later value in place.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        // A JSON key that is present but null fails at once, with an error that
                        // differs from the missing-key error raised after the loop.
                        if (str2 == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("dictValue", "dictValue", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"dictValue\",\n            \"dictValue\", reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("dictLabel", "dictLabel", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"dictLabel\",\n            \"dictLabel\", reader)");
                        throw unexpectedNull2;
                    }
                }
            } else {
                // Unknown keys are consumed together with their values, so the next hasNext and
                // selectName start at a name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks run in key-table order, so when both keys are absent the error names
        // dictLabel.
        if (str == null) {
            JsonDataException missingProperty = Util.missingProperty("dictLabel", "dictLabel", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"dictLabel\", \"dictLabel\", reader)");
            throw missingProperty;
        } else if (str2 != null) {
            return new ShopType(str, str2);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("dictValue", "dictValue", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"dictValue\", \"dictValue\", reader)");
            throw missingProperty2;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShopType shopType) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null ShopType is refused here; writing JSON null needs the nullSafe wrapper.
        Objects.requireNonNull(shopType, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are always written dictLabel first, then dictValue, in key-table order.
        jsonWriter.beginObject();
        jsonWriter.name("dictLabel");
        this.stringAdapter.toJson(jsonWriter, shopType.getDictLabel());
        jsonWriter.name("dictValue");
        this.stringAdapter.toJson(jsonWriter, shopType.getDictValue());
        jsonWriter.endObject();
    }
}
