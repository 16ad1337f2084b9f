/*
 * Converts between a JSON object and an InvoIceInfo with ten string properties. userId,
 * invoiceTitleId and isLogo must be present and non-null; the other seven may be null. fromJson
 * records in an int bit mask which defaulted properties were read. It then builds the result
 * through the ordinary constructor when every tracked property was seen. Otherwise it uses a
 * reflective constructor that takes the mask, looked up once and cached in constructorRef. toJson
 * writes all ten names in a fixed order.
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
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InvoIceInfoJsonAdapter extends JsonAdapter<InvoIceInfo> {
   /**
    * Cached reflective constructor, filled on the first fallback call in fromJson; volatile so a
    * value stored by one thread is visible to others. Two threads may both look it up before
    * either stores it, and both get the same constructor.
    */
   public volatile Constructor<InvoIceInfo> constructorRef;
   public final Options options;
   /**
    * Used for the three required properties; fromJson turns a null result from it into an error.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Looked up the same way as stringAdapter. It is used for the seven properties that may be
    * null, and its results are stored without a null check.
    */
   public final JsonAdapter<String> nullableStringAdapter;

   public InvoIceInfoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The array order fixes the switch cases in fromJson, from userId at 0 to businessCard at 9.
      // A bit in the mask corresponds to the same index, for example bit 4 to addressTax.
      Options options = Options.of(new String[]{"userId", "invoiceTitleId", "invoiceTitle", "taxCode", "addressTax", "telephone", "openingBank", "bankAccount", "isLogo", "businessCard"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"userId\", \"invoiceTitleId\",\n      \"invoiceTitle\", \"taxCode\", \"addressTax\", \"telephone\", \"openingBank\", \"bankAccount\", \"isLogo\",\n      \"businessCard\")");
      this.options = options;
      Set annotations = SetsKt.emptySet();
      JsonAdapter adapter = moshi.adapter(String.class, annotations, "userId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"userId\")");
      this.stringAdapter = adapter;
      annotations = SetsKt.emptySet();
      adapter = moshi.adapter(String.class, annotations, "invoiceTitle");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"invoiceTitle\")");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, InvoIceInfo value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected rather than written as JSON null; wrapping with nullSafe() is the
      // way to allow it.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("userId");
         this.stringAdapter.toJson(writer, value.getUserId());
         writer.name("invoiceTitleId");
         this.stringAdapter.toJson(writer, value.getInvoiceTitleId());
         writer.name("invoiceTitle");
         this.nullableStringAdapter.toJson(writer, value.getInvoiceTitle());
         writer.name("taxCode");
         this.nullableStringAdapter.toJson(writer, value.getTaxCode());
         writer.name("addressTax");
         this.nullableStringAdapter.toJson(writer, value.getAddressTax());
         writer.name("telephone");
         this.nullableStringAdapter.toJson(writer, value.getTelephone());
         writer.name("openingBank");
         this.nullableStringAdapter.toJson(writer, value.getOpeningBank());
         writer.name("bankAccount");
         this.nullableStringAdapter.toJson(writer, value.getBankAccount());
         writer.name("isLogo");
         this.stringAdapter.toJson(writer, value.getIsLogo());
         writer.name("businessCard");
         this.nullableStringAdapter.toJson(writer, value.getBusinessCard());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 33 = 21 for "GeneratedJsonAdapter(" + 11 for "InvoIceInfo" + 1 for the closing
      // parenthesis.
      StringBuilder builder = new StringBuilder(33);
      String part = "GeneratedJsonAdapter(";
      StringBuilder prefixed = builder.append(part);
      part = "InvoIceInfo";
      return prefixed.append(part).append(')').toString();
   }

   @Override
   public InvoIceInfo fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // All 32 bits start set. Reading a defaulted property clears its bit, so a bit still set
      // after the loop marks that property as absent from the JSON. The synthetic constructor then
      // fills such a property from its Kotlin default value.
      int mask0 = -1;
      String userId = null;
      String invoiceTitleId = null;
      String invoiceTitle = null;
      String taxCode = null;
      String addressTax = null;
      String telephone = null;
      String openingBank = null;
      String bankAccount = null;
      String isLogo = null;
      String businessCard = null;

      while(reader.hasNext()) {
         JsonDataException exception;
         int selectedName = reader.selectName(this.options);
         switch(selectedName) {
         // Unknown names and their values are skipped, so extra keys in the JSON do not fail
         // parsing.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            userId = (String)this.stringAdapter.fromJson(reader);
            // An explicit null for a required property fails immediately with the key named; an
            // absent one is caught only after the loop.
            if (userId == null) {
               exception = Util.unexpectedNull("userId", "userId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userId\",\n            \"userId\", reader)");
               throw exception;
            }
            break;
         case 1:
            invoiceTitleId = (String)this.stringAdapter.fromJson(reader);
            if (invoiceTitleId == null) {
               exception = Util.unexpectedNull("invoiceTitleId", "invoiceTitleId", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"invoiceTitleId\", \"invoiceTitleId\", reader)");
               throw exception;
            }
            break;
         case 2:
            invoiceTitle = (String)this.nullableStringAdapter.fromJson(reader);
            // -5 is ~4 and clears bit 2 (invoiceTitle). Likewise -17, -33, -65, -129 and -513
            // clear bits 4, 5, 6, 7 and 9. A bit is cleared even when the value read is JSON null,
            // because the key was present.
            mask0 &= -5;
            break;
         case 3:
            taxCode = this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            addressTax = (String)this.nullableStringAdapter.fromJson(reader);
            mask0 &= -17;
            break;
         case 5:
            telephone = (String)this.nullableStringAdapter.fromJson(reader);
            mask0 &= -33;
            break;
         case 6:
            openingBank = (String)this.nullableStringAdapter.fromJson(reader);
            mask0 &= -65;
            break;
         case 7:
            bankAccount = (String)this.nullableStringAdapter.fromJson(reader);
            mask0 &= -129;
            break;
         case 8:
            isLogo = (String)this.stringAdapter.fromJson(reader);
            if (isLogo == null) {
               exception = Util.unexpectedNull("isLogo", "isLogo", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isLogo\",\n            \"isLogo\", reader)");
               throw exception;
            }
            break;
         case 9:
            businessCard = (String)this.nullableStringAdapter.fromJson(reader);
            mask0 &= -513;
         }
      }

      reader.endObject();
      InvoIceInfo result;
      // All defaulted fields were present, so the primary constructor can be used directly.
      if (mask0 == -757) {
         // The required properties still need checking here because the mask never tracks them;
         // their bits 0, 1 and 8 stay set either way.
         if (userId == null) {
            JsonDataException exception = Util.missingProperty("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userId\", \"userId\", reader)");
            throw exception;
         }

         if (invoiceTitleId == null) {
            JsonDataException exception = Util.missingProperty("invoiceTitleId", "invoiceTitleId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"invoiceTitleId\",\n              \"invoiceTitleId\", reader)");
            throw exception;
         }

         if (isLogo == null) {
            JsonDataException exception = Util.missingProperty("isLogo", "isLogo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isLogo\", \"isLogo\", reader)");
            throw exception;
         }

         result = new InvoIceInfo(userId, invoiceTitleId, invoiceTitle, taxCode, addressTax, telephone, openingBank, bankAccount, isLogo, businessCard);
         return result;
      } else {
         // Some fields are missing: use the synthetic defaults constructor with the presence mask.
         Constructor<InvoIceInfo> localConstructor = this.constructorRef;
         // The lookup happens only on the first fallback call; later calls reuse constructorRef.
         if (localConstructor == null) {
            Class<InvoIceInfo> infoClass = InvoIceInfo.class;
            // Ten String parameters, then the int mask, then the marker type: the signature Kotlin
            // uses for a constructor with default arguments. getDeclaredConstructor fails if
            // InvoIceInfo declares no such constructor.
            Class[] parameterTypes = new Class[]{(Class)String.class, (Class)String.class, (Class)String.class, (Class)String.class, (Class)String.class, (Class)String.class, (Class)String.class, (Class)String.class, (Class)String.class, (Class)String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            try {
               localConstructor = infoClass.getDeclaredConstructor(parameterTypes);
            } catch (Throwable thrown) {
               // rethrow passes a checked reflection exception such as NoSuchMethodException
               // through unchanged instead of wrapping it.
               throw rethrow(thrown);
            }
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "InvoIceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
         }

         // Twelve slots: ten property values in options order, the mask at index 10 and a null
         // marker at index 11.
         Object[] args = new Object[12];
         // Required properties are checked in the same order as on the direct path. The first
         // missing one in the order userId, invoiceTitleId, isLogo is the one reported.
         if (userId == null) {
            JsonDataException exception = Util.missingProperty("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userId\", \"userId\", reader)");
            throw exception;
         }

         args[0] = userId;
         if (invoiceTitleId == null) {
            JsonDataException exception = Util.missingProperty("invoiceTitleId", "invoiceTitleId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"invoiceTitleId\", \"invoiceTitleId\", reader)");
            throw exception;
         }

         args[1] = invoiceTitleId;
         args[2] = invoiceTitle;
         args[3] = taxCode;
         args[4] = addressTax;
         args[5] = telephone;
         args[6] = openingBank;
         args[7] = bankAccount;
         if (isLogo == null) {
            JsonDataException exception = Util.missingProperty("isLogo", "isLogo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isLogo\", \"isLogo\", reader)");
            throw exception;
         }

         args[8] = isLogo;
         args[9] = businessCard;
         // mask0 is boxed to Integer here, and newInstance unboxes it for the int parameter.
         args[10] = mask0;
         args[11] = null;
         Object instance;
         try {
            // An exception thrown by the constructor itself arrives wrapped in
            // InvocationTargetException and is rethrown as that wrapper.
            instance = localConstructor.newInstance(args);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
         Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          userId ?: throw Util.missingProperty(\"userId\", \"userId\", reader),\n          invoiceTitleId ?: throw Util.missingProperty(\"invoiceTitleId\", \"invoiceTitleId\", reader),\n          invoiceTitle,\n          taxCode,\n          addressTax,\n          telephone,\n          openingBank,\n          bankAccount,\n          isLogo ?: throw Util.missingProperty(\"isLogo\", \"isLogo\", reader),\n          businessCard,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
         result = (InvoIceInfo)instance;
         return result;
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure makes this cast a no-op at run time, so the original Throwable is thrown as
      // is. The RuntimeException return type lets callers write throw rethrow(...), so the
      // compiler treats that branch as ending there.
      throw (T) thrown;
   }
}
