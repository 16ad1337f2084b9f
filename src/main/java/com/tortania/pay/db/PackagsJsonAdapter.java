/*
 * Converts Packags to and from JSON, and requires each of its five properties to be present and
 * non-null. fromJson reads the four strings through one shared String adapter and
 * prepayPackageList through a List<Packag> adapter obtained from Moshi; a missing or null value
 * raises JsonDataException naming the property. toJson writes the five properties in the same
 * order as the options.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class PackagsJsonAdapter extends JsonAdapter<Packags> {
    /**
     * selectName returns 0 for cardValidTime through 4 for prepayPackageList, and the branch chain
     * in fromJson relies on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("cardValidTime",
            "cardRevokeFlag",
            "cardRevokeDate", "cardBalUpperLimit", "prepayPackageList");

    /**
     * Single String adapter shared by all four string properties.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Adapter for List<Packag>, built with Types.newParameterizedType so Moshi sees the element
     * type, which a raw List class would not carry.
     */
    public final JsonAdapter<List<Packag>> packageListAdapter;

    /**
     * Resolves both adapters once, so reads and writes do no adapter lookups per call.
     */
    public PackagsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter f2 = moshi.adapter(String.class, SetsKt.emptySet(), "cardValidTime");
        Intrinsics.checkNotNullExpressionValue(f2, "moshi.adapter(String::class.java, emptySet(),\n      \"cardValidTime\")");
        this.stringAdapter = f2;
        JsonAdapter f3 = moshi.adapter(Types.newParameterizedType(List.class, Packag.class), SetsKt.emptySet(), "prepayPackageList");
        Intrinsics.checkNotNullExpressionValue(f3, "moshi.adapter(Types.newParameterizedType(List::class.java, Packag::class.java), emptySet(),\n      \"prepayPackageList\")");
        this.packageListAdapter = f3;
    }

    /**
     * Reads one JSON object into a Packags. Names may come in any order, unknown names are
     * skipped, and a repeated name keeps its last value.
     */
    @Override
    public Packags fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            List<Packag> list = null;
            while (jsonReader.hasNext()) {
                // W is an index from 0 to 4 for a known name, or -1 otherwise.
                int W = jsonReader.selectName(this.options);
                if (W == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (W == 0) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        JsonDataException t = Util.unexpectedNull("cardValidTime",
                                "cardValidTime", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(t, "unexpectedNull(\"cardValidTime\", \"cardValidTime\", reader)");
                        throw t;
                    }
                } else if (W != 1) {
                    if (W != 2) {
                        if (W != 3) {
                            // An explicit JSON null for the array is rejected, but an empty array
                            // produces an empty list and is accepted.
                            if (W == 4) {
                                list = this.packageListAdapter.fromJson(jsonReader);
                                if (list == null) {
                                    JsonDataException t2 = Util.unexpectedNull("prepayPackageList",
                                            "prepayPackageList", jsonReader);
                                    Intrinsics.checkNotNullExpressionValue(t2, "unexpectedNull(\"prepayPackageList\", \"prepayPackageList\", reader)");
                                    throw t2;
                                }
                            }
                        } else {
                            str4 = this.stringAdapter.fromJson(jsonReader);
                            if (str4 == null) {
                                JsonDataException t3 = Util.unexpectedNull("cardBalUpperLimit",
                                        "cardBalUpperLimit", jsonReader);
                                Intrinsics.checkNotNullExpressionValue(t3, "unexpectedNull(\"cardBalUpperLimit\", \"cardBalUpperLimit\", reader)");
                                throw t3;
                            }
                        }
                    } else {
                        str3 = this.stringAdapter.fromJson(jsonReader);
                        if (str3 == null) {
                            JsonDataException t4 = Util.unexpectedNull("cardRevokeDate",
                                    "cardRevokeDate", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(t4, "unexpectedNull(\"cardRevokeDate\", \"cardRevokeDate\", reader)");
                            throw t4;
                        }
                    }
                } else {
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    if (str2 == null) {
                        JsonDataException t5 = Util.unexpectedNull("cardRevokeFlag",
                                "cardRevokeFlag", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(t5, "unexpectedNull(\"cardRevokeFlag\", \"cardRevokeFlag\", reader)");
                        throw t5;
                    }
                }
            }
            // All missing-property checks wait until the closing brace has been consumed.
            jsonReader.endObject();
            // Explicit nulls have already thrown, so a null local here means the name never
            // appeared. With several names absent, the error names the first in this order:
            // cardValidTime, cardRevokeFlag, cardRevokeDate, cardBalUpperLimit, prepayPackageList.
            if (str == null) {
                JsonDataException l2 = Util.missingProperty("cardValidTime", "cardValidTime", jsonReader);
                Intrinsics.checkNotNullExpressionValue(l2, "missingProperty(\"cardValidTime\",\n            \"cardValidTime\", reader)");
                throw l2;
            } else if (str2 == null) {
                JsonDataException l3 = Util.missingProperty("cardRevokeFlag", "cardRevokeFlag", jsonReader);
                Intrinsics.checkNotNullExpressionValue(l3, "missingProperty(\"cardRevokeFlag\",\n            \"cardRevokeFlag\", reader)");
                throw l3;
            } else if (str3 == null) {
                JsonDataException l4 = Util.missingProperty("cardRevokeDate", "cardRevokeDate", jsonReader);
                Intrinsics.checkNotNullExpressionValue(l4, "missingProperty(\"cardRevokeDate\",\n            \"cardRevokeDate\", reader)");
                throw l4;
            } else if (str4 == null) {
                JsonDataException l5 = Util.missingProperty("cardBalUpperLimit", "cardBalUpperLimit", jsonReader);
                Intrinsics.checkNotNullExpressionValue(l5, "missingProperty(\"cardBalUpperLimit\",\n            \"cardBalUpperLimit\", reader)");
                throw l5;
            } else if (list != null) {
                // Every argument is known non-null here, so the constructor's own null checks
                // pass.
                return new Packags(str, str2, str3, str4, list);
            } else {
                JsonDataException l6 = Util.missingProperty("prepayPackageList", "prepayPackageList", jsonReader);
                Intrinsics.checkNotNullExpressionValue(l6, "missingProperty(\"prepayPackageList\",\n            \"prepayPackageList\", reader)");
                throw l6;
            }
        } catch (Throwable throwable) {
            // Any Throwable, including an IOException from the reader, is rethrown as is without
            // being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rejects a null Packags before writing, then writes each of the five properties with no null
     * handling of its own.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Packags packags) throws IOException {
        Packags packags2 = packags;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(packags2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("cardValidTime");
        this.stringAdapter.toJson(jsonWriter, packags.getCardValidTime());
        jsonWriter.name("cardRevokeFlag");
        this.stringAdapter.toJson(jsonWriter, packags.getCardRevokeFlag());
        jsonWriter.name("cardRevokeDate");
        this.stringAdapter.toJson(jsonWriter, packags.getCardRevokeDate());
        jsonWriter.name("cardBalUpperLimit");
        this.stringAdapter.toJson(jsonWriter, packags.getCardBalUpperLimit());
        jsonWriter.name("prepayPackageList");
        // The list adapter writes a JSON array, passing each element through Moshi's adapter for
        // Packag.
        this.packageListAdapter.toJson(jsonWriter, packags.getPrepayPackageList());
        jsonWriter.endObject();
    }

    public String toString() {
        // A capacity of 29 is the exact length of GeneratedJsonAdapter(Packags): 21 + 7 + 1
        // characters.
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Packags");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable pass through unchanged; the declared return
        // value is never produced.
        throw (T) thrown;
    }
}
