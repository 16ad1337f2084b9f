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
 * Reads and writes OrderBean as a JSON object with two string fields, sumAmount and nums.
 */
public final class OrderBeanJsonAdapter extends o {
  public final t.a options;

  public final o<String> stringAdapter;

  public volatile Constructor<OrderBean> constructorRef;

  public OrderBeanJsonAdapter(a0 moshi) {
    i.e(moshi, "moshi");
    t.a options = t.a.a("sumAmount", "nums");
    i.d(options, "of(\"sumAmount\", \"nums\")");
    this.options = options;
    // Both fields are String, so this one adapter serves both.
    o adapter = moshi.d(String.class, m.a, "sumAmount");
    i.d(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"sumAmount\")");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    String str = "GeneratedJsonAdapter(OrderBean)";
    i.d(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }

  @Override
  public Object a(t reader) throws IOException {
    try {
      i.e(reader, "reader");
      reader.b();
      String sumAmount = null;
      String nums = null;
      // Every bit starts set; bit 0 is cleared when sumAmount is read, bit 1 when nums is read.
      int mask0 = -1;
      while (reader.o()) {
        switch (reader.Q(this.options)) {
          case -1:
            reader.R();
            reader.S();
            break;
          case 0:
            sumAmount = this.stringAdapter.a(reader);
            mask0 = mask0 & (~(1 << 0));
            break;
          case 1:
            nums = this.stringAdapter.a(reader);
            mask0 = mask0 & (~(1 << 1));
            break;
        }
      }
      reader.l();
      // 0xfffffffc is -1 with bits 0 and 1 cleared, so both fields were read. If only sumAmount
      // came, mask0 is 0xfffffffe and the reflective path runs.
      if (mask0 == (int) 0xfffffffc) {
        return new OrderBean(sumAmount, nums);
      }
      // Looked up once and cached in the volatile field; a race only repeats the lookup.
      Constructor<OrderBean> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = OrderBean.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, b.c);
        this.constructorRef = localConstructor;
        i.d(localConstructor, "OrderBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
      }
      // The bean gives its own defaults to fields whose bits are still set in mask0; null fills
      // the marker parameter.
      OrderBean instance = localConstructor.newInstance(sumAmount, nums, mask0, null);
      i.d(instance, "localConstructor.newInstance(\n          sumAmount,\n          nums,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return instance;
    } catch (Throwable ex) {
      // Checked exceptions are thrown as they are, not wrapped.
      throw rethrow(ex);
    }
  }

  @Override
  public void e(x writer, Object value_) throws IOException {
    OrderBean bean = (OrderBean) value_;
    i.e(writer, "writer");
    Objects.requireNonNull(bean, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.q("sumAmount");
    this.stringAdapter.e(writer, bean.sumAmount);
    writer.q("nums");
    this.stringAdapter.e(writer, bean.nums);
    writer.m();
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
