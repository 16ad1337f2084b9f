/*
 * Converts PrePayShopInfo objects to and from JSON objects with seventeen named keys, using
 * Moshi's streaming reader and writer. The constructor resolves the key table and the int and
 * String delegate adapters once, and fromJson and toJson then share them with no per-call setup.
 * fromJson collects each key into a local, rejects an explicit null as soon as it is read, checks
 * the required keys once the object closes, and then builds the result. If merchantNo was present
 * it calls the plain constructor; otherwise it calls a defaults constructor found by reflection
 * and cached in constructorRef. toJson writes the same seventeen keys in table order.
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

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrePayShopInfoJsonAdapter extends JsonAdapter<PrePayShopInfo> {
    /**
     * Key table matched by selectName; a key's position here is the case number in fromJson's
     * switch (id is 0, merchantNo is 16), so a new key must be appended here and given a matching
     * case, or the indices shift.
     */
    public final JsonReader.Options options;

    /**
     * Delegate for the two int properties, id and status, requested for the primitive int type and
     * reused for both reads and writes.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Delegate for the fifteen required String properties; fromJson turns any null it returns into
     * an unexpectedNull error.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Same String type as stringAdapter, but its null results are kept: merchantNo is the only
     * property read and written through it.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Lazily resolved defaults constructor, used only when merchantNo is absent from the input;
     * volatile so a constructor cached by one thread is fully visible to others, and a race
     * between first calls only repeats the lookup.
     */
    public volatile Constructor<PrePayShopInfo> constructorRef;

    /**
     * Looks up every delegate here rather than per call; a null moshi fails at once in
     * checkNotNullParameter.
     */
    public PrePayShopInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "status", "shopCode", "shopName", "shopType", "shopLevel", "userNo", "provinceId", "cityId", "areaId", "address",
                "businessLicenseNo", "shopPic", "licensePic", "shopState", "createBy", "merchantNo");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"status\", \"shopCode\",\n      \"shopName\", \"shopType\", \"shopLevel\", \"userNo\", \"provinceId\", \"cityId\", \"areaId\", \"address\",\n      \"businessLicenseNo\", \"shopPic\", \"licensePic\", \"shopState\", \"createBy\", \"merchantNo\")");
        this.options = options;
        // The "id" string is only the property name Moshi attaches to this adapter request; the
        // same adapter also serves status.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = intAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "shopCode");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"shopCode\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "merchantNo");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"merchantNo\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    /**
     * Reads one JSON object into a PrePayShopInfo, throwing JsonDataException for an explicit null
     * in a required key or for a required key that never appears; keys not in the table are
     * ignored.
     */
    @Override
    public PrePayShopInfo fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Every local starts as null so that, after the loop, null means "key never seen" for
            // each required property; a non-null value can only come from the input.
            Integer id = null;
            Integer status = null;
            String shopCode = null;
            String shopName = null;
            String shopType = null;
            String shopLevel = null;
            String userNo = null;
            String provinceId = null;
            String cityId = null;
            String areaId = null;
            String address = null;
            String businessLicenseNo = null;
            String shopPic = null;
            String licensePic = null;
            String shopState = null;
            String createBy = null;
            String merchantNo = null;
            // Bit 16 is cleared once the optional merchantNo has been read
            int mask = -1;
            // Keys may arrive in any order; if a key repeats, the later value overwrites the
            // earlier one, and an explicit null in a repeated required key still fails
            // immediately.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for a name not in options; both the name and its whole
                    // value, including any nested object or array, are skipped so the reader stays
                    // aligned on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.intAdapter.fromJson(reader);
                        // A present-but-null required value is reported here as unexpectedNull,
                        // before the rest of the object is read, which is distinct from the
                        // missingProperty error raised later for a key that is absent.
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        status = this.intAdapter.fromJson(reader);
                        if (status == null) {
                            JsonDataException exception = Util.unexpectedNull("status", "status", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\", \"status\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        shopCode = this.stringAdapter.fromJson(reader);
                        if (shopCode == null) {
                            JsonDataException exception = Util.unexpectedNull("shopCode", "shopCode", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopCode\",\n            \"shopCode\", reader)");
                            throw exception;
                        }
                        break;
                    case 3:
                        shopName = this.stringAdapter.fromJson(reader);
                        if (shopName == null) {
                            JsonDataException exception = Util.unexpectedNull("shopName", "shopName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopName\",\n            \"shopName\", reader)");
                            throw exception;
                        }
                        break;
                    case 4:
                        shopType = this.stringAdapter.fromJson(reader);
                        if (shopType == null) {
                            JsonDataException exception = Util.unexpectedNull("shopType", "shopType", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopType\",\n            \"shopType\", reader)");
                            throw exception;
                        }
                        break;
                    case 5:
                        shopLevel = this.stringAdapter.fromJson(reader);
                        if (shopLevel == null) {
                            JsonDataException exception = Util.unexpectedNull("shopLevel", "shopLevel", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopLevel\",\n            \"shopLevel\", reader)");
                            throw exception;
                        }
                        break;
                    case 6:
                        userNo = this.stringAdapter.fromJson(reader);
                        if (userNo == null) {
                            JsonDataException exception = Util.unexpectedNull("userNo", "userNo", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userNo\",\n            \"userNo\", reader)");
                            throw exception;
                        }
                        break;
                    case 7:
                        provinceId = this.stringAdapter.fromJson(reader);
                        if (provinceId == null) {
                            JsonDataException exception = Util.unexpectedNull("provinceId", "provinceId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"provinceId\",\n            \"provinceId\", reader)");
                            throw exception;
                        }
                        break;
                    case 8:
                        cityId = this.stringAdapter.fromJson(reader);
                        if (cityId == null) {
                            JsonDataException exception = Util.unexpectedNull("cityId", "cityId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cityId\",\n            \"cityId\", reader)");
                            throw exception;
                        }
                        break;
                    case 9:
                        areaId = this.stringAdapter.fromJson(reader);
                        if (areaId == null) {
                            JsonDataException exception = Util.unexpectedNull("areaId", "areaId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"areaId\",\n            \"areaId\", reader)");
                            throw exception;
                        }
                        break;
                    case 10:
                        address = this.stringAdapter.fromJson(reader);
                        if (address == null) {
                            JsonDataException exception = Util.unexpectedNull("address", "address", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"address\",\n            \"address\", reader)");
                            throw exception;
                        }
                        break;
                    case 11:
                        businessLicenseNo = this.stringAdapter.fromJson(reader);
                        if (businessLicenseNo == null) {
                            JsonDataException exception = Util.unexpectedNull("businessLicenseNo", "businessLicenseNo", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"businessLicenseNo\", \"businessLicenseNo\", reader)");
                            throw exception;
                        }
                        break;
                    case 12:
                        shopPic = this.stringAdapter.fromJson(reader);
                        if (shopPic == null) {
                            JsonDataException exception = Util.unexpectedNull("shopPic", "shopPic", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopPic\",\n            \"shopPic\", reader)");
                            throw exception;
                        }
                        break;
                    case 13:
                        licensePic = this.stringAdapter.fromJson(reader);
                        if (licensePic == null) {
                            JsonDataException exception = Util.unexpectedNull("licensePic", "licensePic", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"licensePic\",\n            \"licensePic\", reader)");
                            throw exception;
                        }
                        break;
                    case 14:
                        shopState = this.stringAdapter.fromJson(reader);
                        if (shopState == null) {
                            JsonDataException exception = Util.unexpectedNull("shopState", "shopState", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopState\",\n            \"shopState\", reader)");
                            throw exception;
                        }
                        break;
                    case 15:
                        createBy = this.stringAdapter.fromJson(reader);
                        if (createBy == null) {
                            JsonDataException exception = Util.unexpectedNull("createBy", "createBy", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createBy\",\n            \"createBy\", reader)");
                            throw exception;
                        }
                        break;
                    case 16:
                        // No null check: {"merchantNo": null} is accepted and still clears the
                        // bit, so the result carries an explicit null rather than the
                        // constructor's default.
                        merchantNo = this.nullableStringAdapter.fromJson(reader);
                        // -65537 is ~(1 << 16), i.e. 0xFFFEFFFF; starting from -1 (0xFFFFFFFF),
                        // this turns off only bit 16, the position of merchantNo in the
                        // constructor's parameter list.
                        mask &= -65537;
                        break;
                    // Unreachable for this key table, since selectName only yields -1 or an index
                    // from 0 to 16.
                    default:
                        break;
                }
            }
            // endObject consumes the closing brace before validation, so errors below are reported
            // with the reader positioned after the object.
            reader.endObject();
            // Equality holds only when merchantNo was read: mask went from 0xFFFFFFFF to
            // 0xFFFEFFFF. With every key supplied, the result is built directly, with no
            // reflection.
            if (mask == -65537) {
                // Required keys are checked in table order, so with several keys missing, only the
                // first of them (for example status before shopCode) is named in the error.
                if (id == null) {
                    JsonDataException exception = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                    throw exception;
                } else {
                    // Unboxing is done only after the null check above, so it cannot raise a
                    // NullPointerException.
                    int idValue = id.intValue();
                    if (status == null) {
                        JsonDataException exception = Util.missingProperty("status", "status", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
                        throw exception;
                    } else {
                        int statusValue = status.intValue();
                        if (shopCode == null) {
                            JsonDataException exception = Util.missingProperty("shopCode", "shopCode", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                            throw exception;
                        } else if (shopName == null) {
                            JsonDataException exception = Util.missingProperty("shopName", "shopName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopName\", \"shopName\", reader)");
                            throw exception;
                        } else if (shopType == null) {
                            JsonDataException exception = Util.missingProperty("shopType", "shopType", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopType\", \"shopType\", reader)");
                            throw exception;
                        } else if (shopLevel == null) {
                            JsonDataException exception = Util.missingProperty("shopLevel", "shopLevel", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopLevel\", \"shopLevel\", reader)");
                            throw exception;
                        } else if (userNo == null) {
                            JsonDataException exception = Util.missingProperty("userNo", "userNo", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userNo\", \"userNo\", reader)");
                            throw exception;
                        } else if (provinceId == null) {
                            JsonDataException exception = Util.missingProperty("provinceId", "provinceId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"provinceId\", \"provinceId\", reader)");
                            throw exception;
                        } else if (cityId == null) {
                            JsonDataException exception = Util.missingProperty("cityId", "cityId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cityId\", \"cityId\", reader)");
                            throw exception;
                        } else if (areaId == null) {
                            JsonDataException exception = Util.missingProperty("areaId", "areaId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"areaId\", \"areaId\", reader)");
                            throw exception;
                        } else if (address == null) {
                            JsonDataException exception = Util.missingProperty("address", "address", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"address\", \"address\", reader)");
                            throw exception;
                        } else if (businessLicenseNo == null) {
                            JsonDataException exception = Util.missingProperty("businessLicenseNo", "businessLicenseNo", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"businessLicenseNo\",\n              \"businessLicenseNo\", reader)");
                            throw exception;
                        } else if (shopPic == null) {
                            JsonDataException exception = Util.missingProperty("shopPic", "shopPic", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopPic\", \"shopPic\", reader)");
                            throw exception;
                        } else if (licensePic == null) {
                            JsonDataException exception = Util.missingProperty("licensePic", "licensePic", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"licensePic\", \"licensePic\", reader)");
                            throw exception;
                        } else if (shopState == null) {
                            JsonDataException exception = Util.missingProperty("shopState", "shopState", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopState\", \"shopState\", reader)");
                            throw exception;
                        } else if (createBy != null) {
                            // Reached only when all sixteen required locals are non-null;
                            // merchantNo is passed as read, which may be null.
                            return new PrePayShopInfo(idValue, statusValue, shopCode, shopName, shopType, shopLevel, userNo, provinceId, cityId, areaId, address, businessLicenseNo, shopPic, licensePic, shopState, createBy, merchantNo);
                        } else {
                            JsonDataException exception = Util.missingProperty("createBy", "createBy", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createBy\", \"createBy\", reader)");
                            throw exception;
                        }
                    }
                }
            } else {
                // merchantNo was never seen, so mask is still -1 with bit 16 set, and the defaults
                // constructor must be used so that PrePayShopInfo supplies merchantNo's declared
                // default instead of null.
                Constructor<PrePayShopInfo> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature is the seventeen property types in key order (two ints,
                    // fifteen Strings), then the int bitmask and the marker type; it must change
                    // whenever a property is added, removed or reordered, or this lookup throws
                    // NoSuchMethodException.
                    constructor = PrePayShopInfo.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Unit unit = Unit.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(constructor, "PrePayShopInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
                }
                // Nineteen slots: indices 0 to 16 hold the properties, 17 the mask and 18 the
                // marker.
                Object[] args = new Object[19];
                // The same required checks as the direct path, repeated because a missing key must
                // still fail here; only merchantNo may be absent.
                if (id == null) {
                    JsonDataException exception = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                    throw exception;
                }
                args[0] = Integer.valueOf(id.intValue());
                if (status == null) {
                    JsonDataException exception = Util.missingProperty("status", "status", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
                    throw exception;
                }
                args[1] = Integer.valueOf(status.intValue());
                if (shopCode == null) {
                    JsonDataException exception = Util.missingProperty("shopCode", "shopCode", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                    throw exception;
                }
                args[2] = shopCode;
                if (shopName == null) {
                    JsonDataException exception = Util.missingProperty("shopName", "shopName", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopName\", \"shopName\", reader)");
                    throw exception;
                }
                args[3] = shopName;
                if (shopType == null) {
                    JsonDataException exception = Util.missingProperty("shopType", "shopType", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopType\", \"shopType\", reader)");
                    throw exception;
                }
                args[4] = shopType;
                if (shopLevel == null) {
                    JsonDataException exception = Util.missingProperty("shopLevel", "shopLevel", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopLevel\", \"shopLevel\", reader)");
                    throw exception;
                }
                args[5] = shopLevel;
                if (userNo == null) {
                    JsonDataException exception = Util.missingProperty("userNo", "userNo", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userNo\", \"userNo\", reader)");
                    throw exception;
                }
                args[6] = userNo;
                if (provinceId == null) {
                    JsonDataException exception = Util.missingProperty("provinceId", "provinceId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"provinceId\", \"provinceId\", reader)");
                    throw exception;
                }
                args[7] = provinceId;
                if (cityId == null) {
                    JsonDataException exception = Util.missingProperty("cityId", "cityId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cityId\", \"cityId\", reader)");
                    throw exception;
                }
                args[8] = cityId;
                if (areaId == null) {
                    JsonDataException exception = Util.missingProperty("areaId", "areaId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"areaId\", \"areaId\", reader)");
                    throw exception;
                }
                args[9] = areaId;
                if (address == null) {
                    JsonDataException exception = Util.missingProperty("address", "address", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"address\", \"address\", reader)");
                    throw exception;
                }
                args[10] = address;
                if (businessLicenseNo == null) {
                    JsonDataException exception = Util.missingProperty("businessLicenseNo", "businessLicenseNo", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"businessLicenseNo\", \"businessLicenseNo\",\n              reader)");
                    throw exception;
                }
                args[11] = businessLicenseNo;
                if (shopPic == null) {
                    JsonDataException exception = Util.missingProperty("shopPic", "shopPic", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopPic\", \"shopPic\", reader)");
                    throw exception;
                }
                args[12] = shopPic;
                if (licensePic == null) {
                    JsonDataException exception = Util.missingProperty("licensePic", "licensePic", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"licensePic\", \"licensePic\", reader)");
                    throw exception;
                }
                args[13] = licensePic;
                if (shopState == null) {
                    JsonDataException exception = Util.missingProperty("shopState", "shopState", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopState\", \"shopState\", reader)");
                    throw exception;
                }
                args[14] = shopState;
                if (createBy != null) {
                    args[15] = createBy;
                    // merchantNo is always null at this point; its slot is a placeholder that the
                    // constructor replaces because bit 16 of the mask is set.
                    args[16] = merchantNo;
                    // The mask is passed as -1; under Kotlin's default-argument convention, a set
                    // bit means "use the default" only for parameters that declare one, so the set
                    // bits for the sixteen required properties have no effect and only bit 16
                    // matters.
                    args[17] = Integer.valueOf(mask);
                    // The marker parameter exists only to tell this constructor apart from the
                    // public one and is always passed as null.
                    args[18] = null;
                    // Reflection failures (access, instantiation, or an exception thrown inside
                    // the constructor wrapped as InvocationTargetException) leave this method
                    // through the catch below unchanged and unwrapped.
                    Object instance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          shopCode ?: throw Util.missingProperty(\"shopCode\", \"shopCode\", reader),\n          shopName ?: throw Util.missingProperty(\"shopName\", \"shopName\", reader),\n          shopType ?: throw Util.missingProperty(\"shopType\", \"shopType\", reader),\n          shopLevel ?: throw Util.missingProperty(\"shopLevel\", \"shopLevel\", reader),\n          userNo ?: throw Util.missingProperty(\"userNo\", \"userNo\", reader),\n          provinceId ?: throw Util.missingProperty(\"provinceId\", \"provinceId\", reader),\n          cityId ?: throw Util.missingProperty(\"cityId\", \"cityId\", reader),\n          areaId ?: throw Util.missingProperty(\"areaId\", \"areaId\", reader),\n          address ?: throw Util.missingProperty(\"address\", \"address\", reader),\n          businessLicenseNo ?: throw Util.missingProperty(\"businessLicenseNo\", \"businessLicenseNo\",\n              reader),\n          shopPic ?: throw Util.missingProperty(\"shopPic\", \"shopPic\", reader),\n          licensePic ?: throw Util.missingProperty(\"licensePic\", \"licensePic\", reader),\n          shopState ?: throw Util.missingProperty(\"shopState\", \"shopState\", reader),\n          createBy ?: throw Util.missingProperty(\"createBy\", \"createBy\", reader),\n          merchantNo,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                    return (PrePayShopInfo) instance;
                } else {
                    JsonDataException exception = Util.missingProperty("createBy", "createBy", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createBy\", \"createBy\", reader)");
                    throw exception;
                }
            }
        } catch (Throwable undeclared$) {
            // Also lets JsonDataException and the reader's IOException escape, even though
            // fromJson declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes all seventeen keys in the same order as the options table; the required ones go
     * through the non-null delegates.
     */
    @Override
    public void toJson(JsonWriter writer, PrePayShopInfo prePayShopInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected rather than written as JSON null; callers needing that must
        // wrap this adapter with nullSafe().
        if (prePayShopInfo != null) {
            writer.beginObject();
            writer.name("id");
            // getId() returns a primitive int that is boxed here to pass to the Integer adapter.
            this.intAdapter.toJson(writer, prePayShopInfo.getId());
            writer.name("status");
            this.intAdapter.toJson(writer, prePayShopInfo.getStatus());
            writer.name("shopCode");
            this.stringAdapter.toJson(writer, prePayShopInfo.getShopCode());
            writer.name("shopName");
            this.stringAdapter.toJson(writer, prePayShopInfo.getShopName());
            writer.name("shopType");
            this.stringAdapter.toJson(writer, prePayShopInfo.getShopType());
            writer.name("shopLevel");
            this.stringAdapter.toJson(writer, prePayShopInfo.getShopLevel());
            writer.name("userNo");
            this.stringAdapter.toJson(writer, prePayShopInfo.getUserNo());
            writer.name("provinceId");
            this.stringAdapter.toJson(writer, prePayShopInfo.getProvinceId());
            writer.name("cityId");
            this.stringAdapter.toJson(writer, prePayShopInfo.getCityId());
            writer.name("areaId");
            this.stringAdapter.toJson(writer, prePayShopInfo.getAreaId());
            writer.name("address");
            this.stringAdapter.toJson(writer, prePayShopInfo.getAddress());
            writer.name("businessLicenseNo");
            this.stringAdapter.toJson(writer, prePayShopInfo.getBusinessLicenseNo());
            writer.name("shopPic");
            this.stringAdapter.toJson(writer, prePayShopInfo.getShopPic());
            writer.name("licensePic");
            this.stringAdapter.toJson(writer, prePayShopInfo.getLicensePic());
            writer.name("shopState");
            this.stringAdapter.toJson(writer, prePayShopInfo.getShopState());
            writer.name("createBy");
            this.stringAdapter.toJson(writer, prePayShopInfo.getCreateBy());
            writer.name("merchantNo");
            // merchantNo is the only value here that can be null; it is handed to the writer
            // through the nullable delegate, and the writer's own null settings decide how it is
            // written.
            this.nullableStringAdapter.toJson(writer, prePayShopInfo.getMerchantNo());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Gives a label for debugging and error output; it does not affect serialization.
     */
    @Override
    public String toString() {
        // 36 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 14 for
        // "PrePayShopInfo" and 1 for ")".
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(");
        builder.append("PrePayShopInfo");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked exceptions from reflection without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as-is; the
        // RuntimeException return type lets callers write "throw rethrow$(...)" so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
