/*
 * Converts between JSON objects and Shop instances for the Moshi library. The constructor gets
 * String and int adapters from the given Moshi and builds a table of property names. fromJson
 * walks the object's properties and matches each name against that table. It reads each value into
 * a local and keeps a bit mask of which optional properties were seen. It then builds a Shop with
 * its full constructor or, through reflection, with a constructor that fills in defaults for the
 * unseen ones. toJson writes all 23 properties back in a fixed order, and the only state shared
 * across calls is the lazily cached reflective constructor.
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

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopJsonAdapter extends JsonAdapter<Shop> {
    /**
     * Each name's position in this table is the value selectName returns, so it is also the switch
     * case in fromJson. For an optional property it is also the mask bit that gets cleared.
     * Adding, removing or reordering names therefore means updating the cases, the AND constants
     * and -2088996 together.
     */
    public final JsonReader.Options options;

    /**
     * Reads and writes createTime, updateTime, shopLevel and the other properties that may be
     * null; fromJson never checks this adapter's result for null.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Used for the required String properties: fromJson turns a null result from it into an
     * unexpectedNull JsonDataException.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Requested for the primitive int type and shared by id and status; fromJson still checks the
     * boxed result for null before using it.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Holds the reflective default-filling constructor once it has been found, so later calls skip
     * the lookup. Being volatile, a reference written by one thread is visible to others.
     * Concurrent first calls may each do the lookup and overwrite the field with an equivalent
     * constructor.
     */
    public volatile Constructor<Shop> constructorRef;

    /**
     * Requires a non-null Moshi. Each adapter is requested with no qualifier annotations, and the
     * trailing string names the property only for Moshi's error messages.
     */
    public ShopJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("createTime", "updateTime",
                "shopCode", "shopName", "shopType", "shopLevel", "provinceId", "cityId", "areaId", "address",
                "businessLicenseNo", "shopPic", "licensePic", "openTime", "closeTime", "shopState",
                "createBy", "updateBy", "remark", "shopTagList", "shopTypeName", "id", "status");
        // checkNotNullExpressionValue throws if the call returned null, using the quoted
        // expression text as its message; the long strings here and below are only such messages.
        Intrinsics.checkNotNullExpressionValue(of,
                "of(\"createTime\", \"updateTime\",\n      \"shopCode\", \"shopName\", \"shopType\", \"shopLevel\", \"provinceId\", \"cityId\", \"areaId\", \"address\",\n      \"businessLicenseNo\", \"shopPic\", \"licensePic\", \"openTime\", \"closeTime\", \"shopState\",\n      \"createBy\", \"updateBy\", \"remark\", \"shopTagList\", \"shopTypeName\", \"id\", \"status\")");
        this.options = of;
        // Both String adapters are requested with the same type and qualifiers; they differ only
        // in how fromJson treats a null result and in the name given for messages.
        JsonAdapter nullableStringAdapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "createTime");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter2,
                "moshi.adapter(String::class.java,\n      emptySet(), \"createTime\")");
        this.nullableStringAdapter = nullableStringAdapter2;
        JsonAdapter stringAdapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "shopCode");
        Intrinsics.checkNotNullExpressionValue(stringAdapter2,
                "moshi.adapter(String::class.java, emptySet(),\n      \"shopCode\")");
        this.stringAdapter = stringAdapter2;
        JsonAdapter intAdapter2 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter2,
                "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = intAdapter2;
    }

    /**
     * Reads one JSON object into a Shop. Properties may come in any order, unknown ones are
     * skipped, and a later duplicate overwrites an earlier one. A required property that is absent
     * or given as JSON null raises a JsonDataException naming it. An absent optional property gets
     * Shop's own default, while one given as null is passed on as null.
     */
    @Override
    public Shop fromJson(JsonReader reader) {
        // The whole body sits in the try so that checked reflection exceptions, as well as
        // IOException from the reader, can be rethrown through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Holds one bit per option index, all starting set, so a bit still set at the end
            // means that property never appeared. Only optional properties clear their bit;
            // required ones stay set, and their presence is checked by null instead.
            int mask0 = -1;
            // A local that is still null afterwards means the property was absent or was given as
            // JSON null; for optional properties the mask tells these two cases apart.
            String createTime = null;
            String updateTime = null;
            String shopCode = null;
            String shopName = null;
            String shopType = null;
            String shopLevel = null;
            String provinceId = null;
            String cityId = null;
            String areaId = null;
            String address = null;
            String businessLicenseNo = null;
            String shopPic = null;
            String licensePic = null;
            String openTime = null;
            String closeTime = null;
            String shopState = null;
            String createBy = null;
            String updateBy = null;
            String remark = null;
            String shopTagList = null;
            String shopTypeName = null;
            Integer id = null;
            Integer status = null;
            // Loops until the object's closing brace; selectName consumes a matched name, so each
            // case reads only the value.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for names not in options; both the name and its value
                    // must be skipped so the reader stops at the next property.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        createTime = this.nullableStringAdapter.fromJson(reader);
                        // -2 is ~1, which clears bit 0 for option 0. Each optional case below
                        // clears the bit equal to its case number; for example, case 13 ANDs with
                        // -8193, which is ~(1 << 13).
                        mask0 &= -2;
                        break;
                    case 1:
                        updateTime = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -3;
                        break;
                    case 2:
                        shopCode = this.stringAdapter.fromJson(reader);
                        // Throwing here means an explicit null is reported as an unexpected null
                        // rather than as a missing property; the same check repeats for every
                        // required property.
                        if (shopCode == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("shopCode", "shopCode", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"shopCode\",\n            \"shopCode\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 3:
                        shopName = this.stringAdapter.fromJson(reader);
                        if (shopName == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("shopName", "shopName", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"shopName\",\n            \"shopName\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 4:
                        shopType = this.stringAdapter.fromJson(reader);
                        if (shopType == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("shopType", "shopType", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"shopType\",\n            \"shopType\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 5:
                        shopLevel = this.nullableStringAdapter.fromJson(reader);
                        // -33 is ~32, which clears bit 5 for shopLevel, the only optional property
                        // among indices 2 to 12.
                        mask0 &= -33;
                        break;
                    case 6:
                        provinceId = this.stringAdapter.fromJson(reader);
                        if (provinceId == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("provinceId", "provinceId",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"provinceId\",\n            \"provinceId\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 7:
                        cityId = this.stringAdapter.fromJson(reader);
                        if (cityId == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("cityId", "cityId", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"cityId\",\n            \"cityId\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 8:
                        areaId = this.stringAdapter.fromJson(reader);
                        if (areaId == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("areaId", "areaId", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"areaId\",\n            \"areaId\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 9:
                        address = this.stringAdapter.fromJson(reader);
                        if (address == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("address", "address", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"address\",\n            \"address\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 10:
                        businessLicenseNo = this.stringAdapter.fromJson(reader);
                        if (businessLicenseNo == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("businessLicenseNo",
                                    "businessLicenseNo", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"businessLicenseNo\", \"businessLicenseNo\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 11:
                        shopPic = this.stringAdapter.fromJson(reader);
                        if (shopPic == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("shopPic", "shopPic", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"shopPic\",\n            \"shopPic\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 12:
                        licensePic = this.stringAdapter.fromJson(reader);
                        if (licensePic == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("licensePic", "licensePic",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"licensePic\",\n            \"licensePic\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 13:
                        openTime = this.nullableStringAdapter.fromJson(reader);
                        // Indices 13 to 20 are all optional and clear bits 13 through 20 in turn.
                        mask0 &= -8193;
                        break;
                    case 14:
                        closeTime = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -16385;
                        break;
                    case 15:
                        shopState = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -32769;
                        break;
                    case 16:
                        createBy = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -65537;
                        break;
                    case 17:
                        updateBy = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -131073;
                        break;
                    case 18:
                        remark = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -262145;
                        break;
                    case 19:
                        shopTagList = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -524289;
                        break;
                    case 20:
                        shopTypeName = this.nullableStringAdapter.fromJson(reader);
                        mask0 &= -1048577;
                        break;
                    case 21:
                        // id and status are required and leave the mask untouched.
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"id\", \"id\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 22:
                        status = this.intAdapter.fromJson(reader);
                        if (status == null) {
                            JsonDataException jsonDataException = Util.unexpectedNull("status", "status",
                                    reader);
                            Intrinsics.checkNotNullExpressionValue(jsonDataException,
                                    "unexpectedNull(\"status\", \"status\",\n            reader)");
                            throw jsonDataException;
                        }
                        break;
                    default:
                        break;
                }
            }
            // The required-property checks come only after the closing brace, so a property that
            // appears late in the object still counts.
            reader.endObject();
            // The constant is ~2088995, the sum of 1<<0, 1<<1, 1<<5 and 1<<13 through 1<<20, which
            // is the mask with all eleven optional bits cleared. Equality therefore means every
            // optional property appeared, possibly as null. No defaults are needed, so the public
            // constructor can be called directly without reflection.
            if (mask0 == -2088996) {
                // Required properties never clear a mask bit, so they must be checked on this path
                // too; the first absent one in constructor order is the one reported.
                if (shopCode == null) {
                    JsonDataException jsonDataException = Util.missingProperty("shopCode", "shopCode", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                    throw jsonDataException;
                }
                if (shopName == null) {
                    JsonDataException jsonDataException = Util.missingProperty("shopName", "shopName", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopName\", \"shopName\", reader)");
                    throw jsonDataException;
                }
                if (shopType == null) {
                    JsonDataException jsonDataException = Util.missingProperty("shopType", "shopType", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopType\", \"shopType\", reader)");
                    throw jsonDataException;
                }
                if (provinceId == null) {
                    JsonDataException jsonDataException = Util.missingProperty("provinceId", "provinceId", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException,
                            "missingProperty(\"provinceId\", \"provinceId\", reader)");
                    throw jsonDataException;
                }
                if (cityId == null) {
                    JsonDataException jsonDataException = Util.missingProperty("cityId", "cityId", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"cityId\", \"cityId\", reader)");
                    throw jsonDataException;
                }
                if (areaId == null) {
                    JsonDataException jsonDataException = Util.missingProperty("areaId", "areaId", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"areaId\", \"areaId\", reader)");
                    throw jsonDataException;
                }
                if (address == null) {
                    JsonDataException jsonDataException = Util.missingProperty("address", "address", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"address\", \"address\", reader)");
                    throw jsonDataException;
                }
                if (businessLicenseNo == null) {
                    JsonDataException jsonDataException = Util.missingProperty("businessLicenseNo",
                            "businessLicenseNo", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException,
                            "missingProperty(\"businessLicenseNo\",\n              \"businessLicenseNo\", reader)");
                    throw jsonDataException;
                }
                if (shopPic == null) {
                    JsonDataException jsonDataException = Util.missingProperty("shopPic", "shopPic", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopPic\", \"shopPic\", reader)");
                    throw jsonDataException;
                }
                if (licensePic == null) {
                    JsonDataException jsonDataException = Util.missingProperty("licensePic", "licensePic", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"licensePic\", \"licensePic\", reader)");
                    throw jsonDataException;
                }
                if (id == null) {
                    JsonDataException jsonDataException = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"id\", \"id\", reader)");
                    throw jsonDataException;
                }
                // Unboxing comes after the null check, because unboxing a null Integer would throw
                // NullPointerException instead of the JsonDataException.
                int unboxedId = id;
                if (status == null) {
                    JsonDataException jsonDataException = Util.missingProperty("status", "status", reader);
                    Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"status\", \"status\", reader)");
                    throw jsonDataException;
                }
                int unboxedStatus = status;
                // Each String argument here has been checked for null where it is required; id and
                // status are passed as unboxed ints.
                return new Shop(createTime, updateTime, shopCode, shopName, shopType, shopLevel, provinceId, cityId,
                        areaId, address, businessLicenseNo, shopPic, licensePic, openTime, closeTime, shopState,
                        createBy, updateBy, remark, shopTagList, shopTypeName, unboxedId, unboxedStatus);
            }
            // Reached when at least one optional property was absent. Reading the field once into
            // a local means the null check and the later call use the same reference.
            Constructor<Shop> constructor = this.constructorRef;
            if (constructor == null) {
                // For a constructor with default arguments, Kotlin emits an extra constructor that
                // takes the parameters, an int bit mask and a DefaultConstructorMarker. Here that
                // is the 21 String and 2 int parameters, with the third Integer.TYPE being the
                // mask. If Shop lacks this constructor, getDeclaredConstructor throws
                // NoSuchMethodException, which leaves through sneakyThrow.
                constructor = Shop.class.getDeclaredConstructor(String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class, String.class,
                        String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor,
                        "Shop::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            // Slots 0 to 22 hold the Shop parameters in constructor order, slot 23 the mask and
            // slot 24 the marker, which is passed as null.
            Object[] args = new Object[25];
            args[0] = createTime;
            args[1] = updateTime;
            // Required properties are checked again here because this path is taken whenever any
            // optional one was absent, regardless of what the required ones did.
            if (shopCode == null) {
                JsonDataException jsonDataException = Util.missingProperty("shopCode", "shopCode", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                throw jsonDataException;
            }
            args[2] = shopCode;
            if (shopName == null) {
                JsonDataException jsonDataException = Util.missingProperty("shopName", "shopName", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopName\", \"shopName\", reader)");
                throw jsonDataException;
            }
            args[3] = shopName;
            if (shopType == null) {
                JsonDataException jsonDataException = Util.missingProperty("shopType", "shopType", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopType\", \"shopType\", reader)");
                throw jsonDataException;
            }
            args[4] = shopType;
            args[5] = shopLevel;
            if (provinceId == null) {
                JsonDataException jsonDataException = Util.missingProperty("provinceId", "provinceId", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"provinceId\", \"provinceId\", reader)");
                throw jsonDataException;
            }
            args[6] = provinceId;
            if (cityId == null) {
                JsonDataException jsonDataException = Util.missingProperty("cityId", "cityId", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"cityId\", \"cityId\", reader)");
                throw jsonDataException;
            }
            args[7] = cityId;
            if (areaId == null) {
                JsonDataException jsonDataException = Util.missingProperty("areaId", "areaId", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"areaId\", \"areaId\", reader)");
                throw jsonDataException;
            }
            args[8] = areaId;
            if (address == null) {
                JsonDataException jsonDataException = Util.missingProperty("address", "address", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"address\", \"address\", reader)");
                throw jsonDataException;
            }
            args[9] = address;
            if (businessLicenseNo == null) {
                JsonDataException jsonDataException = Util.missingProperty("businessLicenseNo",
                        "businessLicenseNo", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException,
                        "missingProperty(\"businessLicenseNo\", \"businessLicenseNo\",\n              reader)");
                throw jsonDataException;
            }
            args[10] = businessLicenseNo;
            if (shopPic == null) {
                JsonDataException jsonDataException = Util.missingProperty("shopPic", "shopPic", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shopPic\", \"shopPic\", reader)");
                throw jsonDataException;
            }
            args[11] = shopPic;
            if (licensePic == null) {
                JsonDataException jsonDataException = Util.missingProperty("licensePic", "licensePic", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"licensePic\", \"licensePic\", reader)");
                throw jsonDataException;
            }
            args[12] = licensePic;
            args[13] = openTime;
            args[14] = closeTime;
            args[15] = shopState;
            args[16] = createBy;
            args[17] = updateBy;
            args[18] = remark;
            args[19] = shopTagList;
            args[20] = shopTypeName;
            if (id == null) {
                JsonDataException jsonDataException = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"id\", \"id\", reader)");
                throw jsonDataException;
            }
            // The value is boxed again for the Object array, and the reflective call unboxes it
            // for the int parameter.
            args[21] = id.intValue();
            if (status == null) {
                JsonDataException jsonDataException = Util.missingProperty("status", "status", reader);
                Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"status\", \"status\", reader)");
                throw jsonDataException;
            }
            args[22] = status.intValue();
            // Suppose only shopLevel was absent: bit 5 stays set and mask0 is -2088996 | 32 =
            // -2088964. The constructor then uses Shop's default for shopLevel and takes the other
            // optional slots as given.
            args[23] = mask0;
            args[24] = null;
            // Any exception thrown inside Shop's constructor arrives wrapped in
            // InvocationTargetException, and the catch below rethrows it as it is.
            Shop shop = (Shop) constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(shop,
                    "localConstructor.newInstance(\n          createTime,\n          updateTime,\n          shopCode ?: throw Util.missingProperty(\"shopCode\", \"shopCode\", reader),\n          shopName ?: throw Util.missingProperty(\"shopName\", \"shopName\", reader),\n          shopType ?: throw Util.missingProperty(\"shopType\", \"shopType\", reader),\n          shopLevel,\n          provinceId ?: throw Util.missingProperty(\"provinceId\", \"provinceId\", reader),\n          cityId ?: throw Util.missingProperty(\"cityId\", \"cityId\", reader),\n          areaId ?: throw Util.missingProperty(\"areaId\", \"areaId\", reader),\n          address ?: throw Util.missingProperty(\"address\", \"address\", reader),\n          businessLicenseNo ?: throw Util.missingProperty(\"businessLicenseNo\", \"businessLicenseNo\",\n              reader),\n          shopPic ?: throw Util.missingProperty(\"shopPic\", \"shopPic\", reader),\n          licensePic ?: throw Util.missingProperty(\"licensePic\", \"licensePic\", reader),\n          openTime,\n          closeTime,\n          shopState,\n          createBy,\n          updateBy,\n          remark,\n          shopTagList,\n          shopTypeName,\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return shop;
        } catch (Throwable thrown) {
            // JsonDataException, IOException and reflection exceptions all leave as thrown, even
            // though fromJson declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes every property of a non-null Shop in the same order as options. Nullable properties
     * go through nullableStringAdapter, and required Strings go through stringAdapter.
     */
    @Override
    public void toJson(JsonWriter writer, Shop value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("createTime");
        this.nullableStringAdapter.toJson(writer, value_.getCreateTime());
        writer.name("updateTime");
        this.nullableStringAdapter.toJson(writer, value_.getUpdateTime());
        writer.name("shopCode");
        this.stringAdapter.toJson(writer, value_.getShopCode());
        writer.name("shopName");
        this.stringAdapter.toJson(writer, value_.getShopName());
        writer.name("shopType");
        this.stringAdapter.toJson(writer, value_.getShopType());
        writer.name("shopLevel");
        this.nullableStringAdapter.toJson(writer, value_.getShopLevel());
        writer.name("provinceId");
        this.stringAdapter.toJson(writer, value_.getProvinceId());
        writer.name("cityId");
        this.stringAdapter.toJson(writer, value_.getCityId());
        writer.name("areaId");
        this.stringAdapter.toJson(writer, value_.getAreaId());
        writer.name("address");
        this.stringAdapter.toJson(writer, value_.getAddress());
        writer.name("businessLicenseNo");
        this.stringAdapter.toJson(writer, value_.getBusinessLicenseNo());
        writer.name("shopPic");
        this.stringAdapter.toJson(writer, value_.getShopPic());
        writer.name("licensePic");
        this.stringAdapter.toJson(writer, value_.getLicensePic());
        writer.name("openTime");
        this.nullableStringAdapter.toJson(writer, value_.getOpenTime());
        writer.name("closeTime");
        this.nullableStringAdapter.toJson(writer, value_.getCloseTime());
        writer.name("shopState");
        this.nullableStringAdapter.toJson(writer, value_.getShopState());
        writer.name("createBy");
        this.nullableStringAdapter.toJson(writer, value_.getCreateBy());
        writer.name("updateBy");
        this.nullableStringAdapter.toJson(writer, value_.getUpdateBy());
        writer.name("remark");
        this.nullableStringAdapter.toJson(writer, value_.getRemark());
        writer.name("shopTagList");
        this.nullableStringAdapter.toJson(writer, value_.getShopTagList());
        writer.name("shopTypeName");
        this.nullableStringAdapter.toJson(writer, value_.getShopTypeName());
        writer.name("id");
        // id and status are boxed because intAdapter works on Integer values.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
        writer.name("status");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getStatus()));
        writer.endObject();
    }

    /**
     * The builder capacity is exactly the result length: 21 characters for
     * "GeneratedJsonAdapter(", 4 for "Shop" and 1 for ")" give 26.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(26);
        StringBuilder stringBuilder2 = stringBuilder;
        stringBuilder2.append("GeneratedJsonAdapter(").append("Shop").append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string,
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    // Rethrows any throwable (including checked reflection exceptions) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
