package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for HardNFCCard: 29 string keys, each defaulting to "" when absent; an explicit null
 * fails, as the properties are non-null.
 */
class HardNFCCardJsonAdapter(moshi: Moshi) : JsonAdapter<HardNFCCard>() {
    private val names = arrayOf("ApplyAID", "Balance", "ContextId", "CreationTime", "DayPaymentLmtAmt",
        "DeviceType", "HDWltId", "HandLmtFlg", "MFACTURER", "MonPaymentLmtAmt", "PAYENID", "ParentWltId",
        "RBalance", "RemainTimes", "SAFEDEVCODE", "SAFEEQID", "SEID", "SNCODE", "SinglePaymentLmtAmt",
        "TMNLID", "TimeStamp", "TradeAmout", "TransactionStatus", "TransactionType", "VERCODE",
        "WalletName", "WltLmt", "WltStat", "YearPaymentLmtAmt")

    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ApplyAID")

    override fun toString(): String = "GeneratedJsonAdapter(HardNFCCard)"

    override fun fromJson(reader: JsonReader): HardNFCCard {
        val v = Array(names.size) { "" }
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                v[index] = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(names[index], names[index], reader)
            }
        }
        reader.endObject()
        return HardNFCCard(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
            v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28])
    }

    override fun toJson(writer: JsonWriter, value: HardNFCCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val v = with(value) {
            listOf(ApplyAID, Balance, ContextId, CreationTime, DayPaymentLmtAmt, DeviceType, HDWltId, HandLmtFlg,
                MFACTURER, MonPaymentLmtAmt, PAYENID, ParentWltId, RBalance, RemainTimes, SAFEDEVCODE, SAFEEQID,
                SEID, SNCODE, SinglePaymentLmtAmt, TMNLID, TimeStamp, TradeAmout, TransactionStatus,
                TransactionType, VERCODE, WalletName, WltLmt, WltStat, YearPaymentLmtAmt)
        }
        writer.beginObject()
        names.forEachIndexed { i, name ->
            writer.name(name)
            stringAdapter.toJson(writer, v[i])
        }
        writer.endObject()
    }
}
