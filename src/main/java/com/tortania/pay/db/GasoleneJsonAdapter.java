/*
 * Reads and writes Gasolene as a JSON object of nine string keys: six required, and three optional
 * (address, stationName, stationPhone). fromJson records each optional key it sees by clearing
 * that key's bit in an int mask. When all three optional keys were supplied, it calls the plain
 * constructor directly. Otherwise it calls the constructor that takes the mask plus a marker
 * argument, found once by reflection and cached in constructorRef. Required keys fail immediately
 * on an explicit null and, after the object closes, on absence. toJson writes all nine keys in a
 * fixed order.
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

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see Gasolene
 *
 */
public final class GasoleneJsonAdapter extends JsonAdapter<Gasolene> {
  /**
   * Positions in this table fix the case numbers in fromJson, and for the optional keys they also
   * fix the mask bit numbers, because they coincide with the constructor parameter positions.
   */
  public final JsonReader.Options options;

  /**
   * Used for the six required keys; fromJson turns any null it returns into an unexpectedNull
   * error.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Used for the three optional keys; its results are stored as they are, null included.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Lazily filled cache of the mask-taking constructor. It is volatile so other threads see the
   * stored reference; a race only costs a repeated lookup that stores the same constructor.
   */
  public volatile Constructor<Gasolene> constructorRef;

  public GasoleneJsonAdapter(Moshi moshi) {
    super();
    JsonReader.Options of = JsonReader.Options.of("gasStationCode", "posx", "posy",
        "address", "distance", "stationName", "stationPhone", "status", "shubiFlag");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"gasStationCode\", \"posx\", \"posy\",\n      \"address\", \"distance\", \"stationName\", \"stationPhone\", \"status\", \"shubiFlag\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "gasStationCode");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"gasStationCode\")");
    this.stringAdapter = adapter;
    JsonAdapter<String> adapter1 = moshi.adapter(String.class, SetsKt.emptySet(), "address");
    Intrinsics.checkNotNullExpressionValue(adapter1, "moshi.adapter(String::class.java,\n      emptySet(), \"address\")");
    this.nullableStringAdapter = adapter1;
  }

  @Override
  public Gasolene fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String gasStationCode = null;
    String posx = null;
    String posy = null;
    String address = null;
    String distance = null;
    String stationName = null;
    String stationPhone = null;
    String status = null;
    String shubiFlag = null;
    // Starts with all 32 bits set; bit i is cleared when the optional parameter at position i is
    // present, and only bits 3, 5 and 6 are ever cleared.
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the index of a known name in options, or -1 for an unknown name.
      switch (reader.selectName(options)) {
        case 0: 
          // For each required key, an explicit JSON null throws unexpectedNull right away, before
          // any later keys are read.
          gasStationCode = stringAdapter.fromJson(reader);
          if (gasStationCode == null) {
            JsonDataException exception = Util.unexpectedNull("gasStationCode", "gasStationCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"gasStationCode\", \"gasStationCode\", reader)");
            throw exception;
          }
          break;
        case 1: 
          posx = stringAdapter.fromJson(reader);
          if (posx == null) {
            JsonDataException exception = Util.unexpectedNull("posx", "posx", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"posx\", \"posx\",\n            reader)");
            throw exception;
          }
          break;
        case 2: 
          posy = stringAdapter.fromJson(reader);
          if (posy == null) {
            JsonDataException exception = Util.unexpectedNull("posy", "posy", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"posy\", \"posy\",\n            reader)");
            throw exception;
          }
          break;
        case 3: 
          address = nullableStringAdapter.fromJson(reader);
          // Clears bit 3, for address at parameter position 3. This happens even when the JSON
          // value is null, so an explicit null is passed through instead of the default.
          mask &= 0xfffffff7;
          break;
        case 4: 
          distance = stringAdapter.fromJson(reader);
          if (distance == null) {
            JsonDataException exception = Util.unexpectedNull("distance", "distance", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"distance\",\n            \"distance\", reader)");
            throw exception;
          }
          break;
        case 5: 
          stationName = nullableStringAdapter.fromJson(reader);
          // Clears bit 5, for stationName at parameter position 5.
          mask &= 0xffffffdf;
          break;
        case 6: 
          stationPhone = nullableStringAdapter.fromJson(reader);
          // Clears bit 6, for stationPhone at parameter position 6.
          mask &= 0xffffffbf;
          break;
        case 7: 
          status = stringAdapter.fromJson(reader);
          if (status == null) {
            JsonDataException exception = Util.unexpectedNull("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\",\n            \"status\", reader)");
            throw exception;
          }
          break;
        case 8: 
          shubiFlag = stringAdapter.fromJson(reader);
          if (shubiFlag == null) {
            JsonDataException exception = Util.unexpectedNull("shubiFlag", "shubiFlag", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shubiFlag\",\n            \"shubiFlag\", reader)");
            throw exception;
          }
          break;
        // An unknown key is skipped together with its value, and the mask is left untouched.
        case -1: 
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // 0xffffff97 is all bits set except 3, 5 and 6, meaning all three optional keys arrived, so
    // the plain constructor can take every value without reflection. For example, with only
    // address present the mask is 0xfffffff7, which differs, so the reflective path is taken.
    if (mask == 0xffffff97) {
      // Same first-absent-wins order as the reflective branch, so both paths report the same key
      // for the same input.
      if (gasStationCode == null) {
        JsonDataException exception = Util.missingProperty("gasStationCode", "gasStationCode", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"gasStationCode\",\n              \"gasStationCode\", reader)");
        throw exception;
      }
      else if (posx == null) {
        JsonDataException exception = Util.missingProperty("posx", "posx", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"posx\", \"posx\", reader)");
        throw exception;
      }
      else if (posy == null) {
        JsonDataException exception = Util.missingProperty("posy", "posy", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"posy\", \"posy\", reader)");
        throw exception;
      }
      else if (distance == null) {
        JsonDataException exception = Util.missingProperty("distance", "distance", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"distance\", \"distance\", reader)");
        throw exception;
      }
      else if (status == null) {
        JsonDataException exception = Util.missingProperty("status", "status", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
        throw exception;
      }
      else if (shubiFlag == null) {
        JsonDataException exception = Util.missingProperty("shubiFlag", "shubiFlag", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shubiFlag\", \"shubiFlag\", reader)");
        throw exception;
      }
      else return new Gasolene(gasStationCode, posx, posy, address, distance, stationName, stationPhone,
          status, shubiFlag);
    }
    else {
      // The volatile field is read once into a local so the null check and the later call use one
      // reference.
      Constructor<Gasolene> localConstructor = this.constructorRef;
      if (localConstructor == null ) {
        try {
          // Looks up nine String parameters followed by the int mask and the marker type, the
          // shape Kotlin gives a constructor that has default arguments.
          localConstructor = Gasolene.class.getDeclaredConstructor(java.lang.String.class,
              java.lang.String.class, java.lang.String.class, java.lang.String.class,
              java.lang.String.class, java.lang.String.class, java.lang.String.class,
              java.lang.String.class, java.lang.String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        } catch (ReflectiveOperationException e) {
          // If the lookup fails, constructorRef stays null and the next call tries the lookup
          // again.
          throw rethrow(e);
        }
        // Stored right after a successful lookup, so later calls skip reflection entirely.
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Gasolene::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
      }
      // Eleven slots: the nine field values, the mask at index 9 and the marker at index 10.
      Object[] args = new Object[11];
      // Required values are checked in order as the array fills; the first absent one throws, and
      // the partly filled array is discarded.
      if (gasStationCode == null) {
        JsonDataException exception = Util.missingProperty("gasStationCode", "gasStationCode", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"gasStationCode\", \"gasStationCode\", reader)");
        throw exception;
      }
      else {
        int index = 0;
        args[index] = gasStationCode;
        if (posx == null) {
          JsonDataException exception = Util.missingProperty("posx", "posx", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"posx\", \"posx\", reader)");
          throw exception;
        }
        else {
          index = 1;
          args[index] = posx;
          if (posy == null) {
            JsonDataException exception = Util.missingProperty("posy", "posy", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"posy\", \"posy\", reader)");
            throw exception;
          }
          else {
            index = 2;
            args[index] = posy;
            index = 3;
            // Optional values go in unchecked, and their mask bits decide whether the constructor
            // uses them or the parameter defaults.
            args[index] = address;
            if (distance == null) {
              JsonDataException exception = Util.missingProperty("distance", "distance", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"distance\", \"distance\", reader)");
              throw exception;
            }
            else {
              index = 4;
              args[index] = distance;
              index = 5;
              args[index] = stationName;
              index = 6;
              args[index] = stationPhone;
              if (status == null) {
                JsonDataException exception = Util.missingProperty("status", "status", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
                throw exception;
              }
              else {
                index = 7;
                args[index] = status;
                if (shubiFlag == null) {
                  JsonDataException exception = Util.missingProperty("shubiFlag", "shubiFlag", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shubiFlag\", \"shubiFlag\", reader)");
                  throw exception;
                }
                else {
                  index = 8;
                  args[index] = shubiFlag;
                  index = 9;
                  // The mask is boxed; each bit still set tells the constructor to use that
                  // parameter's default. For example, with address and stationName present the
                  // mask is 0xffffffd7, whose bit 6 still set leaves stationPhone at its default.
                  args[index] = mask;
                  index = 10;
                  // Marker slot: the parameter only distinguishes this constructor's signature,
                  // and null is passed for it.
                  args[index] = null;
                  Gasolene gasolene;
                  try {
                    // Any reflective failure, including an InvocationTargetException wrapping an
                    // exception from the constructor, is passed to rethrow as that reflective
                    // exception itself.
                    gasolene = (Gasolene)localConstructor.newInstance(args);
                  } catch (ReflectiveOperationException e) {
                    throw rethrow(e);
                  }
                  Intrinsics.checkNotNullExpressionValue(gasolene, "localConstructor.newInstance(\n          gasStationCode ?: throw Util.missingProperty(\"gasStationCode\", \"gasStationCode\", reader),\n          posx ?: throw Util.missingProperty(\"posx\", \"posx\", reader),\n          posy ?: throw Util.missingProperty(\"posy\", \"posy\", reader),\n          address,\n          distance ?: throw Util.missingProperty(\"distance\", \"distance\", reader),\n          stationName,\n          stationPhone,\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          shubiFlag ?: throw Util.missingProperty(\"shubiFlag\", \"shubiFlag\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                  return gasolene;
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, Gasolene value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // All nine keys are always written, and null optional values go out through
    // nullableStringAdapter.
    writer.beginObject();
    writer.name("gasStationCode");
    stringAdapter.toJson(writer, value.getGasStationCode());
    writer.name("posx");
    stringAdapter.toJson(writer, value.getPosx());
    writer.name("posy");
    stringAdapter.toJson(writer, value.getPosy());
    writer.name("address");
    nullableStringAdapter.toJson(writer, value.getAddress());
    writer.name("distance");
    stringAdapter.toJson(writer, value.getDistance());
    writer.name("stationName");
    nullableStringAdapter.toJson(writer, value.getStationName());
    writer.name("stationPhone");
    nullableStringAdapter.toJson(writer, value.getStationPhone());
    writer.name("status");
    stringAdapter.toJson(writer, value.getStatus());
    writer.name("shubiFlag");
    stringAdapter.toJson(writer, value.getShubiFlag());
    writer.endObject();
  }

  public String toString() {
    // The 21 prefix characters, 8 for "Gasolene" and 1 parenthesis give exactly 30.
    int capacity = 30;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    String string = stringBuilder.append("GeneratedJsonAdapter(").append("Gasolene").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }

  // Rethrows a checked exception unchanged, without wrapping or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates; the
    // RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
