/*
 * Converts a PayObj to and from a JSON object with the keys money, name and data, all three
 * required and non-null. The constructor gets two adapters once from the Moshi instance: one
 * String adapter shared by money and name, and one Serializable adapter for data. fromJson and
 * toJson then hand each value to these adapters. Reading accepts the keys in any order and skips
 * unknown ones, while writing always emits the three keys in the order money, name, data. Any
 * failure in fromJson, including a checked I/O error, reaches the caller unwrapped through
 * rethrow.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class PayObjJsonAdapter extends JsonAdapter<PayObj> {
    /**
     * Key table matched by selectName. A key's position here (money 0, name 1, data 2) is its case
     * number in fromJson, so reordering these strings requires reordering the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Serializable> serializableAdapter;
    public PayObjJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // of is static, so the receiver cast from null is never dereferenced; the call only builds
        // the key table.
        JsonReader.Options a1 = ((JsonReader.Options) null).of("money", "name", "data");
        Intrinsics.checkNotNullExpressionValue(a1, "of(\"money\", \"name\", \"data\")");
        this.options = a1;
        // The third argument names the field when Moshi looks up the adapter. The same adapter
        // also serves name, since both are plain Strings.
        JsonAdapter f_ = moshi.adapter(String.class, SetsKt.emptySet(), "money");
        Intrinsics.checkNotNullExpressionValue(f_, "moshi.adapter(String::class.java, emptySet(),\n      \"money\")");
        this.stringAdapter = f_;
        JsonAdapter f_1 = moshi.adapter(Serializable.class, SetsKt.emptySet(), "data");
        Intrinsics.checkNotNullExpressionValue(f_1, "moshi.adapter(Serializable::class.java, emptySet(), \"data\")");
        this.serializableAdapter = f_1;
    }

    @Override
    public PayObj fromJson(JsonReader reader) {
        // The try block covers the whole read so that an IOException from the reader, which
        // fromJson does not declare, reaches the caller through rethrow.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String money = null;
            String name = null;
            Serializable data = null;
            // Each local stays null until its key is seen. A repeated key simply overwrites the
            // earlier value, so the last occurrence wins.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // -1 means the key is not in options. Both the name and the value are consumed
                    // so that the reader sits at the next key.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        money = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here as unexpectedNull. This is
                        // separate from an absent key, which is reported after endObject as
                        // missingProperty.
                        if (money == null) {
                            JsonDataException exception = Util.unexpectedNull("money", "money", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"money\", \"money\",\n            reader)");
                            throw exception;
                        }
                        continue;
                    }
                    case 1: {
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
                            throw exception;
                        }
                        continue;
                    }
                    case 2: {
                        data = this.serializableAdapter.fromJson(reader);
                        if (data == null) {
                            // The error names the property "data_" while the JSON key is "data",
                            // so messages for this field mention both spellings.
                            JsonDataException exception = Util.unexpectedNull("data_", "data", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"data_\",\n            \"data\", reader)");
                            throw exception;
                        }
                        continue;
                    }
                }
            }
            reader.endObject();
            // A null local here can only mean the key never appeared, because explicit nulls
            // already threw inside the loop. The checks run in the order money, name, data, so
            // only the first missing field is reported.
            if (money == null) {
                JsonDataException exception = Util.missingProperty("money", "money", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"money\", \"money\", reader)");
                throw exception;
            }
            if (name == null) {
                JsonDataException exception = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
                throw exception;
            }
            if (data == null) {
                JsonDataException exception = Util.missingProperty("data_", "data", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"data_\", \"data\", reader)");
                throw exception;
            }
            return new PayObj(money, name, data);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PayObj value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null PayObj is refused rather than written as JSON null. Callers that need that must
        // wrap this adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in this fixed order whatever order they were read in.
        writer.name("money");
        this.stringAdapter.toJson(writer, value_.getMoney());
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("data");
        this.serializableAdapter.toJson(writer, value_.getData());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 28 is the exact result length: 21 characters for
        // "GeneratedJsonAdapter(", 6 for "PayObj" and 1 for ")".
        String s = new StringBuilder(28).append("GeneratedJsonAdapter(").append("PayObj")
            .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder(capacity).\u2026builderAction).toString()");
        return s;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as RuntimeException at the call site, so a
        // checked Throwable escapes without a throws clause. The method never returns; its
        // RuntimeException return type only lets callers write throw rethrow(...) and satisfy
        // definite-return analysis.
        throw (T) thrown;
    }
}
