/*
 * Converts JSON objects to and from ResponsePayBase values whose data payload has a caller-chosen
 * type T. fromJson matches each key against a fixed name table, decodes values with per-type
 * delegate adapters, and clears a bit in a mask for each optional key it sees. A complete object
 * goes through the primary constructor; otherwise the mask is passed to a default-arguments
 * constructor found by reflection, looked up once and cached in a shared volatile field. toJson
 * writes all seven keys in a fixed order.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResponsePayBaseJsonAdapter <T>(moshi: Moshi, types: Array<Type>): JsonAdapter<ResponsePayBase<T>>() {
    /**
     * The init block runs before the property initializers below, so a wrong-sized array is
     * rejected before types[0] is read for dataAdapter.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * selectName returns indices in this order, so 0 is code and 6 is sub_code; reordering these
     * names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg", "kp_order_no", "out_order_no", "sub_msg", "sub_code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")
    private val dataAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "msg")
    /**
     * Boxed Int type, unlike intAdapter's primitive one, so that sub_code can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sub_code")

    // Cached synthetic constructor used when some optional properties are absent
    @Volatile
    private var constructorRef: Constructor<ResponsePayBase<T>>? = null

    override fun fromJson(reader: JsonReader): ResponsePayBase<T> {
        var code : Int? = null
        var data : T? = null
        var msg : String? = null
        var kpOrderNo : String? = null
        var outOrderNo : String? = null
        var subMsg : String? = null
        var subCode : Int? = null
        // Each cleared bit marks an optional property that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // code is the only required property and never clears a mask bit; a JSON null
                // fails here at once, while a missing key fails only after the object is closed.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> {
                    data = dataAdapter.fromJson(reader)
                    // If the object holds only code and data, mask0 ends as -1 with 0x2 cleared,
                    // which is -3, not -127, so the default-arguments path runs with bits 0x4
                    // through 0x40 still set for the five absent properties.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    kpOrderNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    outOrderNo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subMsg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    subCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor is enough
        if (mask0 == -127) {
            return ResponsePayBase<T>(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                data = data,
                msg = msg,
                kp_order_no = kpOrderNo,
                out_order_no = outOrderNo,
                sub_msg = subMsg,
                sub_code = subCode,
            )
        }
        // Absent properties take their defaults through the synthetic default-arguments constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ResponsePayBase<T>> = constructorRef
            ?: (ResponsePayBase::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<ResponsePayBase<T>>).also { constructorRef = it }
        // The last two arguments are the mask, whose set bits tell the Kotlin-generated
        // constructor which parameters take their defaults, and null for the marker parameter that
        // only sets this constructor's signature apart.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            data,
            msg,
            kpOrderNo,
            outOrderNo,
            subMsg,
            subCode,
            mask0,
            null
        )
    }

    /**
     * Null input throws instead of writing a JSON null; otherwise each property is written through
     * the same delegate adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, oldbase: ResponsePayBase<T>?) {
        if (oldbase == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, oldbase.code)

        writer.name("data")
        dataAdapter.toJson(writer, oldbase.data)

        writer.name("msg")
        stringAdapter.toJson(writer, oldbase.msg)

        writer.name("kp_order_no")
        stringAdapter.toJson(writer, oldbase.kp_order_no)

        writer.name("out_order_no")
        stringAdapter.toJson(writer, oldbase.out_order_no)

        writer.name("sub_msg")
        stringAdapter.toJson(writer, oldbase.sub_msg)

        writer.name("sub_code")
        nullableIntAdapter.toJson(writer, oldbase.sub_code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponsePayBase)"
    }

}
