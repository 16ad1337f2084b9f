/*
 * Converts DownInfo objects to and from JSON objects with the properties downLink, verCode, force,
 * title and content, using Moshi adapters fetched once in the constructor. downLink, verCode and
 * force are required and non-null, while title and content are optional and may be null. fromJson
 * records in mask0 which optional properties appeared, then calls either the public DownInfo
 * constructor or a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes all five properties in the same order.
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
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownInfoJsonAdapter extends JsonAdapter<DownInfo> {
  /**
   * Must match the DownInfo constructor's parameter order: fromJson's case labels are positions
   * here, and title and content sit at positions 3 and 4, the bits cleared in mask0.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Shared by verCode and force, both primitive int properties.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * Same lookup as stringAdapter; used for title and content, whose null results are kept as they
   * are.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Filled on the first read that lacks title or content, then reused by later calls and other
   * threads.
   */
  public volatile Constructor<DownInfo> constructorRef;

  public DownInfoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("downLink", "verCode", "force",
        "title", "content");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"downLink\", \"verCode\", \"force\",\n      \"title\", \"content\")");
    this.options = options;
    Set emptySet = SetsKt.emptySet();
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "downLink");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"downLink\")");
    this.stringAdapter = stringAdapter;
    Set emptySet1 = SetsKt.emptySet();
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet1, "verCode");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"verCode\")");
    this.intAdapter = intAdapter;
    Set emptySet2 = SetsKt.emptySet();
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet2, "title");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"title\")");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public String toString() {
    String result = (new StringBuilder(30)).append("GeneratedJsonAdapter(").append("DownInfo").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  @Override
  public DownInfo fromJson(JsonReader reader) {
   try {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String downLink0 = null;
    Integer verCode0 = null;
    Integer force0 = null;
    String title0 = null;
    String content0 = null;
    // A cleared bit marks an optional property that was present in the JSON.
    int mask0 = -1;

    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A null result for a required property fails at once with unexpectedNull, before the
          // missing-property checks after the loop.
          String downLinkValue = this.stringAdapter.fromJson(reader);
          if (downLinkValue == null) {
            JsonDataException error = Util.unexpectedNull("downLink", "downLink",
                reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"downLink\",\n            \"downLink\", reader)");
            throw error;
          }

          downLink0 = downLinkValue;
          break;
        case 1:
          Integer verCodeValue = this.intAdapter.fromJson(reader);
          if (verCodeValue == null) {
            JsonDataException error = Util.unexpectedNull("verCode", "verCode",
                reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"verCode\",\n            \"verCode\", reader)");
            throw error;
          }

          verCode0 = verCodeValue;
          break;
        case 2:
          Integer forceValue = this.intAdapter.fromJson(reader);
          if (forceValue == null) {
            JsonDataException error = Util.unexpectedNull("force", "force",
                reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"force\", \"force\",\n            reader)");
            throw error;
          }

          force0 = forceValue;
          break;
        case 3:
          title0 = this.nullableStringAdapter.fromJson(reader);
          // -9 is ~8, clearing bit 3 for title, even when the JSON value was null.
          mask0 &= -9;
          break;
        case 4:
          content0 = this.nullableStringAdapter.fromJson(reader);
          // -17 is ~16, clearing bit 4 for content.
          mask0 &= -17;
      }
    }

    reader.endObject();
    // -25 is ~(8 + 16), so this branch runs only when both title and content appeared. With only
    // title present, mask0 stays at -9 and the reflective branch lets content take its default.
    if (mask0 == -25) {
      if (downLink0 == null) {
        JsonDataException error = Util.missingProperty("downLink", "downLink", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"downLink\", \"downLink\", reader)");
        throw error;
      } else if (verCode0 == null) {
        JsonDataException error = Util.missingProperty("verCode", "verCode", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"verCode\", \"verCode\", reader)");
        throw error;
      } else {
        int verCode = verCode0;
        if (force0 == null) {
          JsonDataException error = Util.missingProperty("force", "force", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"force\", \"force\", reader)");
          throw error;
        } else {
          int force = force0;
          return new DownInfo(downLink0, verCode, force, title0, content0);
        }
      }
    } else {
      Constructor constructor = this.constructorRef;
      if (constructor == null) {
        Class type = DownInfo.class;
        // Seven slots: the five properties, the int mask and the constructor marker type.
        Class[] parameterTypes = new Class[7];
        parameterTypes[0] = String.class;
        Class intType = Integer.TYPE;
        parameterTypes[1] = intType;
        parameterTypes[2] = intType;
        parameterTypes[3] = String.class;
        parameterTypes[4] = String.class;
        parameterTypes[5] = Integer.TYPE;
        parameterTypes[6] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        // Throws NoSuchMethodException if DownInfo's constructor changes without a matching change
        // to this array.
        constructor = type.getDeclaredConstructor(parameterTypes);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "DownInfo::class.java.getDeclaredConstructor(String::class.java,\n          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
      }

      Object[] args = new Object[7];
      if (downLink0 == null) {
        JsonDataException error = Util.missingProperty("downLink", "downLink", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"downLink\", \"downLink\", reader)");
        throw error;
      } else {
        args[0] = downLink0;
        // The checks are inverted here: verCode and force are tested for non-null, and each
        // missingProperty throw after a block runs only when that value was absent.
        if (verCode0 != null) {
          args[1] = verCode0;
          if (force0 != null) {
            args[2] = force0;
            args[3] = title0;
            args[4] = content0;
            // Bits still set in mask0 tell the constructor which of title and content to replace
            // with defaults.
            args[5] = mask0;
            args[6] = null;
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          downLink ?: throw Util.missingProperty(\"downLink\", \"downLink\", reader),\n          verCode ?: throw Util.missingProperty(\"verCode\", \"verCode\", reader),\n          force ?: throw Util.missingProperty(\"force\", \"force\", reader),\n          title,\n          content,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (DownInfo) instance;
          }

          JsonDataException error = Util.missingProperty("force", "force", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"force\", \"force\", reader)");
          throw error;
        }

        JsonDataException error = Util.missingProperty("verCode", "verCode", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"verCode\", \"verCode\", reader)");
        throw error;
      }
    }
   } catch (Throwable thrown) {
    // Passes the original exception on without wrapping it.
    throw rethrow(thrown);
   }
  }

  @Override
  public void toJson(JsonWriter writer, DownInfo value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null values are rejected here; nullSafe() is the stated way to accept them.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("downLink");
      this.stringAdapter.toJson(writer, value.getDownLink());
      writer.name("verCode");
      this.intAdapter.toJson(writer, value.getVerCode());
      writer.name("force");
      this.intAdapter.toJson(writer, value.getForce());
      writer.name("title");
      this.nullableStringAdapter.toJson(writer, value.getTitle());
      writer.name("content");
      this.nullableStringAdapter.toJson(writer, value.getContent());
      writer.endObject();
    }
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast into a no-op, so the original exception object is thrown even though
    // no checked exception is declared.
    throw (T) thrown;
  }
}
