/*
 * Converts BankTrans objects to and from JSON objects for Moshi. The constructor fetches three
 * delegate adapters from the given Moshi instance once. toJson writes every property in a fixed
 * order. fromJson matches names against the shared options table and records in a bit mask which
 * defaulted properties appeared. It then builds the object with the plain constructor, or, when
 * any of those properties was absent, with a defaults constructor found by reflection and cached
 * in constructorRef. The required properties txnDttm and txnAmt are checked for null while reading
 * and for presence after the object ends.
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
public final class BankTransJsonAdapter extends JsonAdapter<com.tortania.pay.db.BankTrans> {

  /**
   * Property names in the order that fromJson's switch expects: selectName returns the matched
   * index, so case 0 is txnVuchrId and case 18 is isHead. Reordering this list without renumbering
   * the cases would send values to the wrong fields.
   */
  public final JsonReader.Options options;

  /**
   * Used for every string property except txnDttm and txnAmt; fromJson accepts null from it
   * without complaint.
   */
  public final JsonAdapter<String> optionalStringAdapter;

  /**
   * Same String type as optionalStringAdapter; the required rule for txnDttm and txnAmt comes from
   * the null checks in fromJson, not from this adapter.
   */
  public final JsonAdapter<String> requiredStringAdapter;

  /**
   * Adapter for the primitive boolean isHead; fromJson rejects a JSON null read through it.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Defaults constructor of BankTrans, looked up on the first read that lacks a defaulted property
   * and reused after that. It is volatile so that a value stored by one thread is seen by others;
   * concurrent first reads may each look it up and store the same signature.
   */
  public volatile Constructor<com.tortania.pay.db.BankTrans> constructorRef;

  public BankTransJsonAdapter(Moshi moshi) {

      JsonReader.Options of = JsonReader.Options.of("txnVuchrId", "debitCdtTp",
        "txnSbsdAmt", "txnCntrpWaletNme", "txnCntrpAcctNo", "txnSts", "trdTpCdTxnHisr",
        "txnCntrpWaletId", "txnDttm", "txnRemrk", "txnCntrpWaletPhoneNo", "txnAmt", "activityEndTime",
        "activityDesc", "activityLink", "datatime", "income", "payCount", "isHead");

      this.options = of;
      Set<Annotation> emptySet = SetsKt.emptySet();
      // Both String adapters come from the same request for String with no qualifiers; only the
      // property name passed alongside differs.
      JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "txnVuchrId");
      this.optionalStringAdapter = adapter;
      JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "txnDttm");
      this.requiredStringAdapter = adapter2;
      // Boolean.TYPE asks for the primitive boolean adapter.
      JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.TYPE, emptySet, "isHead");
      this.booleanAdapter = adapter3;
  }

  @Override
  public String toString() {
    // Capacity 31 fits the result exactly: 21 characters for the prefix, 9 for BankTrans and 1 for
    // the closing parenthesis.
    StringBuilder builder = new StringBuilder(31);
    StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
    return prefixed.append("BankTrans").append(')').toString();
  }

  @Override
  public void toJson(JsonWriter writer, com.tortania.pay.db.BankTrans value) throws IOException {
    Objects.requireNonNull(writer);

    // A null bean is refused rather than written as JSON null; callers that need null must wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Writes all 19 properties in the same order as options.
      writer.beginObject();
      writer.name("txnVuchrId");
      this.optionalStringAdapter.toJson(writer, value.getTxnVuchrId());
      writer.name("debitCdtTp");
      this.optionalStringAdapter.toJson(writer, value.getDebitCdtTp());
      writer.name("txnSbsdAmt");
      this.optionalStringAdapter.toJson(writer, value.getTxnSbsdAmt());
      writer.name("txnCntrpWaletNme");
      this.optionalStringAdapter.toJson(writer, value.getTxnCntrpWaletNme());
      writer.name("txnCntrpAcctNo");
      this.optionalStringAdapter.toJson(writer, value.getTxnCntrpAcctNo());
      writer.name("txnSts");
      this.optionalStringAdapter.toJson(writer, value.getTxnSts());
      writer.name("trdTpCdTxnHisr");
      this.optionalStringAdapter.toJson(writer, value.getTrdTpCdTxnHisr());
      writer.name("txnCntrpWaletId");
      this.optionalStringAdapter.toJson(writer, value.getTxnCntrpWaletId());
      writer.name("txnDttm");
      // txnDttm and txnAmt go through the required adapter, but no null check happens here; only
      // fromJson checks them.
      this.requiredStringAdapter.toJson(writer, value.getTxnDttm());
      writer.name("txnRemrk");
      this.optionalStringAdapter.toJson(writer, value.getTxnRemrk());
      writer.name("txnCntrpWaletPhoneNo");
      this.optionalStringAdapter.toJson(writer, value.getTxnCntrpWaletPhoneNo());
      writer.name("txnAmt");
      this.requiredStringAdapter.toJson(writer, value.getTxnAmt());
      writer.name("activityEndTime");
      this.optionalStringAdapter.toJson(writer, value.getActivityEndTime());
      writer.name("activityDesc");
      this.optionalStringAdapter.toJson(writer, value.getActivityDesc());
      writer.name("activityLink");
      this.optionalStringAdapter.toJson(writer, value.getActivityLink());
      writer.name("datatime");
      this.optionalStringAdapter.toJson(writer, value.getDatatime());
      writer.name("income");
      this.optionalStringAdapter.toJson(writer, value.getIncome());
      writer.name("payCount");
      this.optionalStringAdapter.toJson(writer, value.getPayCount());
      writer.name("isHead");
      // isHead() is boxed to Boolean for the adapter.
      this.booleanAdapter.toJson(writer, value.isHead());
      writer.endObject();
    }
  }

  @Override
  public com.tortania.pay.db.BankTrans fromJson(JsonReader reader) throws IOException {
    Objects.requireNonNull(reader);
    // These starting values, false and null, are what the defaults constructor receives for any
    // property that is absent; the bit left set in the mask marks them for replacement.
    Boolean isHead = false;
    Object txnAmt = null;
    Object txnVuchrId = null;
    Object debitCdtTp = null;
    Object txnSbsdAmt = null;
    Object txnCntrpWaletNme = null;
    Object txnCntrpAcctNo = null;
    Object txnSts = null;
    Object trdTpCdTxnHisr = null;
    Object txnCntrpWaletId = null;
    Object txnDttm = null;
    Object txnRemrk = null;
    Object txnCntrpWaletPhoneNo = null;
    Object activityEndTime = null;
    Object activityDesc = null;
    Object activityLink = null;
    Object datatime = null;
    Object income = null;
    Object payCount = null;
    // A cleared bit marks a defaulted property that was present in the JSON
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
        // selectName matches the next name against options and returns its index, or -1 for a name
        // not in the table.
        switch (reader.selectName(this.options)) {
            case -1:
                // Unknown names are dropped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                txnVuchrId = this.optionalStringAdapter.fromJson(reader);
                // Each defaulted case clears the bit whose position equals its parameter index;
                // for example, case 5 clears 32, which is 1 << 5.
                mask &= ~1;
                break;
            case 1:
                debitCdtTp = this.optionalStringAdapter.fromJson(reader);
                mask &= ~2;
                break;
            case 2:
                txnSbsdAmt = this.optionalStringAdapter.fromJson(reader);
                mask &= ~4;
                break;
            case 3:
                txnCntrpWaletNme = this.optionalStringAdapter.fromJson(reader);
                mask &= ~8;
                break;
            case 4:
                txnCntrpAcctNo = this.optionalStringAdapter.fromJson(reader);
                mask &= ~16;
                break;
            case 5:
                txnSts = this.optionalStringAdapter.fromJson(reader);
                mask &= ~32;
                break;
            case 6:
                trdTpCdTxnHisr = this.optionalStringAdapter.fromJson(reader);
                mask &= ~64;
                break;
            case 7:
                txnCntrpWaletId = this.optionalStringAdapter.fromJson(reader);
                mask &= ~128;
                break;
            case 8:
                txnDttm = this.requiredStringAdapter.fromJson(reader);
                // An explicit JSON null for txnDttm fails at once, while an absent txnDttm is only
                // caught after the object ends. Like txnAmt and the three activity cases, this
                // case clears no mask bit.
                if (txnDttm == null) {
                    throw Util.unexpectedNull("txnDttm", "txnDttm", reader);
                }
                break;
            case 9:
                txnRemrk = this.optionalStringAdapter.fromJson(reader);
                mask &= ~512;
                break;
            case 10:
                txnCntrpWaletPhoneNo = this.optionalStringAdapter.fromJson(reader);
                mask &= ~1024;
                break;
            case 11:
                txnAmt = this.requiredStringAdapter.fromJson(reader);
                if (txnAmt == null) {
                    throw Util.unexpectedNull("txnAmt", "txnAmt", reader);
                }
                break;
            case 12:
                // activityEndTime, activityDesc and activityLink clear no bit, so bits 12 to 14
                // stay set whether or not they were read.
                activityEndTime = this.optionalStringAdapter.fromJson(reader);
                break;
            case 13:
                activityDesc = this.optionalStringAdapter.fromJson(reader);
                break;
            case 14:
                activityLink = this.optionalStringAdapter.fromJson(reader);
                break;
            case 15:
                datatime = this.optionalStringAdapter.fromJson(reader);
                mask &= ~32768;
                break;
            case 16:
                income = this.optionalStringAdapter.fromJson(reader);
                mask &= ~65536;
                break;
            case 17:
                payCount = this.optionalStringAdapter.fromJson(reader);
                mask &= ~131072;
                break;
            case 18:
                // A JSON null for isHead is rejected before bit 18 is cleared.
                isHead = this.booleanAdapter.fromJson(reader);
                if (isHead == null) {
                    throw Util.unexpectedNull("isHead", "isHead", reader);
                }

                mask &= ~262144;
                break;
        }
        ;
    }
    reader.endObject();
    // -493312 is -1 with exactly the bits of the 14 defaulted properties cleared: 1 through 128,
    // 512, 1024, 32768, 65536, 131072 and 262144 sum to 493311. So this branch runs only when
    // every one of those properties appeared in the JSON and no defaults are needed.
    if (mask == -493312) {
        // Required properties are checked after the loop so that a missing key is reported through
        // missingProperty rather than unexpectedNull.
        if (txnDttm == null) {
            throw Util.missingProperty("txnDttm", "txnDttm", reader);
        } else if (txnAmt == null) {
            throw Util.missingProperty("txnAmt", "txnAmt", reader);
        } else {
            // Each cast holds because each local was only ever assigned a result of the matching
            // adapter.
            return new BankTrans((String) txnVuchrId, (String) debitCdtTp, (String) txnSbsdAmt, (String) txnCntrpWaletNme, (String) txnCntrpAcctNo, (String) txnSts, (String) trdTpCdTxnHisr, (String) txnCntrpWaletId, (String) txnDttm, (String) txnRemrk, (String) txnCntrpWaletPhoneNo, (String) txnAmt, (String) activityEndTime, (String) activityDesc, (String) activityLink, (String) datatime, (String) income, (String) payCount, isHead);
        }
    } else {
        // Reads the field once into a local, then looks up and stores the constructor only if none
        // is cached.
        Constructor constructor = this.constructorRef;
        if (this.constructorRef == null) {
            Class beanClass = com.tortania.pay.db.BankTrans.class;
            Class stringClass = String.class;
            Class intClass = Integer.TYPE;
            // 21 parameter types: the 19 properties in options order, then the int mask and the
            // constructor marker type, matching the 21 arguments below.
            Class[] parameterTypes = new Class[]{stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, Boolean.TYPE, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER};
            try {
                constructor = beanClass.getDeclaredConstructor(parameterTypes);
            } catch (NoSuchMethodException e) {
                // NoSuchMethodException is rethrown as is through sneakyThrow, so a signature
                // mismatch surfaces as that checked exception even though fromJson declares only
                // IOException.
                throw sneakyThrow(e);
            }
            this.constructorRef = constructor;
        }

        // Arguments mirror parameterTypes position for position. The required values are checked
        // again here because this branch is reached whenever any defaulted property is absent,
        // whatever the state of the required ones.
        Object[] args = new Object[21];
        args[0] = txnVuchrId;
        args[1] = debitCdtTp;
        args[2] = txnSbsdAmt;
        args[3] = txnCntrpWaletNme;
        args[4] = txnCntrpAcctNo;
        args[5] = txnSts;
        args[6] = trdTpCdTxnHisr;
        args[7] = txnCntrpWaletId;
        if (txnDttm == null) {
            throw Util.missingProperty("txnDttm", "txnDttm", reader);
        } else {
            args[8] = txnDttm;
            args[9] = txnRemrk;
            args[10] = txnCntrpWaletPhoneNo;
            if (txnAmt == null) {
                throw Util.missingProperty("txnAmt", "txnAmt", reader);
            } else {
                args[11] = txnAmt;
                args[12] = activityEndTime;
                args[13] = activityDesc;
                args[14] = activityLink;
                args[15] = datatime;
                args[16] = income;
                args[17] = payCount;
                args[18] = isHead;
                // The mask keeps a set bit for every absent defaulted property, and the
                // constructor reads these bits to decide which arguments to replace. For example,
                // JSON lacking only payCount leaves bit 17 set, giving -493312 | 131072 = -362240.
                args[19] = mask;
                // The marker slot is always passed as null.
                args[20] = null;
                Object instance;
                try {
                    // An exception thrown inside the constructor arrives wrapped in
                    // InvocationTargetException and is rethrown still wrapped.
                    instance = constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }
                return (BankTrans) instance;
            }
        }
    }
  }

  // Rethrows a checked exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable itself propagates. T is inferred at each call
    // site as an unchecked type, so callers need no throws clause, and the RuntimeException return
    // type only lets them write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
