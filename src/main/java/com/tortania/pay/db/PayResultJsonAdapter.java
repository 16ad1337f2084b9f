/*
 * Converts a PayResult to and from a JSON object with the keys responseCode, responseMsg and
 * qrcodePay, each required and non-null. Both string keys share one String adapter. qrcodePay is
 * read and written as a nested object by the BSPayResult adapter obtained from Moshi, so that
 * adapter decides the nested object's shape. fromJson accepts any key order and unknown keys, and
 * toJson always writes the three keys in one order. Explicit nulls fail inside the read loop, and
 * absent keys fail after the object closes.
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

public final class PayResultJsonAdapter extends JsonAdapter<PayResult> {
    /**
     * The index order (responseCode 0, responseMsg 1, qrcodePay 2) must match the case labels in
     * fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<BSPayResult> bsPayResultAdapter;
    public PayResultJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options a1 = ((JsonReader.Options) null).of("responseCode", "responseMsg", "qrcodePay");
        Intrinsics.checkNotNullExpressionValue(a1, "of(\"responseCode\", \"responseMsg\",\n      \"qrcodePay\")");
        this.options = a1;
        JsonAdapter f_ = moshi.adapter(String.class, SetsKt.emptySet(), "responseCode");
        Intrinsics.checkNotNullExpressionValue(f_, "moshi.adapter(String::class.java, emptySet(),\n      \"responseCode\")");
        this.stringAdapter = f_;
        // The adapter is resolved at construction, so a Moshi instance that cannot build a
        // BSPayResult adapter fails here rather than on the first parse.
        JsonAdapter f_1 = moshi.adapter(BSPayResult.class, SetsKt.emptySet(), "qrcodePay");
        Intrinsics.checkNotNullExpressionValue(f_1, "moshi.adapter(BSPayResult::class.java,\n      emptySet(), \"qrcodePay\")");
        this.bsPayResultAdapter = f_1;
    }

    @Override
    public PayResult fromJson(JsonReader reader) {
        // Wrapping the whole read lets IOException and JsonDataException leave through rethrow
        // without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String responseCode = null;
            String responseMsg = null;
            BSPayResult qrcodePay = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values, including nested
                    // objects or arrays, so extra fields in a response do not break parsing.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        responseCode = this.stringAdapter.fromJson(reader);
                        if (responseCode == null) {
                            JsonDataException exception = Util.unexpectedNull("responseCode", "responseCode", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"responseCode\", \"responseCode\", reader)");
                            throw exception;
                        }
                        continue;
                    }
                    case 1: {
                        responseMsg = this.stringAdapter.fromJson(reader);
                        if (responseMsg == null) {
                            JsonDataException exception = Util.unexpectedNull("responseMsg", "responseMsg", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"responseMsg\", \"responseMsg\", reader)");
                            throw exception;
                        }
                        continue;
                    }
                    case 2: {
                        // The delegate parses the whole nested object; when it returns, the reader
                        // is positioned at this object's next key.
                        qrcodePay = this.bsPayResultAdapter.fromJson(reader);
                        // A JSON null for qrcodePay is rejected rather than producing a PayResult
                        // with no nested result.
                        if (qrcodePay == null) {
                            JsonDataException exception = Util.unexpectedNull("qrcodePay", "qrcodePay", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"qrcodePay\", \"qrcodePay\", reader)");
                            throw exception;
                        }
                        continue;
                    }
                }
            }
            reader.endObject();
            // Only an absent key can leave a local null here. The checks are ordered, so an object
            // missing both responseCode and qrcodePay reports responseCode only.
            if (responseCode == null) {
                JsonDataException exception = Util.missingProperty("responseCode", "responseCode", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"responseCode\", \"responseCode\",\n            reader)");
                throw exception;
            }
            if (responseMsg == null) {
                JsonDataException exception = Util.missingProperty("responseMsg", "responseMsg", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"responseMsg\", \"responseMsg\",\n            reader)");
                throw exception;
            }
            if (qrcodePay == null) {
                JsonDataException exception = Util.missingProperty("qrcodePay", "qrcodePay", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"qrcodePay\", \"qrcodePay\", reader)");
                throw exception;
            }
            return new PayResult(responseCode, responseMsg, qrcodePay);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PayResult value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null PayResult is refused; wrap this adapter with nullSafe() to write null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("responseCode");
        this.stringAdapter.toJson(writer, value_.getResponseCode());
        writer.name("responseMsg");
        this.stringAdapter.toJson(writer, value_.getResponseMsg());
        writer.name("qrcodePay");
        // Delegating writes a nested object under qrcodePay, the same shape that fromJson reads.
        this.bsPayResultAdapter.toJson(writer, value_.getQrcodePay());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 31 is 21 characters for "GeneratedJsonAdapter(" plus 9 for "PayResult"
        // plus 1 for ")".
        String s = new StringBuilder(31).append("GeneratedJsonAdapter(").append("PayResult")
            .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder(capacity).\u2026builderAction).toString()");
        return s;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in fromJson, so checked exceptions pass
        // through unchanged and unwrapped.
        throw (T) thrown;
    }
}
