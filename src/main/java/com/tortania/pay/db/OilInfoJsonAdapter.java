package com.tortania.pay.db;

import e.r.a.JsonAdapter;
import e.r.a.JsonDataException;
import e.r.a.JsonReader;
import e.r.a.JsonWriter;
import e.r.a.Moshi;
import e.r.a.v.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import k.c0.d.Intrinsics;
import k.w.SetsKt;

/**
 * Moshi adapter for OilInfo. All three properties are required, non-null Strings with no defaults,
 * so no mask or reflective constructor is needed.
 */
public final class OilInfoJsonAdapter extends JsonAdapter<OilInfo> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public OilInfoJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        // Order must match the case numbers in the read switch.
        final JsonReader.Options of = JsonReader.Options.a("oilGunNo", "oilId", "oilProductName");
        Intrinsics.d(of, "of(\"oilGunNo\", \"oilId\",\n      \"oilProductName\")");
        this.options = of;
        final Set<Annotation> empty = SetsKt.b();
        // One adapter serves all three properties, since each is a String with no annotations.
        final JsonAdapter<String> adapter = moshi.f(String.class, empty, "oilGunNo");
        Intrinsics.d(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"oilGunNo\")");
        this.stringAdapter = adapter;
    }

    /**
     * Unknown names are skipped. An explicit null throws unexpectedNull, and an absent key throws
     * missingProperty after the object ends. With duplicate keys, the later value wins.
     */
    @Override
    public OilInfo b(final JsonReader reader) {
        try {
            Intrinsics.e(reader, "reader");
            reader.c();
            String oilGunNo = null;
            String oilId = null;
            String oilProductName = null;
            while (reader.r()) {
                switch (reader.W(this.options)) {
                    case -1:
                        reader.a0();
                        reader.b0();
                        break;
                    case 0:
                        oilGunNo = this.stringAdapter.b(reader);
                        if (oilGunNo == null) {
                            final JsonDataException exception = Util.t("oilGunNo", "oilGunNo",
                                reader);
                            Intrinsics.d(exception, "unexpectedNull(\"oilGunNo\",\n            \"oilGunNo\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        oilId = this.stringAdapter.b(reader);
                        if (oilId == null) {
                            final JsonDataException exception = Util.t("oilId", "oilId",
                                reader);
                            Intrinsics.d(exception, "unexpectedNull(\"oilId\", \"oilId\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        oilProductName = this.stringAdapter.b(reader);
                        if (oilProductName == null) {
                            final JsonDataException exception = Util.t("oilProductName",
                                "oilProductName", reader);
                            Intrinsics.d(exception, "unexpectedNull(\"oilProductName\", \"oilProductName\", reader)");
                            throw exception;
                        }
                        break;
                }
            }
            // Closing the object before validating leaves the reader past this object even when an
            // error is thrown below.
            reader.m();
            if (oilGunNo == null) {
                final JsonDataException exception = Util.l("oilGunNo", "oilGunNo", reader);
                Intrinsics.d(exception, "missingProperty(\"oilGunNo\", \"oilGunNo\", reader)");
                throw exception;
            }
            if (oilId == null) {
                final JsonDataException exception = Util.l("oilId", "oilId", reader);
                Intrinsics.d(exception, "missingProperty(\"oilId\", \"oilId\", reader)");
                throw exception;
            }
            if (oilProductName != null) {
                return new OilInfo(oilGunNo, oilId, oilProductName);
            }
            final JsonDataException exception = Util.l("oilProductName", "oilProductName", reader);
            Intrinsics.d(exception, "missingProperty(\"oilProductName\",\n            \"oilProductName\", reader)");
            throw exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null OilInfo is rejected; wrap with nullSafe() to allow it. Properties are written in
     * options order.
     */
    @Override
    public void i(final JsonWriter jsonWriter, final OilInfo oilInfo) throws IOException {
        Intrinsics.e(jsonWriter, "writer");
        Objects.requireNonNull(oilInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.D("oilGunNo");
        this.stringAdapter.i(jsonWriter, oilInfo.getOilGunNo());
        jsonWriter.D("oilId");
        this.stringAdapter.i(jsonWriter, oilInfo.getOilId());
        jsonWriter.D("oilProductName");
        this.stringAdapter.i(jsonWriter, oilInfo.getOilProductName());
        jsonWriter.n();
    }

    /**
     * Capacity 29 is 21 for "GeneratedJsonAdapter(", 7 for "OilInfo" and 1 for ")".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OilInfo");
        sb.append(')');
        final String name = sb.toString();
        Intrinsics.d(name, "StringBuilder(capacity).\u2026builderAction).toString()");
        return name;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
