/*
 * Reads and writes ShoppingAddr objects as JSON with Moshi, mapping fifteen named keys to
 * constructor arguments. fromJson walks the object once and matches each key by its index in a
 * fixed options table. It stores values in locals and records in an int mask which defaulted
 * properties appeared. It then calls either the full constructor or, when any defaulted property
 * is absent, a reflected defaults constructor that it caches. toJson writes every property in the
 * same fixed order through the same shared adapters, and required properties that are null or
 * missing make reading fail with an exception.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShoppingAddrJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingAddr>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; the mask bits use the same positions, for example town is entry 8 and
     * bit 8.
     */
    private val options =
        JsonReader.Options.of(
            "name",
            "phone",
            "address",
            "province",
            "city",
            "county",
            "defaultStatus",
            "delFlag",
            "town",
            "id",
            "userId",
            "provinceId",
            "cityId",
            "countyId",
            "townId"
        )

    /**
     * One non-null String adapter serves every required string property, both when reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Shared by defaultStatus, delFlag, id and userId in both directions.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "defaultStatus")
    /**
     * Same String type as stringAdapter but typed nullable, because town is the only property
     * whose null is accepted when read and passed on unchanged.
     */
    private val townAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "town")

    @Volatile
    private var constructorRef: Constructor<ShoppingAddr>? = null

    /**
     * Each property starts as null, so after the loop null means the key never appeared, or for
     * town that it appeared as null.
     */
    override fun fromJson(reader: JsonReader): ShoppingAddr {
        var name: String? = null
        var phone: String? = null
        var address: String? = null
        var province: String? = null
        var city: String? = null
        var county: String? = null
        var defaultStatus: Int? = null
        var delFlag: Int? = null
        var town: String? = null
        var id: Int? = null
        var userId: Int? = null
        var provinceId: String? = null
        var cityId: String? = null
        var countyId: String? = null
        var townId: String? = null

        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask = -1
        // beginObject throws if the next token is not an object, so arrays or scalars fail before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value is rejected here, separately from an absent key,
                    // which is reported only after the object ends.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                1 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "phone",
                        reader
                    )
                }

                2 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader
                    )
                }

                3 -> {
                    province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "province",
                        "province",
                        reader
                    )
                }

                4 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city",
                        "city",
                        reader
                    )
                }

                5 -> {
                    county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "county",
                        "county",
                        reader
                    )
                }

                6 -> {
                    defaultStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultStatus",
                        "defaultStatus",
                        reader
                    )
                }

                7 -> {
                    delFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delFlag",
                        "delFlag",
                        reader
                    )
                }

                8 -> {
                    town = townAdapter.fromJson(reader)
                    // Clears bit 8 (-257 is every bit except 256), so even an explicit null town
                    // is passed as null instead of the constructor default.
                    mask = mask and -257
                }

                9 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                10 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )
                }

                11 -> {
                    provinceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "provinceId",
                        "provinceId",
                        reader
                    )
                    // -2049 clears bit 11 (2048) for provinceId; cityId, countyId and townId below
                    // clear bits 12, 13 and 14 the same way.
                    mask = mask and -2049
                }

                12 -> {
                    cityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cityId",
                        "cityId",
                        reader
                    )
                    mask = mask and -4097
                }

                13 -> {
                    countyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countyId",
                        "countyId",
                        reader
                    )
                    mask = mask and -8193
                }

                14 -> {
                    townId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "townId",
                        "townId",
                        reader
                    )
                    mask = mask and -16385
                }

                -1 -> {
                    // Both the name and its value must be consumed to leave the reader positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the required-property checks below run only after it, so a
        // missing key is reported once the whole object has been read.
        reader.endObject()
        // -30977 is -1 with bits 8, 11, 12, 13 and 14 cleared (256+2048+4096+8192+16384 = 30976),
        // so it holds only when town and all four id strings were present; JSON without cityId
        // leaves bit 12 set and takes the else branch.
        if (mask == -30977) {
            // On this path the four id strings were read through a null check, so the casts cannot
            // fail; required properties still throw if missing.
            return ShoppingAddr(
                name = name
                    ?: throw Util.missingProperty("name", "name", reader),
                phone = phone
                    ?: throw Util.missingProperty("phone", "phone", reader),
                address = address
                    ?: throw Util.missingProperty("address", "address", reader),
                province = province
                    ?: throw Util.missingProperty("province", "province", reader),
                city = city
                    ?: throw Util.missingProperty("city", "city", reader),
                county = county
                    ?: throw Util.missingProperty("county", "county", reader),
                defaultStatus = defaultStatus
                    ?: throw Util.missingProperty("defaultStatus", "defaultStatus", reader),
                delFlag = delFlag
                    ?: throw Util.missingProperty("delFlag", "delFlag", reader),
                town = town,
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                userId = userId
                    ?: throw Util.missingProperty("userId", "userId", reader),
                provinceId = provinceId as String,
                cityId = cityId as String,
                countyId = countyId as String,
                townId = townId as String
            )
        } else {
            // The looked-up constructor takes the fifteen property types plus an int mask and a
            // marker parameter; the mask tells it which arguments to replace with defaults.
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor = ShoppingAddr::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }
            // Each apply block returns its value unchanged and throws only when a required
            // property was never read; defaulted ones are passed even if null because their set
            // mask bits make the constructor ignore them, the trailing null fills the marker
            // parameter, and with simply returns the new instance.
            return with(constructor!!.newInstance(
                name.apply {
                    if (this == null) throw Util.missingProperty(
                        "name",
                        "name",
                        reader
                    )
                },
                phone.apply {
                    if (this == null) throw Util.missingProperty(
                        "phone",
                        "phone",
                        reader
                    )
                },
                address.apply {
                    if (this == null) throw Util.missingProperty(
                        "address",
                        "address",
                        reader
                    )
                },
                province.apply {
                    if (this == null) throw Util.missingProperty(
                        "province",
                        "province",
                        reader
                    )
                },
                city.apply {
                    if (this == null) throw Util.missingProperty(
                        "city",
                        "city",
                        reader
                    )
                },
                county.apply {
                    if (this == null) throw Util.missingProperty(
                        "county",
                        "county",
                        reader
                    )
                },
                defaultStatus.apply {
                    if (this == null) throw Util.missingProperty(
                        "defaultStatus",
                        "defaultStatus",
                        reader
                    )
                },
                delFlag.apply {
                    if (this == null) throw Util.missingProperty(
                        "delFlag",
                        "delFlag",
                        reader
                    )
                },
                town,
                id.apply {
                    if (this == null) throw Util.missingProperty(
                        "id",
                        "id",
                        reader
                    )
                },
                userId.apply {
                    if (this == null) throw Util.missingProperty(
                        "userId",
                        "userId",
                        reader
                    )
                },
                provinceId,
                cityId,
                countyId,
                townId,
                mask,
                null
            )) {
                this
            }
        }
    }

    /**
     * Writes all fifteen keys in the options order; value_ itself must be non-null, so callers
     * wanting null support wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ShoppingAddr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("county")
        stringAdapter.toJson(writer, value_.county)
        writer.name("defaultStatus")
        intAdapter.toJson(writer, value_.defaultStatus)
        writer.name("delFlag")
        intAdapter.toJson(writer, value_.delFlag)
        writer.name("town")
        // town goes through the nullable adapter; every other property uses a non-null adapter.
        townAdapter.toJson(writer, value_.town)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("provinceId")
        stringAdapter.toJson(writer, value_.provinceId)
        writer.name("cityId")
        stringAdapter.toJson(writer, value_.cityId)
        writer.name("countyId")
        stringAdapter.toJson(writer, value_.countyId)
        writer.name("townId")
        stringAdapter.toJson(writer, value_.townId)
        writer.endObject()
    }

    /**
     * Capacity 34 is exactly the length of the result GeneratedJsonAdapter(ShoppingAddr): 21 + 12
     * + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShoppingAddr").append(')') }
}
