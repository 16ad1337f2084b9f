/*
 * Converts BankCard to and from JSON with Moshi for five String properties, all handled by one
 * shared String adapter. fromJson records in a bit mask which properties appeared. When all five
 * appeared it calls the five-argument constructor; otherwise it calls BankCard's defaults
 * constructor by reflection, passing the mask so that unread properties receive defaults. JSON
 * null values are passed through instead of being rejected, and toJson always writes all five
 * names.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BankCardJsonAdapter extends JsonAdapter<BankCard> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   /**
    * The reflective constructor is looked up on the first object with an unread property and then
    * cached. volatile makes the cached reference visible to other threads, and a race only means
    * two threads may each look it up once.
    */
   public volatile Constructor<BankCard> constructorRef;

   public BankCardJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("crdHdr", "runInstId", "cardNo", "issBankInstNme", "autoPaymentAgreementNo");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"crdHdr\", \"runInstId\", \"cardNo\",\n      \"issBankInstNme\", \"autoPaymentAgreementNo\")");
      this.options = options;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "crdHdr");
      Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"crdHdr\")");
      this.stringAdapter = stringAdapter;
   }

   @Override
   public BankCard fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // A set bit i means the property at position i in options has not been read; starting
         // from -1, every bit is set.
         int mask = -1;
         String crdHdr = null;
         String runInstId = null;
         String cardNo = null;
         String issBankInstNme = null;
         String autoPaymentAgreementNo = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // There is no null check, so a JSON null stores null here and still counts as
                  // read.
                  crdHdr = this.stringAdapter.fromJson(reader);
                  // Each case clears its own bit: -2, -3, -5, -9 and -17 are the complements of 1,
                  // 2, 4, 8 and 16. For example, reading only cardNo leaves -1 & -5 = -5, so bits
                  // 0, 1, 3 and 4 still request defaults.
                  mask &= -2;
                  break;
               case 1:
                  runInstId = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  cardNo = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  issBankInstNme = this.stringAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  autoPaymentAgreementNo = this.stringAdapter.fromJson(reader);
                  mask &= -17;
            }
         }

         reader.endObject();
         // All five properties were read; otherwise the synthetic constructor fills in defaults for the missing ones.
         if (mask == -32) {
            return new BankCard(crdHdr, runInstId, cardNo, issBankInstNme, autoPaymentAgreementNo);
         } else {
            Constructor<BankCard> constructor = this.constructorRef;
            if (constructor == null) {
               // The signature is five Strings, then the int mask, then the
               // DefaultConstructorMarker class, which is the parameter list Kotlin gives a
               // constructor that has default arguments.
               constructor = BankCard.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "BankCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }

            // The marker argument is passed as null. The constructor checks the low five bits of
            // mask to decide which passed values to replace with defaults.
            Object instance = constructor.newInstance(crdHdr, runInstId, cardNo, issBankInstNme, autoPaymentAgreementNo, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          crdHdr,\n          runInstId,\n          cardNo,\n          issBankInstNme,\n          autoPaymentAgreementNo,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (BankCard)instance;
         }
      } catch (Throwable throwable) {
         // Every failure leaves this method unwrapped with its own type, including reflection
         // exceptions from the lookup or newInstance and JsonDataException from the reader.
         throw rethrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, BankCard value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value != null) {
         writer.beginObject();
         writer.name("crdHdr");
         this.stringAdapter.toJson(writer, value.getCrdHdr());
         writer.name("runInstId");
         this.stringAdapter.toJson(writer, value.getRunInstId());
         writer.name("cardNo");
         this.stringAdapter.toJson(writer, value.getCardNo());
         writer.name("issBankInstNme");
         this.stringAdapter.toJson(writer, value.getIssBankInstNme());
         writer.name("autoPaymentAgreementNo");
         this.stringAdapter.toJson(writer, value.getAutoPaymentAgreementNo());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // The capacity 30 matches the length of GeneratedJsonAdapter(BankCard): 21 + 8 + 1
      // characters.
      String result = new StringBuilder(30).append("GeneratedJsonAdapter(").append("BankCard").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
