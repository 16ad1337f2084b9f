package com.tortania.pay.db;

import h1.m.l;
import h1.r.c.i;

import java.lang.reflect.Constructor;
import java.util.Objects;

import m.k.a.a0;
import m.k.a.c0.b;
import m.k.a.o;
import m.k.a.q;
import m.k.a.t;
import m.k.a.x;

/**
 * Maps KPPayChannel to and from a JSON object with the thirteen names in options. Nine of them
 * must be present and non-null, while isUserWallet, token, bank and walletAgreeNo may be null or
 * absent.
 */
public final class KPPayChannelJsonAdapter extends o {

    @Override
    public String toString() {
        // 63 is only the initial buffer size. The text is shorter, and the builder grows if
        // needed.
        StringBuilder stringBuilder = new StringBuilder(63);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("KPPayChannel");
        stringBuilder.append(')');
        String sb = stringBuilder.toString();
        i.d(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }
    /**
     * The position of each name here is the case number used in the read loop.
     */
    public final t.a options;

    public final o<Integer> intAdapter;

    public final o<Integer> nullableIntAdapter;

    public final o<String> stringAdapter;

    public final o<String> nullableStringAdapter;

    public volatile Constructor<KPPayChannel> constructorRef;

    public KPPayChannelJsonAdapter(a0 moshi) {
        i.e(moshi, "moshi");
        // The order of these names fixes the case numbers in the read loop. For the four optional
        // names it also fixes the mask bit: bit 2, 10, 11 and 12 match case 2, 10, 11 and 12.
        // Reordering this list means renumbering both.
        t.a options = t.a.a("id", "isDefault", "isUserWallet", "userWalletId", "status", "merchantNo",
                "bankMerchantNo", "userNo", "mobile", "walletId", "token", "bank", "walletAgreeNo");
        i.d(options, "of(\"id\", \"isDefault\", \"isUserWallet\",\n      \"userWalletId\", \"status\", \"merchantNo\", \"bankMerchantNo\", \"userNo\", \"mobile\", \"walletId\",\n      \"token\", \"bank\", \"walletAgreeNo\")");
        this.options = options;
        l emptySet = l.a;
        // Integer.TYPE gives the adapter for non-null ints. isUserWallet below uses Integer.class
        // because it may be null.
        o<Integer> intAdapter = moshi.d(Integer.TYPE, emptySet, "id");
        i.d(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = intAdapter;
        o<Integer> nullableIntAdapter = moshi.d(Integer.class, emptySet, "isUserWallet");
        i.d(nullableIntAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"isUserWallet\")");
        this.nullableIntAdapter = nullableIntAdapter;
        o<String> stringAdapter = moshi.d(String.class, emptySet, "merchantNo");
        i.d(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"merchantNo\")");
        this.stringAdapter = stringAdapter;
        o<String> nullableStringAdapter = moshi.d(String.class, emptySet, "token");
        i.d(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"token\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override
    public Object a(t reader) {
        // Catching Throwable lets the checked reflection exceptions from getDeclaredConstructor
        // and newInstance leave this method unchanged and unwrapped. The errors thrown by this
        // method also pass through as they are.
        try {
            i.e(reader, "reader");
            // One bit per property with a default value; a bit is cleared once that property was read.
            int mask0 = -1;
            reader.b();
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
            // If a name appears twice, the later value overwrites the earlier one.
            while (reader.j()) {
                switch (reader.R(options)) {
                    // -1 means the name matched none of the options. Nothing is stored, and the
                    // loop moves on to the next name.
                    case -1:
                        reader.S();
                        reader.T();
                        break;
                    case 0:
                        Integer idValue = intAdapter.a(reader);
                        // A JSON null for a non-null property throws here at once, while it is
                        // read. This is separate from the missing-property check after the loop.
                        if (idValue == null) {
                            q unexpected = b.k("id", "id",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"id\", \"id\", reader)");
                            throw unexpected;
                        } else {
                            id = idValue;
                        }
                        break;
                    case 1:
                        Integer isDefaultValue = intAdapter.a(reader);
                        if (isDefaultValue == null) {
                            q unexpected = b.k("isDefault", "isDefault",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"isDefault\",\n            \"isDefault\", reader)");
                            throw unexpected;
                        }
                        isDefault = isDefaultValue;
                        break;
                    case 2:
                        // The bit is cleared even when the JSON value is null. An explicit null
                        // therefore reaches the constructor as null instead of leaving the default
                        // in place.
                        isUserWallet = nullableIntAdapter.a(reader);
                        // 0x4 is bit 2, the position of isUserWallet among the constructor
                        // parameters.
                        mask0 &= ~0x4;
                        break;
                    case 3:
                        Integer userWalletIdValue = intAdapter.a(reader);
                        if (userWalletIdValue == null) {
                            q unexpected = b.k("userWalletId", "userWalletId",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"userWalletId\",\n            \"userWalletId\", reader)");
                            throw unexpected;
                        }
                        userWalletId = userWalletIdValue;
                        break;
                    case 4:
                        Integer statusValue = intAdapter.a(reader);
                        if (statusValue == null) {
                            q unexpected = b.k("status", "status",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"status\", \"status\",\n            reader)");
                            throw unexpected;
                        }
                        status = statusValue;
                        break;
                    case 5:
                        String merchantNoValue = stringAdapter.a(reader);
                        if (merchantNoValue == null) {
                            q unexpected = b.k("merchantNo", "merchantNo",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"merchantNo\",\n            \"merchantNo\", reader)");
                            throw unexpected;
                        }
                        merchantNo = merchantNoValue;
                        break;
                    case 6:
                        String bankMerchantNoValue = stringAdapter.a(reader);
                        if (bankMerchantNoValue == null) {
                            q unexpected = b.k("bankMerchantNo", "bankMerchantNo", reader);
                            i.d(unexpected, "unexpectedNull(\"bankMerchantNo\", \"bankMerchantNo\", reader)");
                            throw unexpected;
                        }
                        bankMerchantNo = bankMerchantNoValue;
                        break;
                    case 7:
                        String userNoValue = stringAdapter.a(reader);
                        if (userNoValue == null) {
                            q unexpected = b.k("userNo", "userNo",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"userNo\",\n            \"userNo\", reader)");
                            throw unexpected;
                        }
                        userNo = userNoValue;
                        break;
                    case 8:
                        String mobileValue = stringAdapter.a(reader);
                        if (mobileValue == null) {
                            q unexpected = b.k("mobile", "mobile",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"mobile\",\n            \"mobile\", reader)");
                            throw unexpected;
                        }
                        mobile = mobileValue;
                        break;
                    case 9:
                        String walletIdValue = stringAdapter.a(reader);
                        if (walletIdValue == null) {
                            q unexpected = b.k("walletId", "walletId",
                                    reader);
                            i.d(unexpected, "unexpectedNull(\"walletId\",\n            \"walletId\", reader)");
                            throw unexpected;
                        }
                        walletId = walletIdValue;
                        break;
                    case 10:
                        token = nullableStringAdapter.a(reader);
                        // 0x400 is bit 10, the position of token among the constructor parameters.
                        mask0 &= ~0x400;
                        break;
                    case 11:
                        bank = nullableStringAdapter.a(reader);
                        // 0x800 is bit 11, the position of bank.
                        mask0 &= ~0x800;
                        break;
                    case 12:
                        walletAgreeNo = nullableStringAdapter.a(reader);
                        // 0x1000 is bit 12, the position of walletAgreeNo.
                        mask0 &= ~0x1000;
                        break;
                    default:
                        break;
                }
            }
            reader.h();
            // All properties with defaults were read, so the primary constructor can be used.
            if (mask0 == -7173) {
                // Required properties are checked in declaration order, so only the first missing
                // one is reported. The reflective path below keeps the same order.
                if (id == null) {
                    q missing = b.e("id", "id", reader);
                    i.d(missing, "missingProperty(\"id\", \"id\", reader)");
                    throw missing;
                }
                // Unboxing happens only after the null check. Otherwise a missing id would fail
                // with a NullPointerException instead of the named error.
                int idInt = id;
                if (isDefault == null) {
                    q missing = b.e("isDefault", "isDefault", reader);
                    i.d(missing, "missingProperty(\"isDefault\", \"isDefault\", reader)");
                    throw missing;
                }
                int isDefaultInt = isDefault;
                if (userWalletId == null) {
                    q missing = b.e("userWalletId", "userWalletId",
                            reader);
                    i.d(missing, "missingProperty(\"userWalletId\", \"userWalletId\",\n              reader)");
                    throw missing;
                }
                int userWalletIdInt = userWalletId;
                if (status == null) {
                    q missing = b.e("status", "status", reader);
                    i.d(missing, "missingProperty(\"status\", \"status\", reader)");
                    throw missing;
                }
                int statusInt = status;
                if (merchantNo == null) {
                    q missing = b.e("merchantNo", "merchantNo", reader);
                    i.d(missing, "missingProperty(\"merchantNo\", \"merchantNo\", reader)");
                    throw missing;
                } else if (bankMerchantNo == null) {
                    q missing = b.e("bankMerchantNo",
                            "bankMerchantNo", reader);
                    i.d(missing, "missingProperty(\"bankMerchantNo\",\n              \"bankMerchantNo\", reader)");
                    throw missing;
                } else if (userNo == null) {
                    q missing = b.e("userNo", "userNo", reader);
                    i.d(missing, "missingProperty(\"userNo\", \"userNo\", reader)");
                    throw missing;
                } else if (mobile == null) {
                    q missing = b.e("mobile", "mobile", reader);
                    i.d(missing, "missingProperty(\"mobile\", \"mobile\", reader)");
                    throw missing;
                } else {
                    if (walletId == null) {
                        q missing = b.e("walletId", "walletId", reader);
                        i.d(missing, "missingProperty(\"walletId\", \"walletId\", reader)");
                        throw missing;
                    }
                    return new KPPayChannel(idInt, isDefaultInt, isUserWallet, userWalletIdInt, statusInt, merchantNo,
                            bankMerchantNo, userNo, mobile, walletId, token, bank, walletAgreeNo);
                }
            } else {
                // The lookup is cached in a volatile field. Concurrent first calls may each look
                // it up, but every call stores an equivalent constructor.
                Constructor<KPPayChannel> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<KPPayChannel> channelClass = KPPayChannel.class;
                    Class intType = Integer.TYPE;
                    Class<String> stringType = String.class;
                    // There are fifteen parameter types: the thirteen properties in declaration
                    // order, the int mask, and the marker class b.c. They must match a declared
                    // constructor of KPPayChannel exactly, or getDeclaredConstructor throws
                    // NoSuchMethodException.
                    Class[] parameterTypes = {intType, intType, Integer.class, intType, intType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, stringType, intType, b.c};
                    constructor = channelClass.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = constructor;
                    i.d(constructor, "KPPayChannel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
                }
                // The array length of 15 must match parameterTypes one for one.
                Object[] args = new Object[15];
                if (id != null) {
                    args[0] = id;
                    if (isDefault != null) {
                        args[1] = isDefault;
                        // isUserWallet is stored without a check because null is a valid value for
                        // it.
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
                                                    // mask0 is passed as it is. Bits still set mark the
                                                    // optional properties that were absent from the
                                                    // JSON.
                                                    args[13] = mask0;
                                                    // The marker slot is always null.
                                                    args[14] = null;
                                                    KPPayChannel newInstance = constructor.newInstance(args);
                                                    i.d(newInstance, "localConstructor.newInstance(\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          isDefault ?: throw Util.missingProperty(\"isDefault\", \"isDefault\", reader),\n          isUserWallet,\n          userWalletId ?: throw Util.missingProperty(\"userWalletId\", \"userWalletId\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          merchantNo ?: throw Util.missingProperty(\"merchantNo\", \"merchantNo\", reader),\n          bankMerchantNo ?: throw Util.missingProperty(\"bankMerchantNo\", \"bankMerchantNo\", reader),\n          userNo ?: throw Util.missingProperty(\"userNo\", \"userNo\", reader),\n          mobile ?: throw Util.missingProperty(\"mobile\", \"mobile\", reader),\n          walletId ?: throw Util.missingProperty(\"walletId\", \"walletId\", reader),\n          token,\n          bank,\n          walletAgreeNo,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                                                    return newInstance;
                                                }
                                                // From here outward, each throw reports the
                                                // innermost property that was still null. This gives
                                                // the same first-missing order as the primary path.
                                                q missing = b.e("walletId", "walletId", reader);
                                                i.d(missing, "missingProperty(\"walletId\", \"walletId\", reader)");
                                                throw missing;
                                            }
                                            q missing = b.e("mobile", "mobile", reader);
                                            i.d(missing, "missingProperty(\"mobile\", \"mobile\", reader)");
                                            throw missing;
                                        }
                                        q missing = b.e("userNo", "userNo", reader);
                                        i.d(missing, "missingProperty(\"userNo\", \"userNo\", reader)");
                                        throw missing;
                                    }
                                    q missing = b.e("bankMerchantNo", "bankMerchantNo", reader);
                                    i.d(missing, "missingProperty(\"bankMerchantNo\", \"bankMerchantNo\", reader)");
                                    throw missing;
                                }
                                q missing = b.e("merchantNo", "merchantNo", reader);
                                i.d(missing, "missingProperty(\"merchantNo\", \"merchantNo\", reader)");
                                throw missing;
                            }
                            q missing = b.e("status", "status", reader);
                            i.d(missing, "missingProperty(\"status\", \"status\", reader)");
                            throw missing;
                        }
                        q missing = b.e("userWalletId", "userWalletId",
                                reader);
                        i.d(missing, "missingProperty(\"userWalletId\", \"userWalletId\", reader)");
                        throw missing;
                    }
                    q missing = b.e("isDefault", "isDefault", reader);
                    i.d(missing, "missingProperty(\"isDefault\", \"isDefault\", reader)");
                    throw missing;
                }
                q missing = b.e("id", "id", reader);
                i.d(missing, "missingProperty(\"id\", \"id\", reader)");
                throw missing;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void e(x writer, Object value) {
        // A value of any other type fails here with ClassCastException.
        KPPayChannel value_ = (KPPayChannel) value;
        i.e(writer, "writer");
        // A null value is rejected before anything is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Names are written with the same spelling as in options, so the output can be read back
        // by the read method.
        writer.r("id");
        intAdapter.e(writer, Integer.valueOf(value_.id));
        writer.r("isDefault");
        intAdapter.e(writer, Integer.valueOf(value_.isDefault));
        writer.r("isUserWallet");
        // Nullable properties are handed to their adapters even when they are null.
        nullableIntAdapter.e(writer, value_.isUserWallet);
        writer.r("userWalletId");
        intAdapter.e(writer, Integer.valueOf(value_.userWalletId));
        writer.r("status");
        intAdapter.e(writer, Integer.valueOf(value_.status));
        writer.r("merchantNo");
        stringAdapter.e(writer, value_.merchantNo);
        writer.r("bankMerchantNo");
        stringAdapter.e(writer, value_.bankMerchantNo);
        writer.r("userNo");
        stringAdapter.e(writer, value_.userNo);
        writer.r("mobile");
        stringAdapter.e(writer, value_.mobile);
        writer.r("walletId");
        stringAdapter.e(writer, value_.walletId);
        writer.r("token");
        nullableStringAdapter.e(writer, value_.token);
        writer.r("bank");
        nullableStringAdapter.e(writer, value_.bank);
        writer.r("walletAgreeNo");
        nullableStringAdapter.e(writer, value_.walletAgreeNo);
        writer.i();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
