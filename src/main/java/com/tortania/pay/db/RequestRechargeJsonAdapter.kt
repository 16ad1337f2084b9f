/*
 * Converts RequestRecharge objects to and from JSON, reading amount, cardNo, phone, walletId and
 * trsPassword as required strings, version as a nullable Int and smsCode as a string. fromJson
 * collects the values in any order and tracks in a bit mask whether version and smsCode were
 * present. If both were present it calls the primary constructor; if either was missing it calls a
 * synthetic constructor, found by reflection, that applies the defaults 0 and the empty string. On
 * either path, a missing required string throws once the object has been read. The synthetic
 * constructor is looked up once and cached, and toJson writes all seven keys in declaration order.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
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
internal class RequestRechargeJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRecharge>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "cardNo", "phone",
            "walletId", "trsPassword", "version", "smsCode")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "amount")
    /**
     * A nullable adapter for the boxed Int, so a JSON null for version is accepted instead of
     * throwing.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<RequestRecharge>? = null

    public override fun fromJson(reader: JsonReader): RequestRecharge {
        var amount: String? = null
        var cardNo: String? = null
        var phone: String? = null
        var walletId: String? = null
        var trsPassword: String? = null
        var version: Int? = null
        var smsCode: String? = null

        reader.beginObject()
        // Only bits 5 (version) and 6 (smsCode) are ever cleared; the five required strings have
        // no defaults and are checked for null instead.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any required string throws immediately, while a missing key
                    // is only reported after the whole object has been read.
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                1 -> {
                    cardNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNo",
                            "cardNo", reader)
                }
                2 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                            "phone", reader)
                }
                3 -> {
                    walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId",
                            "walletId", reader)
                }
                4 -> {
                    trsPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trsPassword",
                            "trsPassword", reader)
                }
                5 -> {
                    // An explicit null still clears the bit, so the result keeps null rather than
                    // the default 0.
                    version = integerAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
                            "smsCode", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is the mask with bits 5 and 6 cleared, so both optional keys were present;
        // smsCode!! cannot fail because a null smsCode value already threw when it was read.
        if (mask == 0xffffff9f.toInt()) {
            // All parameters with reflection defaults are assigned, call the primary constructor
            // directly.
            return RequestRecharge(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                cardNo = cardNo ?: throw Util.missingProperty("cardNo", "cardNo", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
                trsPassword = trsPassword ?: throw Util.missingProperty("trsPassword", "trsPassword", reader),
                version = version,
                smsCode = smsCode!!
            )
        } else {
            // The parameters are the seven properties, the int mask and the marker. For example,
            // JSON with every key except smsCode leaves the mask at 0xffffffbf; bit 6 is still
            // set, so smsCode gets its default empty string while version keeps the parsed value.
            val localConstructor: Constructor<RequestRecharge> = this.constructorRef ?:
                    RequestRecharge::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The required strings are checked here as well, so a missing one throws
            // missingProperty before the constructor is called through reflection.
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            return localConstructor.newInstance(amount ?: throw Util.missingProperty("amount",
                    "amount", reader), cardNo ?: throw Util.missingProperty("cardNo", "cardNo",
                    reader), phone ?: throw Util.missingProperty("phone", "phone", reader),
                    walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
                    trsPassword ?: throw Util.missingProperty("trsPassword", "trsPassword", reader),
                    version, smsCode, mask, /* DefaultConstructorMarker */ null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RequestRecharge?) {
        // Null input throws here; callers who need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("cardNo")
        stringAdapter.toJson(writer, value_.cardNo)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("walletId")
        stringAdapter.toJson(writer, value_.walletId)
        writer.name("trsPassword")
        stringAdapter.toJson(writer, value_.trsPassword)
        writer.name("version")
        integerAdapter.toJson(writer, value_.version)
        writer.name("smsCode")
        stringAdapter.toJson(writer, value_.smsCode)
        writer.endObject()
    }

    /**
     * Builds a fixed label that names the adapted class; 37 is only the builder's initial
     * capacity.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RequestRecharge").append(')') }
}
