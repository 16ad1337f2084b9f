/*
 * Reads and writes RecharDiscount as a JSON object with two required string properties, amount and
 * giftAmount. One shared String adapter handles both values. toJson always writes amount then
 * giftAmount, while fromJson accepts them in any order, ignores unknown names and constructs the
 * object only after both are known to be non-null.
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

import kotlin.collections.SetsKt;

public final class RecharDiscountJsonAdapter extends JsonAdapter<RecharDiscount> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public RecharDiscountJsonAdapter(Moshi moshi) {
        Set<Annotation> emptySet;
        // Position 0 is amount and 1 is giftAmount, matching the case labels in fromJson.
        JsonReader.Options options = JsonReader.Options.of("amount", "giftAmount");
        this.options = options;
        emptySet = SetsKt.emptySet();
        JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, emptySet, "amount");
        this.stringAdapter = jsonAdapter;
    }

    @Override
    public String toString() {
        // Capacity 36 equals the result length: 21 for "GeneratedJsonAdapter(", 14 for
        // "RecharDiscount" and 1 for ")".
        return new StringBuilder(36).append("GeneratedJsonAdapter(").append("RecharDiscount").append(')').toString();
    }

    @Override
    public void toJson(JsonWriter writer, RecharDiscount recharDiscount) throws IOException {
        // Null input fails with NullPointerException; nullSafe() is needed to write JSON null.
        Objects.requireNonNull(recharDiscount, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        this.stringAdapter.toJson(writer, recharDiscount.getAmount());
        writer.name("giftAmount");
        this.stringAdapter.toJson(writer, recharDiscount.getGiftAmount());
        writer.endObject();
    }

    @Override
    public RecharDiscount fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String amount = null;
        String giftAmount = null;
        while (reader.hasNext()) {
            // A name seen twice keeps its last value; selectName yields -1 for names outside
            // options.
            switch (reader.selectName(this.options)) {
                // A JSON null is rejected at once with an unexpected-null JsonDataException rather
                // than stored.
                case 1: {
                    giftAmount = this.stringAdapter.fromJson(reader);
                    if (giftAmount != null) break;
                    JsonDataException object = Util.unexpectedNull("giftAmount", "giftAmount", reader);
                    throw object;
                }
                case 0: {
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount != null) break;
                    JsonDataException object = Util.unexpectedNull("amount", "amount", reader);
                    throw object;
                }
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // amount can be null here only if the property never appeared, so the error reports it as
        // missing.
        if (amount == null) {
            JsonDataException object = Util.missingProperty("amount", "amount", reader);
            throw object;
        }
        String amountValue = amount;
        if (giftAmount == null) {
            JsonDataException object = Util.missingProperty("giftAmount", "giftAmount", reader);
            throw object;
        }
        String giftAmountValue = giftAmount;
        return new RecharDiscount(amountValue, giftAmountValue);
    }
}
