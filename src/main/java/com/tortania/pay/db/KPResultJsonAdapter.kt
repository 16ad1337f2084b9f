/*
 * Converts KPResult objects to and from JSON objects with the keys statusCode, errorMessage,
 * content and timestamp. Each value goes through a Moshi adapter chosen for its type, and content
 * uses the adapter for the single type argument. fromJson reads the keys in any order, skips
 * unknown ones, and records in a bit mask which of errorMessage and content it saw. If both were
 * present it calls the constructor directly; otherwise it calls a constructor found by reflection
 * and cached in constructorRef, which fills the absent ones from the class defaults. toJson writes
 * all four keys in a fixed order.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class KPResultJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<KPResult<T>>() {
  init {
    // Exactly one type is needed because types[0] picks the adapter for content; any other count
    // fails construction with IllegalArgumentException.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * Order matters: selectName returns the index into this list, which the when branches in
   * fromJson match on, and returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "errorMessage",
      "content", "timestamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  private val contentAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<KPResult<T>>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("KPResult").append(')') }

  override fun fromJson(reader: JsonReader): KPResult<T> {
    var statusCode: Int? = null
    var errorMessage: String? = null
    var content: T? = null
    var timestamp: Long? = null
    // Starts with all bits set; bit 1 (errorMessage) and bit 2 (content) are cleared when their
    // keys are read, so a bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws rather than being stored, while an absent key is caught
            // later by missingProperty.
            statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                "statusCode", reader)
        }
        1 -> {
            errorMessage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            content = contentAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                "timestamp", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen gives -1 with bits 1 and 2 cleared, which is 0xfffffff9. Example: if only
    // content was present, mask0 is 0xfffffffb, bit 1 stays set and errorMessage gets its default
    // through the else branch.
    if (mask0 == 0xfffffff9.toInt()) {
        return KPResult<T>(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
            errorMessage = errorMessage,
            content = content,
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            (KPResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Any::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<KPResult<T>>).also { this.constructorRef = it }
        // The mask tells the constructor which of errorMessage and content to replace with
        // defaults, and the trailing null fills the marker parameter; statusCode and timestamp
        // have no mask bit, so their absence throws.
        return localConstructor.newInstance(statusCode ?: throw Util.missingProperty("statusCode",
            "statusCode", reader), errorMessage, content, timestamp ?:
            throw Util.missingProperty("timestamp", "timestamp", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: KPResult<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The same four names are written on every call, and null errorMessage or content values are
    // passed to their adapters unchanged.
    writer.beginObject()
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
