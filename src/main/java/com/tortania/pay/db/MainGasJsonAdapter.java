/*
 * Converts MainGas objects to and from JSON objects with fourteen named properties, using Moshi.
 * The constructor resolves one Options table and three delegate adapters from the Moshi instance.
 * toJson and fromJson then use these for every property. fromJson keeps a bit mask of which
 * nullable properties appeared. If all five appeared, it calls the public constructor directly.
 * Otherwise it looks up, once, a reflective constructor that also takes the mask, and caches it in
 * constructorRef for later calls.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/** GeneratedJsonAdapter for [MainGas] */
public final class MainGasJsonAdapter extends JsonAdapter<MainGas> {
  /**
   * selectName returns a position in this name table, and the switch in fromJson uses those
   * positions as case labels. The mask bits in fromJson follow the same positions, so reordering
   * these names means renumbering both.
   */
  public final Options options;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Filled in lazily by the first fromJson call that needs it. It is volatile so other threads see
   * the stored reference. Two threads racing may each do the lookup, but they store equivalent
   * constructors.
   */
  public volatile Constructor<MainGas> constructorRef;

  public MainGasJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Options of = Options.of("shubiFlag", "gasSource", "status", "address", "gunNo", "distance", "priceOfficial", "priceGun", "gasStationCode",
        "posx", "posy", "price", "stationName", "stationPhone");
    Intrinsics.checkNotNullExpressionValue(of,
        "of(\"shubiFlag\", \"gasSource\",\n      \"status\", \"address\", \"gunNo\", \"distance\", \"priceOfficial\", \"priceGun\", \"gasStationCode\",\n      \"posx\", \"posy\", \"price\", \"stationName\", \"stationPhone\")");
    this.options = of;

    // Resolved for the primitive int type and shared by both integer properties, shubiFlag and
    // gasSource.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "shubiFlag");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"shubiFlag\")");
    this.intAdapter = intAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "status");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"status\")");
    this.stringAdapter = stringAdapter;

    // Resolved with the same type as stringAdapter. The difference between the two adapters lies
    // only in fromJson, which rejects a null result from stringAdapter but accepts one from this
    // adapter.
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "gunNo");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"gunNo\")");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, MainGas value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // This adapter does not write JSON null for a missing object, so callers with a nullable value
    // must wrap it first.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Properties are always written in this fixed order. The five nullable ones go through
    // nullableStringAdapter, so a null among them is passed to that adapter rather than rejected.
    writer.beginObject();
    writer.name("shubiFlag");
    this.intAdapter.toJson(writer, value.getShubiFlag());

    writer.name("gasSource");
    this.intAdapter.toJson(writer, value.getGasSource());

    writer.name("status");
    this.stringAdapter.toJson(writer, value.getStatus());

    writer.name("address");
    this.stringAdapter.toJson(writer, value.getAddress());

    writer.name("gunNo");
    this.nullableStringAdapter.toJson(writer, value.getGunNo());

    writer.name("distance");
    this.stringAdapter.toJson(writer, value.getDistance());

    writer.name("priceOfficial");
    this.nullableStringAdapter.toJson(writer, value.getPriceOfficial());

    writer.name("priceGun");
    this.nullableStringAdapter.toJson(writer, value.getPriceGun());

    writer.name("gasStationCode");
    this.stringAdapter.toJson(writer, value.getGasStationCode());

    writer.name("posx");
    this.stringAdapter.toJson(writer, value.getPosx());

    writer.name("posy");
    this.stringAdapter.toJson(writer, value.getPosy());

    writer.name("price");
    this.nullableStringAdapter.toJson(writer, value.getPrice());

    writer.name("stationName");
    this.stringAdapter.toJson(writer, value.getStationName());

    writer.name("stationPhone");
    this.nullableStringAdapter.toJson(writer, value.getStationPhone());

    writer.endObject();
  }

  @Override
  public MainGas fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // Each cleared bit marks an optional property that was read from the JSON.
    int mask0 = -1;
    Integer shubiFlag = null;
    Integer gasSource = null;
    String status = null;
    String address = null;
    String gunNo = null;
    String distance = null;
    String priceOfficial = null;
    String priceGun = null;
    String gasStationCode = null;
    String posx = null;
    String posy = null;
    String price = null;
    String stationName = null;
    String stationPhone = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // For a known name, selectName returns its position in options. It returns -1 for any other
      // name, so unknown keys are consumed and ignored.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If a key repeats, the later value overwrites the earlier one. A JSON value that maps
          // to null for a required property fails here, naming the property.
          shubiFlag = this.intAdapter.fromJson(reader);
          if (shubiFlag == null) {
            throw Util.unexpectedNull("shubiFlag", "shubiFlag", reader);
          }
          break;
        case 1:
          gasSource = this.intAdapter.fromJson(reader);
          if (gasSource == null) {
            throw Util.unexpectedNull("gasSource", "gasSource", reader);
          }
          break;
        case 2:
          status = this.stringAdapter.fromJson(reader);
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader);
          }
          break;
        case 3:
          address = this.stringAdapter.fromJson(reader);
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader);
          }
          break;
        case 4:
          // The bit is cleared even when the JSON value is null. An explicit null is therefore
          // passed through as null, and is treated differently from an absent key.
          gunNo = this.nullableStringAdapter.fromJson(reader);
          mask0 &= ~0x10;
          break;
        case 5:
          distance = this.stringAdapter.fromJson(reader);
          if (distance == null) {
            throw Util.unexpectedNull("distance", "distance", reader);
          }
          break;
        case 6:
          priceOfficial = this.nullableStringAdapter.fromJson(reader);
          mask0 &= ~0x40;
          break;
        case 7:
          priceGun = this.nullableStringAdapter.fromJson(reader);
          mask0 &= ~0x80;
          break;
        case 8:
          gasStationCode = this.stringAdapter.fromJson(reader);
          if (gasStationCode == null) {
            throw Util.unexpectedNull("gasStationCode", "gasStationCode", reader);
          }
          break;
        case 9:
          posx = this.stringAdapter.fromJson(reader);
          if (posx == null) {
            throw Util.unexpectedNull("posx", "posx", reader);
          }
          break;
        case 10:
          posy = this.stringAdapter.fromJson(reader);
          if (posy == null) {
            throw Util.unexpectedNull("posy", "posy", reader);
          }
          break;
        case 11:
          price = this.nullableStringAdapter.fromJson(reader);
          mask0 &= ~0x800;
          break;
        case 12:
          stationName = this.stringAdapter.fromJson(reader);
          if (stationName == null) {
            throw Util.unexpectedNull("stationName", "stationName", reader);
          }
          break;
        case 13:
          stationPhone = this.nullableStringAdapter.fromJson(reader);
          mask0 &= ~0x2000;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // All optional properties were present, so the primary constructor can be used.
    if (mask0 == -10449) {
      // A required key that never appeared leaves its local null, so absence is reported here
      // rather than during the read loop.
      if (shubiFlag == null) {
        throw Util.missingProperty("shubiFlag", "shubiFlag", reader);
      }
      if (gasSource == null) {
        throw Util.missingProperty("gasSource", "gasSource", reader);
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader);
      }
      if (address == null) {
        throw Util.missingProperty("address", "address", reader);
      }
      if (distance == null) {
        throw Util.missingProperty("distance", "distance", reader);
      }
      if (gasStationCode == null) {
        throw Util.missingProperty("gasStationCode", "gasStationCode", reader);
      }
      if (posx == null) {
        throw Util.missingProperty("posx", "posx", reader);
      }
      if (posy == null) {
        throw Util.missingProperty("posy", "posy", reader);
      }
      if (stationName == null) {
        throw Util.missingProperty("stationName", "stationName", reader);
      }
      return new MainGas(shubiFlag, gasSource, status, address, gunNo, distance, priceOfficial, priceGun,
          gasStationCode, posx, posy, price, stationName, stationPhone);
    }
    try {
      // The lookup asks for the fourteen property types in order, then an int for the mask, then
      // the marker class.
      Constructor<MainGas> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class<MainGas> constructorRef =
            MainGas.class;
        localConstructor = constructorRef.getDeclaredConstructor(Integer.TYPE,
            Integer.TYPE, String.class, String.class, String.class,
            String.class, String.class, String.class, String.class,
            String.class, String.class, String.class, String.class,
            String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // This path still needs every required property, so the same absence checks run before the
      // reflective call.
      if (shubiFlag == null) {
        throw Util.missingProperty("shubiFlag", "shubiFlag", reader);
      }
      if (gasSource == null) {
        throw Util.missingProperty("gasSource", "gasSource", reader);
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader);
      }
      if (address == null) {
        throw Util.missingProperty("address", "address", reader);
      }
      if (distance == null) {
        throw Util.missingProperty("distance", "distance", reader);
      }
      if (gasStationCode == null) {
        throw Util.missingProperty("gasStationCode", "gasStationCode", reader);
      }
      if (posx == null) {
        throw Util.missingProperty("posx", "posx", reader);
      }
      if (posy == null) {
        throw Util.missingProperty("posy", "posy", reader);
      }
      if (stationName == null) {
        throw Util.missingProperty("stationName", "stationName", reader);
      }
      // mask0 tells the constructor which nullable properties were absent. For example, if only
      // price is missing, the cleared bits are 16 + 64 + 128 + 8192 = 8400, so mask0 = ~8400 =
      // -8401 with 0x800 still set.
      return localConstructor.newInstance(
          shubiFlag,
          gasSource,
          status,
          address,
          gunNo,
          distance,
          priceOfficial,
          priceGun,
          gasStationCode,
          posx,
          posy,
          price,
          stationName,
          stationPhone,
          mask0,
          /* DefaultConstructorMarker */ null
      );
    } catch (ReflectiveOperationException e) {
      // The reflective exception is thrown as it is, unwrapped and undeclared. Writing "throw"
      // here lets the compiler see that this branch ends.
      throw rethrow(e);
    }
  }

  @Override
  public String toString() {
    // "GeneratedJsonAdapter(" is 21 characters, "MainGas" is 7 and ")" is 1, giving exactly 29.
    StringBuilder stringBuilder = new StringBuilder(29);
    stringBuilder.append("GeneratedJsonAdapter(").append("MainGas").append(')');
    String sb = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb;
  }

  /** Throws a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased at runtime, so this cast is not checked. The original throwable is thrown even
    // when it is a checked exception.
    throw (T) thrown;
  }
}
