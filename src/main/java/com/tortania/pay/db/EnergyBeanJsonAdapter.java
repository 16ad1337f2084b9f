/*
 * Converts EnergyBean to and from a JSON object with a single string key, energyBalance. The
 * constructor prepares the key options and the string adapter that both directions share. fromJson
 * records in a bit mask whether the key appeared and uses that mask to choose a direct or a
 * reflective constructor; the reflective one is cached in constructorRef. Unknown keys are
 * skipped.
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

public final class EnergyBeanJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Looked up on first need and then reused. It is volatile so a lookup done on one thread is seen
   * by others; two threads racing only repeat the same lookup.
   */
  public volatile Constructor<EnergyBean> constructorRef;

  public EnergyBeanJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("energyBalance");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"energyBalance\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "energyBalance");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"energyBalance\")");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    String str = "GeneratedJsonAdapter(EnergyBean)";
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String energyBalance = null;
      // Every bit starts set, and reading a known key clears its bit. A bit still set after the
      // loop marks a property the JSON did not supply.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // selectName returns -1 for names not in options, so both the name and its whole value
          // are skipped.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            energyBalance = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & (~(1 << 0));
            break;
        }
      }
      reader.endObject();
      // 0xfffffffe means only bit 0 was cleared, that is, energyBalance was present. For example,
      // {"energyBalance":"5"} gives -1 & ~1 = -2 and takes the plain constructor.
      if (mask0 == (int) 0xfffffffe) {
        return new EnergyBean(energyBalance);
      }
      Constructor<EnergyBean> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // For {} the mask stays -1. The constructor that takes the value, an int mask and a marker
        // receives that mask, so the set bit 0 makes Kotlin's default-argument constructor use
        // EnergyBean's own default instead of the null passed here.
        localConstructor = EnergyBean.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "EnergyBean::class.java.getDeclaredConstructor(String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
      }
      EnergyBean instance = localConstructor.newInstance(energyBalance, mask0, null);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          energyBalance,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return instance;
    } catch (Throwable ex) {
      // Any exception, checked or not, propagates unchanged through rethrow.
      throw rethrow(ex);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    EnergyBean bean = (EnergyBean) value_;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null bean is rejected with this message instead of being written as JSON null.
    Objects.requireNonNull(bean, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("energyBalance");
    this.stringAdapter.toJson(writer, bean.getEnergyBalance());
    writer.endObject();
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
