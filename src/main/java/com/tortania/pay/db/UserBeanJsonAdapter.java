/*
 * Turns a JSON object into a UserBean and writes a UserBean back out as JSON, using Moshi's
 * streaming reader and writer. The constructor looks up one adapter per value type, and fromJson
 * and toJson share them. fromJson reads names in any order into local variables. It fails on any
 * absent or null required property and records in an int bitmask which optional properties were
 * seen. When every optional property appeared, it calls the public constructor; otherwise it calls
 * a defaults-filling constructor, found once by reflection and cached. toJson writes all fifteen
 * properties in a fixed order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserBeanJsonAdapter extends JsonAdapter<UserBean> {
  /**
   * The order of these names sets the index selectName returns, which the switch in fromJson
   * matches as 0 to 14. For optional properties it also sets the bit cleared in mask and the
   * argument position passed to the constructors, so reordering this list breaks all three.
   */
  public final JsonReader.Options options;

  /**
   * Reads and writes the nine optional string properties, whose JSON null is kept as null.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Built by the same String lookup as nullableStringAdapter; the non-null rule for the five
   * required strings comes from the checks in fromJson after each read, not from this adapter.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Long> longAdapter;

  /**
   * Built from the parameterized type List<AuthoritiesBean>, so each element goes through the
   * adapter Moshi supplies for AuthoritiesBean.
   */
  public final JsonAdapter<List<AuthoritiesBean>> authoritiesAdapter;

  /**
   * Holds the reflective constructor that takes the fifteen properties plus an int mask and a
   * marker. It is looked up on the first read that lacks an optional property and reused after
   * that; volatile makes a reference stored by one thread visible to others.
   */
  public volatile Constructor<UserBean> constructorRef;

  public UserBeanJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("avatar", "createdAt", "email",

      "id", "userNo", "mobile", "status", "token", "username", "cnpcUserId", "walletAgreeNo",

      "authorities", "equityCode", "equityDate", "equityLevel");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"avatar\", \"createdAt\", \"email\",\n      \"id\", \"userNo\", \"mobile\", \"status\", \"token\", \"username\", \"cnpcUserId\", \"walletAgreeNo\",\n      \"authorities\", \"equityCode\", \"equityDate\", \"equityLevel\")");
    options = names;
    JsonAdapter avatarAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "avatar");
    Intrinsics.checkNotNullExpressionValue(avatarAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"avatar\")");
    nullableStringAdapter = avatarAdapter;
    JsonAdapter createdAtAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "createdAt");
    Intrinsics.checkNotNullExpressionValue(createdAtAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"createdAt\")");
    stringAdapter = createdAtAdapter;
    JsonAdapter idAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
    longAdapter = idAdapter;
    JsonAdapter authoritiesListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AuthoritiesBean.class), SetsKt.emptySet(), "authorities");
    Intrinsics.checkNotNullExpressionValue(authoritiesListAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, AuthoritiesBean::class.java),\n      emptySet(), \"authorities\")");
    authoritiesAdapter = authoritiesListAdapter;
  }

  @Override
  public UserBean fromJson(JsonReader reader) throws IOException {
    Constructor<UserBean> constructor;
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String avatar = null;
    String createdAt = null;
    String email = null;
    String userNo = null;
    String mobile = null;
    String status = null;
    String token = null;
    String username = null;
    String cnpcUserId = null;
    String walletAgreeNo = null;
    List<AuthoritiesBean> authorities = null;
    String equityCode = null;
    String equityDate = null;
    String equityLevel = null;
    Long id = null;
    // Each cleared bit marks an optional property that was present in the JSON.
    int mask = -1;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName returns -1 for a name not in options; both the name and its whole value are
        // skipped so the reader stays aligned on the next name.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          avatar = nullableStringAdapter.fromJson(reader);
          mask &= -2;
          continue;
        case 1:
          // Required property: an explicit JSON null fails at once with unexpectedNull, while an
          // absent key is only caught after the loop as missingProperty.
          createdAt = stringAdapter.fromJson(reader);
          if (createdAt == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("createdAt",
                    "createdAt", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"createdAt\",\n            \"createdAt\", reader)");
            throw unexpectedNull;
          }
          continue;
        case 2:
          email = nullableStringAdapter.fromJson(reader);
          mask &= -5;
          continue;
        case 3:
          id = longAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"id\", \"id\", reader)");
            throw unexpectedNull;
          }
          continue;
        case 4:
          userNo = stringAdapter.fromJson(reader);
          if (userNo == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("userNo", "userNo", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"userNo\",\n            \"userNo\", reader)");
            throw unexpectedNull;
          }
          continue;
        case 5:
          mobile = stringAdapter.fromJson(reader);
          if (mobile == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("mobile", "mobile", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"mobile\",\n            \"mobile\", reader)");
            throw unexpectedNull;
          }
          continue;
        case 6:
          status = stringAdapter.fromJson(reader);
          if (status == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"status\",\n            \"status\", reader)");
            throw unexpectedNull;
          }
          continue;
        case 7:
          token = nullableStringAdapter.fromJson(reader);
          mask &= -129;
          continue;
        case 8:
          username = stringAdapter.fromJson(reader);
          if (username == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("username", "username", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"username\",\n            \"username\", reader)");
            throw unexpectedNull;
          }
          continue;
        case 9:
          cnpcUserId = nullableStringAdapter.fromJson(reader);
          mask &= -513;
          continue;
        case 10:
          walletAgreeNo = nullableStringAdapter.fromJson(reader);
          mask &= -1025;
          continue;
        case 11:
          authorities = authoritiesAdapter.fromJson(reader);
          mask &= -2049;
          continue;
        case 12:
          equityCode = nullableStringAdapter.fromJson(reader);
          mask &= -4097;
          continue;
        case 13:
          equityDate = nullableStringAdapter.fromJson(reader);
          mask &= -8193;
          continue;
        case 14:
          equityLevel = nullableStringAdapter.fromJson(reader);
          mask &= -16385;
          continue;
      }
    }
    reader.endObject();
    // Nine optional bits (0, 2, 7, 9, 10, 11, 12, 13, 14) sum to 32389, and -1 - 32389 = -32390,
    // so this holds only when every optional property appeared and no constructor default is
    // needed.
    if (mask == -32390) {
      // Required properties are checked in the order createdAt, id, userNo, mobile, status,
      // username, and only the first one absent is reported.
      if (createdAt == null) {
        JsonDataException missingProperty = Util.missingProperty("createdAt", "createdAt", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"createdAt\", \"createdAt\", reader)");
        throw missingProperty;
      } else if (id == null) {
        JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"id\", \"id\", reader)");
        throw missingProperty;
      } else {
        long longValue = id.longValue();
        if (userNo == null) {
          JsonDataException missingProperty = Util.missingProperty("userNo", "userNo", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"userNo\", \"userNo\", reader)");
          throw missingProperty;
        } else if (mobile == null) {
          JsonDataException missingProperty = Util.missingProperty("mobile", "mobile", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"mobile\", \"mobile\", reader)");
          throw missingProperty;
        } else if (status == null) {
          JsonDataException missingProperty = Util.missingProperty("status", "status", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"status\", \"status\", reader)");
          throw missingProperty;
        } else if (username != null) {
          return new UserBean(avatar, createdAt, email, longValue, userNo, mobile, status, token, username, cnpcUserId, walletAgreeNo, authorities, equityCode, equityDate, equityLevel);
        } else {
          JsonDataException missingProperty = Util.missingProperty("username", "username", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"username\", \"username\", reader)");
          throw missingProperty;
        }
      }
    } else {
      try {
        Constructor<UserBean> cachedConstructor = constructorRef;
        if (cachedConstructor == null) {
          // The parameter list is the fifteen property types followed by int and the marker type,
          // matching Kotlin's synthetic constructor for default arguments.
          Constructor<UserBean> declaredConstructor = UserBean.class.getDeclaredConstructor(String.class, String.class, String.class, Long.TYPE,
                  String.class, String.class, String.class, String.class, String.class, String.class, String.class, List.class, String.class, String.class, String.class,
                  Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          constructorRef = declaredConstructor;
          Intrinsics.checkNotNullExpressionValue(declaredConstructor, "UserBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, List::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
          constructor = declaredConstructor;
        } else {
          constructor = cachedConstructor;
        }
        // These checks run after the constructor lookup, so a body missing a required property
        // still triggers the reflective lookup on the first such call.
        if (createdAt == null) {
          JsonDataException missingProperty = Util.missingProperty("createdAt", "createdAt", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"createdAt\", \"createdAt\", reader)");
          throw missingProperty;
        }
        if (id == null) {
          JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"id\", \"id\", reader)");
          throw missingProperty;
        }
        if (userNo == null) {
          JsonDataException missingProperty = Util.missingProperty("userNo", "userNo", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"userNo\", \"userNo\", reader)");
          throw missingProperty;
        }
        if (mobile == null) {
          JsonDataException missingProperty = Util.missingProperty("mobile", "mobile", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"mobile\", \"mobile\", reader)");
          throw missingProperty;
        }
        if (status == null) {
          JsonDataException missingProperty = Util.missingProperty("status", "status", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"status\", \"status\", reader)");
          throw missingProperty;
        }
        if (username == null) {
          JsonDataException missingProperty = Util.missingProperty("username", "username", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"username\", \"username\", reader)");
          throw missingProperty;
        }
        // The still-set bits of mask tell the synthetic constructor which parameters to replace
        // with their declared defaults; the trailing null fills the marker slot.
        UserBean newInstance = constructor.newInstance(avatar, createdAt, email, id.longValue(), userNo, mobile, status, token, username,
                cnpcUserId, walletAgreeNo, authorities, equityCode, equityDate, equityLevel, Integer.valueOf(mask), null);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          avatar,\n          createdAt ?: throw Util.missingProperty(\"createdAt\", \"createdAt\", reader),\n          email,\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          userNo ?: throw Util.missingProperty(\"userNo\", \"userNo\", reader),\n          mobile ?: throw Util.missingProperty(\"mobile\", \"mobile\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          token,\n          username ?: throw Util.missingProperty(\"username\", \"username\", reader),\n          cnpcUserId,\n          walletAgreeNo,\n          authorities,\n          equityCode,\n          equityDate,\n          equityLevel,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
        return newInstance;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, UserBean value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("avatar");
    // For optional properties a null is handed to the adapter as is; whether the name appears in
    // the output then depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.getAvatar());
    writer.name("createdAt");
    stringAdapter.toJson(writer, value_.getCreatedAt());
    writer.name("email");
    nullableStringAdapter.toJson(writer, value_.getEmail());
    writer.name("id");
    // getId returns a primitive long, boxed here because longAdapter works on Long.
    longAdapter.toJson(writer, Long.valueOf(value_.getId()));
    writer.name("userNo");
    stringAdapter.toJson(writer, value_.getUserNo());
    writer.name("mobile");
    stringAdapter.toJson(writer, value_.getMobile());
    writer.name("status");
    stringAdapter.toJson(writer, value_.getStatus());
    writer.name("token");
    nullableStringAdapter.toJson(writer, value_.getToken());
    writer.name("username");
    stringAdapter.toJson(writer, value_.getUsername());
    writer.name("cnpcUserId");
    nullableStringAdapter.toJson(writer, value_.getCnpcUserId());
    writer.name("walletAgreeNo");
    nullableStringAdapter.toJson(writer, value_.getWalletAgreeNo());
    writer.name("authorities");
    authoritiesAdapter.toJson(writer, value_.getAuthorities());
    writer.name("equityCode");
    nullableStringAdapter.toJson(writer, value_.getEquityCode());
    writer.name("equityDate");
    nullableStringAdapter.toJson(writer, value_.getEquityDate());
    writer.name("equityLevel");
    nullableStringAdapter.toJson(writer, value_.getEquityLevel());
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(30);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UserBean");
    String result = sb.append(')').toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
