/*
 * Converts KPPayChannel objects to and from JSON objects with Moshi, using thirteen named
 * properties. The constructor builds the name list and four value adapters once, and fromJson and
 * toJson only use them. fromJson reads names in any order. It then calls the thirteen-argument
 * constructor when every defaultable property was present, or else a fifteen-argument constructor
 * that is found by reflection, cached in constructorRef, and given a mask of which defaultable
 * properties were absent. toJson writes all thirteen names in the list's order.
 */
package com.tortania.pay.db;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * Shares state between calls only through constructorRef; options and the four adapters are final
 * and set once in the constructor.
 */
public final class KPPayChannelJsonAdapter extends JsonAdapter {

    @Override
    public String toString() {
        // Builds the fixed label GeneratedJsonAdapter(KPPayChannel); the capacity of 63 is only an
        // initial buffer size and does not limit the text.
        StringBuilder stringBuilder = new StringBuilder(63);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("KPPayChannel");
        stringBuilder.append(')');
        String sb = stringBuilder.toString();
        // The check throws NullPointerException with this message text if the built string were
        // null; the text is not used otherwise.
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }
    /**
     * Name list for selectName: a name's position here is its case number in fromJson's switch,
     * for example "status" is index 4, so reordering or inserting names must be matched in the
     * switch and in the mask bits.
     */
    public final JsonReader.Options options;

    /**
     * Adapter for primitive int, shared by the four required int properties id, isDefault,
     * userWalletId and status.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Used only for isUserWallet, whose value may be JSON null and is then stored as null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    /**
     * Shared by merchantNo, bankMerchantNo, userNo, mobile and walletId; a null result is rejected
     * by the checks in fromJson, not by the adapter.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Shared by token, bank and walletAgreeNo, whose nulls are kept. It is requested with the same
     * type as stringAdapter; the two differ only in how fromJson treats a null result.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Filled by the first fromJson call that needs the mask constructor and reused afterwards;
     * volatile, so a constructor stored by one thread is visible to others once written.
     */
    public volatile Constructor<KPPayChannel> constructorRef;

    public KPPayChannelJsonAdapter(Moshi moshi) {
        // A null moshi fails here, before any adapter lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "isDefault", "isUserWallet", "userWalletId", "status", "merchantNo",
                "bankMerchantNo", "userNo", "mobile", "walletId", "token", "bank", "walletAgreeNo");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"isDefault\", \"isUserWallet\",\n      \"userWalletId\", \"status\", \"merchantNo\", \"bankMerchantNo\", \"userNo\", \"mobile\", \"walletId\",\n      \"token\", \"bank\", \"walletAgreeNo\")");
        this.options = options;
        // All four lookups pass no qualifier annotations; the last argument names a property only
        // for Moshi's error message if no adapter can be found.
        java.util.Set<java.lang.annotation.Annotation> emptySet = SetsKt.emptySet();
        // Integer.TYPE asks for the primitive int adapter, unlike Integer.class in the next
        // lookup.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = intAdapter;
        JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "isUserWallet");
        Intrinsics.checkNotNullExpressionValue(nullableIntAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"isUserWallet\")");
        this.nullableIntAdapter = nullableIntAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "merchantNo");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"merchantNo\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet, "token");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"token\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    /**
     * Reads one JSON object into a KPPayChannel. Values go into locals; a repeated name overwrites
     * the earlier value, and unknown names are skipped with their values. Required properties are
     * checked for absence only after endObject, so a missing id is reported after the whole object
     * has been consumed.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            // A null reader fails here, and the exception passes through the catch below
            // unchanged.
            Intrinsics.checkNotNullParameter(reader, "reader");
            // One bit per property with a default value; a bit is cleared once that property was read.
            int mask0 = -1;
            reader.beginObject();
            // After the loop, null in a required local means the name never appeared, since a JSON
            // null for it throws at once; for the four nullable locals the mask tells absence
            // apart from an explicit null.
            Integer id = null;
            Integer isDefault = null;
            Integer isUserWallet = null;
            Integer userWalletId = null;
            Integer status = null;
            String merchantNo = null;
            String bankMerchantNo = null;
            String userNo = null;
            String mobile = null;
            String walletId = null;
            String token = null;
            String bank = null;
            String walletAgreeNo = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // -1 means the name is not in options; the name and its whole value, nested
                    // objects or arrays included, are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Integer idValue = intAdapter.fromJson(reader);
                        // A JSON null for a required property fails here with unexpectedNull,
                        // which differs from the missingProperty error raised after the loop when
                        // the name never appears.
                        if (idValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("id", "id",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"id\", \"id\", reader)");
                            throw unexpected;
                        } else {
                            id = idValue;
                        }
                        break;
                    case 1:
                        Integer isDefaultValue = intAdapter.fromJson(reader);
                        if (isDefaultValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("isDefault", "isDefault",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"isDefault\",\n            \"isDefault\", reader)");
                            throw unexpected;
                        }
                        isDefault = isDefaultValue;
                        break;
                    case 2:
                        // A JSON null is stored as is; clearing bit 2 (0x4) records that the value
                        // came from the JSON, so an explicit null is passed on rather than
                        // replaced by a default.
                        isUserWallet = nullableIntAdapter.fromJson(reader);
                        mask0 &= ~0x4;
                        break;
                    case 3:
                        Integer userWalletIdValue = intAdapter.fromJson(reader);
                        if (userWalletIdValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("userWalletId", "userWalletId",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"userWalletId\",\n            \"userWalletId\", reader)");
                            throw unexpected;
                        }
                        userWalletId = userWalletIdValue;
                        break;
                    case 4:
                        Integer statusValue = intAdapter.fromJson(reader);
                        if (statusValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("status", "status",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"status\", \"status\",\n            reader)");
                            throw unexpected;
                        }
                        status = statusValue;
                        break;
                    case 5:
                        String merchantNoValue = stringAdapter.fromJson(reader);
                        if (merchantNoValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("merchantNo", "merchantNo",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"merchantNo\",\n            \"merchantNo\", reader)");
                            throw unexpected;
                        }
                        merchantNo = merchantNoValue;
                        break;
                    case 6:
                        String bankMerchantNoValue = stringAdapter.fromJson(reader);
                        if (bankMerchantNoValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("bankMerchantNo", "bankMerchantNo", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"bankMerchantNo\", \"bankMerchantNo\", reader)");
                            throw unexpected;
                        }
                        bankMerchantNo = bankMerchantNoValue;
                        break;
                    case 7:
                        String userNoValue = stringAdapter.fromJson(reader);
                        if (userNoValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("userNo", "userNo",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"userNo\",\n            \"userNo\", reader)");
                            throw unexpected;
                        }
                        userNo = userNoValue;
                        break;
                    case 8:
                        String mobileValue = stringAdapter.fromJson(reader);
                        if (mobileValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("mobile", "mobile",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"mobile\",\n            \"mobile\", reader)");
                            throw unexpected;
                        }
                        mobile = mobileValue;
                        break;
                    case 9:
                        String walletIdValue = stringAdapter.fromJson(reader);
                        if (walletIdValue == null) {
                            JsonDataException unexpected = Util.unexpectedNull("walletId", "walletId",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"walletId\",\n            \"walletId\", reader)");
                            throw unexpected;
                        }
                        walletId = walletIdValue;
                        break;
                    case 10:
                        token = nullableStringAdapter.fromJson(reader);
                        // 0x400 is bit 10, the index of token in options; bank and walletAgreeNo
                        // follow at bits 11 (0x800) and 12 (0x1000).
                        mask0 &= ~0x400;
                        break;
                    case 11:
                        bank = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~0x800;
                        break;
                    case 12:
                        walletAgreeNo = nullableStringAdapter.fromJson(reader);
                        mask0 &= ~0x1000;
                        break;
                    default:
                        break;
                }
            }
            // Consumes the closing brace before any required-property check runs.
            reader.endObject();
            // All properties with defaults were read, so the primary constructor can be used.
            if (mask0 == -7173) {
                // Required properties are checked in declaration order, so if both status and
                // mobile are absent the error names status.
                if (id == null) {
                    JsonDataException missing = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"id\", \"id\", reader)");
                    throw missing;
                }
                // Unboxing happens only after the null check above, so it cannot throw
                // NullPointerException.
                int idInt = id;
                if (isDefault == null) {
                    JsonDataException missing = Util.missingProperty("isDefault", "isDefault", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"isDefault\", \"isDefault\", reader)");
                    throw missing;
                }
                int isDefaultInt = isDefault;
                if (userWalletId == null) {
                    JsonDataException missing = Util.missingProperty("userWalletId", "userWalletId",
                            reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"userWalletId\", \"userWalletId\",\n              reader)");
                    throw missing;
                }
                int userWalletIdInt = userWalletId;
                if (status == null) {
                    JsonDataException missing = Util.missingProperty("status", "status", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"status\", \"status\", reader)");
                    throw missing;
                }
                int statusInt = status;
                if (merchantNo == null) {
                    JsonDataException missing = Util.missingProperty("merchantNo", "merchantNo", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"merchantNo\", \"merchantNo\", reader)");
                    throw missing;
                } else if (bankMerchantNo == null) {
                    JsonDataException missing = Util.missingProperty("bankMerchantNo",
                            "bankMerchantNo", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"bankMerchantNo\",\n              \"bankMerchantNo\", reader)");
                    throw missing;
                } else if (userNo == null) {
                    JsonDataException missing = Util.missingProperty("userNo", "userNo", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"userNo\", \"userNo\", reader)");
                    throw missing;
                } else if (mobile == null) {
                    JsonDataException missing = Util.missingProperty("mobile", "mobile", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"mobile\", \"mobile\", reader)");
                    throw missing;
                } else {
                    if (walletId == null) {
                        JsonDataException missing = Util.missingProperty("walletId", "walletId", reader);
                        Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"walletId\", \"walletId\", reader)");
                        throw missing;
                    }
                    // isUserWallet, token, bank and walletAgreeNo are passed as read, explicit
                    // nulls included.
                    return new KPPayChannel(idInt, isDefaultInt, isUserWallet, userWalletIdInt, statusInt, merchantNo,
                            bankMerchantNo, userNo, mobile, walletId, token, bank, walletAgreeNo);
                }
            } else {
                // Reads the volatile field once into a local, so the null test and the later call
                // use the same reference.
                Constructor<KPPayChannel> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<KPPayChannel> channelClass = KPPayChannel.class;
                    Class intType = Integer.TYPE;
                    Class<String> stringType = String.class;
                    // There are fifteen parameter types: the thirteen properties in declaration
                    // order, the int mask, and the marker class Util.DEFAULT_CONSTRUCTOR_MARKER. They must match a declared
                    // constructor of KPPayChannel exactly, or getDeclaredConstructor throws
                    // NoSuchMethodException.
                    Class[] parameterTypes = {intType, intType, Integer.class, intType, intType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, intType, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    // A failed lookup throws NoSuchMethodException, a checked exception that
                    // reaches the caller through sneakyThrow.
                    constructor = channelClass.getDeclaredConstructor(parameterTypes);
                    // If two threads reach this point together, both look up and store an
                    // equivalent constructor, and either stored value serves later calls.
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "KPPayChannel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
                }
                // Slots 0 to 12 hold the properties in options order, slot 13 holds the mask and
                // slot 14 holds the marker argument.
                Object[] args = new Object[15];
                // The nested checks fill args while testing each required property. The throws
                // below unwind in reverse order, so each throw matches the innermost check that
                // failed, again naming the first absent property in declaration order.
                if (id != null) {
                    args[0] = id;
                    if (isDefault != null) {
                        args[1] = isDefault;
                        // isUserWallet may be null here. By Kotlin's convention for
                        // default-argument constructors, a bit still set in the mask selects that
                        // property's default, so the null is then ignored.
                        args[2] = isUserWallet;
                        if (userWalletId != null) {
                            args[3] = userWalletId;
                            if (status != null) {
                                args[4] = status;
                                if (merchantNo != null) {
                                    args[5] = merchantNo;
                                    if (bankMerchantNo != null) {
                                        args[6] = bankMerchantNo;
                                        if (userNo != null) {
                                            args[7] = userNo;
                                            if (mobile != null) {
                                                args[8] = mobile;
                                                if (walletId != null) {
                                                    args[9] = walletId;
                                                    args[10] = token;
                                                    args[11] = bank;
                                                    args[12] = walletAgreeNo;
                                                    // mask0 is boxed to Integer for the int parameter.
                                                    // For example, with only token present it is -1 &
                                                    // ~0x400 = -1025, leaving bits 2, 11 and 12 set for
                                                    // isUserWallet, bank and walletAgreeNo.
                                                    args[13] = mask0;
                                                    args[14] = null;
                                                    // Exceptions thrown inside KPPayChannel's
                                                    // constructor arrive here wrapped in
                                                    // InvocationTargetException, unlike the direct call
                                                    // in the other branch.
                                                    KPPayChannel newInstance = constructor.newInstance(args);
                                                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          isDefault ?: throw Util.missingProperty(\"isDefault\", \"isDefault\", reader),\n          isUserWallet,\n          userWalletId ?: throw Util.missingProperty(\"userWalletId\", \"userWalletId\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          merchantNo ?: throw Util.missingProperty(\"merchantNo\", \"merchantNo\", reader),\n          bankMerchantNo ?: throw Util.missingProperty(\"bankMerchantNo\", \"bankMerchantNo\", reader),\n          userNo ?: throw Util.missingProperty(\"userNo\", \"userNo\", reader),\n          mobile ?: throw Util.missingProperty(\"mobile\", \"mobile\", reader),\n          walletId ?: throw Util.missingProperty(\"walletId\", \"walletId\", reader),\n          token,\n          bank,\n          walletAgreeNo,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                                                    return newInstance;
                                                }
                                                JsonDataException missing = Util.missingProperty("walletId", "walletId", reader);
                                                Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"walletId\", \"walletId\", reader)");
                                                throw missing;
                                            }
                                            JsonDataException missing = Util.missingProperty("mobile", "mobile", reader);
                                            Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"mobile\", \"mobile\", reader)");
                                            throw missing;
                                        }
                                        JsonDataException missing = Util.missingProperty("userNo", "userNo", reader);
                                        Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"userNo\", \"userNo\", reader)");
                                        throw missing;
                                    }
                                    JsonDataException missing = Util.missingProperty("bankMerchantNo", "bankMerchantNo", reader);
                                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"bankMerchantNo\", \"bankMerchantNo\", reader)");
                                    throw missing;
                                }
                                JsonDataException missing = Util.missingProperty("merchantNo", "merchantNo", reader);
                                Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"merchantNo\", \"merchantNo\", reader)");
                                throw missing;
                            }
                            JsonDataException missing = Util.missingProperty("status", "status", reader);
                            Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"status\", \"status\", reader)");
                            throw missing;
                        }
                        JsonDataException missing = Util.missingProperty("userWalletId", "userWalletId",
                                reader);
                        Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"userWalletId\", \"userWalletId\", reader)");
                        throw missing;
                    }
                    JsonDataException missing = Util.missingProperty("isDefault", "isDefault", reader);
                    Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"isDefault\", \"isDefault\", reader)");
                    throw missing;
                }
                JsonDataException missing = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(missing, "missingProperty(\"id\", \"id\", reader)");
                throw missing;
            }
        } catch (Throwable thrown) {
            // Every exception from the body is rethrown unchanged, including JsonDataException,
            // IOException from the reader and reflection exceptions. sneakyThrow never returns;
            // the throw here only lets the catch block end as Java requires.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes every property as one JSON object, in options order. A value that is not a
     * KPPayChannel fails the cast with ClassCastException before anything is checked or written.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KPPayChannel value_ = (KPPayChannel) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException with this message; nullSafe wraps this adapter
        // so that nulls are handled before this method is reached.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The primitive getter results are boxed because the adapters take Integer.
        intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
        writer.name("isDefault");
        intAdapter.toJson(writer, Integer.valueOf(value_.isDefault()));
        writer.name("isUserWallet");
        // A null from a nullable getter is passed to the adapter; whether the name then appears
        // with a null value depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.isUserWallet());
        writer.name("userWalletId");
        intAdapter.toJson(writer, Integer.valueOf(value_.getUserWalletId()));
        writer.name("status");
        intAdapter.toJson(writer, Integer.valueOf(value_.getStatus()));
        writer.name("merchantNo");
        stringAdapter.toJson(writer, value_.getMerchantNo());
        writer.name("bankMerchantNo");
        stringAdapter.toJson(writer, value_.getBankMerchantNo());
        writer.name("userNo");
        stringAdapter.toJson(writer, value_.getUserNo());
        writer.name("mobile");
        stringAdapter.toJson(writer, value_.getMobile());
        writer.name("walletId");
        stringAdapter.toJson(writer, value_.getWalletId());
        writer.name("token");
        nullableStringAdapter.toJson(writer, value_.getToken());
        writer.name("bank");
        nullableStringAdapter.toJson(writer, value_.getBank());
        writer.name("walletAgreeNo");
        nullableStringAdapter.toJson(writer, value_.getWalletAgreeNo());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time. Because fromJson declares no
        // checked exceptions, T is inferred as RuntimeException at its call site, and a checked
        // exception passes through undeclared.
        throw (T) thrown;
    }
}
