/*
 * Converts OrderBean to and from a JSON object with the string keys sumAmount and nums, both
 * handled by one shared string adapter. fromJson clears one mask bit per key it reads, skips
 * unknown keys, and then calls either the plain constructor or a cached reflective constructor,
 * which fills in defaults for absent keys. toJson writes both keys in a fixed order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBeanJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public volatile Constructor<OrderBean> constructorRef;

  public OrderBeanJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Option indexes follow this order: 0 is sumAmount and 1 is nums. The switch cases and the
    // mask bits below use the same numbering.
    JsonReader.Options options = JsonReader.Options.of("sumAmount", "nums");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"sumAmount\", \"nums\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "sumAmount");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"sumAmount\")");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    String str = "GeneratedJsonAdapter(OrderBean)";
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String sumAmount = null;
      String nums = null;
      // Bit 0 tracks sumAmount and bit 1 tracks nums. A bit still set after the loop means that
      // key was absent.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            sumAmount = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & (~(1 << 0));
            break;
          case 1:
            nums = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & (~(1 << 1));
            break;
        }
      }
      reader.endObject();
      // 0xfffffffc is -4, with both low bits cleared. The plain two-argument constructor runs only
      // when both keys appeared.
      if (mask0 == (int) 0xfffffffc) {
        return new OrderBean(sumAmount, nums);
      }
      Constructor<OrderBean> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Example: {"sumAmount":"9"} leaves the mask at -1 & ~1 = -2. Bit 1 stays set, so the
        // default-argument constructor fills nums with OrderBean's default rather than the null
        // passed here. The lookup is cached in constructorRef.
        localConstructor = OrderBean.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "OrderBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
      }
      OrderBean instance = localConstructor.newInstance(sumAmount, nums, mask0, null);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          sumAmount,\n          nums,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return instance;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    OrderBean bean = (OrderBean) value_;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null bean is rejected. Otherwise both keys are written, in the same order as the options.
    Objects.requireNonNull(bean, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("sumAmount");
    this.stringAdapter.toJson(writer, bean.getSumAmount());
    writer.name("nums");
    this.stringAdapter.toJson(writer, bean.getNums());
    writer.endObject();
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
