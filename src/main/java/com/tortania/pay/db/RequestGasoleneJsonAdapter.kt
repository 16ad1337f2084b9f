/*
 * Converts RequestGasolene objects to and from JSON objects with the keys msgId, token, timestamp
 * and body, handing each value to a String, Long or String-to-String map adapter obtained from
 * Moshi. fromJson reads the keys in any order and records in a bit mask which of the first three
 * were seen. It then builds the result through the primary constructor if all three were present,
 * or otherwise through a synthetic constructor found by reflection that fills in defaults. That
 * constructor is looked up once and kept in a shared field, and toJson writes all four keys in a
 * fixed order.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableProblems", "JoinDeclarationAndAssignment",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "FunctionName",
    "RedundantNullableReturnType",
    "RedundantUnitReturnType",
    "unused"
)
internal class RequestGasoleneJsonAdapter(moshi: Moshi) : JsonAdapter<RequestGasolene>() {
    /**
     * selectName returns the position of the key in this list, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgId",
        "token", "timestamp", "body")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "msgId")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "timestamp")
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), kotlin.collections.emptySet(),
        "body")

    @Volatile
    private var constructorRef: Constructor<RequestGasolene>? = null

    public override fun fromJson(reader: JsonReader): RequestGasolene {
        var msgId: String? = null
        var token: String? = null
        var timestamp: Long? = 0L
        var body: Map<String, String>? = null

        reader.beginObject()
        // Bits 0 to 2 start set, and each is cleared when msgId, token or timestamp is read; a bit
        // still set later tells the synthetic constructor to use that parameter's default.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to a default, and a
                    // repeated key overwrites the earlier value.
                    msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId",
                            "msgId", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // body clears no bit, so it is required on both construction paths and throws
                    // missingProperty when it is absent.
                    body = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                            reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with bits 0, 1 and 2 all cleared, which means all three keys were
        // present and the non-null assertions below cannot fail.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with reflection defaults are assigned, call the primary constructor
            // directly.
            @Suppress("NAME_SHADOWING")
            val timestamp = timestamp ?: 0L
            return RequestGasolene(
                msgId = msgId!!,
                token = token!!,
                timestamp = timestamp,
                body = body ?: throw Util.missingProperty("body", "body", reader)
            )
        } else {
            // The signature is the four properties plus the int mask and the marker type. For
            // example, JSON with only token and body leaves the mask at 0xfffffffd, so bits 0 and
            // 2 make the constructor use defaults for msgId and timestamp.
            val localConstructor: Constructor<RequestGasolene> = this.constructorRef ?:
                    RequestGasolene::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            return localConstructor.newInstance(msgId, token, timestamp ?: 0L, body ?: throw Util.missingProperty("body",
                    "body", reader), mask, /* DefaultConstructorMarker */ null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RequestGasolene?) {
        // Null input throws here; callers who need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgId")
        stringAdapter.toJson(writer, value_.msgId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("body")
        mapAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    /**
     * Builds a fixed label that names the adapted class; 37 is only the builder's initial
     * capacity.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RequestGasolene").append(')') }
}
