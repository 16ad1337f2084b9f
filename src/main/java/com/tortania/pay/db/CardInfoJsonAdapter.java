/*
 * Converts between a JSON object with eight string members and a CardInfo value using Moshi. The
 * constructor builds the member-name table and one String adapter once. fromJson walks the object,
 * matches each member name to its index in that table, reads the value with the shared adapter and
 * rejects nulls at once. Only after the object closes does it check that every member arrived, and
 * then it calls the eight-argument constructor. toJson writes the same eight names back, in table
 * order, from the CardInfo getters, and any throwable raised while reading leaves fromJson
 * unwrapped through a generic rethrow helper.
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

/**
 * Both fields are set once in the constructor and are only read afterwards by fromJson and toJson.
 */
public final class CardInfoJsonAdapter extends JsonAdapter<CardInfo> {
    /**
     * The position of each name in this table is the value selectName returns for it, so the case
     * labels 0 to 7 in fromJson must stay in this order; a name not in the table yields -1.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public CardInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These literals must match the JSON member names exactly, with EableBalance spelled as it
        // stands, because toJson writes the same strings and fromJson only recognises these.
        JsonReader.Options options = JsonReader.Options.of("Balance", "EableBalance", "LoyaltyBalance", "CardBalance", "CardLoyaltyBalance", "Asn", "UserName", "CardTypeName");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"Balance\", \"EableBalance\",\n      \"LoyaltyBalance\", \"CardBalance\", \"CardLoyaltyBalance\", \"Asn\", \"UserName\", \"CardTypeName\")");
        this.options = options;
        // A single String adapter serves all eight members; the third argument only names a field
        // for the lookup and does not limit which members use the adapter.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "Balance");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"Balance\")");
        this.stringAdapter = adapter;
    }

    @Override
    public CardInfo fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // beginObject fails unless the next token opens an object, so a top-level array or
            // scalar never reaches the loop.
            reader.beginObject();
            // Each local stays null until its member is read. Because a null read is rejected
            // inside the loop, a local that is still null after the loop can only mean its member
            // was absent.
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            while (reader.hasNext()) {
                // selectName consumes the name and returns its index in options when it matches;
                // when it does not match, it returns -1 and leaves the name for skipName.
                switch (reader.selectName(this.options)) {
                    // An unknown member is discarded name and value together, so extra server
                    // fields do not break parsing; skipValue passes over a nested object or array
                    // whole.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated member overwrites the earlier value. A null result from the
                        // adapter fails here with unexpectedNull, naming the member, rather than
                        // later as a missing property.
                        str = this.stringAdapter.fromJson(reader);
                        if (str == null) {
                            JsonDataException exception = Util.unexpectedNull("Balance", "Balance", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"Balance\",\n            \"Balance\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            JsonDataException exception = Util.unexpectedNull("EableBalance", "EableBalance", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"EableBalance\", \"EableBalance\", reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        str3 = this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            JsonDataException exception = Util.unexpectedNull("LoyaltyBalance", "LoyaltyBalance", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"LoyaltyBalance\", \"LoyaltyBalance\", reader)");
                            throw exception;
                        }
                        break;
                    case 3:
                        str4 = this.stringAdapter.fromJson(reader);
                        if (str4 == null) {
                            JsonDataException exception = Util.unexpectedNull("CardBalance", "CardBalance", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"CardBalance\", \"CardBalance\", reader)");
                            throw exception;
                        }
                        break;
                    case 4:
                        str5 = this.stringAdapter.fromJson(reader);
                        if (str5 == null) {
                            JsonDataException exception = Util.unexpectedNull("CardLoyaltyBalance", "CardLoyaltyBalance", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"CardLoyaltyBalance\", \"CardLoyaltyBalance\", reader)");
                            throw exception;
                        }
                        break;
                    case 5:
                        str6 = this.stringAdapter.fromJson(reader);
                        if (str6 == null) {
                            JsonDataException exception = Util.unexpectedNull("Asn", "Asn", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"Asn\", \"Asn\", reader)");
                            throw exception;
                        }
                        // continue here behaves like the break used in the other cases, since both
                        // go on to the next loop iteration.
                        continue;
                    case 6:
                        str7 = this.stringAdapter.fromJson(reader);
                        if (str7 == null) {
                            JsonDataException exception = Util.unexpectedNull("UserName", "UserName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"UserName\",\n            \"UserName\", reader)");
                            throw exception;
                        }
                        break;
                    case 7:
                        str8 = this.stringAdapter.fromJson(reader);
                        if (str8 == null) {
                            JsonDataException exception = Util.unexpectedNull("CardTypeName", "CardTypeName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"CardTypeName\", \"CardTypeName\", reader)");
                            throw exception;
                        }
                        break;
                }
            }
            // The presence checks run only after the closing brace is consumed. They report just
            // the first absent member in table order, so an object lacking both Asn and UserName
            // fails naming Asn.
            reader.endObject();
            if (str == null) {
                JsonDataException exception = Util.missingProperty("Balance", "Balance", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"Balance\", \"Balance\", reader)");
                throw exception;
            } else if (str2 == null) {
                JsonDataException exception = Util.missingProperty("EableBalance", "EableBalance", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"EableBalance\", \"EableBalance\",\n            reader)");
                throw exception;
            } else if (str3 == null) {
                JsonDataException exception = Util.missingProperty("LoyaltyBalance", "LoyaltyBalance", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"LoyaltyBalance\",\n            \"LoyaltyBalance\", reader)");
                throw exception;
            } else if (str4 == null) {
                JsonDataException exception = Util.missingProperty("CardBalance", "CardBalance", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"CardBalance\", \"CardBalance\",\n            reader)");
                throw exception;
            } else if (str5 == null) {
                JsonDataException exception = Util.missingProperty("CardLoyaltyBalance", "CardLoyaltyBalance", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"CardLoyaltyBalance\",\n            \"CardLoyaltyBalance\", reader)");
                throw exception;
            } else if (str6 == null) {
                JsonDataException exception = Util.missingProperty("Asn", "Asn", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"Asn\", \"Asn\", reader)");
                throw exception;
            } else if (str7 == null) {
                JsonDataException exception = Util.missingProperty("UserName", "UserName", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"UserName\", \"UserName\", reader)");
                throw exception;
            } else if (str8 != null) {
                // Reached only when all eight locals are non-null, so the constructor receives no
                // null argument from this adapter.
                return new CardInfo(str, str2, str3, str4, str5, str6, str7, str8);
            } else {
                JsonDataException exception = Util.missingProperty("CardTypeName", "CardTypeName", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"CardTypeName\", \"CardTypeName\",\n            reader)");
                throw exception;
            }
        } catch (Throwable th) {
            // Catching Throwable and rethrowing it unchanged lets an IOException from the reader
            // leave fromJson, which declares no checked exceptions, without being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CardInfo cardInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null CardInfo is rejected here. An adapter wrapped with nullSafe() handles null itself
        // before this method is called.
        Objects.requireNonNull(cardInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Members are written in the same order and with the same literals as the options table,
        // each value through the shared String adapter, so fromJson maps every written name back
        // to its own case.
        writer.name("Balance");
        stringAdapter.toJson(writer, cardInfo.getBalance());
        writer.name("EableBalance");
        stringAdapter.toJson(writer, cardInfo.getEableBalance());
        writer.name("LoyaltyBalance");
        stringAdapter.toJson(writer, cardInfo.getLoyaltyBalance());
        writer.name("CardBalance");
        stringAdapter.toJson(writer, cardInfo.getCardBalance());
        writer.name("CardLoyaltyBalance");
        stringAdapter.toJson(writer, cardInfo.getCardLoyaltyBalance());
        writer.name("Asn");
        stringAdapter.toJson(writer, cardInfo.getAsn());
        writer.name("UserName");
        stringAdapter.toJson(writer, cardInfo.getUserName());
        writer.name("CardTypeName");
        stringAdapter.toJson(writer, cardInfo.getCardTypeName());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 30 is the exact result length: 21 characters for GeneratedJsonAdapter(
        // plus 8 for CardInfo plus 1 for the closing parenthesis.
        String sb = new StringBuilder(30).append("GeneratedJsonAdapter(").append("CardInfo").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
