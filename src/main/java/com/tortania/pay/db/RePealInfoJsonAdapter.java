/*
 * Converts RePealInfo objects to and from JSON objects with sixteen named properties, using
 * Moshi's reader and writer. The constructor looks up one int adapter, shared by id and status,
 * and one String adapter, shared by the other fourteen properties. toJson writes every property in
 * a fixed order. fromJson matches names against the options table, collects the values into
 * locals, then builds the object in one of two ways: through the ordinary sixteen-argument
 * constructor, or, when some string property was absent, through a reflectively found constructor
 * that also takes the presence mask. That second constructor is cached in constructorRef after the
 * first lookup.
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
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class RePealInfoJsonAdapter extends JsonAdapter<RePealInfo> {
    /**
     * Name table whose positions 0 to 15 are the case labels in fromJson's switch and the bit
     * numbers in its mask, so reordering names here requires renumbering both.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Filled by fromJson on the first read that lacks a string property; volatile so a constructor
     * stored by one thread is seen by others, and a race only leads to a repeated lookup of the
     * same constructor.
     */
    public volatile Constructor<RePealInfo> constructorRef;

    public RePealInfoJsonAdapter(Moshi moshi) {
        Set<Annotation> emptySet;
        JsonReader.Options options = JsonReader.Options.of("id", "status", "orderTime", "createTime", "cardCode",
                "bankOrderSerialNo", "orderNo", "txnAmt", "orderAmt", "reductionCode", "reductionAmt", "fundCancelType",
                "tranResult", "createBy", "updateBy",
                "updateTime");
        this.options = options;
        emptySet = SetsKt.emptySet();
        // The third argument is the property name Moshi uses when reporting a failed adapter
        // lookup; this int adapter serves both id and status.
        JsonAdapter<Integer> integerAdapter = moshi.adapter(int.class, emptySet, "id");
        this.intAdapter = integerAdapter;
        emptySet = SetsKt.emptySet();
        // A single String adapter, looked up under the first string property's name, reads and
        // writes all fourteen string properties.
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, emptySet, "orderTime");
        this.stringAdapter = stringJsonAdapter;
    }

    @Override
    public String toString() {
        // The capacity 32 fits the result exactly: 21 characters of "GeneratedJsonAdapter(", 10 of
        // "RePealInfo" and 1 for the closing parenthesis.
        return new StringBuilder(32).append("GeneratedJsonAdapter(").append("RePealInfo").append(')').toString();
    }

    @Override
    public void toJson(JsonWriter writer, RePealInfo rePealInfo) throws IOException {
        // A null object fails here with NullPointerException; wrapping the adapter with nullSafe()
        // lets null be written as JSON null instead.
        Objects.requireNonNull(rePealInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Properties are written in the same order as the options table, so the output always
        // lists id first and updateTime last.
        this.intAdapter.toJson(writer, rePealInfo.getId());
        writer.name("status");
        this.intAdapter.toJson(writer, rePealInfo.getStatus());
        writer.name("orderTime");
        this.stringAdapter.toJson(writer, rePealInfo.getOrderTime());
        writer.name("createTime");
        this.stringAdapter.toJson(writer, rePealInfo.getCreateTime());
        writer.name("cardCode");
        this.stringAdapter.toJson(writer, rePealInfo.getCardCode());
        writer.name("bankOrderSerialNo");
        this.stringAdapter.toJson(writer, rePealInfo.getBankOrderSerialNo());
        writer.name("orderNo");
        this.stringAdapter.toJson(writer, rePealInfo.getOrderNo());
        writer.name("txnAmt");
        this.stringAdapter.toJson(writer, rePealInfo.getTxnAmt());
        writer.name("orderAmt");
        this.stringAdapter.toJson(writer, rePealInfo.getOrderAmt());
        writer.name("reductionCode");
        this.stringAdapter.toJson(writer, rePealInfo.getReductionCode());
        writer.name("reductionAmt");
        this.stringAdapter.toJson(writer, rePealInfo.getReductionAmt());
        writer.name("fundCancelType");
        this.stringAdapter.toJson(writer, rePealInfo.getFundCancelType());
        writer.name("tranResult");
        this.stringAdapter.toJson(writer, rePealInfo.getTranResult());
        writer.name("createBy");
        this.stringAdapter.toJson(writer, rePealInfo.getCreateBy());
        writer.name("updateBy");
        this.stringAdapter.toJson(writer, rePealInfo.getUpdateBy());
        writer.name("updateTime");
        this.stringAdapter.toJson(writer, rePealInfo.getUpdateTime());
        writer.endObject();
    }

    @Override
    public RePealInfo fromJson(JsonReader reader) {
        try {
            // Each cleared bit marks an optional property that was present in the JSON.
            int mask = -1;
            reader.beginObject();
            // Locals stay null until their property is read; for id and status a null after the
            // loop means the property never appeared, since a JSON null for them throws at once.
            Integer id = null;
            Integer status = null;
            String orderTime = null;
            String createTime = null;
            String cardCode = null;
            String bankOrderSerialNo = null;
            String orderNo = null;
            String txnAmt = null;
            String orderAmt = null;
            String reductionCode = null;
            String reductionAmt = null;
            String fundCancelType = null;
            String tranResult = null;
            String createBy = null;
            String updateBy = null;
            String updateTime = null;
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            while (reader.hasNext()) {
                String value;
                // selectName returns the matched position in options, or -1 for a name not in the
                // table.
                switch (reader.selectName(this.options)) {
                    default: {
                        break;
                    }
                    case 15: {
                        value = this.stringAdapter.fromJson(reader);
                        // Each string case stores the value even when it is JSON null and still
                        // clears the property's bit, so an explicit null counts as present and is
                        // passed on as null; here position 15 clears bit 15 through 0xFFFF7FFF.
                        mask &= (int) 0xFFFF7FFF;
                        updateTime = value;
                        break;
                    }
                    case 14: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFBFFF;
                        updateBy = value;
                        break;
                    }
                    case 13: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFDFFF;
                        createBy = value;
                        break;
                    }
                    case 12: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFEFFF;
                        tranResult = value;
                        break;
                    }
                    case 11: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFF7FF;
                        fundCancelType = value;
                        break;
                    }
                    case 10: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFBFF;
                        reductionAmt = value;
                        break;
                    }
                    case 9: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFDFF;
                        reductionCode = value;
                        break;
                    }
                    case 8: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFEFF;
                        orderAmt = value;
                        break;
                    }
                    case 7: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFF7F;
                        txnAmt = value;
                        break;
                    }
                    case 6: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFBF;
                        orderNo = value;
                        break;
                    }
                    case 5: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFDF;
                        bankOrderSerialNo = value;
                        break;
                    }
                    case 4: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFEF;
                        cardCode = value;
                        break;
                    }
                    case 3: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFF7;
                        createTime = value;
                        break;
                    }
                    case 2: {
                        value = this.stringAdapter.fromJson(reader);
                        mask &= (int) 0xFFFFFFFB;
                        orderTime = value;
                        break;
                    }
                    // Unlike the string properties, status and id reject JSON null immediately
                    // with a JsonDataException naming the property.
                    case 1: {
                        status = this.intAdapter.fromJson(reader);
                        if (status != null) break;
                        JsonDataException object = Util.unexpectedNull("status", "status", reader);
                        throw object;
                    }
                    case 0: {
                        id = this.intAdapter.fromJson(reader);
                        if (id != null) break;
                        JsonDataException object = Util.unexpectedNull("id", "id", reader);
                        throw object;
                    }
                    // Unknown names are skipped together with their value, so extra properties in
                    // the input are ignored.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace and must run only after the loop has drained
            // every name.
            reader.endObject();
            // All optional properties were present, so the primary constructor can be used.
            if (mask == -65533) {
                // An absent id or status is reported as a missing property, distinct from the
                // unexpected-null error raised while reading.
                if (id == null) {
                    JsonDataException object = Util.missingProperty("id", "id", reader);
                    throw object;
                }
                int idValue = id;
                if (status == null) {
                    JsonDataException object = Util.missingProperty("status", "status", reader);
                    throw object;
                }
                int statusValue = status;
                return new RePealInfo(idValue, statusValue, orderTime, createTime, cardCode, bankOrderSerialNo, orderNo, txnAmt, orderAmt, reductionCode, reductionAmt, fundCancelType, tranResult, createBy, updateBy, updateTime);
            }
            // Otherwise use the synthetic constructor that fills in defaults for the properties flagged in the mask.
            Constructor<RePealInfo> constructor = this.constructorRef;
            // The lookup normally runs once per adapter instance, since the found constructor is
            // stored back into constructorRef.
            if (constructor == null) {
                // Eighteen parameter types: sixteen for the properties in options order, then an
                // int for the mask and Moshi's marker class last, matching the shape of Kotlin's
                // default-argument constructor.
                Class[] parameterTypes = new Class[18];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = String.class;
                parameterTypes[3] = String.class;
                parameterTypes[4] = String.class;
                parameterTypes[5] = String.class;
                parameterTypes[6] = String.class;
                parameterTypes[7] = String.class;
                parameterTypes[8] = String.class;
                parameterTypes[9] = String.class;
                parameterTypes[10] = String.class;
                parameterTypes[11] = String.class;
                parameterTypes[12] = String.class;
                parameterTypes[13] = String.class;
                parameterTypes[14] = String.class;
                parameterTypes[15] = String.class;
                parameterTypes[16] = Integer.TYPE;
                parameterTypes[17] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // getDeclaredConstructor throws NoSuchMethodException if RePealInfo has no
                // constructor with exactly this signature; the catch below rethrows it unchanged.
                constructor = RePealInfo.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            Object[] arguments = new Object[18];
            // The checks for id and status repeat here because this path is taken whenever the
            // mask differs, including when id or status was never read.
            if (id == null) {
                JsonDataException object = Util.missingProperty("id", "id", reader);
                throw object;
            }
            arguments[0] = id;
            if (status == null) {
                JsonDataException object = Util.missingProperty("status", "status", reader);
                throw object;
            }
            arguments[1] = status;
            arguments[2] = orderTime;
            arguments[3] = createTime;
            arguments[4] = cardCode;
            arguments[5] = bankOrderSerialNo;
            arguments[6] = orderNo;
            arguments[7] = txnAmt;
            arguments[8] = orderAmt;
            arguments[9] = reductionCode;
            arguments[10] = reductionAmt;
            arguments[11] = fundCancelType;
            arguments[12] = tranResult;
            arguments[13] = createBy;
            arguments[14] = updateBy;
            arguments[15] = updateTime;
            // The mask keeps set bits for the absent string properties, telling the constructor
            // which parameters to replace with their defaults.
            arguments[16] = mask;
            // The marker slot is always null; its type only serves to select the synthetic
            // constructor's signature.
            arguments[17] = null;
            // Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException, which the catch passes on as it is.
            Object instance = constructor.newInstance(arguments);
            return (RePealInfo) instance;
        } catch (Throwable throwable) {
            // Rethrowing without wrapping lets IOException and JsonDataException from the reader
            // escape even though fromJson declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through, while the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
