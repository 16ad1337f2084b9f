package com.tortania.pay.db;

import f.s.a.a0;
import f.s.a.c0.b;
import f.s.a.o;
import f.s.a.t;
import f.s.a.x;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import y1.m.m;
import y1.r.c.i;

/**
 * Reads and writes EnergyBean as a JSON object with one string field, energyBalance.
 */
public final class EnergyBeanJsonAdapter extends o {
  public final t.a options;

  public final o<String> stringAdapter;

  public volatile Constructor<EnergyBean> constructorRef;

  public EnergyBeanJsonAdapter(a0 moshi) {
    i.e(moshi, "moshi");
    t.a options = t.a.a("energyBalance");
    i.d(options, "of(\"energyBalance\")");
    this.options = options;
    o adapter = moshi.d(String.class, m.a, "energyBalance");
    i.d(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"energyBalance\")");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    String str = "GeneratedJsonAdapter(EnergyBean)";
    i.d(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }

  @Override
  public Object a(t reader) throws IOException {
    try {
      i.e(reader, "reader");
      reader.b();
      String energyBalance = null;
      // Every bit starts set; reading a field clears its bit (bit 0 is energyBalance).
      int mask0 = -1;
      while (reader.o()) {
        switch (reader.Q(this.options)) {
          // A name not in options gives -1 and sets no field.
          case -1:
            reader.R();
            reader.S();
            break;
          case 0:
            energyBalance = this.stringAdapter.a(reader);
            mask0 = mask0 & (~(1 << 0));
            break;
        }
      }
      reader.l();
      // 0xfffffffe is -1 with bit 0 cleared, meaning energyBalance was read, so the plain
      // constructor is enough.
      if (mask0 == (int) 0xfffffffe) {
        return new EnergyBean(energyBalance);
      }
      // The Kotlin defaults constructor is looked up once and cached; a race only repeats the
      // lookup.
      Constructor<EnergyBean> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = EnergyBean.class.getDeclaredConstructor(String.class, Integer.TYPE, b.c);
        this.constructorRef = localConstructor;
        i.d(localConstructor, "EnergyBean::class.java.getDeclaredConstructor(String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
      }
      // Passing mask0 lets the bean apply its own default to each field whose bit is still set;
      // null fills the marker parameter.
      EnergyBean instance = localConstructor.newInstance(energyBalance, mask0, null);
      i.d(instance, "localConstructor.newInstance(\n          energyBalance,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return instance;
    } catch (Throwable ex) {
      // Checked exceptions, reflective ones included, are thrown as they are, not wrapped.
      throw rethrow(ex);
    }
  }

  @Override
  public void e(x writer, Object value_) throws IOException {
    EnergyBean bean = (EnergyBean) value_;
    i.e(writer, "writer");
    Objects.requireNonNull(bean, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("energyBalance");
    this.stringAdapter.e(writer, bean.energyBalance);
    writer.m();
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
