/*
 * Converts a Wallet to and from a JSON object with sixteen string properties, using Moshi. The
 * constructor builds a name table and one String adapter, and both methods share them. fromJson
 * matches each incoming name to an index in the table and stores the value in a local for that
 * property. It fails at once on an explicit null, and after the object closes it fails on the
 * first property that never appeared; otherwise it builds the Wallet. toJson writes the same
 * sixteen names in the same order from the Wallet getters.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

/**
 * Sixteen properties are each required and non-null when reading, and non-null wallets are
 * required when writing.
 */
public final class WalletJsonAdapter extends JsonAdapter<Wallet> {
   /**
    * The position of each name in this table is the index selectName returns, so it must stay in
    * step with the case numbers in fromJson and the argument order of the Wallet constructor.
    */
   public final Options options;
   /**
    * A single adapter serves every property because all sixteen values are JSON strings; it is
    * created once here rather than on each call.
    */
   public final JsonAdapter<String> stringAdapter;

   public WalletJsonAdapter(Moshi moshi) {
      super();
      // Reordering, inserting or removing a name here shifts every later index, so the switch
      // cases would then assign values to the wrong locals. For example "waletBal" is entry 2 and
      // lands in case 2.
      Options options = Options.of("waletStsCd", "waletAvaBal", "waletBal", "waletTpCd", "runInstId", "waletLvlCd", "waletNme", "phoneNo", "waletRmngYrCumQta", "waletIndayTxnRmngQta", "microExmtPswdFlg", "waletPerTxnQta", "waletIndayPayQta", "waletIssDttm", "waletBalUpLmt", "waletYrTxnQta");
      this.options = options;
      // No qualifier annotations are requested, so Moshi supplies its plain String adapter.
      JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "waletStsCd");
      this.stringAdapter = adapter;
   }

   @Override
   public Wallet fromJson(JsonReader reader) throws IOException {
      // beginObject makes the method fail with a JsonDataException when the next token is not an
      // object, such as an array or bare string.
      reader.beginObject();
      // Each local stays null until its property is read. Explicit JSON nulls are rejected inside
      // the loop, so a null here after the loop can only mean the property was absent.
      String waletStsCd = null;
      String waletAvaBal = null;
      String waletBal = null;
      String waletTpCd = null;
      String runInstId = null;
      String waletLvlCd = null;
      String waletNme = null;
      String phoneNo = null;
      String waletRmngYrCumQta = null;
      String waletIndayTxnRmngQta = null;
      String microExmtPswdFlg = null;
      String waletPerTxnQta = null;
      String waletIndayPayQta = null;
      String waletIssDttm = null;
      String waletBalUpLmt = null;
      String waletYrTxnQta = null;
      // When a name appears twice, the later value overwrites the earlier one, because each case
      // simply reassigns its local.
      while (reader.hasNext()) {
         // selectName consumes the name and returns its table index when it matches, or returns -1
         // and leaves the name unread when it does not, which is why the -1 case still calls
         // skipName.
         switch (reader.selectName(this.options)) {
            case -1: {
               // Unknown name: skip it together with its value.
               reader.skipName();
               // skipValue also skips a whole nested object or array, so unknown properties of any
               // shape are tolerated.
               reader.skipValue();
               continue;
            }
            case 0: {
               // A JSON null decodes to null here and is rejected immediately, so the error names
               // the property and the reader's path at the point of failure.
               waletStsCd = this.stringAdapter.fromJson(reader);
               if (waletStsCd != null) continue;
               // unexpectedNull builds the exception from the property name, the JSON name and the
               // reader path; here the property name and the JSON name are the same string.
               JsonDataException exception = Util.unexpectedNull("waletStsCd", "waletStsCd", reader);
               throw exception;
            }
            case 1: {
               // Every case from here to case 15 repeats the same read-then-reject-null step for
               // its own property.
               waletAvaBal = this.stringAdapter.fromJson(reader);
               if (waletAvaBal != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletAvaBal", "waletAvaBal", reader);
               throw exception;
            }
            case 2: {
               waletBal = this.stringAdapter.fromJson(reader);
               if (waletBal != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletBal", "waletBal", reader);
               throw exception;
            }
            case 3: {
               waletTpCd = this.stringAdapter.fromJson(reader);
               if (waletTpCd != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletTpCd", "waletTpCd", reader);
               throw exception;
            }
            case 4: {
               runInstId = this.stringAdapter.fromJson(reader);
               if (runInstId != null) continue;
               JsonDataException exception = Util.unexpectedNull("runInstId", "runInstId", reader);
               throw exception;
            }
            case 5: {
               waletLvlCd = this.stringAdapter.fromJson(reader);
               if (waletLvlCd != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletLvlCd", "waletLvlCd", reader);
               throw exception;
            }
            case 6: {
               waletNme = this.stringAdapter.fromJson(reader);
               if (waletNme != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletNme", "waletNme", reader);
               throw exception;
            }
            case 7: {
               phoneNo = this.stringAdapter.fromJson(reader);
               if (phoneNo != null) continue;
               JsonDataException exception = Util.unexpectedNull("phoneNo", "phoneNo", reader);
               throw exception;
            }
            case 8: {
               waletRmngYrCumQta = this.stringAdapter.fromJson(reader);
               if (waletRmngYrCumQta != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletRmngYrCumQta", "waletRmngYrCumQta", reader);
               throw exception;
            }
            case 9: {
               waletIndayTxnRmngQta = this.stringAdapter.fromJson(reader);
               if (waletIndayTxnRmngQta != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletIndayTxnRmngQta", "waletIndayTxnRmngQta", reader);
               throw exception;
            }
            case 10: {
               microExmtPswdFlg = this.stringAdapter.fromJson(reader);
               if (microExmtPswdFlg != null) continue;
               JsonDataException exception = Util.unexpectedNull("microExmtPswdFlg", "microExmtPswdFlg", reader);
               throw exception;
            }
            case 11: {
               waletPerTxnQta = this.stringAdapter.fromJson(reader);
               if (waletPerTxnQta != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletPerTxnQta", "waletPerTxnQta", reader);
               throw exception;
            }
            case 12: {
               waletIndayPayQta = this.stringAdapter.fromJson(reader);
               if (waletIndayPayQta != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletIndayPayQta", "waletIndayPayQta", reader);
               throw exception;
            }
            case 13: {
               waletIssDttm = this.stringAdapter.fromJson(reader);
               if (waletIssDttm != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletIssDttm", "waletIssDttm", reader);
               throw exception;
            }
            case 14: {
               waletBalUpLmt = this.stringAdapter.fromJson(reader);
               if (waletBalUpLmt != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletBalUpLmt", "waletBalUpLmt", reader);
               throw exception;
            }
            case 15: {
               // Case 15 is the last table index, so no further case numbers are reachable from
               // selectName.
               waletYrTxnQta = this.stringAdapter.fromJson(reader);
               if (waletYrTxnQta != null) continue;
               JsonDataException exception = Util.unexpectedNull("waletYrTxnQta", "waletYrTxnQta", reader);
               throw exception;
            }
         }
      }
      // endObject is only reached after hasNext returns false, so it consumes the closing brace of
      // this object.
      reader.endObject();
      // The presence checks run in table order and throw on the first gap. If both waletBal and
      // phoneNo are missing, the error names only waletBal.
      if (waletStsCd == null) {
         JsonDataException exception = Util.missingProperty("waletStsCd", "waletStsCd", reader);
         throw exception;
      } else if (waletAvaBal == null) {
         JsonDataException exception = Util.missingProperty("waletAvaBal", "waletAvaBal", reader);
         throw exception;
      } else if (waletBal == null) {
         JsonDataException exception = Util.missingProperty("waletBal", "waletBal", reader);
         throw exception;
      } else if (waletTpCd == null) {
         JsonDataException exception = Util.missingProperty("waletTpCd", "waletTpCd", reader);
         throw exception;
      } else if (runInstId == null) {
         JsonDataException exception = Util.missingProperty("runInstId", "runInstId", reader);
         throw exception;
      } else if (waletLvlCd == null) {
         JsonDataException exception = Util.missingProperty("waletLvlCd", "waletLvlCd", reader);
         throw exception;
      } else if (waletNme == null) {
         JsonDataException exception = Util.missingProperty("waletNme", "waletNme", reader);
         throw exception;
      } else if (phoneNo == null) {
         JsonDataException exception = Util.missingProperty("phoneNo", "phoneNo", reader);
         throw exception;
      } else if (waletRmngYrCumQta == null) {
         JsonDataException exception = Util.missingProperty("waletRmngYrCumQta", "waletRmngYrCumQta", reader);
         throw exception;
      } else if (waletIndayTxnRmngQta == null) {
         JsonDataException exception = Util.missingProperty("waletIndayTxnRmngQta", "waletIndayTxnRmngQta", reader);
         throw exception;
      } else if (microExmtPswdFlg == null) {
         JsonDataException exception = Util.missingProperty("microExmtPswdFlg", "microExmtPswdFlg", reader);
         throw exception;
      } else if (waletPerTxnQta == null) {
         JsonDataException exception = Util.missingProperty("waletPerTxnQta", "waletPerTxnQta", reader);
         throw exception;
      } else if (waletIndayPayQta == null) {
         JsonDataException exception = Util.missingProperty("waletIndayPayQta", "waletIndayPayQta", reader);
         throw exception;
      } else if (waletIssDttm == null) {
         JsonDataException exception = Util.missingProperty("waletIssDttm", "waletIssDttm", reader);
         throw exception;
      } else if (waletBalUpLmt == null) {
         JsonDataException exception = Util.missingProperty("waletBalUpLmt", "waletBalUpLmt", reader);
         throw exception;
      } else if (waletYrTxnQta != null) {
         // The arguments follow the table order, index 0 through 15, which must match the Wallet
         // constructor's parameter order.
         return new Wallet(waletStsCd, waletAvaBal, waletBal, waletTpCd, runInstId, waletLvlCd, waletNme, phoneNo, waletRmngYrCumQta, waletIndayTxnRmngQta, microExmtPswdFlg, waletPerTxnQta, waletIndayPayQta, waletIssDttm, waletBalUpLmt, waletYrTxnQta);
      } else {
         JsonDataException exception = Util.missingProperty("waletYrTxnQta", "waletYrTxnQta", reader);
         throw exception;
      }
   }

   @Override
   public void toJson(JsonWriter jsonWriter, Wallet wallet) throws IOException {
      // A null wallet is rejected rather than written as a JSON null.
      if (wallet != null) {
         jsonWriter.beginObject();
         jsonWriter.name("waletStsCd");
         // Getter names do not mirror the JSON names, for example getAvailableBalance feeds
         // "waletAvaBal" and getYearTxnCount feeds "waletYrTxnQta", so each name line must stay
         // paired with the getter that follows it.
         this.stringAdapter.toJson(jsonWriter, wallet.getStsCd());
         jsonWriter.name("waletAvaBal");
         this.stringAdapter.toJson(jsonWriter, wallet.getAvailableBalance());
         jsonWriter.name("waletBal");
         this.stringAdapter.toJson(jsonWriter, wallet.getBalance());
         jsonWriter.name("waletTpCd");
         this.stringAdapter.toJson(jsonWriter, wallet.getTypeCode());
         jsonWriter.name("runInstId");
         this.stringAdapter.toJson(jsonWriter, wallet.getRunInstId());
         jsonWriter.name("waletLvlCd");
         this.stringAdapter.toJson(jsonWriter, wallet.getLevelCode());
         jsonWriter.name("waletNme");
         this.stringAdapter.toJson(jsonWriter, wallet.getName());
         jsonWriter.name("phoneNo");
         this.stringAdapter.toJson(jsonWriter, wallet.getPhoneNo());
         jsonWriter.name("waletRmngYrCumQta");
         this.stringAdapter.toJson(jsonWriter, wallet.getYearRemainingCount());
         jsonWriter.name("waletIndayTxnRmngQta");
         this.stringAdapter.toJson(jsonWriter, wallet.getDailyTxnRemaining());
         jsonWriter.name("microExmtPswdFlg");
         this.stringAdapter.toJson(jsonWriter, wallet.getMicroPaymentPasswordFlag());
         jsonWriter.name("waletPerTxnQta");
         this.stringAdapter.toJson(jsonWriter, wallet.getPerTxnCount());
         jsonWriter.name("waletIndayPayQta");
         this.stringAdapter.toJson(jsonWriter, wallet.getDailyPayCount());
         jsonWriter.name("waletIssDttm");
         this.stringAdapter.toJson(jsonWriter, wallet.getIssueTime());
         jsonWriter.name("waletBalUpLmt");
         this.stringAdapter.toJson(jsonWriter, wallet.getBalanceLimit());
         jsonWriter.name("waletYrTxnQta");
         this.stringAdapter.toJson(jsonWriter, wallet.getYearTxnCount());
         // The properties are written in the same order as the name table, so output from toJson
         // reads back through fromJson with each selectName match landing in its case in sequence.
         jsonWriter.endObject();
         return;
      }
      // Callers that need to write a null Wallet must wrap this adapter with nullSafe(), which
      // handles null before this method is reached.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
   }

   @Override
   public String toString() {
      // The capacity 28 equals the final length: "GeneratedJsonAdapter(" is 21 characters,
      // "Wallet" is 6 and the closing parenthesis is 1, giving "GeneratedJsonAdapter(Wallet)" with
      // no regrowth.
      String s = new StringBuilder(28).append("GeneratedJsonAdapter(").append("Wallet").append(')').toString();
      return s;
   }
}
