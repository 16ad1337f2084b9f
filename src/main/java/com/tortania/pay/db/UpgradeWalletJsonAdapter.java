/*
 * Converts UpgradeWallet to and from a JSON object with five string keys. The constructor builds a
 * five-entry key table and takes a single String adapter that reads and writes every field.
 * fromJson accepts keys in any order, skips unknown ones and collects the values in five slots.
 * After the object is closed, it checks the slots in key-table order and only then calls the
 * constructor. toJson writes all five keys in the same fixed order.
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

public final class UpgradeWalletJsonAdapter extends JsonAdapter<UpgradeWallet> {
    /**
     * Key table with indices 0 to 4: walletLvlCd, walletBalUpLmt, walletYrTxnQta, walletDayTxnQta,
     * walletPerTxnQta. The switch cases in fromJson and the constructor argument order both depend
     * on this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public UpgradeWalletJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options of = JsonReader.Options.of("walletLvlCd", "walletBalUpLmt", "walletYrTxnQta", "walletDayTxnQta", "walletPerTxnQta");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"walletLvlCd\", \"walletBalUpLmt\",\n      \"walletYrTxnQta\", \"walletDayTxnQta\", \"walletPerTxnQta\")");
        this.options = of;
        // "walletLvlCd" only labels Moshi's error if the adapter cannot be created; the adapter is
        // shared by all five keys.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "walletLvlCd");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"walletLvlCd\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        // A capacity of 35 is the exact result length: 21 for "GeneratedJsonAdapter(", 13 for
        // "UpgradeWallet" and 1 for ")".
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("UpgradeWallet");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    @Override
    public UpgradeWallet fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Each slot belongs to the key with the same table index and stays null until that key has
        // been read with a non-null value.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (jsonReader.hasNext()) {
            // -1 means the key is not in the table; 0 to 4 select the slot. A repeated key
            // overwrites its slot.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // The name and its value are both skipped, so the reader stays positioned for
                    // the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                case 0:
                    str = this.stringAdapter.fromJson(jsonReader);
                    // A JSON null for a present key fails at once. The same pattern repeats for
                    // each of the five slots.
                    if (str == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("walletLvlCd", "walletLvlCd", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"walletLvlCd\", \"walletLvlCd\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    if (str2 == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("walletBalUpLmt", "walletBalUpLmt", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"walletBalUpLmt\", \"walletBalUpLmt\", reader)");
                        throw unexpectedNull2;
                    }
                    break;
                case 2:
                    str3 = this.stringAdapter.fromJson(jsonReader);
                    if (str3 == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("walletYrTxnQta", "walletYrTxnQta", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"walletYrTxnQta\", \"walletYrTxnQta\", reader)");
                        throw unexpectedNull3;
                    }
                    break;
                case 3:
                    str4 = this.stringAdapter.fromJson(jsonReader);
                    if (str4 == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("walletDayTxnQta", "walletDayTxnQta", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"walletDayTxnQta\", \"walletDayTxnQta\", reader)");
                        throw unexpectedNull4;
                    }
                    break;
                case 4:
                    str5 = this.stringAdapter.fromJson(jsonReader);
                    if (str5 == null) {
                        JsonDataException unexpectedNull5 = Util.unexpectedNull("walletPerTxnQta", "walletPerTxnQta", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(\"walletPerTxnQta\", \"walletPerTxnQta\", reader)");
                        throw unexpectedNull5;
                    }
                    break;
            }
        }
        // The object is closed before the presence checks, so every key has been read before any
        // is reported missing.
        jsonReader.endObject();
        // Only the first missing key in table order is reported. Example: an object holding only
        // walletLvlCd fails naming walletBalUpLmt.
        if (str == null) {
            JsonDataException missingProperty = Util.missingProperty("walletLvlCd", "walletLvlCd", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"walletLvlCd\", \"walletLvlCd\",\n            reader)");
            throw missingProperty;
        } else if (str2 == null) {
            JsonDataException missingProperty2 = Util.missingProperty("walletBalUpLmt", "walletBalUpLmt", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"walletBalUpLmt\",\n            \"walletBalUpLmt\", reader)");
            throw missingProperty2;
        } else if (str3 == null) {
            JsonDataException missingProperty3 = Util.missingProperty("walletYrTxnQta", "walletYrTxnQta", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"walletYrTxnQta\",\n            \"walletYrTxnQta\", reader)");
            throw missingProperty3;
        } else if (str4 == null) {
            JsonDataException missingProperty4 = Util.missingProperty("walletDayTxnQta", "walletDayTxnQta", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"walletDayTxnQta\",\n            \"walletDayTxnQta\", reader)");
            throw missingProperty4;
        } else if (str5 != null) {
            // The slots are passed in constructor order, which is also the key-table order.
            return new UpgradeWallet(str, str2, str3, str4, str5);
        } else {
            JsonDataException missingProperty5 = Util.missingProperty("walletPerTxnQta", "walletPerTxnQta", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"walletPerTxnQta\",\n            \"walletPerTxnQta\", reader)");
            throw missingProperty5;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UpgradeWallet upgradeWallet) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null UpgradeWallet is refused; writing JSON null needs the nullSafe wrapper.
        Objects.requireNonNull(upgradeWallet, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Writes the keys in key-table order, so a round trip gives back the same key sequence.
        jsonWriter.beginObject();
        jsonWriter.name("walletLvlCd");
        this.stringAdapter.toJson(jsonWriter, upgradeWallet.getWalletLvlCd());
        jsonWriter.name("walletBalUpLmt");
        this.stringAdapter.toJson(jsonWriter, upgradeWallet.getWalletBalUpLmt());
        jsonWriter.name("walletYrTxnQta");
        this.stringAdapter.toJson(jsonWriter, upgradeWallet.getWalletYrTxnQta());
        jsonWriter.name("walletDayTxnQta");
        this.stringAdapter.toJson(jsonWriter, upgradeWallet.getWalletDayTxnQta());
        jsonWriter.name("walletPerTxnQta");
        this.stringAdapter.toJson(jsonWriter, upgradeWallet.getWalletPerTxnQta());
        jsonWriter.endObject();
    }
}
