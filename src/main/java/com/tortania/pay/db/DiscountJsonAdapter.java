/*
 * Converts Discount objects to and from JSON objects with fourteen named properties, using Moshi.
 * The constructor fetches one int adapter and two String adapters once. fromJson matches each name
 * by its position in options and holds each value in a local variable. toJson writes every
 * property back in the same fixed order. Ten properties are required and non-null, while cssClass,
 * listClass, updateTime and remark may be absent or null. Which of those four appeared decides
 * whether fromJson calls the public Discount constructor or a defaults constructor found by
 * reflection and cached in constructorRef, the only state kept between calls.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountJsonAdapter extends JsonAdapter<Discount> {
  /**
   * Property names in the order Discount's constructor takes them; selectName returns a position
   * in this list, so every case label in fromJson and every bit cleared in mask0 depends on this
   * order staying as it is.
   */
  public final JsonReader.Options options;

  /**
   * Serves the two primitive int properties, dictCode and dictSort; fromJson still checks each
   * result for null and reports unexpectedNull if one comes back.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * Serves the eight required String properties; a null result for any of them is rejected in
   * fromJson.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Fetched exactly like stringAdapter, so only fromJson's handling tells them apart: results for
   * cssClass, listClass, updateTime and remark are stored without any null check.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Cached defaults constructor, filled by the first fromJson call that lacks an optional
   * property; volatile makes a stored value visible to other threads, and two racing first calls
   * may each look it up and store the same constructor.
   */
  public volatile Constructor<Discount> constructorRef;

  /**
   * Each delegate adapter is fetched from moshi once here, with no qualifier annotations, so later
   * fromJson and toJson calls reuse them instead of looking them up per property.
   */
  public DiscountJsonAdapter(Moshi moshi) {
     Set<? extends Annotation> annotations;
     Intrinsics.checkNotNullParameter(moshi, "moshi");
     JsonReader.Options options = JsonReader.Options.of("dictCode", "dictSort",
         "dictLabel", "dictValue", "dictType", "cssClass", "listClass", "isDefault", "status",
         "createBy", "createTime", "updateBy", "updateTime", "remark");
     Intrinsics.checkNotNullExpressionValue(options,
         "of(\"dictCode\", \"dictSort\",\n      \"dictLabel\", \"dictValue\", \"dictType\", \"cssClass\", \"listClass\", \"isDefault\", \"status\",\n      \"createBy\", \"createTime\", \"updateBy\", \"updateTime\", \"remark\")");
     this.options = options;

     // Integer.TYPE is the primitive int class, so this asks Moshi for an adapter of int rather
     // than of boxed Integer.
     Class<Integer> clazz = Integer.TYPE;
     annotations = SetsKt.emptySet();
     JsonAdapter<Integer> intAdapter = moshi.adapter(clazz, annotations, "dictCode");
     Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"dictCode\")");
     this.intAdapter = intAdapter;

     Class<String> clazz1 = String.class;
     annotations = SetsKt.emptySet();
     JsonAdapter<String> stringAdapter = moshi.adapter(clazz1, annotations, "dictLabel");
     Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"dictLabel\")");
     this.stringAdapter = stringAdapter;

     Class<String> clazz2 = String.class;
     annotations = SetsKt.emptySet();
     JsonAdapter<String> nullableStringAdapter = moshi.adapter(clazz2, annotations, "cssClass");
     Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"cssClass\")");
     this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public String toString() {
     // Produces "GeneratedJsonAdapter(Discount)", which is 21 + 8 + 1 = 30 characters, exactly the
     // builder's initial capacity.
     String result = (new StringBuilder(30)).append("GeneratedJsonAdapter(").append("Discount").append(')').toString();
     Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
     return result;
  }

  @Override
  public Discount fromJson(JsonReader reader) {
   // Anything thrown in this block, including JsonDataException, IOException from the reader and
   // reflection exceptions, is handed to rethrow and leaves the method with its original type.
   try {
     Intrinsics.checkNotNullParameter(reader, "reader");
     reader.beginObject();
     // A cleared bit marks an optional property that was present in the JSON.
     int mask0 = -1;
     // Every property starts as null, and for a required one null can only mean the name never
     // appeared, because a JSON null for it throws inside the loop.
     Integer dictCode0 = null;
     Integer dictSort0 = null;
     String dictLabel0 = null;
     String dictValue0 = null;
     String dictType0 = null;
     String cssClass0 = null;
     String listClass0 = null;
     String isDefault0 = null;
     String status0 = null;
     String createBy0 = null;
     String createTime0 = null;
     String updateBy0 = null;
     String updateTime0 = null;
     String remark0 = null;

     while(reader.hasNext()) {
        // A repeated name overwrites the value read earlier; a name not in options is skipped
        // together with its value, so unknown keys do not fail the read.
        switch (reader.selectName(this.options)) {
           case -1:
              reader.skipName();
              reader.skipValue();
              break;
           case 0:
              dictCode0 = this.intAdapter.fromJson(reader);
              if (dictCode0 == null) {
                 JsonDataException error = Util.unexpectedNull("dictCode", "dictCode", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"dictCode\",\n            \"dictCode\", reader)");
                 throw error;
              }
              break;
           case 1:
              dictSort0 = this.intAdapter.fromJson(reader);
              if (dictSort0 == null) {
                 JsonDataException error = Util.unexpectedNull("dictSort", "dictSort", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"dictSort\",\n            \"dictSort\", reader)");
                 throw error;
              }
              break;
           case 2:
              dictLabel0 = this.stringAdapter.fromJson(reader);
              if (dictLabel0 == null) {
                 JsonDataException error = Util.unexpectedNull("dictLabel", "dictLabel", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"dictLabel\",\n            \"dictLabel\", reader)");
                 throw error;
              }
              break;
           case 3:
              dictValue0 = this.stringAdapter.fromJson(reader);
              if (dictValue0 == null) {
                 JsonDataException error = Util.unexpectedNull("dictValue", "dictValue", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"dictValue\",\n            \"dictValue\", reader)");
                 throw error;
              }
              break;
           case 4:
              dictType0 = this.stringAdapter.fromJson(reader);
              if (dictType0 == null) {
                 JsonDataException error = Util.unexpectedNull("dictType", "dictType", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"dictType\",\n            \"dictType\", reader)");
                 throw error;
              }
              break;
           case 5:
              cssClass0 = this.nullableStringAdapter.fromJson(reader);
              // -33 is ~32, clearing bit 5, the same index cssClass has among the constructor
              // parameters; the bit is cleared even when the JSON value is null, so an explicit
              // null replaces the default.
              mask0 &= -33;
              break;
           case 6:
              listClass0 = this.nullableStringAdapter.fromJson(reader);
              // -65 is ~64, clearing bit 6 for listClass, its constructor parameter index.
              mask0 &= -65;
              break;
           case 7:
              isDefault0 = this.stringAdapter.fromJson(reader);
              if (isDefault0 == null) {
                 JsonDataException error = Util.unexpectedNull("isDefault", "isDefault", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"isDefault\",\n            \"isDefault\", reader)");
                 throw error;
              }
              break;
           case 8:
              status0 = this.stringAdapter.fromJson(reader);
              if (status0 == null) {
                 JsonDataException error = Util.unexpectedNull("status", "status", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"status\",\n            \"status\", reader)");
                 throw error;
              }
              break;
           case 9:
              createBy0 = this.stringAdapter.fromJson(reader);
              if (createBy0 == null) {
                 JsonDataException error = Util.unexpectedNull("createBy", "createBy", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"createBy\",\n            \"createBy\", reader)");
                 throw error;
              }
              break;
           case 10:
              createTime0 = this.stringAdapter.fromJson(reader);
              if (createTime0 == null) {
                 JsonDataException error = Util.unexpectedNull("createTime", "createTime", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"createTime\",\n            \"createTime\", reader)");
                 throw error;
              }
              break;
           case 11:
              updateBy0 = this.stringAdapter.fromJson(reader);
              if (updateBy0 == null) {
                 JsonDataException error = Util.unexpectedNull("updateBy", "updateBy", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"updateBy\",\n            \"updateBy\", reader)");
                 throw error;
              }
              break;
           case 12:
              updateTime0 = this.nullableStringAdapter.fromJson(reader);
              // -4097 is ~4096, clearing bit 12 for updateTime.
              mask0 &= -4097;
              break;
           case 13:
              remark0 = this.nullableStringAdapter.fromJson(reader);
              // -8193 is ~8192, clearing bit 13 for remark.
              mask0 &= -8193;
        }
     }

     // Consumes the closing brace before any object is built, so the reader is left just past this
     // object.
     reader.endObject();
     // -12385 equals ~(32 + 64 + 4096 + 8192), so this branch runs only when all four optional
     // properties appeared and every constructor argument is known. For example, JSON carrying
     // cssClass and remark but neither listClass nor updateTime leaves mask0 at ~8224 = -8225 and
     // takes the reflective branch.
     if (mask0 == -12385) {
        // Checks run in constructor order, so when several required properties are absent the
        // first of them is the one reported.
        if (dictCode0 == null) {
           JsonDataException error = Util.missingProperty("dictCode", "dictCode", reader);
           Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictCode\", \"dictCode\", reader)");
           throw error;
        } else {
           // Unboxing happens only after the null check, so an absent dictCode becomes a
           // missingProperty error rather than a NullPointerException.
           int dictCode = dictCode0;
           if (dictSort0 == null) {
              JsonDataException error = Util.missingProperty("dictSort", "dictSort", reader);
              Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictSort\", \"dictSort\", reader)");
              throw error;
           } else {
              int dictSort = dictSort0;
              if (dictLabel0 == null) {
                 JsonDataException error = Util.missingProperty("dictLabel", "dictLabel", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictLabel\", \"dictLabel\", reader)");
                 throw error;
              } else if (dictValue0 == null) {
                 JsonDataException error = Util.missingProperty("dictValue", "dictValue", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictValue\", \"dictValue\", reader)");
                 throw error;
              } else if (dictType0 == null) {
                 JsonDataException error = Util.missingProperty("dictType", "dictType", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictType\", \"dictType\", reader)");
                 throw error;
              } else if (isDefault0 == null) {
                 JsonDataException error = Util.missingProperty("isDefault", "isDefault", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"isDefault\", \"isDefault\", reader)");
                 throw error;
              } else if (status0 == null) {
                 JsonDataException error = Util.missingProperty("status", "status", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"status\", \"status\", reader)");
                 throw error;
              } else if (createBy0 == null) {
                 JsonDataException error = Util.missingProperty("createBy", "createBy", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"createBy\", \"createBy\", reader)");
                 throw error;
              } else if (createTime0 == null) {
                 JsonDataException error = Util.missingProperty("createTime", "createTime", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"createTime\", \"createTime\", reader)");
                 throw error;
              } else if (updateBy0 == null) {
                 JsonDataException error = Util.missingProperty("updateBy", "updateBy", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"updateBy\", \"updateBy\", reader)");
                 throw error;
              } else {
                 return new Discount(dictCode, dictSort, dictLabel0, dictValue0, dictType0, cssClass0,
                     listClass0, isDefault0, status0, createBy0, createTime0, updateBy0, updateTime0, remark0);
              }
           }
        }
     } else {
        // Reached when at least one optional property was absent and its bit in mask0 is still
        // set.
        Constructor constructor = this.constructorRef;
        if (constructor == null) {
           Class type = Discount.class;
           // Sixteen slots: the fourteen properties, then an int bit mask and the marker type, the
           // shape of Kotlin's synthetic constructor for parameters with default values.
           Class[] parameterTypes = new Class[16];
           Class intType = Integer.TYPE;
           parameterTypes[0] = intType;
           parameterTypes[1] = intType;
           parameterTypes[2] = String.class;
           parameterTypes[3] = String.class;
           parameterTypes[4] = String.class;
           parameterTypes[5] = String.class;
           parameterTypes[6] = String.class;
           parameterTypes[7] = String.class;
           parameterTypes[8] = String.class;
           parameterTypes[9] = String.class;
           parameterTypes[10] = String.class;
           parameterTypes[11] = String.class;
           parameterTypes[12] = String.class;
           parameterTypes[13] = String.class;
           parameterTypes[14] = Integer.TYPE;
           parameterTypes[15] = Util.DEFAULT_CONSTRUCTOR_MARKER;
           // Throws NoSuchMethodException if Discount has no constructor of exactly this
           // signature, so adding, removing or retyping a Discount property means updating this
           // array, options and the mask constants together.
           constructor = type.getDeclaredConstructor(parameterTypes);
           this.constructorRef = constructor;
           Unit unit = Unit.INSTANCE;
           Intrinsics.checkNotNullExpressionValue(constructor,
               "Discount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
        }

        // Arguments fill the slots in parameterTypes order, and the required ones get the same
        // missingProperty checks, in the same order, as the direct path.
        Object[] args = new Object[16];
        if (dictCode0 == null) {
           JsonDataException error = Util.missingProperty("dictCode", "dictCode", reader);
           Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictCode\", \"dictCode\", reader)");
           throw error;
        } else {
           args[0] = dictCode0;
           if (dictSort0 == null) {
              JsonDataException error = Util.missingProperty("dictSort", "dictSort", reader);
              Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictSort\", \"dictSort\", reader)");
              throw error;
           } else {
              args[1] = dictSort0;
              if (dictLabel0 == null) {
                 JsonDataException error = Util.missingProperty("dictLabel", "dictLabel", reader);
                 Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictLabel\", \"dictLabel\", reader)");
                 throw error;
              } else {
                 args[2] = dictLabel0;
                 if (dictValue0 == null) {
                    JsonDataException error = Util.missingProperty("dictValue", "dictValue", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictValue\", \"dictValue\", reader)");
                    throw error;
                 } else {
                    args[3] = dictValue0;
                    if (dictType0 == null) {
                       JsonDataException error = Util.missingProperty("dictType", "dictType", reader);
                       Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"dictType\", \"dictType\", reader)");
                       throw error;
                    } else {
                       args[4] = dictType0;
                       // Optional values go in as read, possibly null; the constructor uses a
                       // default for each parameter whose bit is still set in mask0.
                       args[5] = cssClass0;
                       args[6] = listClass0;
                       if (isDefault0 == null) {
                          JsonDataException error = Util.missingProperty("isDefault", "isDefault", reader);
                          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"isDefault\", \"isDefault\", reader)");
                          throw error;
                       } else {
                          args[7] = isDefault0;
                          if (status0 == null) {
                             JsonDataException error = Util.missingProperty("status", "status", reader);
                             Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"status\", \"status\", reader)");
                             throw error;
                          } else {
                             args[8] = status0;
                             if (createBy0 == null) {
                                JsonDataException error = Util.missingProperty("createBy", "createBy", reader);
                                Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"createBy\", \"createBy\", reader)");
                                throw error;
                             } else {
                                args[9] = createBy0;
                                if (createTime0 == null) {
                                   JsonDataException error = Util.missingProperty("createTime", "createTime", reader);
                                   Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"createTime\", \"createTime\", reader)");
                                   throw error;
                                } else {
                                   args[10] = createTime0;
                                   if (updateBy0 == null) {
                                      JsonDataException error = Util.missingProperty("updateBy", "updateBy", reader);
                                      Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"updateBy\", \"updateBy\", reader)");
                                      throw error;
                                   } else {
                                      args[11] = updateBy0;
                                      args[12] = updateTime0;
                                      args[13] = remark0;
                                      // mask0 tells the synthetic constructor which parameters to
                                      // fill with their defaults: those whose bit is still set.
                                      args[14] = mask0;
                                      // The marker slot only makes the signature distinct and
                                      // receives null.
                                      args[15] = null;
                                      // An exception thrown by the Discount constructor itself
                                      // arrives wrapped in InvocationTargetException.
                                      Object instance = constructor.newInstance(args);
                                      Intrinsics.checkNotNullExpressionValue(instance,
                                          "localConstructor.newInstance(\n          dictCode ?: throw Util.missingProperty(\"dictCode\", \"dictCode\", reader),\n          dictSort ?: throw Util.missingProperty(\"dictSort\", \"dictSort\", reader),\n          dictLabel ?: throw Util.missingProperty(\"dictLabel\", \"dictLabel\", reader),\n          dictValue ?: throw Util.missingProperty(\"dictValue\", \"dictValue\", reader),\n          dictType ?: throw Util.missingProperty(\"dictType\", \"dictType\", reader),\n          cssClass,\n          listClass,\n          isDefault ?: throw Util.missingProperty(\"isDefault\", \"isDefault\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          createBy ?: throw Util.missingProperty(\"createBy\", \"createBy\", reader),\n          createTime ?: throw Util.missingProperty(\"createTime\", \"createTime\", reader),\n          updateBy ?: throw Util.missingProperty(\"updateBy\", \"updateBy\", reader),\n          updateTime,\n          remark,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                                      return (Discount) instance;
                                   }
                                }
                             }
                          }
                       }
                    }
                 }
              }
           }
        }
     }
   } catch (Throwable thrown) {
     // Rethrowing instead of wrapping lets callers catch JsonDataException or IOException
     // directly.
     throw rethrow(thrown);
   }
  }

  @Override
  public void toJson(JsonWriter writer, Discount value) throws IOException {
     Intrinsics.checkNotNullParameter(writer, "writer");
     // A null Discount is rejected outright; the message points callers to the nullSafe wrapper
     // for nullable values.
     if (value == null) {
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     } else {
        // All fourteen names are written in constructor order, including the optional ones, whose
        // null values go through nullableStringAdapter.
        writer.beginObject();
        writer.name("dictCode");
        this.intAdapter.toJson(writer, value.getDictCode());
        writer.name("dictSort");
        this.intAdapter.toJson(writer, value.getDictSort());
        writer.name("dictLabel");
        this.stringAdapter.toJson(writer, value.getDictLabel());
        writer.name("dictValue");
        this.stringAdapter.toJson(writer, value.getDictValue());
        writer.name("dictType");
        this.stringAdapter.toJson(writer, value.getDictType());
        writer.name("cssClass");
        this.nullableStringAdapter.toJson(writer, value.getCssClass());
        writer.name("listClass");
        this.nullableStringAdapter.toJson(writer, value.getListClass());
        writer.name("isDefault");
        // The getter for this property is isDefault(), not getIsDefault(), and it returns a
        // String.
        this.stringAdapter.toJson(writer, value.isDefault());
        writer.name("status");
        this.stringAdapter.toJson(writer, value.getStatus());
        writer.name("createBy");
        this.stringAdapter.toJson(writer, value.getCreateBy());
        writer.name("createTime");
        this.stringAdapter.toJson(writer, value.getCreateTime());
        writer.name("updateBy");
        this.stringAdapter.toJson(writer, value.getUpdateBy());
        writer.name("updateTime");
        this.nullableStringAdapter.toJson(writer, value.getUpdateTime());
        writer.name("remark");
        this.nullableStringAdapter.toJson(writer, value.getRemark());
        writer.endObject();
     }
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
     // The cast to T is unchecked and erased, so the method compiles without declaring a checked
     // exception yet throws the original object; the RuntimeException return type only lets
     // callers write throw rethrow(...) so the compiler sees no missing return.
     throw (T) thrown;
  }
}
