/*
 * Converts RechargeBean objects to and from JSON objects with thirteen string-valued keys, using a
 * Moshi String adapter for every value. Reading walks the object once and matches each key by its
 * index in options. It also records in mask0 which of the seven nullable keys were present. When
 * all seven appeared it calls the thirteen-argument constructor directly; otherwise it looks up a
 * constructor that also takes the mask, caches it in constructorRef and calls it reflectively.
 * Writing emits all thirteen keys in the same order as options.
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
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class RechargeBeanJsonAdapter extends JsonAdapter<RechargeBean> {
  /**
   * Key names in the order fromJson's switch expects: selectName returns the position here (0 for
   * rechargeid through 12 for state), or -1 for any other key, so reordering this list would send
   * values to the wrong cases.
   */
  public final JsonReader.Options options;

  /**
   * Used for the six keys that must not be null (rechargeid, userid, cardno, amount, step,
   * transtime); nullness is enforced by the explicit checks in fromJson, not by the adapter
   * itself.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Used for the seven keys that may be null; it is requested with the same String type and empty
   * annotation set as stringAdapter, and only fromJson's handling of a null result tells the two
   * apart.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Lazily filled cache of the reflective constructor, used only when some nullable key is absent;
   * volatile so one thread's lookup is visible to others, and if two threads race, each stores an
   * equivalent constructor.
   */
  public volatile Constructor<RechargeBean> constructorRef;

  /**
   * Resolves the key options and both String adapters once, so each fromJson call only matches
   * names and delegates values.
   */
  public RechargeBeanJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("rechargeid", "orderid", "userid",
        "bankcardid", "cardno", "amount", "cardcity", "bankorderid", "step", "errmsg", "transtime",
        "rechargetime", "state");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"rechargeid\", \"orderid\", \"userid\",\n      \"bankcardid\", \"cardno\", \"amount\", \"cardcity\", \"bankorderid\", \"step\", \"errmsg\", \"transtime\",\n      \"rechargetime\", \"state\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "rechargeid");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"rechargeid\")");
    this.stringAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "orderid");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::class.java,\n      emptySet(), \"orderid\")");
    this.nullableStringAdapter = adapter2;
  }

  @Override
  public RechargeBean fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Starts with every bit set; each nullable key that is read clears the bit at its option
    // index, so a bit still set means that key was not in the JSON. A key given as JSON null still
    // clears its bit, so an explicit null is kept rather than treated as absent.
    int mask0 = -1;
    String rechargeid = null;
    String orderid = null;
    String userid = null;
    String bankcardid = null;
    String cardno = null;
    String amount = null;
    String cardcity = null;
    String bankorderid = null;
    String step = null;
    String errmsg = null;
    String transtime = null;
    String rechargetime = null;
    String state = null;
    // Reads keys until the object ends; a key repeated in the input overwrites the earlier value,
    // since each case simply assigns its local.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An unrecognised key is skipped together with its whole value, nested content included,
        // so extra keys do not fail the parse.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          rechargeid = stringAdapter.fromJson(reader);
          // A required key present with a JSON null fails at once through unexpectedNull, which
          // names the key and the reader path; a key that is absent altogether is caught only
          // after endObject.
          if (rechargeid == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("rechargeid",
                "rechargeid", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"rechargeid\",\n            \"rechargeid\", reader)");
            throw unexpectedNull;
          }
          break;
        }
        case 1: {
          orderid = nullableStringAdapter.fromJson(reader);
          // Clears bit 1, the index of orderid; the other nullable cases clear bits 3
          // (bankcardid), 6 (cardcity), 7 (bankorderid), 9 (errmsg), 11 (rechargetime) and 12
          // (state) the same way.
          mask0 &= 0xFFFFFFFD;
          break;
        }
        case 2: {
          userid = stringAdapter.fromJson(reader);
          if (userid == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("userid", "userid",
                reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"userid\",\n            \"userid\", reader)");
            throw unexpectedNull;
          }
          break;
        }
        case 3: {
          bankcardid = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xFFFFFFF7;
          break;
        }
        case 4: {
          cardno = stringAdapter.fromJson(reader);
          if (cardno == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("cardno", "cardno",
                reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"cardno\",\n            \"cardno\", reader)");
            throw unexpectedNull;
          }
          break;
        }
        case 5: {
          amount = stringAdapter.fromJson(reader);
          if (amount == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("amount", "amount",
                reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"amount\",\n            \"amount\", reader)");
            throw unexpectedNull;
          }
          break;
        }
        case 6: {
          cardcity = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xFFFFFFBF;
          break;
        }
        case 7: {
          bankorderid = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xFFFFFF7F;
          break;
        }
        case 8: {
          step = stringAdapter.fromJson(reader);
          if (step == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("step", "step",
                reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"step\", \"step\",\n            reader)");
            throw unexpectedNull;
          }
          break;
        }
        case 9: {
          errmsg = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xFFFFFDFF;
          break;
        }
        case 10: {
          transtime = stringAdapter.fromJson(reader);
          if (transtime == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("transtime",
                "transtime", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"transtime\",\n            \"transtime\", reader)");
            throw unexpectedNull;
          }
          break;
        }
        case 11: {
          rechargetime = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xFFFFF7FF;
          break;
        }
        case 12: {
          state = nullableStringAdapter.fromJson(reader);
          mask0 &= 0xFFFFEFFF;
          break;
        }
      }
    }
    reader.endObject();
    // Bits 1, 3, 6, 7, 9, 11 and 12 are worth 2+8+64+128+512+2048+4096 = 6858, and -1 with all of
    // them cleared is -1 - 6858 = -6859, so this branch runs only when all seven nullable keys
    // were present.
    if (mask0 == -6859) {
      // Required keys are checked in parameter order, so when several are missing the error names
      // the first of rechargeid, userid, cardno, amount, step and transtime.
      if (rechargeid == null) {
        JsonDataException missingProperty = Util.missingProperty("rechargeid", "rechargeid", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"rechargeid\", \"rechargeid\", reader)");
        throw missingProperty;
      }
      if (userid == null) {
        JsonDataException missingProperty2 = Util.missingProperty("userid", "userid", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"userid\", \"userid\", reader)");
        throw missingProperty2;
      }
      if (cardno == null) {
        JsonDataException missingProperty3 = Util.missingProperty("cardno", "cardno", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"cardno\", \"cardno\", reader)");
        throw missingProperty3;
      }
      if (amount == null) {
        JsonDataException missingProperty4 = Util.missingProperty("amount", "amount", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"amount\", \"amount\", reader)");
        throw missingProperty4;
      }
      if (step == null) {
        JsonDataException missingProperty5 = Util.missingProperty("step", "step", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"step\", \"step\", reader)");
        throw missingProperty5;
      }
      // transtime is checked last; once it is non-null, all six required values are known to be
      // non-null and the plain constructor can be called.
      if (transtime != null) {
        return new RechargeBean(rechargeid, orderid, userid, bankcardid, cardno, amount, cardcity, bankorderid, step, errmsg, transtime, rechargetime, state);
      }
      JsonDataException missingProperty6 = Util.missingProperty("transtime", "transtime", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(\"transtime\", \"transtime\", reader)");
      throw missingProperty6;
    }
    // Reached when at least one nullable key was absent; any ReflectiveOperationException,
    // including one wrapping an exception thrown inside the constructor, is rethrown as-is through
    // sneakyThrow.
    try {
      Constructor<RechargeBean> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The lookup signature is thirteen Strings, a primitive int for the mask and the marker
        // type; it must match a constructor declared by RechargeBean exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        Class primitiveType = Integer.TYPE;
        localConstructor = RechargeBean.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, primitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "RechargeBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
      }

      // Fifteen slots: the thirteen property values at their option indexes, the mask at 13 and
      // the marker at 14.
      Object[] objects = new Object[15];
      // Required keys are checked again here because the mask tracks only the nullable keys; a
      // missing required key throws before the constructor is invoked.
      if (rechargeid == null) {
        JsonDataException missingProperty = Util.missingProperty("rechargeid", "rechargeid", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"rechargeid\", \"rechargeid\", reader)");
        throw missingProperty;
      }
      objects[0] = rechargeid;
      objects[1] = orderid;
      if (userid == null) {
        JsonDataException missingProperty = Util.missingProperty("userid", "userid", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"userid\", \"userid\", reader)");
        throw missingProperty;
      }
      objects[2] = userid;
      objects[3] = bankcardid;
      if (cardno == null) {
        JsonDataException missingProperty = Util.missingProperty("cardno", "cardno", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"cardno\", \"cardno\", reader)");
        throw missingProperty;
      }
      objects[4] = cardno;
      if (amount == null) {
        JsonDataException missingProperty = Util.missingProperty("amount", "amount", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"amount\", \"amount\", reader)");
        throw missingProperty;
      }
      objects[5] = amount;
      objects[6] = cardcity;
      objects[7] = bankorderid;
      if (step == null) {
        JsonDataException missingProperty = Util.missingProperty("step", "step", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"step\", \"step\", reader)");
        throw missingProperty;
      }
      objects[8] = step;
      objects[9] = errmsg;
      if (transtime == null) {
        JsonDataException missingProperty = Util.missingProperty("transtime", "transtime", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"transtime\", \"transtime\", reader)");
        throw missingProperty;
      }
      objects[10] = transtime;
      objects[11] = rechargetime;
      objects[12] = state;
      // The mask keeps a bit set for each absent nullable key. For example, if only orderid is
      // missing, the other six bits (6856) are cleared and bit 1 stays set, giving -1 - 6856 =
      // -6857.
      objects[13] = mask0;
      // The marker slot is passed as null.
      objects[14] = null;
      RechargeBean instance = (RechargeBean) localConstructor.newInstance(objects);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          rechargeid ?: throw Util.missingProperty(\"rechargeid\", \"rechargeid\", reader),\n          orderid,\n          userid ?: throw Util.missingProperty(\"userid\", \"userid\", reader),\n          bankcardid,\n          cardno ?: throw Util.missingProperty(\"cardno\", \"cardno\", reader),\n          amount ?: throw Util.missingProperty(\"amount\", \"amount\", reader),\n          cardcity,\n          bankorderid,\n          step ?: throw Util.missingProperty(\"step\", \"step\", reader),\n          errmsg,\n          transtime ?: throw Util.missingProperty(\"transtime\", \"transtime\", reader),\n          rechargetime,\n          state,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return instance;
    } catch (ReflectiveOperationException e) {
      // Declaring a RuntimeException return lets this be written as a throw statement, but
      // sneakyThrow itself throws the original exception and never returns.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, RechargeBean value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null RechargeBean is refused here with a message pointing to nullSafe().
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are written in the same order as options; each getter's value goes through
    // stringAdapter for required keys and nullableStringAdapter for nullable ones.
    writer.beginObject();
    writer.name("rechargeid");
    stringAdapter.toJson(writer, value.getRechargeId());
    writer.name("orderid");
    nullableStringAdapter.toJson(writer, value.getOrderId());
    writer.name("userid");
    stringAdapter.toJson(writer, value.getUserId());
    writer.name("bankcardid");
    nullableStringAdapter.toJson(writer, value.getBankcardId());
    writer.name("cardno");
    stringAdapter.toJson(writer, value.getCardNo());
    writer.name("amount");
    stringAdapter.toJson(writer, value.getAmount());
    writer.name("cardcity");
    nullableStringAdapter.toJson(writer, value.getCardcity());
    writer.name("bankorderid");
    nullableStringAdapter.toJson(writer, value.getBankorderId());
    writer.name("step");
    stringAdapter.toJson(writer, value.getStep());
    writer.name("errmsg");
    nullableStringAdapter.toJson(writer, value.getErrmsg());
    writer.name("transtime");
    stringAdapter.toJson(writer, value.getTranstime());
    writer.name("rechargetime");
    nullableStringAdapter.toJson(writer, value.getRechargetime());
    writer.name("state");
    nullableStringAdapter.toJson(writer, value.getState());
    writer.endObject();
  }

  public String toString() {
    // Produces "GeneratedJsonAdapter(RechargeBean)"; 34 is only the builder's starting capacity.
    StringBuilder sb = new StringBuilder(34);
    sb.append("GeneratedJsonAdapter(");
    sb.append("RechargeBean");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no check runs at run time and the original
    // Throwable propagates unchanged, whether checked or not.
    throw (T) thrown;
  }
}
