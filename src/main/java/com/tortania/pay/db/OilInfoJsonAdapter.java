/*
 * Converts OilInfo values to and from JSON objects with three String keys, all required and
 * non-nullable. One String adapter from Moshi serves all three keys. Reading fills locals, skips
 * unknown keys, rejects an explicit null at once and reports a missing key after the object
 * closes. It then calls OilInfo's constructor directly, with no mask or reflective lookup.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Holds only the key table and one delegate adapter, both fixed at construction.
 */
public final class OilInfoJsonAdapter extends JsonAdapter<OilInfo> {
    public final JsonReader.Options options;

    /**
     * A single String adapter reused for oilGunNo, oilId and oilProductName, for both reading and
     * writing.
     */
    public final JsonAdapter<String> stringAdapter;

    public OilInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options of = JsonReader.Options.of("oilGunNo", "oilId", "oilProductName");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"oilGunNo\", \"oilId\",\n      \"oilProductName\")");
        this.options = of;
        final Set<Annotation> empty = SetsKt.emptySet();
        final JsonAdapter<String> adapter = moshi.adapter(String.class, empty, "oilGunNo");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"oilGunNo\")");
        this.stringAdapter = adapter;
    }

    /**
     * Reads one object. Keys may come in any order, a repeated key overwrites the earlier value,
     * and unknown keys are skipped.
     */
    @Override
    public OilInfo fromJson(final JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String oilGunNo = null;
            String oilId = null;
            String oilProductName = null;
            while (reader.hasNext()) {
                // Index 0, 1 or 2 follows the order in options; -1 means the name is not one of
                // the three.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // The unmatched name and its whole value are both consumed, so the loop
                        // resumes at the next key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit null throws here, with the reader's current path, before the
                        // loop continues.
                        oilGunNo = this.stringAdapter.fromJson(reader);
                        if (oilGunNo == null) {
                            final JsonDataException exception = Util.unexpectedNull("oilGunNo", "oilGunNo",
                                reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"oilGunNo\",\n            \"oilGunNo\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        oilId = this.stringAdapter.fromJson(reader);
                        if (oilId == null) {
                            final JsonDataException exception = Util.unexpectedNull("oilId", "oilId",
                                reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"oilId\", \"oilId\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        oilProductName = this.stringAdapter.fromJson(reader);
                        if (oilProductName == null) {
                            final JsonDataException exception = Util.unexpectedNull("oilProductName",
                                "oilProductName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"oilProductName\", \"oilProductName\", reader)");
                            throw exception;
                        }
                        break;
                }
            }
            // The object is fully consumed before the presence checks. They run in key order, so
            // oilGunNo is reported first when several keys are absent.
            reader.endObject();
            if (oilGunNo == null) {
                final JsonDataException exception = Util.missingProperty("oilGunNo", "oilGunNo", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"oilGunNo\", \"oilGunNo\", reader)");
                throw exception;
            }
            if (oilId == null) {
                final JsonDataException exception = Util.missingProperty("oilId", "oilId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"oilId\", \"oilId\", reader)");
                throw exception;
            }
            // The last check is inverted: success returns here, and falling through reports
            // oilProductName as missing.
            if (oilProductName != null) {
                return new OilInfo(oilGunNo, oilId, oilProductName);
            }
            final JsonDataException exception = Util.missingProperty("oilProductName", "oilProductName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"oilProductName\",\n            \"oilProductName\", reader)");
            throw exception;
        } catch (Throwable throwable) {
            // Rethrows everything unchanged, so a checked IOException from the reader leaves
            // fromJson without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes the three keys in fixed order; a null OilInfo fails before any output.
     */
    @Override
    public void toJson(final JsonWriter jsonWriter, final OilInfo oilInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(oilInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("oilGunNo");
        this.stringAdapter.toJson(jsonWriter, oilInfo.getOilGunNo());
        jsonWriter.name("oilId");
        this.stringAdapter.toJson(jsonWriter, oilInfo.getOilId());
        jsonWriter.name("oilProductName");
        this.stringAdapter.toJson(jsonWriter, oilInfo.getOilProductName());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The capacity 29 is the result's exact length: 21 for "GeneratedJsonAdapter(", 7 for
        // "OilInfo" and 1 for ")".
        final StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OilInfo");
        sb.append(')');
        final String name = sb.toString();
        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
        return name;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as it is; the declared return type only
        // lets call sites use throw.
        throw (T) thrown;
    }
}
