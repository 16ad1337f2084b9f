/*
 * Converts HardRechagrHistory to and from a JSON object keyed amount, mobile, zalbeVoId and
 * tradeTime, using an int adapter for amount and one String adapter for the other three. fromJson
 * gathers the four values into nullable locals. It rejects an explicit null when the value is read
 * and an absent key after the object closes, then unboxes amount and builds the object. toJson
 * writes the same four keys back, and unknown keys are ignored when reading.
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

public final class HardRechagrHistoryJsonAdapter extends JsonAdapter<HardRechagrHistory> {

    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public HardRechagrHistoryJsonAdapter(Moshi moshi) {
        // The order here fixes the case numbers in fromJson: amount is 0, mobile 1, zalbeVoId 2
        // and tradeTime 3.
        options = JsonReader.Options.of("amount", "mobile", "zalbeVoId", "tradeTime");
        // Integer.TYPE is int.class, so this asks Moshi for its primitive int adapter rather than
        // its adapter for the boxed Integer type.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "amount");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"amount\")");
        intAdapter = adapter;
        // One string adapter serves mobile, zalbeVoId and tradeTime. The "mobile" name only
        // labels a failed lookup.
        JsonAdapter<String> textAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "mobile");
        // Throws if the lookup returned null, so stringAdapter is never null once construction
        // finishes.
        Intrinsics.checkNotNullExpressionValue(textAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"mobile\")");
        stringAdapter = textAdapter;
    }


    @Override
    public HardRechagrHistory fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // amount stays null until its key is read. A primitive int local would start at 0, and a
        // missing amount could then not be told apart from an amount of 0.
        Integer amount = null;
        String mobile = null;
        String zalbeVoId = null;
        String tradeTime = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown name is consumed with its value so that the next key can be read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated amount key replaces the earlier value, as in every case here.
                    amount = (this.intAdapter.fromJson(reader));
                    if (amount == null) {
                        JsonDataException exception = Util.unexpectedNull("amount",
                                "amount", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\", \"amount\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    mobile = (this.stringAdapter.fromJson(reader));
                    if (mobile == null) {
                        JsonDataException exception = Util.unexpectedNull("mobile",
                                "mobile", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mobile\",\n            \"mobile\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    zalbeVoId = (this.stringAdapter.fromJson(reader));
                    if (zalbeVoId == null) {
                        JsonDataException exception = Util.unexpectedNull("zalbeVoId",
                                "zalbeVoId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"zalbeVoId\", \"zalbeVoId\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    tradeTime = (this.stringAdapter.fromJson(reader));
                    if (tradeTime == null) {
                        JsonDataException exception = Util.unexpectedNull("tradeTime",
                                "tradeTime", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tradeTime\",\n            \"tradeTime\", reader)");
                        throw exception;
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing keys are reported in the order amount, mobile, zalbeVoId, tradeTime, so an
        // object holding only mobile fails on amount.
        if (amount == null) {
            JsonDataException exception = Util.missingProperty("amount", "amount",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
            throw exception;
        }
        // Unboxing happens only after the null check above; unboxing a null Integer would throw a
        // NullPointerException instead of the descriptive JsonDataException.
        int intAmount = amount;
        if (mobile == null) {
            JsonDataException exception = Util.missingProperty("mobile", "mobile",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mobile\", \"mobile\", reader)");
            throw exception;
        }
        if (zalbeVoId == null) {
            JsonDataException exception = Util.missingProperty("zalbeVoId", "zalbeVoId",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"zalbeVoId\", \"zalbeVoId\",\n            reader)");
            throw exception;
        }
        if (tradeTime == null) {
            JsonDataException exception = Util.missingProperty("tradeTime", "tradeTime",
                    reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tradeTime\", \"tradeTime\", reader)");
            throw exception;
        }
        return new HardRechagrHistory(intAmount, mobile, zalbeVoId, tradeTime);
    }


    /**
     * A null value is refused with a hint to use nullSafe(). A value with amount 250, mobile "m",
     * zalbeVoId "z" and tradeTime "t" is written as
     * {"amount":250,"mobile":"m","zalbeVoId":"z","tradeTime":"t"}, with amount as a JSON number.
     */
    @Override
    public void toJson(JsonWriter writer, HardRechagrHistory value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        // getAmount() is boxed to Integer for intAdapter. Keys are written in the fixed order
        // amount, mobile, zalbeVoId, tradeTime.
        this.intAdapter.toJson(writer, value_.getAmount());
        writer.name("mobile");
        this.stringAdapter.toJson(writer, value_.getMobile());
        writer.name("zalbeVoId");
        this.stringAdapter.toJson(writer, value_.getZalbeVoId());
        writer.name("tradeTime");
        this.stringAdapter.toJson(writer, value_.getTradeTime());
        writer.endObject();
    }


    /**
     * Returns a fixed label naming the adapted type.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HardRechagrHistory)";
    }
}
