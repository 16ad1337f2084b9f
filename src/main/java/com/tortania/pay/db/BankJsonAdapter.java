/*
 * Reads and writes Bank as a JSON object of thirteen members, using delegate adapters for int,
 * string and boolean values that the constructor obtains from Moshi. fromJson collects members
 * into locals in any order and records in a bit mask which of id, updatedAt, version and isCheck
 * were seen. If all four were seen, it calls Bank's plain thirteen-argument constructor. Otherwise
 * it calls a reflectively found constructor that takes the mask and fills the unseen parameters
 * from Bank's defaults. That constructor is cached in constructorRef and shared across calls, and
 * toJson writes every member in a fixed order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class BankJsonAdapter extends JsonAdapter<Bank> {
  /**
   * Each name's index here is the case number in fromJson's switch: id is 0 and status is 12.
   */
  public final JsonReader.Options options;

  /**
   * Shared by id and version. fromJson still checks its result for null before unboxing.
   */
  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Obtained with the same type as stringAdapter; the two differ only in how they are used. Values
   * this one reads for updatedAt and status are stored without a null check, and toJson passes it
   * getters that may return null.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Filled on first use by the defaults path of fromJson. volatile makes a constructor cached by
   * one thread visible to others; two threads racing here simply look it up twice and store
   * equivalent values.
   */
  public volatile Constructor<Bank> constructorRef;

  public BankJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "createdAt", "updatedAt",
        "version", "isCheck", "merchantNo", "channelMerchantNo", "mobile", "bank", "walletId",
        "token", "defaultWallet", "status");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"createdAt\", \"updatedAt\",\n      \"version\", \"isCheck\", \"merchantNo\", \"channelMerchantNo\", \"mobile\", \"bank\", \"walletId\",\n      \"token\", \"defaultWallet\", \"status\")");
    this.options = options;
    JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intAdapter;
    JsonAdapter stringAdapter = moshi.adapter(String.class,
    SetsKt.emptySet(), "createdAt");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"createdAt\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter nullableStringAdapter = moshi.adapter(String.class,
    SetsKt.emptySet(), "updatedAt");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"updatedAt\")");
    this.nullableStringAdapter = nullableStringAdapter;
    JsonAdapter booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isCheck");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::class.java, emptySet(),\n      \"isCheck\")");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(26);
    builder.append("GeneratedJsonAdapter(");
    builder.append("Bank");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  @Override
  public Bank fromJson(JsonReader reader) throws IOException {
    // The reflective lookup and newInstance throw checked exceptions that fromJson does not
    // declare. The catch hands every throwable to sneakyThrow so it propagates unchanged,
    // including JSON errors and an InvocationTargetException from the constructor, which is not
    // unwrapped.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // The starting values 0 and false for primitive locals are placeholders. If the member is
      // absent, its mask bit stays set and the constructor's default replaces the value.
      int id = 0;
      String createdAt = null;
      String updatedAt = null;
      int version = 0;
      boolean isCheck = false;
      String merchantNo = null;
      String channelMerchantNo = null;
      String mobile = null;
      String bank = null;
      String walletId = null;
      String token = null;
      // Boxed so that an absent defaultWallet can be told apart from false and reported as
      // missing.
      Boolean defaultWallet = null;
      String status = null;
      reader.beginObject();
      // Each bit cleared here marks a defaulted parameter that was present in the JSON.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            Integer idResult = intAdapter.fromJson(reader);
            if (idResult == null) {
              throw Util.unexpectedNull("id", "id", reader);
            } else {
              id = idResult.intValue();
              // The masks clear one bit each: -2 clears bit 0 (id), -5 bit 2 (updatedAt), -9 bit 3
              // (version) and -17 bit 4 (isCheck). Bit 1 belongs to createdAt's parameter position
              // and is never cleared, so bit index equals constructor parameter index.
              mask0 &= -2;
            }
            break;
          case 1:
            createdAt = stringAdapter.fromJson(reader);
            if (createdAt == null) {
              throw Util.unexpectedNull("createdAt", "createdAt", reader);
            }
            break;
          case 2:
            updatedAt = nullableStringAdapter.fromJson(reader);
            // The bit is cleared even when the value is JSON null, so an explicit null replaces
            // the default with null.
            mask0 &= -5;
            break;
          case 3:
            Integer versionResult = intAdapter.fromJson(reader);
            if (versionResult == null) {
              throw Util.unexpectedNull("version", "version", reader);
            } else {
              version = versionResult.intValue();
              mask0 &= -9;
            }
            break;
          case 4:
            Boolean isCheckResult = booleanAdapter.fromJson(reader);
            if (isCheckResult == null) {
              throw Util.unexpectedNull("isCheck", "isCheck", reader);
            } else {
              isCheck = isCheckResult.booleanValue();
              mask0 &= -17;
            }
            break;
          case 5:
            merchantNo = stringAdapter.fromJson(reader);
            if (merchantNo == null) {
              throw Util.unexpectedNull("merchantNo", "merchantNo", reader);
            }
            break;
          case 6:
            channelMerchantNo = stringAdapter.fromJson(reader);
            if (channelMerchantNo == null) {
              throw Util.unexpectedNull("channelMerchantNo", "channelMerchantNo", reader);
            }
            break;
          case 7:
            mobile = stringAdapter.fromJson(reader);
            if (mobile == null) {
              throw Util.unexpectedNull("mobile", "mobile", reader);
            }
            break;
          case 8:
            bank = stringAdapter.fromJson(reader);
            if (bank == null) {
              throw Util.unexpectedNull("bank", "bank", reader);
            }
            break;
          case 9:
            walletId = stringAdapter.fromJson(reader);
            if (walletId == null) {
              throw Util.unexpectedNull("walletId", "walletId", reader);
            }
            break;
          case 10:
            token = stringAdapter.fromJson(reader);
            if (token == null) {
              throw Util.unexpectedNull("token", "token", reader);
            }
            break;
          case 11:
            defaultWallet = booleanAdapter.fromJson(reader);
            if (defaultWallet == null) {
              throw Util.unexpectedNull("defaultWallet", "defaultWallet", reader);
            }
            break;
          case 12:
            // Read without a null check, so both JSON null and an absent member leave status null.
            status = nullableStringAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // All defaulted parameters were present, so the primary constructor can be used.
      if (mask0 == -30) {
        // Seeing the four defaulted members says nothing about the required ones, so each is still
        // checked here.
        if (createdAt == null) {
          throw Util.missingProperty("createdAt", "createdAt", reader);
        } else if (merchantNo == null) {
          throw Util.missingProperty("merchantNo", "merchantNo", reader);
        } else if (channelMerchantNo == null) {
          throw Util.missingProperty("channelMerchantNo", "channelMerchantNo", reader);
        } else if (mobile == null) {
          throw Util.missingProperty("mobile", "mobile", reader);
        } else if (bank == null) {
          throw Util.missingProperty("bank", "bank", reader);
        } else if (walletId == null) {
          throw Util.missingProperty("walletId", "walletId", reader);
        } else if (token == null) {
          throw Util.missingProperty("token", "token", reader);
        } else if (defaultWallet == null) {
          throw Util.missingProperty("defaultWallet", "defaultWallet", reader);
        } else {
          return new Bank(id, createdAt, updatedAt, version, isCheck, merchantNo, channelMerchantNo, mobile, bank, walletId, token, defaultWallet, status);
        }
      } else {
        Constructor<Bank> constructorRef = this.constructorRef;
        if (constructorRef == null) {
          // Fifteen types: Bank's thirteen parameters, then an int for the mask and the marker
          // class, matching the signature Kotlin uses for constructors with default arguments. The
          // primitive classes must match exactly for getDeclaredConstructor to find it.
          Class[] parameterTypes = new Class[15];
          Class intType = Integer.TYPE;
          parameterTypes[0] = intType;
          parameterTypes[1] = String.class;
          parameterTypes[2] = String.class;
          parameterTypes[3] = intType;
          Class booleanType = Boolean.TYPE;
          parameterTypes[4] = booleanType;
          parameterTypes[5] = String.class;
          parameterTypes[6] = String.class;
          parameterTypes[7] = String.class;
          parameterTypes[8] = String.class;
          parameterTypes[9] = String.class;
          parameterTypes[10] = String.class;
          parameterTypes[11] = booleanType;
          parameterTypes[12] = String.class;
          parameterTypes[13] = intType;
          parameterTypes[14] = Util.DEFAULT_CONSTRUCTOR_MARKER;
          constructorRef = Bank.class.getDeclaredConstructor(parameterTypes);
          this.constructorRef = constructorRef;
          Constructor constructor = constructorRef;
          Unit unit = Unit.INSTANCE;
          Intrinsics.checkNotNullExpressionValue(constructor, "Bank::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
        }
        // Arguments are filled in parameter order and fail with missingProperty at the first
        // absent required member. This reports errors in the same order as the primary path.
        Object[] args = new Object[15];
        args[0] = id;
        if (createdAt == null) {
          throw Util.missingProperty("createdAt", "createdAt", reader);
        } else {
          args[1] = createdAt;
          args[2] = updatedAt;
          args[3] = version;
          args[4] = isCheck;
          if (merchantNo == null) {
            throw Util.missingProperty("merchantNo", "merchantNo", reader);
          } else {
            args[5] = merchantNo;
            if (channelMerchantNo == null) {
              throw Util.missingProperty("channelMerchantNo", "channelMerchantNo", reader);
            } else {
              args[6] = channelMerchantNo;
              if (mobile == null) {
                throw Util.missingProperty("mobile", "mobile", reader);
              } else {
                args[7] = mobile;
                if (bank == null) {
                  throw Util.missingProperty("bank", "bank", reader);
                } else {
                  args[8] = bank;
                  if (walletId == null) {
                    throw Util.missingProperty("walletId", "walletId", reader);
                  } else {
                    args[9] = walletId;
                    if (token == null) {
                      throw Util.missingProperty("token", "token", reader);
                    } else {
                      args[10] = token;
                      if (defaultWallet == null) {
                        throw Util.missingProperty("defaultWallet", "defaultWallet", reader);
                      }
                      args[11] = defaultWallet.booleanValue();
                      args[12] = status;
                      // Set bits in the mask tell the constructor which parameters to replace with
                      // their defaults. The last slot is always null because only the marker's
                      // type is needed to select the constructor.
                      args[13] = mask0;
                      args[14] = null;
                      Object instance = constructorRef.newInstance(args);
                      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          id,\n          createdAt ?: throw Util.missingProperty(\"createdAt\", \"createdAt\", reader),\n          updatedAt,\n          version,\n          isCheck,\n          merchantNo ?: throw Util.missingProperty(\"merchantNo\", \"merchantNo\", reader),\n          channelMerchantNo ?: throw Util.missingProperty(\"channelMerchantNo\", \"channelMerchantNo\",\n              reader),\n          mobile ?: throw Util.missingProperty(\"mobile\", \"mobile\", reader),\n          bank ?: throw Util.missingProperty(\"bank\", \"bank\", reader),\n          walletId ?: throw Util.missingProperty(\"walletId\", \"walletId\", reader),\n          token ?: throw Util.missingProperty(\"token\", \"token\", reader),\n          defaultWallet ?: throw Util.missingProperty(\"defaultWallet\", \"defaultWallet\", reader),\n          status,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                      return (Bank)instance;
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Bank value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    intAdapter.toJson(writer, value.getId());
    writer.name("createdAt");
    stringAdapter.toJson(writer, value.getCreatedAt());
    writer.name("updatedAt");
    nullableStringAdapter.toJson(writer, value.getUpdatedAt());
    writer.name("version");
    intAdapter.toJson(writer, value.getVersion());
    writer.name("isCheck");
    booleanAdapter.toJson(writer, value.isCheck());
    writer.name("merchantNo");
    stringAdapter.toJson(writer, value.getMerchantNo());
    writer.name("channelMerchantNo");
    stringAdapter.toJson(writer, value.getChannelMerchantNo());
    writer.name("mobile");
    stringAdapter.toJson(writer, value.getMobile());
    writer.name("bank");
    stringAdapter.toJson(writer, value.getBank());
    writer.name("walletId");
    stringAdapter.toJson(writer, value.getWalletId());
    writer.name("token");
    stringAdapter.toJson(writer, value.getToken());
    writer.name("defaultWallet");
    booleanAdapter.toJson(writer, value.getDefaultWallet());
    writer.name("status");
    nullableStringAdapter.toJson(writer, value.getStatus());
    writer.endObject();
  }

  // Rethrows any exception, including checked reflection ones, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no cast check runs and the original throwable is
    // thrown as is. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
