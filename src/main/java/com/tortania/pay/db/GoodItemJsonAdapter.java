/*
 * Converts GoodItem objects to and from JSON objects with fifteen named properties, using Moshi.
 * The constructor builds the name table and the three delegate adapters that both directions
 * share. toJson writes every property in a fixed order. fromJson matches incoming names against
 * the table, collects the values into locals and rejects explicit nulls for required properties.
 * It then builds the item through the full constructor, or, when totalSales or distance is absent,
 * through a reflectively found constructor that also receives a mask of the absent properties.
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

/**
 * Moshi JSON adapter for {@link GoodItem}.
 **/
public final class GoodItemJsonAdapter extends JsonAdapter<GoodItem> {
  /**
   * Name table for selectName. Its index order (itemId = 0 through activityPrice = 14) is what the
   * switch cases in fromJson rely on, so reordering the names requires renumbering the cases.
   */
  public final JsonReader.Options options;

  /**
   * Shared by every required string property, in both directions; fromJson turns a null result
   * from it into an unexpected-null error.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Looked up for the primitive int type; totalSales is its only user, and a JSON null from it is
   * rejected in fromJson.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * Used only for distance, the one string whose null result fromJson stores instead of rejecting.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Cached result of the reflective constructor lookup in fromJson. It is volatile so a value
   * stored by one thread is seen by others; concurrent first calls at worst repeat the lookup and
   * store equivalent constructors.
   */
  public volatile Constructor<GoodItem> constructorRef;

  public GoodItemJsonAdapter(Moshi moshi) {
    super();
    JsonReader.Options options = JsonReader.Options.of("itemId", "title", "totalSales", "distance", "mainPicture",
        "tbCategory2Id", "tbCategory2Name", "tbCategory3Id", "tbCategory3Name", "storeId", "name", "address",
        "districtName", "originalPrice", "activityPrice");
    this.options = options;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "itemId");
    this.stringAdapter = stringAdapter;

    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "totalSales");
    this.intAdapter = intAdapter;

    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "distance");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, GoodItem value) throws IOException {
    // Only non-null items are accepted; callers that need null output must wrap this adapter with
    // nullSafe(), as the message says.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Properties are written in the same order as the options table, and distance is passed even
    // when null, through the nullable adapter.
    writer.beginObject();
    writer.name("itemId");

    this.stringAdapter.toJson(writer, value.getItemId());
    writer.name("title");

    this.stringAdapter.toJson(writer, value.getTitle());
    writer.name("totalSales");

    this.intAdapter.toJson(writer, value.getTotalSales());
    writer.name("distance");

    this.nullableStringAdapter.toJson(writer, value.getDistance());
    writer.name("mainPicture");

    this.stringAdapter.toJson(writer, value.getMainPicture());
    writer.name("tbCategory2Id");

    this.stringAdapter.toJson(writer, value.getTbCategory2Id());
    writer.name("tbCategory2Name");

    this.stringAdapter.toJson(writer, value.getTbCategory2Name());
    writer.name("tbCategory3Id");

    this.stringAdapter.toJson(writer, value.getTbCategory3Id());
    writer.name("tbCategory3Name");

    this.stringAdapter.toJson(writer, value.getTbCategory3Name());
    writer.name("storeId");

    this.stringAdapter.toJson(writer, value.getStoreId());
    writer.name("name");

    this.stringAdapter.toJson(writer, value.getName());
    writer.name("address");

    this.stringAdapter.toJson(writer, value.getAddress());
    writer.name("districtName");

    this.stringAdapter.toJson(writer, value.getDistrictName());
    writer.name("originalPrice");

    this.stringAdapter.toJson(writer, value.getOriginalPrice());
    writer.name("activityPrice");

    this.stringAdapter.toJson(writer, value.getActivityPrice());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Produces the fixed label GeneratedJsonAdapter(GoodItem), which is exactly 30 characters,
    // matching the initial capacity.
    StringBuilder stringBuilder = new StringBuilder(30);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("GoodItem");
    stringBuilder.append(')');
    String sb = stringBuilder.toString();
    return sb;
  }

  @Override
  public GoodItem fromJson(JsonReader reader) {
    // Any throwable from reading or from reflection goes to sneakyThrow, so checked exceptions
    // such as IOException leave this method as they are, even though it declares none.
    try {
      // Placeholder so the constructor call has a non-null Integer when totalSales is absent; in
      // that case bit 2 of i stays set.
      Integer totalSales = 0;
      reader.beginObject();
      // Bit mask of the defaulted properties still absent. Starting from all bits set, reading
      // totalSales clears bit 2 and reading distance clears bit 3. So i is -1 when neither
      // appears, -5 with only distance missing, -9 with only totalSales missing and -13 when both
      // appear.
      int i = -1;
      String itemId = null;
      String title = null;
      String distance = null;
      String mainPicture = null;
      String tbCategory2Id = null;
      String tbCategory2Name = null;
      String tbCategory3Id = null;
      String tbCategory3Name = null;
      String storeId = null;
      String name = null;
      String address = null;
      String districtName = null;
      String originalPrice = null;
      String activityPrice = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown property: both its name and its value are skipped, so extra JSON keys are
          // ignored.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // An explicit JSON null for a required property fails at once with an unexpected-null
            // error; an absent key instead gets the missing-property error after the loop.
            itemId = this.stringAdapter.fromJson(reader);
            if (itemId != null) {
              continue;
            } else {
              JsonDataException exception = Util.unexpectedNull("itemId", "itemId", reader);
              throw exception;
            }
          // Unlike case 0, the remaining required cases break instead of continue; both return to
          // the hasNext test with the same effect.
          case 1:
            title = this.stringAdapter.fromJson(reader);
            if (title == null) {
              JsonDataException exception = Util.unexpectedNull("title", "title", reader);
              throw exception;
            }
            break;
          case 2:
            totalSales = this.intAdapter.fromJson(reader);
            if (totalSales != null) {
              // -5 is ~4, so this clears only bit 2, recording that totalSales was present.
              i &= -5;
              break;
            } else {
              JsonDataException exception = Util.unexpectedNull("totalSales", "totalSales", reader);
              throw exception;
            }
          case 3:
            distance = this.nullableStringAdapter.fromJson(reader);
            // -9 is ~8, clearing bit 3 to record that distance was present. This happens even for
            // an explicit JSON null, so a null distance is kept as null and is not treated as
            // absent.
            i &= -9;
            break;
          case 4:
            mainPicture = this.stringAdapter.fromJson(reader);
            if (mainPicture == null) {
              JsonDataException exception = Util.unexpectedNull("mainPicture", "mainPicture", reader);
              throw exception;
            }
            break;
          case 5:
            tbCategory2Id = this.stringAdapter.fromJson(reader);
            if (tbCategory2Id == null) {
              JsonDataException exception = Util.unexpectedNull("tbCategory2Id", "tbCategory2Id", reader);
              throw exception;
            }
            break;
          case 6:
            tbCategory2Name = this.stringAdapter.fromJson(reader);
            if (tbCategory2Name == null) {
              JsonDataException exception = Util.unexpectedNull("tbCategory2Name", "tbCategory2Name", reader);
              throw exception;
            }
            break;
          case 7:
            tbCategory3Id = this.stringAdapter.fromJson(reader);
            if (tbCategory3Id == null) {
              JsonDataException exception = Util.unexpectedNull("tbCategory3Id", "tbCategory3Id", reader);
              throw exception;
            }
            break;
          case 8:
            tbCategory3Name = this.stringAdapter.fromJson(reader);
            if (tbCategory3Name == null) {
              JsonDataException exception = Util.unexpectedNull("tbCategory3Name", "tbCategory3Name", reader);
              throw exception;
            }
            break;
          case 9:
            storeId = this.stringAdapter.fromJson(reader);
            if (storeId == null) {
              JsonDataException exception = Util.unexpectedNull("storeId", "storeId", reader);
              throw exception;
            }
            break;
          case 10:
            name = this.stringAdapter.fromJson(reader);
            if (name == null) {
              JsonDataException exception = Util.unexpectedNull("name", "name", reader);
              throw exception;
            }
            break;
          case 11:
            address = this.stringAdapter.fromJson(reader);
            if (address == null) {
              JsonDataException exception = Util.unexpectedNull("address", "address", reader);
              throw exception;
            }
            break;
          case 12:
            districtName = this.stringAdapter.fromJson(reader);
            if (districtName == null) {
              JsonDataException exception = Util.unexpectedNull("districtName", "districtName", reader);
              throw exception;
            }
            break;
          case 13:
            originalPrice = this.stringAdapter.fromJson(reader);
            if (originalPrice == null) {
              JsonDataException exception = Util.unexpectedNull("originalPrice", "originalPrice", reader);
              throw exception;
            }
            break;
          case 14:
            activityPrice = this.stringAdapter.fromJson(reader);
            if (activityPrice == null) {
              JsonDataException exception = Util.unexpectedNull("activityPrice", "activityPrice", reader);
              throw exception;
            }
            break;
        }
      }
      // Required properties are checked only after the whole object is consumed, so a repeated key
      // simply overwrites the earlier value. The fast-path test value is -1 with bits 2 and 3
      // cleared: -1 & ~4 & ~8 = -13.
      reader.endObject();
      // Both defaulted properties (totalSales, distance) were read, so the primary constructor applies.
      if (i == -13) {
        // Absent required properties are checked in declaration order, so only the first missing
        // one is named in the error.
        if (itemId == null) {
          JsonDataException exception = Util.missingProperty("itemId", "itemId", reader);
          throw exception;
        } else if (title == null) {
          JsonDataException exception = Util.missingProperty("title", "title", reader);
          throw exception;
        } else {
          // Unboxing cannot fail here: bit 2 is clear only after case 2 stored a non-null value.
          int intValue = totalSales.intValue();
          if (mainPicture == null) {
            JsonDataException exception = Util.missingProperty("mainPicture", "mainPicture", reader);
            throw exception;
          } else if (tbCategory2Id == null) {
            JsonDataException exception = Util.missingProperty("tbCategory2Id", "tbCategory2Id", reader);
            throw exception;
          } else if (tbCategory2Name == null) {
            JsonDataException exception = Util.missingProperty("tbCategory2Name", "tbCategory2Name", reader);
            throw exception;
          } else if (tbCategory3Id == null) {
            JsonDataException exception = Util.missingProperty("tbCategory3Id", "tbCategory3Id", reader);
            throw exception;
          } else if (tbCategory3Name == null) {
            JsonDataException exception = Util.missingProperty("tbCategory3Name", "tbCategory3Name", reader);
            throw exception;
          } else if (storeId == null) {
            JsonDataException exception = Util.missingProperty("storeId", "storeId", reader);
            throw exception;
          } else if (name == null) {
            JsonDataException exception = Util.missingProperty("name", "name", reader);
            throw exception;
          } else if (address == null) {
            JsonDataException exception = Util.missingProperty("address", "address", reader);
            throw exception;
          } else if (districtName == null) {
            JsonDataException exception = Util.missingProperty("districtName", "districtName", reader);
            throw exception;
          } else if (originalPrice == null) {
            JsonDataException exception = Util.missingProperty("originalPrice", "originalPrice", reader);
            throw exception;
          } else if (activityPrice != null) {
            // totalSales is passed unboxed, and distance as read, which may be null.
            return new GoodItem(itemId, title, intValue, distance, mainPicture, tbCategory2Id, tbCategory2Name,
                tbCategory3Id, tbCategory3Name, storeId, name, address, districtName, originalPrice, activityPrice);
          } else {
            JsonDataException exception = Util.missingProperty("activityPrice", "activityPrice", reader);
            throw exception;
          }
        }
      } else {
        // Slow path: at least one of totalSales or distance was absent, so the item is built
        // through a constructor that also takes the mask.
        Constructor<GoodItem> constructor = this.constructorRef;
        if (constructor == null) {
          Class<GoodItem> goodItemClass = GoodItem.class;
          Class itemIdType = String.class;
          Class titleType = String.class;
          Class<Integer> intType = Integer.TYPE;
          // Fifteen property types, then an int mask and Moshi's default-constructor marker type.
          // This list must match a constructor declared by GoodItem exactly, or
          // getDeclaredConstructor throws NoSuchMethodException, which escapes through
          // sneakyThrow.
          Class[] parameterTypes = {itemIdType, titleType, intType, String.class, String.class, String.class,
              String.class, String.class, String.class, String.class, String.class, String.class, String.class,
              String.class, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER};
          Constructor<GoodItem> declaredConstructor =
              goodItemClass.getDeclaredConstructor((Class[]) parameterTypes);
          this.constructorRef = declaredConstructor;
          constructor = declaredConstructor;
        }
        // Seventeen slots: fifteen properties, the mask at index 15 and a null marker at index 16.
        Object[] args = new Object[17];
        // Missing-property checks run in the same order as on the fast path, so both paths report
        // the same first missing name.
        if (itemId != null) {
          args[0] = itemId;
          if (title != null) {
            args[1] = title;
            // totalSales and distance are stored without checks because either may be absent. For
            // example, with distance missing, i is -5, so bit 3 is still set in the mask passed at
            // index 15 and index 3 holds null.
            args[2] = totalSales;
            args[3] = distance;
            if (mainPicture != null) {
              args[4] = mainPicture;
              if (tbCategory2Id != null) {
                args[5] = tbCategory2Id;
                if (tbCategory2Name != null) {
                  args[6] = tbCategory2Name;
                  if (tbCategory3Id != null) {
                    args[7] = tbCategory3Id;
                    if (tbCategory3Name != null) {
                      args[8] = tbCategory3Name;
                      if (storeId != null) {
                        args[9] = storeId;
                        if (name != null) {
                          args[10] = name;
                          if (address != null) {
                            args[11] = address;
                            if (districtName != null) {
                              args[12] = districtName;
                              if (originalPrice != null) {
                                args[13] = originalPrice;
                                if (activityPrice != null) {
                                  args[14] = activityPrice;
                                  args[15] = Integer.valueOf(i);
                                  args[16] = null;
                                  // Reflection wraps any exception thrown inside the constructor
                                  // in InvocationTargetException, which is then rethrown unchanged
                                  // through sneakyThrow.
                                  GoodItem goodItem = constructor.newInstance(args);
                                  return goodItem;
                                }
                                JsonDataException exception =
                                    Util.missingProperty("activityPrice", "activityPrice", reader);
                                throw exception;
                              }
                              JsonDataException exception =
                                  Util.missingProperty("originalPrice", "originalPrice", reader);
                              throw exception;
                            }
                            JsonDataException exception =
                                Util.missingProperty("districtName", "districtName", reader);
                            throw exception;
                          }
                          JsonDataException exception = Util.missingProperty("address", "address", reader);
                          throw exception;
                        }
                        JsonDataException exception = Util.missingProperty("name", "name", reader);
                        throw exception;
                      }
                      JsonDataException exception = Util.missingProperty("storeId", "storeId", reader);
                      throw exception;
                    }
                    JsonDataException exception =
                        Util.missingProperty("tbCategory3Name", "tbCategory3Name", reader);
                    throw exception;
                  }
                  JsonDataException exception = Util.missingProperty("tbCategory3Id", "tbCategory3Id", reader);
                  throw exception;
                }
                JsonDataException exception = Util.missingProperty("tbCategory2Name", "tbCategory2Name", reader);
                throw exception;
              }
              JsonDataException exception = Util.missingProperty("tbCategory2Id", "tbCategory2Id", reader);
              throw exception;
            }
            JsonDataException exception = Util.missingProperty("mainPicture", "mainPicture", reader);
            throw exception;
          }
          JsonDataException exception = Util.missingProperty("title", "title", reader);
          throw exception;
        } else {
          JsonDataException exception = Util.missingProperty("itemId", "itemId", reader);
          throw exception;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows I/O and reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
