/*
 * Converts a PayType to and from a JSON object with twelve keys, of which only esau and type are
 * required; the other ten may be absent. fromJson records in a bit mask which optional keys
 * appeared. If all ten did, it calls the twelve-argument constructor directly. Otherwise it looks
 * up, caches and reflectively calls PayType's fourteen-argument constructor, passing the mask with
 * the bits of absent keys still set. Three delegate adapters are shared: an int adapter for esau
 * and userPaymentChannelId, a String adapter for the nine optional strings, and a separate String
 * adapter for type. toJson writes all twelve keys in a fixed order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class PayTypeJsonAdapter extends JsonAdapter<PayType> {
    /**
     * Each key's position (esau 0 through userPaymentChannelId 11) is its case label in fromJson.
     * For optional keys it is also the bit that case clears in mask.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Holds the reflective constructor, filled on first use by the defaults path. volatile makes
     * the stored reference visible to other threads. Concurrent first calls at worst repeat the
     * lookup and store an equivalent constructor.
     */
    public volatile Constructor<PayType> constructorRef;
    public final JsonAdapter<String> typeAdapter;
    public PayTypeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options a1 = ((JsonReader.Options) null).of("esau", "amount", "merchantNo", "type", "cardNo", "cardCode", "walletId", "token", "bank", "qrcode",
            "discount", "userPaymentChannelId");
        Intrinsics.checkNotNullExpressionValue(a1, "of(\"esau\", \"amount\", \"merchantNo\",\n      \"type\", \"cardNo\", \"cardCode\", \"walletId\", \"token\", \"bank\", \"qrcode\", \"discount\",\n      \"userPaymentChannelId\")");
        this.options = a1;
        // Integer.TYPE is the primitive int, matching PayType's int parameters. The same adapter
        // reads both esau and userPaymentChannelId.
        JsonAdapter f_ = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "esau");
        Intrinsics.checkNotNullExpressionValue(f_, "moshi.adapter(Int::class.java, emptySet(), \"esau\")");
        this.integerAdapter = f_;
        JsonAdapter f_1 = moshi.adapter(String.class, SetsKt.emptySet(), "amount");
        Intrinsics.checkNotNullExpressionValue(f_1, "moshi.adapter(String::class.java,\n      emptySet(), \"amount\")");
        this.stringAdapter = f_1;
        // typeAdapter is a second String adapter used only for type, the one required string key.
        JsonAdapter f_3 = moshi.adapter(String.class, SetsKt.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(f_3, "moshi.adapter(String::class.java, emptySet(),\n      \"type\")");
        this.typeAdapter = f_3;
    }

    @Override
    public PayType fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts at 0 rather than null, so the int parameter passed through reflection is
            // never null when the key is absent. In that case bit 11 of mask stays set and the
            // defaults path is taken.
            Integer userPaymentChannelId = 0;
            reader.beginObject();
            // Every bit starts set, and each optional key that appears clears its own bit: amount
            // clears bit 1 via -3, which is ~2. Bits 0 and 3, for the required esau and type, are
            // never cleared.
            int mask = -1;
            Integer esau = null;
            String amount = null;
            String merchantNo = null;
            String type = null;
            String cardNo = null;
            String cardCode = null;
            String walletId = null;
            String token = null;
            String bank = null;
            String qrcode = null;
            String discount = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        esau = this.integerAdapter.fromJson(reader);
                        if (esau == null) {
                            JsonDataException exception = Util.unexpectedNull("esau", "esau", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"esau\", \"esau\", reader)");
                            throw exception;
                        }
                        continue;
                    }
                    // Optional strings have no null check. An explicit JSON null is stored as null
                    // and still clears the bit, whereas an absent key leaves the bit set.
                    case 1:
                        amount = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    case 2:
                        merchantNo = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    case 3: {
                        type = this.typeAdapter.fromJson(reader);
                        if (type == null) {
                            JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
                            throw exception;
                        }
                        continue;
                    }
                    case 4:
                        cardNo = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    case 5:
                        cardCode = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        walletId = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    case 7:
                        token = this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    case 8:
                        bank = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        continue;
                    case 9:
                        qrcode = this.stringAdapter.fromJson(reader);
                        mask &= -513;
                        continue;
                    case 10:
                        discount = this.stringAdapter.fromJson(reader);
                        mask &= -1025;
                        continue;
                    // userPaymentChannelId is optional but, being an int, rejects an explicit
                    // null. Its bit is cleared only after the value passes that check.
                    case 11: {
                        userPaymentChannelId = this.integerAdapter.fromJson(reader);
                        if (userPaymentChannelId == null) {
                            JsonDataException exception = Util.unexpectedNull("userPaymentChannelId", "userPaymentChannelId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userPaymentChannelId\", \"userPaymentChannelId\", reader)");
                            throw exception;
                        }
                        mask &= -2049;
                        continue;
                    }
                }
            }
            reader.endObject();
            // -4087 is ~4086, and 4086 is bits 1, 2 and 4 through 11, the ten optional keys. The
            // test therefore holds exactly when every optional key appeared. For example, a body
            // with only esau, type and amount gives mask -3, so the defaults path runs.
            if (mask == -4087) {
                // esau and type are not tracked in mask, so their presence is checked separately
                // on both paths. An absent esau fails here before type is examined.
                if (esau == null) {
                    JsonDataException exception = Util.missingProperty("esau", "esau", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"esau\", \"esau\", reader)");
                    throw exception;
                }
                int intValue = esau;
                if (type == null) {
                    JsonDataException exception = Util.missingProperty("type", "type", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
                    throw exception;
                }
                // Unboxing cannot fail here: reaching this branch means key 11 was read and passed
                // its null check.
                int intValue1 = userPaymentChannelId;
                return new PayType(intValue, amount, merchantNo, type, cardNo, cardCode, walletId,
                    token, bank, qrcode, discount, intValue1);
            }
            // Some optional fields were absent: use the synthetic constructor so their defaults apply.
            Constructor localConstructor = this.constructorRef;
            // The lookup happens once per adapter instance; later calls reuse constructorRef.
            if (localConstructor == null) {
                Class<PayType> clazz = PayType.class;
                // There are fourteen parameter types: the twelve field types in key order, then an
                // int for the mask, then the marker class last.
                Class[] types = new Class[14];
                Class<Integer> intType = Integer.TYPE;
                types[0] = intType;
                types[1] = String.class;
                types[2] = String.class;
                types[3] = String.class;
                types[4] = String.class;
                types[5] = String.class;
                types[6] = String.class;
                types[7] = String.class;
                types[8] = String.class;
                types[9] = String.class;
                types[10] = String.class;
                // types[11] is userPaymentChannelId's int; types[12] is the int slot for the mask.
                types[11] = intType;
                types[12] = intType;
                types[13] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // getDeclaredConstructor throws NoSuchMethodException if PayType lacks this exact
                // signature, and rethrow passes that exception on undeclared.
                localConstructor = clazz.getDeclaredConstructor(types);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "PayType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }
            Object[] args = new Object[14];
            // The required-field checks are repeated because this path skips the ones in the
            // direct-call branch.
            if (esau == null) {
                JsonDataException exception = Util.missingProperty("esau", "esau", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"esau\", \"esau\", reader)");
                throw exception;
            }
            args[0] = esau.intValue();
            args[1] = amount;
            args[2] = merchantNo;
            if (type == null) {
                JsonDataException exception = Util.missingProperty("type", "type", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
                throw exception;
            }
            args[3] = type;
            args[4] = cardNo;
            args[5] = cardCode;
            args[6] = walletId;
            args[7] = token;
            args[8] = bank;
            args[9] = qrcode;
            args[10] = discount;
            args[11] = userPaymentChannelId;
            // Bits still set in mask mark the parameters whose key never appeared. Bits above 11
            // are also still set, because mask began as -1.
            args[12] = mask;
            // The final marker argument is always passed as null.
            args[13] = null;
            // Constructor.newInstance wraps any exception the constructor throws in
            // InvocationTargetException, which reaches the caller as-is through rethrow.
            Object instance = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          esau ?: throw Util.missingProperty(\"esau\", \"esau\", reader),\n          amount,\n          merchantNo,\n          type ?: throw Util.missingProperty(\"type\", \"type\", reader),\n          cardNo,\n          cardCode,\n          walletId,\n          token,\n          bank,\n          qrcode,\n          discount,\n          userPaymentChannelId,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (PayType)instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PayType value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null PayType is refused; wrap this adapter with nullSafe() to allow it.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("esau");
        // Writing makes no distinction between absent and present fields: all twelve keys are
        // emitted in a fixed order, each taken from its getter.
        this.integerAdapter.toJson(writer, value_.getEsau());
        writer.name("amount");
        this.stringAdapter.toJson(writer, value_.getAmount());
        writer.name("merchantNo");
        this.stringAdapter.toJson(writer, value_.getMerchantNo());
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.getType());
        writer.name("cardNo");
        this.stringAdapter.toJson(writer, value_.getCardNo());
        writer.name("cardCode");
        this.stringAdapter.toJson(writer, value_.getCardCode());
        writer.name("walletId");
        this.stringAdapter.toJson(writer, value_.getWalletId());
        writer.name("token");
        this.stringAdapter.toJson(writer, value_.getToken());
        writer.name("bank");
        this.stringAdapter.toJson(writer, value_.getBank());
        writer.name("qrcode");
        this.stringAdapter.toJson(writer, value_.getQrcode());
        writer.name("discount");
        this.stringAdapter.toJson(writer, value_.getDiscount());
        writer.name("userPaymentChannelId");
        this.integerAdapter.toJson(writer, value_.getUserPaymentChannelId());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 29 is 21 characters for "GeneratedJsonAdapter(" plus 7 for "PayType"
        // plus 1 for ")".
        String s = new StringBuilder(29).append("GeneratedJsonAdapter(").append("PayType")
            .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder(capacity).\u2026builderAction).toString()");
        return s;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in fromJson, so IOException and the
        // checked reflection exceptions leave without a throws clause.
        throw (T) thrown;
    }
}
