/*
 * Converts OrderCard to and from a JSON object whose thirteen keys hold string values. The
 * constructor prepares, once, an ordered key list and a single string adapter that every field
 * shares. fromJson streams the object's keys and maps each one to a local slot by its position in
 * that list. Only after the whole object is consumed does it check that every slot was filled,
 * then it calls the OrderCard constructor. toJson writes the same keys in the same order, so its
 * output reads back through fromJson unchanged.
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
 * Holds only the two fields set in its constructor. fromJson and toJson keep all their working
 * values in locals.
 */
public final class OrderCardJsonAdapter extends JsonAdapter<OrderCard>
{
    /**
     * Key order here defines the case numbers in fromJson: position 0 is version, up to position
     * 12 for signInfo. Adding, removing or reordering a key means renumbering those cases and
     * updating the OrderCard constructor call to match.
     */
    public final JsonReader.Options options;
    /**
     * One adapter serves all thirteen fields, since each is a plain string. It is requested with
     * no qualifier annotations.
     */
    public final JsonAdapter<String> stringAdapter;
    
    public OrderCardJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Names are prepared once here, and every selectName call in fromJson matches the current
        // key against this fixed list.
        final JsonReader.Options options = JsonReader.Options.of("version", "txnCode", "channelID", "platformID", "reqTraceID", "reqDate", "signSeq", "signature", "encryptFlag", "respCd", "respDesc", "orderNo", "signInfo");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"version\", \"txnCode\", \"channelID\",\n      \"platformID\", \"reqTraceID\", \"reqDate\", \"signSeq\", \"signature\", \"encryptFlag\", \"respCd\",\n      \"respDesc\", \"orderNo\", \"signInfo\")");
        this.options = options;
        // The property name passed is version, the first key, even though the adapter is used for
        // every field.
        final JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "version");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"version\")");
        this.stringAdapter = adapter;
    }
    
    /**
     * Reads one JSON object into locals that each start as null; a local still null afterwards
     * means its key never appeared. A key that appears twice keeps its last value, because each
     * case simply reassigns. Fails with JsonDataException if a known key holds JSON null or a
     * required key is absent. On success the reader is left just past the object.
     */
    @Override
    public OrderCard fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails through the reader if the next token is not the start of an object.
        reader.beginObject();
        String version = null;
        String txnCode = null;
        String channelID = null;
        String platformID = null;
        String reqTraceID = null;
        String reqDate = null;
        String signSeq = null;
        String signature = null;
        String encryptFlag = null;
        String respCd = null;
        String respDesc = null;
        String orderNo = null;
        String signInfo = null;
        // Runs until the object's closing brace, and keys may arrive in any order.
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a key not in the list.
            switch (reader.selectName(this.options)) {
                // Any other result just moves on to the next key.
                default: {
                    continue;
                }
                // On -1 the unmatched name is left unread, so both the name and its value must be
                // skipped. Skipping only the value would leave the reader on the name and break
                // the next iteration. Unknown keys are therefore ignored, not rejected.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    // A JSON null arrives here as null and is rejected rather than stored, because
                    // a stored null could not be told apart from a missing key. For example
                    // {"version": null} fails here, naming version and the reader's path, instead
                    // of at the missing-key stage. Cases 1 to 12 follow the same pattern for their
                    // own fields.
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("version", "version", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"version\",\n            \"version\", reader)");
                        throw exception;
                    }
                    version = value;
                    continue;
                }
                case 1: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("txnCode", "txnCode", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"txnCode\",\n            \"txnCode\", reader)");
                        throw exception;
                    }
                    txnCode = value;
                    continue;
                }
                case 2: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("channelID", "channelID", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"channelID\",\n            \"channelID\", reader)");
                        throw exception;
                    }
                    channelID = value;
                    continue;
                }
                case 3: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("platformID", "platformID", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"platformID\",\n            \"platformID\", reader)");
                        throw exception;
                    }
                    platformID = value;
                    continue;
                }
                case 4: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("reqTraceID", "reqTraceID", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"reqTraceID\",\n            \"reqTraceID\", reader)");
                        throw exception;
                    }
                    reqTraceID = value;
                    continue;
                }
                case 5: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("reqDate", "reqDate", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"reqDate\",\n            \"reqDate\", reader)");
                        throw exception;
                    }
                    reqDate = value;
                    continue;
                }
                case 6: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("signSeq", "signSeq", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"signSeq\",\n            \"signSeq\", reader)");
                        throw exception;
                    }
                    signSeq = value;
                    continue;
                }
                case 7: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("signature", "signature", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"signature\",\n            \"signature\", reader)");
                        throw exception;
                    }
                    signature = value;
                    continue;
                }
                case 8: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("encryptFlag", "encryptFlag", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"encryptFlag\", \"encryptFlag\", reader)");
                        throw exception;
                    }
                    encryptFlag = value;
                    continue;
                }
                case 9: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("respCd", "respCd", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"respCd\",\n            \"respCd\", reader)");
                        throw exception;
                    }
                    respCd = value;
                    continue;
                }
                case 10: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("respDesc", "respDesc", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"respDesc\",\n            \"respDesc\", reader)");
                        throw exception;
                    }
                    respDesc = value;
                    continue;
                }
                case 11: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("orderNo", "orderNo", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"orderNo\",\n            \"orderNo\", reader)");
                        throw exception;
                    }
                    orderNo = value;
                    continue;
                }
                // This last case needs no continue, because leaving the switch also returns to the
                // loop test.
                case 12: {
                    final String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        final JsonDataException exception = Util.unexpectedNull("signInfo", "signInfo", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"signInfo\",\n            \"signInfo\", reader)");
                        throw exception;
                    }
                    signInfo = value;
                }
            }
        }
        // Consumes the closing brace. Every key has been read by now, so only the presence checks
        // remain.
        reader.endObject();
        // Checks run in declaration order and report only the first absent field. For example
        // {"version":"1","orderNo":"9"} passes this check and then fails at txnCode, so the error
        // names txnCode even though eleven fields are missing.
        if (version == null) {
            final JsonDataException exception = Util.missingProperty("version", "version", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"version\", \"version\", reader)");
            throw exception;
        }
        if (txnCode == null) {
            final JsonDataException exception = Util.missingProperty("txnCode", "txnCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"txnCode\", \"txnCode\", reader)");
            throw exception;
        }
        if (channelID == null) {
            final JsonDataException exception = Util.missingProperty("channelID", "channelID", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"channelID\", \"channelID\", reader)");
            throw exception;
        }
        if (platformID == null) {
            final JsonDataException exception = Util.missingProperty("platformID", "platformID", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"platformID\", \"platformID\", reader)");
            throw exception;
        }
        if (reqTraceID == null) {
            final JsonDataException exception = Util.missingProperty("reqTraceID", "reqTraceID", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"reqTraceID\", \"reqTraceID\", reader)");
            throw exception;
        }
        if (reqDate == null) {
            final JsonDataException exception = Util.missingProperty("reqDate", "reqDate", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"reqDate\", \"reqDate\", reader)");
            throw exception;
        }
        if (signSeq == null) {
            final JsonDataException exception = Util.missingProperty("signSeq", "signSeq", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"signSeq\", \"signSeq\", reader)");
            throw exception;
        }
        if (signature == null) {
            final JsonDataException exception = Util.missingProperty("signature", "signature", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"signature\", \"signature\", reader)");
            throw exception;
        }
        if (encryptFlag == null) {
            final JsonDataException exception = Util.missingProperty("encryptFlag", "encryptFlag", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"encryptFlag\", \"encryptFlag\",\n            reader)");
            throw exception;
        }
        if (respCd == null) {
            final JsonDataException exception = Util.missingProperty("respCd", "respCd", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"respCd\", \"respCd\", reader)");
            throw exception;
        }
        if (respDesc == null) {
            final JsonDataException exception = Util.missingProperty("respDesc", "respDesc", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"respDesc\", \"respDesc\", reader)");
            throw exception;
        }
        if (orderNo == null) {
            final JsonDataException exception = Util.missingProperty("orderNo", "orderNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderNo\", \"orderNo\", reader)");
            throw exception;
        }
        if (signInfo == null) {
            final JsonDataException exception = Util.missingProperty("signInfo", "signInfo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"signInfo\", \"signInfo\", reader)");
            throw exception;
        }
        // Argument order mirrors the OrderCard constructor. Every value is non-null at this point,
        // so the constructor's own null checks cannot fail.
        return new OrderCard(version, txnCode, channelID, platformID, reqTraceID, reqDate, signSeq, signature, encryptFlag, respCd, respDesc, orderNo, signInfo);
    }
    
    /**
     * Writes one object with all thirteen keys in options order. A null OrderCard is refused up
     * front with a message that points callers to nullSafe(), so a nullable value must go through
     * a wrapped adapter.
     */
    @Override
    public void toJson(final JsonWriter writer, final OrderCard orderCard) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(orderCard, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each name is written immediately before its value, as JsonWriter requires inside an
        // object. Reordering just one call of a pair, or dropping a name, makes the writer fail or
        // produces malformed output.
        writer.name("version");
        this.stringAdapter.toJson(writer, orderCard.getVersion());
        writer.name("txnCode");
        this.stringAdapter.toJson(writer, orderCard.getTxnCode());
        writer.name("channelID");
        this.stringAdapter.toJson(writer, orderCard.getChannelID());
        writer.name("platformID");
        this.stringAdapter.toJson(writer, orderCard.getPlatformID());
        writer.name("reqTraceID");
        this.stringAdapter.toJson(writer, orderCard.getReqTraceID());
        writer.name("reqDate");
        this.stringAdapter.toJson(writer, orderCard.getReqDate());
        writer.name("signSeq");
        this.stringAdapter.toJson(writer, orderCard.getSignSeq());
        writer.name("signature");
        this.stringAdapter.toJson(writer, orderCard.getSignature());
        writer.name("encryptFlag");
        this.stringAdapter.toJson(writer, orderCard.getEncryptFlag());
        writer.name("respCd");
        this.stringAdapter.toJson(writer, orderCard.getRespCd());
        writer.name("respDesc");
        this.stringAdapter.toJson(writer, orderCard.getRespDesc());
        writer.name("orderNo");
        this.stringAdapter.toJson(writer, orderCard.getOrderNo());
        writer.name("signInfo");
        this.stringAdapter.toJson(writer, orderCard.getSignInfo());
        // Closes the object opened above; without it the writer is left in the middle of the
        // document.
        writer.endObject();
    }
    
    @Override
    public String toString() {
        // The capacity 31 is exactly the length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 9 for "OrderCard" and 1 for the closing parenthesis, so the
        // builder never has to grow.
        final StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OrderCard");
        sb.append(')');
        // This check and the return each build a string from the same builder contents, so the
        // text returned equals the text checked.
        Intrinsics.checkNotNullExpressionValue(sb.toString(), "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
