/*
 * Converts WalletRedPkt objects to and from a JSON object with six string members, using Moshi.
 * The constructor prepares a name table and one String adapter. fromJson matches each incoming
 * name against the table and reads its value through that adapter into a local slot. Only after
 * the object closes does it check that every slot is filled, and then it builds the object. toJson
 * writes the same six names in a fixed order, and on reading every member is both required and
 * non-null.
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

public final class WalletRedPktJsonAdapter extends JsonAdapter<WalletRedPkt> {

    /**
     * The index order of this name table (0 to 5) is the case order in fromJson, so reordering the
     * names without reordering the cases would route values into the wrong fields.
     */
    public final JsonReader.Options options;

    /**
     * One adapter serves all six members, since each is a plain String with no qualifier
     * annotations.
     */
    public final JsonAdapter<String> stringAdapter;

    public WalletRedPktJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options of = JsonReader.Options.of("bgnDttm", "endDttm",
                "txnRedPAacktAvlBgnAmt", "sbsdActyCd", "sbsdActyNme", "waletSbsdBal");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"bgnDttm\", \"endDttm\",\n      \"txnRedPAacktAvlBgnAmt\", \"sbsdActyCd\", \"sbsdActyNme\", \"waletSbsdBal\")");
        this.options = of;
        // The empty set means no qualifier annotations, and "bgnDttm" is only the field name used
        // to label an adapter lookup error.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "bgnDttm");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"bgnDttm\")");
        this.stringAdapter = adapter;
    }

    @Override
    public WalletRedPkt fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Slots start null, so a slot that is still null after the loop means that member never
        // appeared.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name not in
            // the table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown members are skipped, name and value both, so extra fields in the
                    // payload are tolerated.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null fails at once with unexpectedNull instead of reaching
                    // the missing-member check, and a repeated name simply overwrites the earlier
                    // value.
                    String fromJson = this.stringAdapter.fromJson(reader);
                    if (fromJson != null) {
                        str = fromJson;
                        break;
                    } else {
                        JsonDataException unexpectedNull = Util.unexpectedNull("bgnDttm",
                                "bgnDttm", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"bgnDttm\",\n            \"bgnDttm\", reader)");
                        throw unexpectedNull;
                    }
                // Cases 1 to 5 follow the case 0 pattern for the next name in options.
                case 1:
                    String fromJson2 = this.stringAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        str2 = fromJson2;
                        break;
                    } else {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("endDttm",
                                "endDttm", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"endDttm\",\n            \"endDttm\", reader)");
                        throw unexpectedNull2;
                    }
                case 2:
                    String fromJson3 = this.stringAdapter.fromJson(reader);
                    if (fromJson3 != null) {
                        str3 = fromJson3;
                        break;
                    } else {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("txnRedPAacktAvlBgnAmt",
                                "txnRedPAacktAvlBgnAmt", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"txnRedPAacktAvlBgnAmt\", \"txnRedPAacktAvlBgnAmt\", reader)");
                        throw unexpectedNull3;
                    }
                case 3:
                    String fromJson4 = this.stringAdapter.fromJson(reader);
                    if (fromJson4 != null) {
                        str4 = fromJson4;
                        break;
                    } else {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("sbsdActyCd",
                                "sbsdActyCd", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"sbsdActyCd\",\n            \"sbsdActyCd\", reader)");
                        throw unexpectedNull4;
                    }
                case 4:
                    String fromJson5 = this.stringAdapter.fromJson(reader);
                    if (fromJson5 != null) {
                        str5 = fromJson5;
                        break;
                    } else {
                        JsonDataException unexpectedNull5 = Util.unexpectedNull("sbsdActyNme",
                                "sbsdActyNme", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(\"sbsdActyNme\", \"sbsdActyNme\", reader)");
                        throw unexpectedNull5;
                    }
                case 5:
                    String fromJson6 = this.stringAdapter.fromJson(reader);
                    if (fromJson6 != null) {
                        str6 = fromJson6;
                        break;
                    } else {
                        JsonDataException unexpectedNull6 = Util.unexpectedNull("waletSbsdBal",
                                "waletSbsdBal", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "unexpectedNull(\"waletSbsdBal\", \"waletSbsdBal\", reader)");
                        throw unexpectedNull6;
                    }
            }
        }
        reader.endObject();
        // Required-member checks run after endObject in table order, so only the first absent
        // member is reported: for {"bgnDttm":"a","waletSbsdBal":"b"} the str2 check fails first
        // and throws missingProperty for endDttm.
        if (str == null) {
            JsonDataException missingProperty = Util.missingProperty("bgnDttm", "bgnDttm", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"bgnDttm\", \"bgnDttm\", reader)");
            throw missingProperty;
        } else if (str2 == null) {
            JsonDataException missingProperty2 = Util.missingProperty("endDttm", "endDttm",
                    reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"endDttm\", \"endDttm\", reader)");
            throw missingProperty2;
        } else if (str3 == null) {
            JsonDataException missingProperty3 = Util.missingProperty("txnRedPAacktAvlBgnAmt",
                    "txnRedPAacktAvlBgnAmt", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"txnRedPAacktAvlBgnAmt\", \"txnRedPAacktAvlBgnAmt\", reader)");
            throw missingProperty3;
        } else if (str4 == null) {
            JsonDataException missingProperty4 = Util.missingProperty("sbsdActyCd",
                    "sbsdActyCd", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"sbsdActyCd\", \"sbsdActyCd\", reader)");
            throw missingProperty4;
        } else if (str5 == null) {
            JsonDataException missingProperty5 = Util.missingProperty("sbsdActyNme",
                    "sbsdActyNme", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"sbsdActyNme\", \"sbsdActyNme\",\n            reader)");
            throw missingProperty5;
        } else if (str6 != null) {
            // Reached only when all six slots hold non-null strings, and the arguments follow the
            // table order.
            return new WalletRedPkt(str, str2, str3, str4, str5, str6);
        } else {
            JsonDataException missingProperty6 = Util.missingProperty("waletSbsdBal",
                    "waletSbsdBal", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(\"waletSbsdBal\", \"waletSbsdBal\",\n            reader)");
            throw missingProperty6;
        }
    }

    @Override
    public void toJson(JsonWriter writer, WalletRedPkt walletRedPkt) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here; writing a JSON null for an absent object needs the
        // adapter wrapped with nullSafe().
        Objects.requireNonNull(walletRedPkt,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Names are always written in table order, whatever order they arrived in on input.
        writer.beginObject();
        writer.name("bgnDttm");
        this.stringAdapter.toJson(writer, walletRedPkt.getBgnDttm());
        writer.name("endDttm");
        this.stringAdapter.toJson(writer, walletRedPkt.getEndDttm());
        writer.name("txnRedPAacktAvlBgnAmt");
        this.stringAdapter.toJson(writer, walletRedPkt.getTxnRedPAacktAvlBgnAmt());
        writer.name("sbsdActyCd");
        this.stringAdapter.toJson(writer, walletRedPkt.getSbsdActyCd());
        writer.name("sbsdActyNme");
        this.stringAdapter.toJson(writer, walletRedPkt.getSbsdActyNme());
        writer.name("waletSbsdBal");
        this.stringAdapter.toJson(writer, walletRedPkt.getWaletSbsdBal());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 34 is exactly the length of "GeneratedJsonAdapter(WalletRedPkt)" (21 + 12 + 1
        // characters), so the builder never grows.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("WalletRedPkt");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
