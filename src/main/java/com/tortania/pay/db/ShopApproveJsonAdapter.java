/*
 * Converts ShopApprove objects to and from JSON objects with thirteen named properties. The
 * constructor resolves the name options and the int and String adapters once. fromJson then
 * streams over the object, routes each name to a typed local, and rejects null for required
 * properties. It builds the result either directly or through a constructor found by reflection
 * that also takes a bit mask of absent properties. toJson writes all thirteen properties in a
 * fixed order, and the reflected constructor is cached in a volatile field that later calls share.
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
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopApproveJsonAdapter extends JsonAdapter<ShopApprove> {
  /**
   * The index of each name here is the case number in fromJson's switch, so reordering or
   * inserting names silently routes values to the wrong locals.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Requested exactly like stringAdapter; the only difference is that its callers accept a null
   * result, and it is used for updateTime, reason and shopName.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Null until fromJson first needs the reflected constructor, then reused by every later call on
   * this adapter.
   */
  public volatile Constructor<ShopApprove> constructorRef;

  public ShopApproveJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "status", "approveStatus","viewStatus", "createTime", "updateTime", "approveCode", "shopCode", "userNo", "reason","createBy", "updateBy", "shopName");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"status\", \"approveStatus\",\n      \"viewStatus\", \"createTime\", \"updateTime\", \"approveCode\", \"shopCode\", \"userNo\", \"reason\",\n      \"createBy\", \"updateBy\", \"shopName\")");
    this.options = options;

    // The third argument is the property name the adapter may use when it reports errors.
    JsonAdapter<Integer> intAdapter = moshi.adapter(int.class, SetsKt.emptySet(),"id");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),"createTime");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"createTime\")");
    this.stringAdapter = stringAdapter;

    JsonAdapter<String>  nullableStringAdapter= moshi.adapter(String.class,SetsKt.emptySet(),"updateTime");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"updateTime\")");
    this.nullableStringAdapter=nullableStringAdapter;
  }

  @Override
  public ShopApprove fromJson(JsonReader reader) throws IOException {
    // Everything thrown inside, including checked reflection exceptions and Moshi's data
    // exceptions, leaves through the single catch below.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts with all 32 bits set; bit i stands for the property at options index i, but only
      // bits 5, 9 and 12 are ever cleared.
      int mask0 = -1;
      // Locals are boxed or left null so that null means the name has not been seen yet.
      Integer id = null;
      Integer status = null;
      Integer approveStatus = null;
      Integer viewStatus = null;
      String createTime = null;
      String updateTime = null;
      String approveCode = null;
      String shopCode = null;
      String userNo = null;

      String reason = null;
      String createBy = null;
      String updateBy = null;
      String shopName = null;
      while (reader.hasNext()) {
        // selectName gives the options index of the next name, or -1 for a name not in the list.
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = intAdapter.fromJson(reader);
            // A JSON null for a required property fails here with unexpectedNull, which tells it
            // apart from a property that is absent altogether.
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            break;
          case 1:
            status = intAdapter.fromJson(reader);
            if (status == null) {
              throw Util.unexpectedNull("status", "status",
                  reader);
            }
            break;
          case 2:
            approveStatus = intAdapter.fromJson(reader);
            if (approveStatus == null) {
              throw Util.unexpectedNull("approveStatus", "approveStatus", reader);
            }
            break;
          case 3:
            viewStatus = intAdapter.fromJson(reader);
            if (viewStatus == null) {
              throw Util.unexpectedNull("viewStatus",
                  "viewStatus", reader);
            }
            break;
          case 4:
            createTime = stringAdapter.fromJson(reader);
            if (createTime == null) {
              throw Util.unexpectedNull("createTime",
                  "createTime", reader);
            }
            break;
          case 5:
            // Null is accepted, and the bit is cleared even for an explicit null, so a present
            // null still counts as supplied.
            updateTime = nullableStringAdapter.fromJson(reader);
            // updateTime was read, so its default value is not used.
            mask0 = mask0 & (~0x20) & 0xffffffff;
            break;
          case 6:
            approveCode = stringAdapter.fromJson(reader);
            if (approveCode == null) {
              throw Util.unexpectedNull("approveCode", "approveCode", reader);
            }
            break;
          case 7:
            shopCode = stringAdapter.fromJson(reader);
            if (shopCode == null) {
              throw Util.unexpectedNull("shopCode",
                  "shopCode", reader);
            }
            break;
          case 8:
            userNo = stringAdapter.fromJson(reader);
            if (userNo == null) {
              throw Util.unexpectedNull("userNo",
                  "userNo", reader);
            }
            break;
          case 9:
            reason = nullableStringAdapter.fromJson(reader);
            // reason was read, so its default value is not used.
            mask0 = mask0 & (~0x200) & 0xffffffff;
            break;
          case 10:
            createBy = stringAdapter.fromJson(reader);
            if (createBy == null) {
              throw Util.unexpectedNull("createBy",
                  "createBy", reader);
            }
            break;
          case 11:
            updateBy = stringAdapter.fromJson(reader);
            if (updateBy == null) {
              throw Util.unexpectedNull("updateBy",
                  "updateBy", reader);
            }
            break;
          case 12:
            shopName = nullableStringAdapter.fromJson(reader);
            // shopName was read, so its default value is not used.
            mask0 = mask0 & (~0x1000) & 0xffffffff;
            break;
        }
      }
      // Consumes the closing brace so the reader is positioned after this object for the caller.
      reader.endObject();
      // Every property with a default value was present, so the primary constructor can be used.
      if (mask0==-4641) {
        // Required properties that never appeared are caught here, and the first one missing in
        // this order is the one reported.
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }

        int idValue = id.intValue();
        if (status == null) {
          throw Util.missingProperty("status", "status", reader);
        }

        int statusValue = status.intValue();
        if (approveStatus == null) {
          throw Util.missingProperty("approveStatus", "approveStatus", reader);
        }

        int approveStatusValue = approveStatus.intValue();

        if (viewStatus == null) {
          throw Util.missingProperty("viewStatus", "viewStatus", reader);
        }

        int viewStatusValue = viewStatus.intValue();
        if (createTime == null) {
          throw Util.missingProperty("createTime", "createTime", reader);
        }

        if (approveCode == null) {
          throw Util.missingProperty("approveCode", "approveCode", reader);
        }

        if (shopCode == null) {
          throw Util.missingProperty("shopCode", "shopCode", reader);
        }

        if (userNo == null) {
          throw Util.missingProperty("userNo", "userNo", reader);
        }

        if (createBy == null) {
          throw Util.missingProperty("createBy", "createBy", reader);
        }

        if (updateBy == null) {
          throw Util.missingProperty("updateBy", "updateBy", reader);
        }

        // Arguments follow the options order, which must match ShopApprove's constructor parameter
        // order.
        return new ShopApprove(
              idValue,
              statusValue,
              approveStatusValue,
              viewStatusValue,
              createTime,
              updateTime,
              approveCode,
              shopCode,
              userNo,
              reason,
              createBy,
              updateBy,
              shopName);
      }

      // The volatile field is read once into a local so the rest of the method uses one consistent
      // value.
      Constructor<ShopApprove> localConstructor = constructorRef;
      if (localConstructor == null) {
        // Fifteen parameters: the thirteen property types, an int for the mask, and the marker
        // type as the last one.
        localConstructor = ShopApprove.class.getDeclaredConstructor(int.class, int.class, int.class, int.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class,	Util.DEFAULT_CONSTRUCTOR_MARKER);
        // Two threads making their first call at once may both do the lookup and both store a
        // result; calls after that skip it.
        this.constructorRef = localConstructor;
        Unit unit = Unit.INSTANCE;
         Intrinsics.checkNotNullExpressionValue(localConstructor,"ShopApprove::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
      }
      // Call the synthetic constructor with positional arguments and the constructor marker.
      Object[] localObjectArray = new Object[14+1];
      // Fifteen slots: indices 0 to 12 hold properties in options order, 13 holds the mask, 14 the
      // marker; the required checks repeat because this path is also taken when only a nullable
      // property was absent.
      if (id == null) {
        throw Util.missingProperty("id", "id", reader);
      }
      localObjectArray[0] = id.intValue();
      if (status == null) {
        throw Util.missingProperty("status", "status", reader);
      }
      localObjectArray[1] = status.intValue();
      if (approveStatus == null) {
        throw Util.missingProperty("approveStatus", "approveStatus", reader);
      }
      localObjectArray[2] = approveStatus.intValue();

      if (viewStatus == null) {
        throw Util.missingProperty("viewStatus", "viewStatus", reader);
      }
      localObjectArray[3] = viewStatus.intValue();
      if (createTime == null) {
        throw Util.missingProperty("createTime", "createTime", reader);
      }
      localObjectArray[4] = createTime;

      // May be null here; bit 5 of the mask tells the constructor whether this value was supplied
      // or absent.
      localObjectArray[5] = updateTime;

      if (approveCode == null) {
        throw Util.missingProperty("approveCode", "approveCode", reader);
      }
      localObjectArray[6] = approveCode;
      if (shopCode == null) {
        throw Util.missingProperty("shopCode", "shopCode", reader);
      }
      localObjectArray[7] = shopCode;

      if (userNo == null) {
        throw Util.missingProperty("userNo", "userNo", reader);
      }
      localObjectArray[8] = userNo;
      localObjectArray[9] = reason;
      if (createBy == null) {
        throw Util.missingProperty("createBy", "createBy", reader);
      }
      localObjectArray[10] = createBy;

      if (updateBy == null) {
        throw Util.missingProperty("updateBy", "updateBy", reader);
      }
      localObjectArray[11] = updateBy;
      localObjectArray[12] = shopName;
      // For example, if only reason was absent, mask0 is -1 with 0x20 and 0x1000 cleared, which is
      // -4129, leaving bit 9 set.
      localObjectArray[13] = mask0;
      localObjectArray[14] = null;
      // newInstance wraps anything the constructor throws in an InvocationTargetException, which
      // the catch rethrows as it is.
      ShopApprove newInstance = localConstructor.newInstance(localObjectArray);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          approveStatus ?: throw Util.missingProperty(\"approveStatus\", \"approveStatus\", reader),\n          viewStatus ?: throw Util.missingProperty(\"viewStatus\", \"viewStatus\", reader),\n          createTime ?: throw Util.missingProperty(\"createTime\", \"createTime\", reader),\n          updateTime,\n          approveCode ?: throw Util.missingProperty(\"approveCode\", \"approveCode\", reader),\n          shopCode ?: throw Util.missingProperty(\"shopCode\", \"shopCode\", reader),\n          userNo ?: throw Util.missingProperty(\"userNo\", \"userNo\", reader),\n          reason,\n          createBy ?: throw Util.missingProperty(\"createBy\", \"createBy\", reader),\n          updateBy ?: throw Util.missingProperty(\"updateBy\", \"updateBy\", reader),\n          shopName,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      // Reflection failures are passed on unchanged, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ShopApprove value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value fails at once with a NullPointerException whose message points to nullSafe.
    Objects.requireNonNull(value_ , "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Names are written as literals here, so a rename must be made both here and in options.
    writer.name("id");
    intAdapter.toJson(writer, value_.getId());
    writer.name("status");
    intAdapter.toJson(writer,value_.getStatus());
    writer.name("approveStatus");
    intAdapter.toJson(writer, value_.getApproveStatus());
    writer.name("viewStatus");
    intAdapter.toJson(writer,value_.getViewStatus());
    writer.name("createTime");
    stringAdapter.toJson(writer, value_.getCreateTime());
    writer.name("updateTime");
    // The three nullable getters go through nullableStringAdapter and the rest through intAdapter
    // or stringAdapter, mirroring fromJson.
    nullableStringAdapter.toJson(writer, value_.getUpdateTime());
    writer.name("approveCode");
    stringAdapter.toJson(writer,value_.getApproveCode());
    writer.name("shopCode");
    stringAdapter.toJson(writer,value_.getShopCode());
    writer.name("userNo");
    stringAdapter.toJson(writer,value_.getUserNo());
    writer.name("reason");
    nullableStringAdapter.toJson(writer, value_.getReason());
    writer.name("createBy");
    stringAdapter.toJson(writer,value_.getCreateBy());
    writer.name("updateBy");
    stringAdapter.toJson(writer,value_.getUpdateBy());
    writer.name("shopName");
    nullableStringAdapter.toJson(writer, value_.getShopName());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Exactly the length of the result: 21 characters for the prefix, 11 for the type name and 1
    // for the closing parenthesis.
    int capacity = 33;


    StringBuilder builder= new StringBuilder(capacity);

    builder.append("GeneratedJsonAdapter(").append("ShopApprove").append(')');
    String sb =builder.toString();

    Intrinsics.checkNotNullExpressionValue(sb,"StringBuilder(capacity).\u2026builderAction).toString()");
    return sb;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable, checked or not, is thrown without being declared;
    // the RuntimeException return type only lets callers write throw, and the method never
    // returns.
    throw (T) thrown;
  }
}
