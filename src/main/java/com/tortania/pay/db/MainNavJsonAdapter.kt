/*
 * Converts MainNav objects to and from JSON objects keyed by its eight property names, reading and
 * writing every value with one of two Moshi string adapters. fromJson accepts keys in any order
 * and skips unknown ones. The five required strings must be present and non-null, while
 * weburlOther, appName and action may be absent. A bit mask records which of those three were
 * read: if all were, the constructor is called directly; otherwise a reflective constructor cached
 * in constructorRef fills the missing ones with their declared defaults. toJson writes all eight
 * keys in a fixed order.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MainNavJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainNav>() {
  /**
   * The index order here is what the when branches in fromJson match: 0 is umeng and 7 is action,
   * and selectName gives -1 for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("umeng", "weburl", "title",
      "icourl", "type", "weburlOther", "appName", "action")

  /**
   * Non-null adapter shared by umeng, weburl, title, icourl, type and action, so a JSON null for
   * any of these is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "umeng")

  /**
   * Used only for weburlOther and appName, so an explicit JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "weburlOther")

  @Volatile
  private var constructorRef: Constructor<MainNav>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MainNav").append(')') }

  override fun fromJson(reader: JsonReader): MainNav {
    var umeng: String? = null
    var weburl: String? = null
    var title: String? = null
    var icourl: String? = null
    var type: String? = null
    var weburlOther: String? = null
    var appName: String? = null
    var action: String? = null
    // All bits start set; bits 5, 6 and 7 match the parameter positions of weburlOther, appName
    // and action and are cleared as those keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            umeng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("umeng", "umeng",
                reader)
        }
        1 -> {
            weburl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weburl",
                "weburl", reader)
        }
        2 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        3 -> {
            icourl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icourl",
                "icourl", reader)
        }
        4 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        5 -> {
            weburlOther = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            appName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            // action has a default but is not nullable: a null value throws here, whereas leaving
            // the key out lets the default apply.
            action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is -1 with bits 5 to 7 cleared, so all three defaulted keys were read, and the
    // action cast below holds because its branch rejected null. Example: JSON without action
    // leaves bit 7 set, mask0 becomes 0xffffff9f, and the else branch supplies action's default.
    if (mask0 == 0xffffff1f.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return MainNav(
            umeng = umeng ?: throw Util.missingProperty("umeng", "umeng", reader),
            weburl = weburl ?: throw Util.missingProperty("weburl", "weburl", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icourl = icourl ?: throw Util.missingProperty("icourl", "icourl", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            weburlOther = weburlOther,
            appName = appName,
            action = action as String
        )
    } else {
        // The parameter list is the eight strings followed by the mask Int and the marker type; it
        // must match MainNav's property types and order, or the lookup fails.
        val localConstructor = this.constructorRef ?:
            MainNav::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required keys are still checked before the call, so a missing umeng throws
        // missingProperty here too. Example: an absent weburlOther keeps bit 5 set and becomes the
        // declared default, an empty string, while an explicit null stays null.
        return localConstructor.newInstance(umeng ?: throw Util.missingProperty("umeng", "umeng",
            reader), weburl ?: throw Util.missingProperty("weburl", "weburl", reader), title ?:
            throw Util.missingProperty("title", "title", reader), icourl ?:
            throw Util.missingProperty("icourl", "icourl", reader), type ?:
            throw Util.missingProperty("type", "type", reader), weburlOther, appName, action,
            mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MainNav?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written on each call, including weburlOther and appName when they are null;
    // whether a null value is actually emitted is left to the writer and adapter.
    writer.beginObject()
    writer.name("umeng")
    stringAdapter.toJson(writer, value.umeng)
    writer.name("weburl")
    stringAdapter.toJson(writer, value.weburl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icourl")
    stringAdapter.toJson(writer, value.icourl)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("weburlOther")
    nullableStringAdapter.toJson(writer, value.weburlOther)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
