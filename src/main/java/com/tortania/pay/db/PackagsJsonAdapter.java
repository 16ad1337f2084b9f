package com.tortania.pay.db;

import e.r.a.JsonAdapter;
import e.r.a.JsonDataException;
import e.r.a.JsonReader;
import e.r.a.JsonWriter;
import e.r.a.Moshi;
import e.r.a.Types;
import e.r.a.v.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import k.c0.d.Intrinsics;
import k.w.SetsKt;

/**
 * Moshi adapter for Packags. All five properties are required and must not be null, so unlike
 * PackagJsonAdapter there is no mask and no reflective constructor.
 */
public final class PackagsJsonAdapter extends JsonAdapter<Packags> {
    /**
     * Positions 0 to 4 here are the values of W tested in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.a("cardValidTime",
            "cardRevokeFlag",
            "cardRevokeDate", "cardBalUpperLimit", "prepayPackageList");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Built for List<Packag>. An empty array is accepted; only a null list is rejected.
     */
    public final JsonAdapter<List<Packag>> packageListAdapter;

    public PackagsJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonAdapter f2 = moshi.f(String.class, SetsKt.b(), "cardValidTime");
        Intrinsics.d(f2, "moshi.adapter(String::class.java, emptySet(),\n      \"cardValidTime\")");
        this.stringAdapter = f2;
        JsonAdapter f3 = moshi.f(Types.j(List.class, Packag.class), SetsKt.b(), "prepayPackageList");
        Intrinsics.d(f3, "moshi.adapter(Types.newParameterizedType(List::class.java, Packag::class.java), emptySet(),\n      \"prepayPackageList\")");
        this.packageListAdapter = f3;
    }

    @Override
    public Packags fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.e(jsonReader, "reader");
            jsonReader.c();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            List<Packag> list = null;
            // W is an options index. -1 is an unknown name, skipped with its value; 0 to 4 select
            // a field, and index 1 is reached in the outermost else branch.
            while (jsonReader.r()) {
                int W = jsonReader.W(this.options);
                if (W == -1) {
                    jsonReader.a0();
                    jsonReader.b0();
                } else if (W == 0) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null fails at once; an absent key is caught only after the
                    // object ends.
                    if (str == null) {
                        JsonDataException t = Util.t("cardValidTime",
                                "cardValidTime", jsonReader);
                        Intrinsics.d(t, "unexpectedNull(\"cardValidTime\", \"cardValidTime\", reader)");
                        throw t;
                    }
                } else if (W != 1) {
                    if (W != 2) {
                        if (W != 3) {
                            if (W == 4) {
                                list = this.packageListAdapter.fromJson(jsonReader);
                                if (list == null) {
                                    JsonDataException t2 = Util.t("prepayPackageList",
                                            "prepayPackageList", jsonReader);
                                    Intrinsics.d(t2, "unexpectedNull(\"prepayPackageList\", \"prepayPackageList\", reader)");
                                    throw t2;
                                }
                            }
                        } else {
                            str4 = this.stringAdapter.fromJson(jsonReader);
                            if (str4 == null) {
                                JsonDataException t3 = Util.t("cardBalUpperLimit",
                                        "cardBalUpperLimit", jsonReader);
                                Intrinsics.d(t3, "unexpectedNull(\"cardBalUpperLimit\", \"cardBalUpperLimit\", reader)");
                                throw t3;
                            }
                        }
                    } else {
                        str3 = this.stringAdapter.fromJson(jsonReader);
                        if (str3 == null) {
                            JsonDataException t4 = Util.t("cardRevokeDate",
                                    "cardRevokeDate", jsonReader);
                            Intrinsics.d(t4, "unexpectedNull(\"cardRevokeDate\", \"cardRevokeDate\", reader)");
                            throw t4;
                        }
                    }
                } else {
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    if (str2 == null) {
                        JsonDataException t5 = Util.t("cardRevokeFlag",
                                "cardRevokeFlag", jsonReader);
                        Intrinsics.d(t5, "unexpectedNull(\"cardRevokeFlag\", \"cardRevokeFlag\", reader)");
                        throw t5;
                    }
                }
            }
            jsonReader.m();
            // Checked in constructor order, so the missing property reported is the earliest one
            // in that order.
            if (str == null) {
                JsonDataException l2 = Util.l("cardValidTime", "cardValidTime", jsonReader);
                Intrinsics.d(l2, "missingProperty(\"cardValidTime\",\n            \"cardValidTime\", reader)");
                throw l2;
            } else if (str2 == null) {
                JsonDataException l3 = Util.l("cardRevokeFlag", "cardRevokeFlag", jsonReader);
                Intrinsics.d(l3, "missingProperty(\"cardRevokeFlag\",\n            \"cardRevokeFlag\", reader)");
                throw l3;
            } else if (str3 == null) {
                JsonDataException l4 = Util.l("cardRevokeDate", "cardRevokeDate", jsonReader);
                Intrinsics.d(l4, "missingProperty(\"cardRevokeDate\",\n            \"cardRevokeDate\", reader)");
                throw l4;
            } else if (str4 == null) {
                JsonDataException l5 = Util.l("cardBalUpperLimit", "cardBalUpperLimit", jsonReader);
                Intrinsics.d(l5, "missingProperty(\"cardBalUpperLimit\",\n            \"cardBalUpperLimit\", reader)");
                throw l5;
            } else if (list != null) {
                // Argument order must match the Packags constructor, since a swap between the four
                // strings would still compile.
                return new Packags(str, str2, str3, str4, list);
            } else {
                JsonDataException l6 = Util.l("prepayPackageList", "prepayPackageList", jsonReader);
                Intrinsics.d(l6, "missingProperty(\"prepayPackageList\",\n            \"prepayPackageList\", reader)");
                throw l6;
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions from the reader unchanged, without fromJson having to
            // declare them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Packags packags) throws IOException {
        Packags packags2 = packags;
        Intrinsics.e(jsonWriter, "writer");
        // A null Packags is refused; writing nullable values needs a null-safe wrapper.
        Objects.requireNonNull(packags2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.c();
        jsonWriter.D("cardValidTime");
        this.stringAdapter.toJson(jsonWriter, packags.getCardValidTime());
        jsonWriter.D("cardRevokeFlag");
        this.stringAdapter.toJson(jsonWriter, packags.getCardRevokeFlag());
        jsonWriter.D("cardRevokeDate");
        this.stringAdapter.toJson(jsonWriter, packags.getCardRevokeDate());
        jsonWriter.D("cardBalUpperLimit");
        this.stringAdapter.toJson(jsonWriter, packags.getCardBalUpperLimit());
        jsonWriter.D("prepayPackageList");
        this.packageListAdapter.toJson(jsonWriter, packags.getPrepayPackageList());
        jsonWriter.n();
    }

    public String toString() {
        // 29 is the exact length of "GeneratedJsonAdapter(Packags)": 21 + 7 + 1.
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Packags");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.d(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
