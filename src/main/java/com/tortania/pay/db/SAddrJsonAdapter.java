/*
 * Converts SAddr objects to and from JSON objects with twelve keys through Moshi. Seven String
 * keys and the int defaultStatus are required; the four id keys are optional. fromJson rejects a
 * JSON null for a required key as soon as it is read, skips unknown keys, and clears one mask bit
 * for each id key seen. After the object ends it checks that every required key appeared. It then
 * calls the regular constructor if all four ids were read; otherwise it calls a cached reflective
 * constructor and passes the mask, so defaults are applied for the missing ids. toJson writes all
 * twelve keys in a fixed order.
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

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SAddrJsonAdapter extends JsonAdapter<SAddr> {
    /**
     * Twelve names with indices 0 to 11; the case labels in fromJson follow this order, so no
     * entry can move without moving its case.
     */
    public final JsonReader.Options options;

    /**
     * Serves the seven required String keys, name through town, in both directions.
     */
    public final JsonAdapter<String> nameAdapter;

    /**
     * Primitive int adapter for defaultStatus, the only field that is not a String.
     */
    public final JsonAdapter<Integer> defaultStatusAdapter;

    /**
     * Serves the four id keys; unlike the nameAdapter reads, fromJson puts no null check after
     * these reads, so ids may end up null.
     */
    public final JsonAdapter<String> provinceIdAdapter;

    /**
     * Filled on the first read that lacks an id key and reused after that; volatile so other
     * threads see the stored Constructor, and a race only repeats the lookup.
     */
    public volatile Constructor<SAddr> constructorRef;

    public SAddrJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("name", "phone", "address",
                "province", "city", "county", "town", "defaultStatus", "provinceId",
                "cityId", "countyId", "townId");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"name\", \"phone\", \"address\",\n      \"province\", \"city\", \"county\", \"town\", \"defaultStatus\", \"provinceId\", \"cityId\", \"countyId\",\n      \"townId\")");
        this.options = options;
        JsonAdapter nameAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"name\")");
        this.nameAdapter = nameAdapter;
        JsonAdapter defaultStatusAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "defaultStatus");
        Intrinsics.checkNotNullExpressionValue(defaultStatusAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"defaultStatus\")");
        this.defaultStatusAdapter = defaultStatusAdapter;
        JsonAdapter provinceIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "provinceId");
        Intrinsics.checkNotNullExpressionValue(provinceIdAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"provinceId\")");
        this.provinceIdAdapter = provinceIdAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, SAddr value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected rather than written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        nameAdapter.toJson(writer, value_.getName());
        writer.name("phone");
        nameAdapter.toJson(writer, value_.getPhone());
        writer.name("address");
        nameAdapter.toJson(writer, value_.getAddress());
        writer.name("province");
        nameAdapter.toJson(writer, value_.getProvince());
        writer.name("city");
        nameAdapter.toJson(writer, value_.getCity());
        writer.name("county");
        nameAdapter.toJson(writer, value_.getCounty());
        writer.name("town");
        nameAdapter.toJson(writer, value_.getTown());
        writer.name("defaultStatus");
        // getDefaultStatus's int is boxed on its way into the int adapter.
        defaultStatusAdapter.toJson(writer, value_.getDefaultStatus());
        writer.name("provinceId");
        provinceIdAdapter.toJson(writer, value_.getProvinceId());
        writer.name("cityId");
        provinceIdAdapter.toJson(writer, value_.getCityId());
        writer.name("countyId");
        provinceIdAdapter.toJson(writer, value_.getCountyId());
        writer.name("townId");
        provinceIdAdapter.toJson(writer, value_.getTownId());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 27 is exactly the result length: 21 characters of prefix, 5 of type name and 1
        // closing parenthesis.
        StringBuilder sb = new StringBuilder(27);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SAddr");
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
        return string;
    }

    @Override
    public SAddr fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String name = null;
            String phone = null;
            String address = null;
            String province = null;
            String city = null;
            String county = null;
            String town = null;
            Integer defaultStatus = null;
            String provinceId = null;
            String cityId = null;
            String countyId = null;
            String townId = null;
            // All bits start set; provinceId, cityId, countyId and townId clear bits 8, 9, 10 and
            // 11, while bits 0 to 7, which line up with the required fields, are never cleared. A
            // repeated key overwrites its variable and clears the same bit again.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown name: skip it.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // Required keys fail on a JSON null right away instead of at the end of
                        // the object; phone through defaultStatus follow the same pattern.
                        name = nameAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException x = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"name\", \"name\",\n            reader)");
                            throw x;
                        }
                        continue;
                    case 1:
                        phone = nameAdapter.fromJson(reader);
                        if (phone == null) {
                            JsonDataException x = Util.unexpectedNull("phone", "phone", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"phone\", \"phone\",\n            reader)");
                            throw x;
                        }
                        continue;
                    case 2:
                        address = nameAdapter.fromJson(reader);
                        if (address == null) {
                            JsonDataException x = Util.unexpectedNull("address", "address", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"address\",\n            \"address\", reader)");
                            throw x;
                        }
                        continue;
                    case 3:
                        province = nameAdapter.fromJson(reader);
                        if (province == null) {
                            JsonDataException x = Util.unexpectedNull("province", "province", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"province\",\n            \"province\", reader)");
                            throw x;
                        }
                        continue;
                    case 4:
                        city = nameAdapter.fromJson(reader);
                        if (city == null) {
                            JsonDataException x = Util.unexpectedNull("city", "city", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"city\", \"city\",\n            reader)");
                            throw x;
                        }
                        continue;
                    case 5:
                        county = nameAdapter.fromJson(reader);
                        if (county == null) {
                            JsonDataException x = Util.unexpectedNull("county", "county", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"county\",\n            \"county\", reader)");
                            throw x;
                        }
                        continue;
                    case 6:
                        town = nameAdapter.fromJson(reader);
                        if (town == null) {
                            JsonDataException x = Util.unexpectedNull("town", "town", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"town\", \"town\",\n            reader)");
                            throw x;
                        }
                        continue;
                    case 7:
                        // A JSON null for defaultStatus is rejected like the strings, because the
                        // constructor's int parameter cannot hold it.
                        defaultStatus = defaultStatusAdapter.fromJson(reader);
                        if (defaultStatus == null) {
                            JsonDataException x = Util.unexpectedNull("defaultStatus", "defaultStatus", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"defaultStatus\", \"defaultStatus\", reader)");
                            throw x;
                        }
                        continue;
                    case 8:
                        provinceId = provinceIdAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is null, so an explicit null
                        // overrides the default for that id.
                        mask0 = mask0 & (int) 0xfffffeff;
                        continue;
                    case 9:
                        cityId = provinceIdAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xfffffdff;
                        continue;
                    case 10:
                        countyId = provinceIdAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xfffffbff;
                        continue;
                    case 11:
                        townId = provinceIdAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xfffff7ff;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // Every optional field was read: call the constructor directly.
            if (mask0 == (int) 0xfffff0ff) {
                // Reaching this branch means bits 8 to 11 are all clear, so all four ids were
                // read. The mask says nothing about required keys, so they are checked in
                // declaration order; with both name and phone absent, the error names name.
                if (name == null) {
                    JsonDataException x = Util.missingProperty("name", "name", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"name\", \"name\", reader)");
                    throw x;
                }
                if (phone == null) {
                    JsonDataException x = Util.missingProperty("phone", "phone", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"phone\", \"phone\", reader)");
                    throw x;
                }
                if (address == null) {
                    JsonDataException x = Util.missingProperty("address", "address", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"address\", \"address\", reader)");
                    throw x;
                }
                if (province == null) {
                    JsonDataException x = Util.missingProperty("province", "province", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"province\", \"province\", reader)");
                    throw x;
                }
                if (city == null) {
                    JsonDataException x = Util.missingProperty("city", "city", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"city\", \"city\", reader)");
                    throw x;
                }
                if (county == null) {
                    JsonDataException x = Util.missingProperty("county", "county", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"county\", \"county\", reader)");
                    throw x;
                }
                if (town == null) {
                    JsonDataException x = Util.missingProperty("town", "town", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"town\", \"town\", reader)");
                    throw x;
                }
                if (defaultStatus == null) {
                    JsonDataException x = Util.missingProperty("defaultStatus", "defaultStatus", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"defaultStatus\",\n              \"defaultStatus\", reader)");
                    throw x;
                }
                // defaultStatus is unboxed to match the int parameter.
                return new SAddr(name, phone, address, province, city, county, town, defaultStatus.intValue(),
                        provinceId, cityId, countyId, townId);
            }
            // Otherwise the synthetic constructor fills in defaults for the fields whose mask bit is still set.
            Constructor localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Looks up the fourteen-parameter constructor: the twelve fields in order, an int
                // mask and the marker type.
                localConstructor = SAddr.class.getDeclaredConstructor(String.class, String.class,
                        String.class, String.class, String.class, String.class,
                        String.class, int.class, String.class, String.class,
                        String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "SAddr::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,\n          String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            Object[] objectArray;
            // Fourteen slots: twelve fields, the mask in slot 12 and the marker in slot 13. For
            // example, with only provinceId and cityId read the mask is 0xfffffcff, leaving bits
            // 10 and 11 set so countyId and townId take defaults.
            objectArray = new Object[14];
            // The required checks are repeated on this path because reaching it only means some id
            // key was absent. The first missing key in the order name, phone, address, province,
            // city, county, town, defaultStatus is the one reported.
            if (name == null) {
                JsonDataException x = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"name\", \"name\", reader)");
                throw x;
            }
            objectArray[(int) 0] = name;
            if (phone == null) {
                JsonDataException x = Util.missingProperty("phone", "phone", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"phone\", \"phone\", reader)");
                throw x;
            }
            objectArray[(int) 1] = phone;
            if (address == null) {
                JsonDataException x = Util.missingProperty("address", "address", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"address\", \"address\", reader)");
                throw x;
            }
            objectArray[(int) 2] = address;
            if (province == null) {
                JsonDataException x = Util.missingProperty("province", "province", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"province\", \"province\", reader)");
                throw x;
            }
            objectArray[(int) 3] = province;
            if (city == null) {
                JsonDataException x = Util.missingProperty("city", "city", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"city\", \"city\", reader)");
                throw x;
            }
            objectArray[(int) 4] = city;
            if (county == null) {
                JsonDataException x = Util.missingProperty("county", "county", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"county\", \"county\", reader)");
                throw x;
            }
            objectArray[(int) 5] = county;
            if (town == null) {
                JsonDataException x = Util.missingProperty("town", "town", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"town\", \"town\", reader)");
                throw x;
            }
            objectArray[(int) 6] = town;
            if (defaultStatus == null) {
                JsonDataException x = Util.missingProperty("defaultStatus", "defaultStatus", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"defaultStatus\", \"defaultStatus\", reader)");
                throw x;
            }
            // Unboxed so the reflective call sees an Integer for the int parameter rather than
            // null.
            objectArray[(int) 7] = defaultStatus.intValue();
            objectArray[(int) 8] = provinceId;
            objectArray[(int) 9] = cityId;
            objectArray[(int) 10] = countyId;
            objectArray[(int) 11] = townId;
            // The mask goes in after the twelve field slots, where the reflective constructor's
            // int mask parameter sits.
            objectArray[(int) 12] = mask0;
            // The marker slot is always passed null.
            objectArray[(int) 13] = null;
            // Reflection failures such as InvocationTargetException are not unwrapped; they leave
            // unchanged through the catch below.
            Object obj = ((Constructor) localConstructor).newInstance(objectArray);
            Intrinsics.checkNotNullExpressionValue(obj, "localConstructor.newInstance(\n          name ?: throw Util.missingProperty(\"name\", \"name\", reader),\n          phone ?: throw Util.missingProperty(\"phone\", \"phone\", reader),\n          address ?: throw Util.missingProperty(\"address\", \"address\", reader),\n          province ?: throw Util.missingProperty(\"province\", \"province\", reader),\n          city ?: throw Util.missingProperty(\"city\", \"city\", reader),\n          county ?: throw Util.missingProperty(\"county\", \"county\", reader),\n          town ?: throw Util.missingProperty(\"town\", \"town\", reader),\n          defaultStatus ?: throw Util.missingProperty(\"defaultStatus\", \"defaultStatus\", reader),\n          provinceId,\n          cityId,\n          countyId,\n          townId,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (SAddr) obj;
        } catch (Throwable t) {
            // Every Throwable, checked ones included, is rethrown as the same object, so
            // IOException escapes even though fromJson declares none.
            throw rethrow(t);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
