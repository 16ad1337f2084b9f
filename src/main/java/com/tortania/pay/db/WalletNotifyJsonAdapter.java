/*
 * Converts JSON objects to and from WalletNotify with Moshi, over a fixed set of twenty string
 * properties. The constructor builds the name table and two String adapters once. fromJson reads
 * names in any order; each name's index is also its mask bit and its argument position. It then
 * checks the required values and builds the object, either directly or through a reflectively
 * looked-up defaults constructor that is cached in a volatile field. toJson writes all twenty
 * names in table order. Five properties (txnSbsdAmt, msgId, encryptKey, mrchntName, payMsg) may be
 * null or absent; the other fifteen must be present and non-null.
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

import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Per-call state lives in locals of fromJson and toJson; the only field written after construction
 * is the cached constructor.
 */
public final class WalletNotifyJsonAdapter extends JsonAdapter<WalletNotify> {
   /**
    * A name's position in this table is its case number in fromJson, the bit it clears in the
    * mask, and its argument position in both WalletNotify constructors, so reordering one requires
    * reordering all four.
    */
   public final JsonReader.Options options;
    /**
     * Used for the five nullable properties at indices 0, 7, 9, 13 and 19; fromJson stores its
     * result as is, including null.
     */
    public final JsonAdapter<String> txnSbsdAmtAdapter;
    /**
     * Used for the fifteen required properties; fromJson throws unexpectedNull whenever this
     * adapter returns null. It comes from the same String lookup as txnSbsdAmtAdapter; the two
     * differ only in how this class treats their null results.
     */
    public final JsonAdapter<String> creditorPartyIdentificationAdapter;
    /**
     * Stays null until fromJson first takes the defaults path. It is volatile so a constructor
     * stored by one thread is seen by others; if two threads race, both look it up and each stores
     * an equivalent constructor.
     */
    public volatile Constructor<WalletNotify> cachedConstructor;
  public WalletNotifyJsonAdapter(Moshi moshi) {
    super();
    // Fails before any lookup if moshi is null.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("txnSbsdAmt", "creditorPartyIdentification", "orderNo", "creditorName", "traceNo", "trdOutWltId",
        "communicationUrl", "msgId", "subOrgCode", "encryptKey", "dealType", "tradeAmount", "mrchntNo", "mrchntName", "termTransTime", "qrCode", "orgCode", "creditorWalletId", "pwdFlg", "payMsg");
    // Each checkNotNullExpressionValue call throws only if the value is null, using the long
    // string as the message; the string has no other effect.
    Intrinsics.checkNotNullExpressionValue(names, "of(\"txnSbsdAmt\",\n      \"creditorPartyIdentification\", \"orderNo\", \"creditorName\", \"traceNo\", \"trdOutWltId\",\n      \"communicationUrl\", \"msgId\", \"subOrgCode\", \"encryptKey\", \"dealType\", \"tradeAmount\",\n      \"mrchntNo\", \"mrchntName\", \"termTransTime\", \"qrCode\", \"orgCode\", \"creditorWalletId\", \"pwdFlg\",\n      \"payMsg\")");
    this.options = names;
    // Both adapters come from the same lookup: String with no qualifier annotations, and the
    // property name passed as the last argument.
    final JsonAdapter nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "txnSbsdAmt");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"txnSbsdAmt\")");
    this.txnSbsdAmtAdapter = nullableStringAdapter;
    // Same lookup as above; the required-versus-nullable distinction is enforced in fromJson, not
    // by the adapter itself.
    final JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "creditorPartyIdentification");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"creditorPartyIdentification\")");
    this.creditorPartyIdentificationAdapter = stringAdapter;
  }

  @Override
  public WalletNotify fromJson(JsonReader reader) {
    // The whole body is wrapped so that any throwable, including IOException from the reader and
    // checked reflection exceptions, goes through sneakyThrow and reaches the caller unchanged,
    // even though the method declares no exceptions.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // The input must start with an object; if the next token is something else, the reader
      // throws here.
      reader.beginObject();
      // Each optional property clears its bit when present.
      int mask = -1;

      // Every local starts null. A required property that never appears is therefore caught by the
      // missingProperty checks after endObject. A nullable one left null gets its default only
      // through the mask on the defaults path.
      String txnSbsdAmt = null;
      String creditorPartyIdentification = null;
      String orderNo = null;
      String creditorName = null;
      String traceNo = null;
      String trdOutWltId = null;
      String communicationUrl = null;
      String msgId = null;
      String subOrgCode = null;
      String encryptKey = null;
      String dealType = null;
      String tradeAmount = null;
      String mrchntNo = null;
      String mrchntName = null;
      String termTransTime = null;
      String qrCode = null;
      String orgCode = null;
      String creditorWalletId = null;
      String pwdFlg = null;
      String payMsg = null;
      // Reads pairs until the closing brace. If a name repeats, the later value overwrites the
      // earlier one, and clearing a mask bit twice changes nothing.
      while(reader.hasNext()) {
        // selectName returns the index of the matching name in options, or -1 for any name not in
        // the table.
        switch(reader.selectName(this.options)) {
          case -1:
            // Unknown names and their values, including nested objects or arrays, are skipped, so
            // extra keys never fail the read.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // Null is accepted here and stored as read.
            txnSbsdAmt = this.txnSbsdAmtAdapter.fromJson(reader);
            // -2 is ~1, so this clears bit 0. The bit is cleared because the name was present,
            // even if its value was an explicit null. That null is then passed on as null rather
            // than replaced by a default.
            mask &= -2;
            break;
          case 1:
            // An explicit null here fails at once with unexpectedNull; a property that is simply
            // absent fails later with missingProperty.
            creditorPartyIdentification = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (creditorPartyIdentification == null) {
              JsonDataException exception = Util.unexpectedNull("creditorPartyIdentification", "creditorPartyIdentification", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"creditorPartyIdentification\", \"creditorPartyIdentification\",\n            reader)");
              throw exception;
            }
            break;
          case 2:
            orderNo = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (orderNo == null) {
              JsonDataException exception = Util.unexpectedNull("orderNo", "orderNo", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"orderNo\",\n            \"orderNo\", reader)");
              throw exception;
            }
            break;
          case 3:
            creditorName = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (creditorName == null) {
              JsonDataException exception = Util.unexpectedNull("creditorName", "creditorName", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"creditorName\", \"creditorName\", reader)");
              throw exception;
            }
            break;
          case 4:
            traceNo = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (traceNo == null) {
              JsonDataException exception = Util.unexpectedNull("traceNo", "traceNo", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"traceNo\",\n            \"traceNo\", reader)");
              throw exception;
            }
            break;
          case 5:
            trdOutWltId = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (trdOutWltId == null) {
              JsonDataException exception = Util.unexpectedNull("trdOutWltId", "trdOutWltId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"trdOutWltId\", \"trdOutWltId\", reader)");
              throw exception;
            }
            break;
          case 6:
            communicationUrl = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (communicationUrl == null) {
              JsonDataException exception = Util.unexpectedNull("communicationUrl", "communicationUrl", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"communicationUrl\", \"communicationUrl\", reader)");
              throw exception;
            }
            break;
          case 7:
            msgId = this.txnSbsdAmtAdapter.fromJson(reader);
            // -129 is ~128, clearing bit 7 for msgId.
            mask &= -129;
            break;
          case 8:
            subOrgCode = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (subOrgCode == null) {
              JsonDataException exception = Util.unexpectedNull("subOrgCode", "subOrgCode", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"subOrgCode\",\n            \"subOrgCode\", reader)");
              throw exception;
            }
            break;
          case 9:
            encryptKey = this.txnSbsdAmtAdapter.fromJson(reader);
            // -513 is ~512, clearing bit 9 for encryptKey.
            mask &= -513;
            break;
          case 10:
            dealType = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (dealType == null) {
              JsonDataException exception = Util.unexpectedNull("dealType", "dealType", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"dealType\",\n            \"dealType\", reader)");
              throw exception;
            }
            break;
          case 11:
            tradeAmount = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (tradeAmount == null) {
              JsonDataException exception = Util.unexpectedNull("tradeAmount", "tradeAmount", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tradeAmount\", \"tradeAmount\", reader)");
              throw exception;
            }
            break;
          case 12:
            mrchntNo = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (mrchntNo == null) {
              JsonDataException exception = Util.unexpectedNull("mrchntNo", "mrchntNo", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mrchntNo\",\n            \"mrchntNo\", reader)");
              throw exception;
            }
            break;
          case 13:
            mrchntName = this.txnSbsdAmtAdapter.fromJson(reader);
            // -8193 is ~8192, clearing bit 13 for mrchntName.
            mask &= -8193;
            break;
          case 14:
            termTransTime = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (termTransTime == null) {
              JsonDataException exception = Util.unexpectedNull("termTransTime", "termTransTime", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"termTransTime\", \"termTransTime\", reader)");
              throw exception;
            }
            break;
          case 15:
            qrCode = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (qrCode == null) {
              JsonDataException exception = Util.unexpectedNull("qrCode", "qrCode", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"qrCode\",\n            \"qrCode\", reader)");
              throw exception;
            }
            break;
          case 16:
            orgCode = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (orgCode == null) {
              JsonDataException exception = Util.unexpectedNull("orgCode", "orgCode", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"orgCode\",\n            \"orgCode\", reader)");
              throw exception;
            }
            break;
          case 17:
            creditorWalletId = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (creditorWalletId == null) {
              JsonDataException exception = Util.unexpectedNull("creditorWalletId", "creditorWalletId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"creditorWalletId\", \"creditorWalletId\", reader)");
              throw exception;
            }
            break;
          case 18:
            pwdFlg = this.creditorPartyIdentificationAdapter.fromJson(reader);
            if (pwdFlg == null) {
              JsonDataException exception = Util.unexpectedNull("pwdFlg", "pwdFlg", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"pwdFlg\",\n            \"pwdFlg\", reader)");
              throw exception;
            }
            break;
          case 19:
            payMsg = this.txnSbsdAmtAdapter.fromJson(reader);
            // -524289 is ~524288, clearing bit 19 for payMsg. This is the last case, so it needs
            // no break.
            mask &= -524289;
        }
      }

      // Consumes the closing brace. The check that follows compares the mask with -533122, which
      // is ~533121, where 533121 = 1 + 128 + 512 + 8192 + 524288. That equality holds only when
      // all five nullable names were read; any absent one leaves its bit set.
      reader.endObject();
      // All optional properties present: use the primary constructor directly.
      if (mask == -533122) {
        // Required values are checked in a fixed order, and only the first missing one is
        // reported. For example, if both orderNo and qrCode are absent, the exception names
        // orderNo.
        if (creditorPartyIdentification == null) {
          JsonDataException exception = Util.missingProperty("creditorPartyIdentification", "creditorPartyIdentification", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"creditorPartyIdentification\",\n              \"creditorPartyIdentification\", reader)");
          throw exception;
        } else if (orderNo == null) {
          JsonDataException exception = Util.missingProperty("orderNo", "orderNo", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderNo\", \"orderNo\", reader)");
          throw exception;
        } else if (creditorName == null) {
          JsonDataException exception = Util.missingProperty("creditorName", "creditorName", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"creditorName\", \"creditorName\",\n              reader)");
          throw exception;
        } else if (traceNo == null) {
          JsonDataException exception = Util.missingProperty("traceNo", "traceNo", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"traceNo\", \"traceNo\", reader)");
          throw exception;
        } else if (trdOutWltId == null) {
          JsonDataException exception = Util.missingProperty("trdOutWltId", "trdOutWltId", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trdOutWltId\", \"trdOutWltId\",\n              reader)");
          throw exception;
        } else if (communicationUrl == null) {
          JsonDataException exception = Util.missingProperty("communicationUrl", "communicationUrl", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"communicationUrl\",\n              \"communicationUrl\", reader)");
          throw exception;
        } else if (subOrgCode == null) {
          JsonDataException exception = Util.missingProperty("subOrgCode", "subOrgCode", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"subOrgCode\", \"subOrgCode\", reader)");
          throw exception;
        } else if (dealType == null) {
          JsonDataException exception = Util.missingProperty("dealType", "dealType", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"dealType\", \"dealType\", reader)");
          throw exception;
        } else if (tradeAmount == null) {
          JsonDataException exception = Util.missingProperty("tradeAmount", "tradeAmount", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tradeAmount\", \"tradeAmount\",\n              reader)");
          throw exception;
        } else if (mrchntNo == null) {
          JsonDataException exception = Util.missingProperty("mrchntNo", "mrchntNo", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mrchntNo\", \"mrchntNo\", reader)");
          throw exception;
        } else if (termTransTime == null) {
          JsonDataException exception = Util.missingProperty("termTransTime", "termTransTime", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"termTransTime\",\n              \"termTransTime\", reader)");
          throw exception;
        } else if (qrCode == null) {
          JsonDataException exception = Util.missingProperty("qrCode", "qrCode", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"qrCode\", \"qrCode\", reader)");
          throw exception;
        } else if (orgCode == null) {
          JsonDataException exception = Util.missingProperty("orgCode", "orgCode", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orgCode\", \"orgCode\", reader)");
          throw exception;
        } else if (creditorWalletId == null) {
          JsonDataException exception = Util.missingProperty("creditorWalletId", "creditorWalletId", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"creditorWalletId\",\n              \"creditorWalletId\", reader)");
          throw exception;
        } else if (pwdFlg == null) {
          JsonDataException exception = Util.missingProperty("pwdFlg", "pwdFlg", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"pwdFlg\", \"pwdFlg\", reader)");
          throw exception;
        } else {
          // Every argument is either read or checked here, so the plain constructor is called
          // directly, with no reflection and no mask.
          return new WalletNotify(txnSbsdAmt, creditorPartyIdentification, orderNo, creditorName, traceNo, trdOutWltId, communicationUrl, msgId, subOrgCode, encryptKey, dealType, tradeAmount, mrchntNo, mrchntName, termTransTime, qrCode, orgCode, creditorWalletId, pwdFlg, payMsg);
        }
      } else {
        // Some optional properties are absent: use the synthetic defaults constructor with the mask.
        Constructor<WalletNotify> localConstructor = this.cachedConstructor;
        // The lookup runs only on the first pass through this branch. It happens before the
        // required checks below, so the constructor is cached even if this read then fails on a
        // missing property.
        if (localConstructor == null) {
          // Asks for the defaults constructor that Kotlin generates: the twenty String parameters
          // followed by an int bitmask and a DefaultConstructorMarker parameter. If WalletNotify
          // changes its parameters, this signature must change with it.
          localConstructor = WalletNotify.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class,
                  Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          // Stored before use so later reads on this adapter skip the reflective lookup.
          this.cachedConstructor = localConstructor;
          Unit unit = Unit.INSTANCE;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "WalletNotify::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
        }

        // Same fifteen checks, in the same order, as in the direct branch, so both paths report
        // the same missing property for the same input.
        if (creditorPartyIdentification == null) {
          JsonDataException exception = Util.missingProperty("creditorPartyIdentification", "creditorPartyIdentification", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"creditorPartyIdentification\",\n              \"creditorPartyIdentification\", reader)");
          throw exception;
        } else {
          if (orderNo == null) {
            JsonDataException exception = Util.missingProperty("orderNo", "orderNo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderNo\", \"orderNo\", reader)");
            throw exception;
          } else {
            if (creditorName == null) {
              JsonDataException exception = Util.missingProperty("creditorName", "creditorName", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"creditorName\", \"creditorName\", reader)");
              throw exception;
            } else {
              if (traceNo == null) {
                JsonDataException exception = Util.missingProperty("traceNo", "traceNo", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"traceNo\", \"traceNo\", reader)");
                throw exception;
              } else {
                if (trdOutWltId == null) {
                  JsonDataException exception = Util.missingProperty("trdOutWltId", "trdOutWltId", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"trdOutWltId\", \"trdOutWltId\", reader)");
                  throw exception;
                } else {
                  if (communicationUrl == null) {
                    JsonDataException exception = Util.missingProperty("communicationUrl", "communicationUrl", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"communicationUrl\", \"communicationUrl\",\n              reader)");
                    throw exception;
                  } else {
                    if (subOrgCode == null) {
                      JsonDataException exception = Util.missingProperty("subOrgCode", "subOrgCode", reader);
                      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"subOrgCode\", \"subOrgCode\", reader)");
                      throw exception;
                    } else {
                      if (dealType == null) {
                        JsonDataException exception = Util.missingProperty("dealType", "dealType", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"dealType\", \"dealType\", reader)");
                        throw exception;
                      } else {
                        if (tradeAmount == null) {
                          JsonDataException exception = Util.missingProperty("tradeAmount", "tradeAmount", reader);
                          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tradeAmount\", \"tradeAmount\", reader)");
                          throw exception;
                        } else {
                          if (mrchntNo == null) {
                            JsonDataException exception = Util.missingProperty("mrchntNo", "mrchntNo", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mrchntNo\", \"mrchntNo\", reader)");
                            throw exception;
                          } else {
                            if (termTransTime == null) {
                              JsonDataException exception = Util.missingProperty("termTransTime", "termTransTime", reader);
                              Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"termTransTime\", \"termTransTime\", reader)");
                              throw exception;
                            } else {
                              if (qrCode == null) {
                                JsonDataException exception = Util.missingProperty("qrCode", "qrCode", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"qrCode\", \"qrCode\", reader)");
                                throw exception;
                              } else {
                                if (orgCode == null) {
                                  JsonDataException exception = Util.missingProperty("orgCode", "orgCode", reader);
                                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orgCode\", \"orgCode\", reader)");
                                  throw exception;
                                } else {
                                  if (creditorWalletId == null) {
                                    JsonDataException exception = Util.missingProperty("creditorWalletId", "creditorWalletId", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"creditorWalletId\", \"creditorWalletId\",\n              reader)");
                                    throw exception;
                                  } else {
                                    if (pwdFlg == null) {
                                      JsonDataException exception = Util.missingProperty("pwdFlg", "pwdFlg", reader);
                                      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"pwdFlg\", \"pwdFlg\", reader)");
                                      throw exception;
                                    } else {
                                      // The mask travels as the int argument and null fills the
                                      // marker slot. A set bit asks for that parameter's default.
                                      // Example: if only msgId was absent, mask is -533122 + 128 =
                                      // -532994, which sets bit 7 alone among the nullable bits.
                                      // Bits for the required indices stay set because the loop
                                      // never clears them, while their values were proven non-null
                                      // just above.
                                      WalletNotify result = localConstructor.newInstance(txnSbsdAmt, creditorPartyIdentification, orderNo, creditorName, traceNo, trdOutWltId, communicationUrl, msgId, subOrgCode, encryptKey, dealType, tradeAmount, mrchntNo, mrchntName, termTransTime, qrCode, orgCode, creditorWalletId, pwdFlg, payMsg, mask, (Object)null);
                                      // An exception thrown inside the WalletNotify constructor
                                      // arrives wrapped by reflection and reaches the caller
                                      // through the catch below.
                                      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInstance(\n          txnSbsdAmt,\n          creditorPartyIdentification ?: throw Util.missingProperty(\"creditorPartyIdentification\",\n              \"creditorPartyIdentification\", reader),\n          orderNo ?: throw Util.missingProperty(\"orderNo\", \"orderNo\", reader),\n          creditorName ?: throw Util.missingProperty(\"creditorName\", \"creditorName\", reader),\n          traceNo ?: throw Util.missingProperty(\"traceNo\", \"traceNo\", reader),\n          trdOutWltId ?: throw Util.missingProperty(\"trdOutWltId\", \"trdOutWltId\", reader),\n          communicationUrl ?: throw Util.missingProperty(\"communicationUrl\", \"communicationUrl\",\n              reader),\n          msgId,\n          subOrgCode ?: throw Util.missingProperty(\"subOrgCode\", \"subOrgCode\", reader),\n          encryptKey,\n          dealType ?: throw Util.missingProperty(\"dealType\", \"dealType\", reader),\n          tradeAmount ?: throw Util.missingProperty(\"tradeAmount\", \"tradeAmount\", reader),\n          mrchntNo ?: throw Util.missingProperty(\"mrchntNo\", \"mrchntNo\", reader),\n          mrchntName,\n          termTransTime ?: throw Util.missingProperty(\"termTransTime\", \"termTransTime\", reader),\n          qrCode ?: throw Util.missingProperty(\"qrCode\", \"qrCode\", reader),\n          orgCode ?: throw Util.missingProperty(\"orgCode\", \"orgCode\", reader),\n          creditorWalletId ?: throw Util.missingProperty(\"creditorWalletId\", \"creditorWalletId\",\n              reader),\n          pwdFlg ?: throw Util.missingProperty(\"pwdFlg\", \"pwdFlg\", reader),\n          payMsg,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                                      // This is the only return on the defaults path; every other
                                      // branch of the nested chain throws.
                                      return result;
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
              }
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns. Writing throw before it tells the compiler that control ends
      // here, so no return value is needed after the catch.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, WalletNotify value_) throws IOException {
    // Fails at once if writer is null, before anything is written.
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null WalletNotify is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // All twenty names are always written, in options order. For the nullable properties, what
      // appears for a null value depends on the String adapter and the writer.
      writer.beginObject();
      writer.name("txnSbsdAmt");
      // Nullable properties go through txnSbsdAmtAdapter, mirroring the read side.
      this.txnSbsdAmtAdapter.toJson(writer, value_.getTxnSbsdAmt());
      writer.name("creditorPartyIdentification");
      // Required properties go through creditorPartyIdentificationAdapter, the same adapter
      // fromJson uses for them.
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getCreditorPartyIdentification());
      writer.name("orderNo");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getOrderNo());
      writer.name("creditorName");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getCreditorName());
      writer.name("traceNo");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getTraceNo());
      writer.name("trdOutWltId");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getTrdOutWltId());
      writer.name("communicationUrl");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getCommunicationUrl());
      writer.name("msgId");
      // msgId, encryptKey, mrchntName and payMsg follow the same pattern as txnSbsdAmt.
      this.txnSbsdAmtAdapter.toJson(writer, value_.getMsgId());
      writer.name("subOrgCode");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getSubOrgCode());
      writer.name("encryptKey");
      this.txnSbsdAmtAdapter.toJson(writer, value_.getEncryptKey());
      writer.name("dealType");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getDealType());
      writer.name("tradeAmount");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getTradeAmount());
      writer.name("mrchntNo");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getMrchntNo());
      writer.name("mrchntName");
      this.txnSbsdAmtAdapter.toJson(writer, value_.getMrchntName());
      writer.name("termTransTime");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getTermTransTime());
      writer.name("qrCode");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getQrCode());
      writer.name("orgCode");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getOrgCode());
      writer.name("creditorWalletId");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getCreditorWalletId());
      writer.name("pwdFlg");
      this.creditorPartyIdentificationAdapter.toJson(writer, value_.getPwdFlg());
      writer.name("payMsg");
      this.txnSbsdAmtAdapter.toJson(writer, value_.getPayMsg());
      // Closes the object opened above. If an adapter throws midway, the writer is left inside an
      // unclosed object.
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    // 34 is the exact final length: 21 characters for "GeneratedJsonAdapter(", 12 for
    // "WalletNotify" and 1 for ')'.
    StringBuilder builder = new StringBuilder(34);
    builder.append("GeneratedJsonAdapter(");
    builder.append("WalletNotify");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    // Always returns "GeneratedJsonAdapter(WalletNotify)", regardless of adapter state.
    return result;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so no ClassCastException occurs and the original throwable
    // propagates unchanged. At the call site, T is inferred as RuntimeException, so the caller
    // needs no throws clause. The RuntimeException return type exists only so callers can write
    // throw in front of the call.
    throw (T) thrown;
  }
}
