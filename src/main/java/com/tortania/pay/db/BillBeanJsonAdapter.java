/*
 * Converts BillBean objects to and from JSON objects for Moshi, with delegate adapters fetched
 * once in the constructor and every property written in a fixed order. On read, names are matched
 * against an options table, and a bit mask records which of id, serId and version appeared. When
 * all three appear, the public constructor is called. Otherwise a cached defaults constructor,
 * found by reflection, receives the mask. amount, payedAt, status and transactionNo are required
 * and fail on either null or absence.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Moshi的JsonAdapter按约定命名为**JsonAdapter
 */
public final class BillBeanJsonAdapter extends JsonAdapter<BillBean> {

  /**
   * The index order here is both the case numbering in fromJson and the bit numbering of the mask:
   * id is 3, serId 10 and version 11.
   */
  public final JsonReader.Options options;

  /**
   * Serves amount, payedAt, status and transactionNo, whose null checks live in fromJson.
   */
  public final JsonAdapter<String> requiredStringAdapter;

  /**
   * Serves billDesc, createdAt, merchantName, merchantOrderNo and updatedAt, which may be null.
   */
  public final JsonAdapter<String> optionalStringAdapter;

  /**
   * Primitive int adapter shared by id, serId and version; fromJson rejects a JSON null read
   * through it.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * Cached defaults constructor; it stays null until the first read that lacks id, serId or
   * version.
   */
  public volatile Constructor<BillBean> constructorRef;

  public BillBeanJsonAdapter(Moshi moshi) {

    JsonReader.Options of = JsonReader.Options.of("amount", "billDesc", "createdAt", "id",
        "merchantName", "merchantOrderNo", "payedAt", "status", "transactionNo", "updatedAt",
        "serId", "version");

    this.options = of;
    Set<Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "amount");
    this.requiredStringAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "billDesc");
    this.optionalStringAdapter = adapter2;
    JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.TYPE, emptySet, "id");
    this.intAdapter = adapter3;
  }

  @Override
  public String toString() {
    // Capacity 30 is the exact length: 21 for the prefix, 8 for BillBean and 1 for the
    // parenthesis.
    StringBuilder builder = new StringBuilder(30);
    StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
    return prefixed.append("BillBean").append(')').toString();
  }

  @Override
  public void toJson(JsonWriter writer, BillBean value) throws IOException {
    Objects.requireNonNull(writer);

    // A null bean is rejected; wrapping this adapter with nullSafe() is the way to allow JSON
    // null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Properties are written in options order, and the int getters are boxed for intAdapter.
      writer.beginObject();
      writer.name("amount");
      this.requiredStringAdapter.toJson(writer, value.getAmount());
      writer.name("billDesc");
      this.optionalStringAdapter.toJson(writer, value.getBillDesc());
      writer.name("createdAt");
      this.optionalStringAdapter.toJson(writer, value.getCreatedAt());
      writer.name("id");
      this.intAdapter.toJson(writer, value.getId());
      writer.name("merchantName");
      this.optionalStringAdapter.toJson(writer, value.getMerchantName());
      writer.name("merchantOrderNo");
      this.optionalStringAdapter.toJson(writer, value.getMerchantOrderNo());
      writer.name("payedAt");
      this.requiredStringAdapter.toJson(writer, value.getPayedAt());
      writer.name("status");
      this.requiredStringAdapter.toJson(writer, value.getStatus());
      writer.name("transactionNo");
      this.requiredStringAdapter.toJson(writer, value.getTransactionNo());
      writer.name("updatedAt");
      this.optionalStringAdapter.toJson(writer, value.getUpdatedAt());
      writer.name("serId");
      this.intAdapter.toJson(writer, value.getSerId());
      writer.name("version");
      this.intAdapter.toJson(writer, value.getVersion());
      writer.endObject();
    }
  }

  @Override
  public BillBean fromJson(JsonReader reader) throws IOException {
    Objects.requireNonNull(reader);
    // id, version and serId all start as the same boxed 0, which the defaults constructor receives
    // for any of them that is absent, along with a set mask bit.
    Object id = 0;
    Object version = id;
    Object amount = null;
    Object billDesc = null;
    Object createdAt = null;
    Object merchantName = null;
    Object merchantOrderNo = null;
    Object payedAt = null;
    Object status = null;
    Object transactionNo = null;
    Object updatedAt = null;
    Object serId = version;
    // A cleared bit marks a defaulted property that was present in the JSON
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
        // -1 means a name outside options, and its value is skipped whole.
        switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                amount = this.requiredStringAdapter.fromJson(reader);
                // A JSON null for a required string fails here; a missing key is caught only after
                // the loop.
                if (amount == null) {
                    throw Util.unexpectedNull("amount", "amount", reader);
                }
                break;
            case 1:
                billDesc = this.optionalStringAdapter.fromJson(reader);
                break;
            case 2:
                createdAt = this.optionalStringAdapter.fromJson(reader);
                break;
            case 3:
                id = this.intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                // -9 is ~8, which clears bit 3 for id once a non-null value has been read.
                mask &= -9;
                break;
            case 4:
                merchantName = this.optionalStringAdapter.fromJson(reader);
                break;
            case 5:
                merchantOrderNo = this.optionalStringAdapter.fromJson(reader);
                break;
            case 6:
                payedAt = this.requiredStringAdapter.fromJson(reader);
                if (payedAt == null) {
                    throw Util.unexpectedNull("payedAt", "payedAt", reader);
                }
                break;
            case 7:
                status = this.requiredStringAdapter.fromJson(reader);
                if (status == null) {
                    throw Util.unexpectedNull("status", "status", reader);
                }
                break;
            case 8:
                transactionNo = this.requiredStringAdapter.fromJson(reader);
                if (transactionNo == null) {
                    throw Util.unexpectedNull("transactionNo", "transactionNo", reader);
                }
                break;
            case 9:
                updatedAt = this.optionalStringAdapter.fromJson(reader);
                break;
            case 10:
                serId = this.intAdapter.fromJson(reader);
                if (serId == null) {
                    throw Util.unexpectedNull("serId", "serId", reader);
                }
                // -1025 is ~1024, which clears bit 10 for serId.
                mask &= -1025;
                break;
            case 11:
                version = this.intAdapter.fromJson(reader);
                if (version == null) {
                    throw Util.unexpectedNull("version", "version", reader);
                }
                // -2049 is ~2048, which clears bit 11 for version.
                mask &= -2049;
                break;
        }
        ;
    }
    reader.endObject();
    // -3081 is -1 with bits 3, 10 and 11 cleared (8 + 1024 + 2048 = 3080). So the direct
    // constructor is used only when id, serId and version were all present; the string properties
    // never touch the mask.
    if (mask == -3081) {
        // Required strings are checked in parameter order, so the first one missing is the one
        // reported.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else if (payedAt == null) {
            throw Util.missingProperty("payedAt", "payedAt", reader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else if (transactionNo == null) {
            throw Util.missingProperty("transactionNo", "transactionNo", reader);
        } else {
            // Casting Object to int unboxes either the Integer read by intAdapter or the initial
            // 0.
            return new BillBean((String) amount, (String) billDesc, (String) createdAt, (int) id, (String) merchantName, (String) merchantOrderNo, (String) payedAt, (String) status, (String) transactionNo, (String) updatedAt, (int) serId, (int) version);
        }
    } else {
        // Uses the cached constructor if there is one; otherwise it resolves it and stores it for
        // later reads.
        Constructor constructor = this.constructorRef;
        if (this.constructorRef == null) {
            Class beanClass = BillBean.class;
            Class stringClass = String.class;
            Class intClass = Integer.TYPE;
            // 14 types: the 12 properties in order, then the int mask and the marker type.
            Class[] parameterTypes = new Class[]{stringClass, stringClass, stringClass, intClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, intClass, intClass, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER};
            try {
                constructor = beanClass.getDeclaredConstructor(parameterTypes);
            } catch (NoSuchMethodException e) {
                throw sneakyThrow(e);
            }
            this.constructorRef = constructor;
        }

        // The same required checks as in the direct branch are made while filling args, because
        // reaching this branch says nothing about whether the required strings were present.
        Object[] args = new Object[14];
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else {
            args[0] = amount;
            args[1] = billDesc;
            args[2] = createdAt;
            args[3] = id;
            args[4] = merchantName;
            args[5] = merchantOrderNo;
            if (payedAt == null) {
                throw Util.missingProperty("payedAt", "payedAt", reader);
            } else {
                args[6] = payedAt;
                if (status == null) {
                    throw Util.missingProperty("status", "status", reader);
                } else {
                    args[7] = status;
                    if (transactionNo == null) {
                        throw Util.missingProperty("transactionNo", "transactionNo", reader);
                    } else {
                        args[8] = transactionNo;
                        args[9] = updatedAt;
                        args[10] = serId;
                        args[11] = version;
                        // For example, JSON without version leaves bit 11 set among the bits the
                        // loop never clears, so mask is -3081 | 2048 = -1033, while id and serId
                        // are passed as read.
                        args[12] = mask;
                        // The marker argument is always null.
                        args[13] = null;
                        Object instance;
                        try {
                            instance = constructor.newInstance(args);
                        } catch (ReflectiveOperationException e) {
                            // Reflection failures are rethrown unchanged, including an
                            // InvocationTargetException that wraps a constructor error.
                            throw sneakyThrow(e);
                        }
                        return (BillBean) instance;
                    }
                }
            }
        }
    }
  }

  // Rethrows a checked exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the throwable itself propagates and the method never returns
    // normally.
    throw (T) thrown;
  }
}
