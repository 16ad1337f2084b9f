package app.common2.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The app's one Moshi. Models marked @JsonClass(generateAdapter = true) are read and written by
 * their XxxJsonAdapter in com.tortania.pay.db, which Moshi finds by name.
 */
object JsonFactory {
    @JvmField
    val moshiBuild: Moshi = Moshi.Builder().build()

    val moshi: Moshi get() = moshiBuild

    val instance: JsonFactory get() = this

    val jsonFactory: JsonFactory get() = this

    fun moshiBuild(): Moshi = moshiBuild

    fun moshi(): Moshi = moshiBuild

    fun build(): Moshi = moshiBuild

    fun getFactory(): Moshi = moshiBuild

    fun <T> adapter(type: Type): JsonAdapter<T> = moshiBuild.adapter(type)

    /** Reads [json] as a T; null for the JSON literal null. */
    inline fun <reified T> moshiBuildT(json: String): T? =
        moshiBuild.adapter<T>(object : TypeToken<T>() {}.type).fromJson(json)
}
