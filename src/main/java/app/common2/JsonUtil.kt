package app.common2

import app.common2.tools.JsonFactory

/** Objects to JSON through the app's Moshi (db models use their own adapters). */
object JsonUtil {
    @JvmStatic
    fun toJson(value: Any?): String = JsonFactory.moshiBuild.adapter(Any::class.java).toJson(value)
}

fun Any?.toJson(): String = JsonUtil.toJson(this)
