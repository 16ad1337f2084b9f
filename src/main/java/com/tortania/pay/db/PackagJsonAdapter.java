/*
 * Converts Packag objects to and from JSON objects with eleven named properties, using Moshi
 * adapters that the constructor resolves once and every call reuses. fromJson reads names in any
 * order. It rejects explicit nulls for id, status, shopCode, productCode, packageCode and
 * packageName, and records in a bit mask which of the other five properties were seen. When all
 * five were seen it calls the Packag constructor directly; otherwise it calls a constructor that
 * takes the mask, found by reflection and cached in a volatile field. toJson writes all eleven
 * properties in a fixed order.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class PackagJsonAdapter extends JsonAdapter<Packag> {
    /**
     * The order of these names fixes the index that selectName returns (0 for id, 1 for
     * createTime, up to 10 for updateBy). Both the switch cases in fromJson and the mask bit
     * cleared for each optional property depend on that index, so reordering the names changes
     * which local each case fills.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "createTime", "status",
            "shopCode", "productCode", "packageCode", "packageName", "amount",
            "giftAmount", "createBy", "updateBy");

    /**
     * Adapter for primitive int, shared by id and status. A null it returns is never stored,
     * because fromJson throws unexpectedNull for either property.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * String adapter shared by the three properties that may be null or absent: createTime,
     * createBy and updateBy.
     */
    public final JsonAdapter<String> createTimeAdapter;

    /**
     * String adapter shared by the four properties that fromJson requires to be present and
     * non-null: shopCode, productCode, packageCode and packageName.
     */
    public final JsonAdapter<String> shopCodeAdapter;

    /**
     * Boxed Double adapter shared by amount and giftAmount, so a JSON null for either reaches
     * Packag as a null Double rather than causing a failure.
     */
    public final JsonAdapter<Double> amountAdapter;

    /**
     * Constructor that takes the eleven properties plus an int mask and a marker. It is looked up
     * on the first read that lacks an optional property and reused afterwards. The field is
     * volatile so a lookup stored by one thread is seen by others; two threads racing here can
     * only repeat the lookup.
     */
    public volatile Constructor<Packag> cachedConstructor;

    /**
     * Resolves every adapter from the given Moshi up front, so fromJson and toJson do no adapter
     * lookups per call.
     */
    public PackagJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter f2 = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(f2, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = f2;
        JsonAdapter f3 = moshi.adapter(String.class, SetsKt.emptySet(), "createTime");
        Intrinsics.checkNotNullExpressionValue(f3, "moshi.adapter(String::class.java,\n      emptySet(), \"createTime\")");
        this.createTimeAdapter = f3;
        JsonAdapter f4 = moshi.adapter(String.class, SetsKt.emptySet(), "shopCode");
        Intrinsics.checkNotNullExpressionValue(f4, "moshi.adapter(String::class.java, emptySet(),\n      \"shopCode\")");
        this.shopCodeAdapter = f4;
        JsonAdapter f5 = moshi.adapter(Double.class, SetsKt.emptySet(), "amount");
        Intrinsics.checkNotNullExpressionValue(f5, "moshi.adapter(Double::class.javaObjectType, emptySet(), \"amount\")");
        this.amountAdapter = f5;
    }

    /**
     * Reads one JSON object into a Packag. Unknown names are skipped, and a repeated name keeps
     * its last value. Required properties are checked twice: an explicit null fails at once with
     * unexpectedNull, and a name never seen fails after endObject with missingProperty.
     */
    @Override
    public Packag fromJson(JsonReader jsonReader) {
        try {
            JsonReader jsonReader2 = jsonReader;
            Intrinsics.checkNotNullParameter(jsonReader2, "reader");
            jsonReader.beginObject();
            // Mask that starts with every bit set. Reading createTime, amount, giftAmount,
            // createBy or updateBy clears the bit at that property's index (1, 7, 8, 9 or 10),
            // even when the value read is null.
            int i3 = -1;
            Integer num2 = null;
            String str = null;
            Integer num3 = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            Double d2 = null;
            Double d3 = null;
            String str6 = null;
            String str7 = null;
            while (jsonReader.hasNext()) {
                // selectName returns the matching index in options, or -1 for a name not listed
                // there.
                switch (jsonReader2.selectName(this.options)) {
                    case -1:
                        // Skipping both the name and its value discards an unknown property whole,
                        // which leaves the reader positioned at the next name.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        num2 = this.intAdapter.fromJson(jsonReader2);
                        if (num2 == null) {
                            JsonDataException t = Util.unexpectedNull("id", "id", jsonReader2);
                            Intrinsics.checkNotNullExpressionValue(t, "unexpectedNull(\"id\", \"id\", reader)");
                            throw t;
                        }
                        break;
                    case 1:
                        str = this.createTimeAdapter.fromJson(jsonReader2);
                        // -3 is ~2, which clears bit 1 for createTime. An explicit JSON null still
                        // counts as present, so null is passed on instead of the bit marking the
                        // property absent.
                        i3 &= -3;
                        break;
                    case 2:
                        num3 = this.intAdapter.fromJson(jsonReader2);
                        if (num3 == null) {
                            JsonDataException t2 = Util.unexpectedNull("status", "status",
                                    jsonReader2);
                            Intrinsics.checkNotNullExpressionValue(t2, "unexpectedNull(\"status\", \"status\",\n            reader)");
                            throw t2;
                        }
                        break;
                    case 3:
                        str2 = this.shopCodeAdapter.fromJson(jsonReader2);
                        if (str2 == null) {
                            JsonDataException t3 = Util.unexpectedNull("shopCode", "shopCode",
                                    jsonReader2);
                            Intrinsics.checkNotNullExpressionValue(t3, "unexpectedNull(\"shopCode\",\n            \"shopCode\", reader)");
                            throw t3;
                        }
                        break;
                    case 4:
                        str3 = this.shopCodeAdapter.fromJson(jsonReader2);
                        if (str3 == null) {
                            JsonDataException t4 = Util.unexpectedNull("productCode",
                                    "productCode", jsonReader2);
                            Intrinsics.checkNotNullExpressionValue(t4, "unexpectedNull(\"productCode\", \"productCode\", reader)");
                            throw t4;
                        }
                        break;
                    case 5:
                        str4 = this.shopCodeAdapter.fromJson(jsonReader2);
                        if (str4 == null) {
                            JsonDataException t5 = Util.unexpectedNull("packageCode",
                                    "packageCode", jsonReader2);
                            Intrinsics.checkNotNullExpressionValue(t5, "unexpectedNull(\"packageCode\", \"packageCode\", reader)");
                            throw t5;
                        }
                        break;
                    case 6:
                        str5 = this.shopCodeAdapter.fromJson(jsonReader2);
                        if (str5 == null) {
                            JsonDataException t6 = Util.unexpectedNull("packageName",
                                    "packageName", jsonReader2);
                            Intrinsics.checkNotNullExpressionValue(t6, "unexpectedNull(\"packageName\", \"packageName\", reader)");
                            throw t6;
                        }
                        break;
                    case 7:
                        d2 = this.amountAdapter.fromJson(jsonReader2);
                        // -129 is ~128, which clears bit 7 for amount.
                        i3 &= -129;
                        break;
                    case 8:
                        d3 = this.amountAdapter.fromJson(jsonReader2);
                        // -257 is ~256, which clears bit 8 for giftAmount.
                        i3 &= -257;
                        break;
                    case 9:
                        str6 = this.createTimeAdapter.fromJson(jsonReader2);
                        // -513 is ~512, which clears bit 9 for createBy.
                        i3 &= -513;
                        break;
                    case 10:
                        str7 = this.createTimeAdapter.fromJson(jsonReader2);
                        // -1025 is ~1024, which clears bit 10 for updateBy.
                        i3 &= -1025;
                        break;
                    // Not reached, since selectName returns only -1 or an index from 0 to 10 for
                    // these options.
                    default:
                        break;
                }
            }
            // The required-property checks come after endObject, so a missing name is reported
            // only once the whole object has been consumed.
            jsonReader.endObject();
            // -1923 is -1 with bits 1, 7, 8, 9 and 10 cleared (2 + 128 + 256 + 512 + 1024 = 1922),
            // which means all five optional properties appeared and the plain constructor can take
            // every value as read. If only giftAmount is absent, the mask is -1923 + 256 = -1667,
            // and the reflective branch below runs instead.
            if (i3 == -1923) {
                // A null local here means the name never appeared, because explicit nulls for
                // required properties have already thrown inside the loop.
                if (num2 == null) {
                    JsonDataException l2 = Util.missingProperty("id", "id", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l2, "missingProperty(\"id\", \"id\", reader)");
                    throw l2;
                }
                int intValue = num2.intValue();
                if (num3 == null) {
                    JsonDataException l3 = Util.missingProperty("status", "status", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l3, "missingProperty(\"status\", \"status\", reader)");
                    throw l3;
                }
                int intValue2 = num3.intValue();
                // When several properties are absent, the order of these checks decides which one
                // the error names first: shopCode, then productCode, packageCode and packageName.
                if (str2 == null) {
                    JsonDataException l4 = Util.missingProperty("shopCode", "shopCode", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l4, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                    throw l4;
                } else if (str3 == null) {
                    JsonDataException l5 = Util.missingProperty("productCode",
                            "productCode", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l5, "missingProperty(\"productCode\", \"productCode\",\n              reader)");
                    throw l5;
                } else if (str4 == null) {
                    JsonDataException l6 = Util.missingProperty("packageCode",
                            "packageCode", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l6, "missingProperty(\"packageCode\", \"packageCode\",\n              reader)");
                    throw l6;
                } else if (str5 != null) {
                    return new Packag(intValue, str, intValue2, str2, str3, str4, str5, d2, d3, str6, str7);
                } else {
                    JsonDataException l7 = Util.missingProperty("packageName",
                            "packageName", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l7, "missingProperty(\"packageName\", \"packageName\",\n              reader)");
                    throw l7;
                }
            } else {
                // At least one optional property was absent, so the object is built through the
                // constructor that accepts the mask, whose set bits mark the arguments that were
                // not supplied.
                Constructor locatConstructor = this.cachedConstructor;
                if (locatConstructor == null) {
                    Class<Packag> cls = Packag.class;
                    Class<Integer> cls2 = Integer.TYPE;
                    Class<String> cls3 = String.class;
                    Class<Double> cls4 = Double.class;
                    // The parameter types follow the options order: int for id and status, boxed
                    // Double for the two amounts, and String for the rest. They are followed by an
                    // int for the mask and Util.DEFAULT_CONSTRUCTOR_MARKER. The list must match a
                    // constructor declared by Packag, or getDeclaredConstructor throws
                    // NoSuchMethodException, which the catch below rethrows.
                    Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[]{cls2, cls3, cls2, cls3, cls3, cls3, cls3, cls4, cls4, cls3, cls3, cls2, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.cachedConstructor = declaredConstructor;
                    Intrinsics.checkNotNullExpressionValue(declaredConstructor, "Packag::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,\n          String::class.java, String::class.java, Double::class.javaObjectType,\n          Double::class.javaObjectType, String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
                    locatConstructor = declaredConstructor;
                }
                // Thirteen slots: the eleven property values, then the mask, then the marker.
                Object[] objArr = new Object[13];
                // Required properties are checked again on this path because the mask covers only
                // the five optional ones.
                if (num2 == null) {
                    JsonDataException l8 = Util.missingProperty("id", "id", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l8, "missingProperty(\"id\", \"id\", reader)");
                    throw l8;
                }
                objArr[0] = Integer.valueOf(num2.intValue());
                objArr[1] = str;
                if (num3 == null) {
                    JsonDataException l9 = Util.missingProperty("status", "status", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l9, "missingProperty(\"status\", \"status\", reader)");
                    throw l9;
                }
                objArr[2] = Integer.valueOf(num3.intValue());
                if (str2 == null) {
                    JsonDataException l10 = Util.missingProperty("shopCode", "shopCode", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l10, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                    throw l10;
                }
                objArr[3] = str2;
                if (str3 == null) {
                    JsonDataException l11 = Util.missingProperty("productCode", "productCode", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l11, "missingProperty(\"productCode\", \"productCode\", reader)");
                    throw l11;
                }
                objArr[4] = str3;
                if (str4 == null) {
                    JsonDataException l12 = Util.missingProperty("packageCode", "packageCode", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l12, "missingProperty(\"packageCode\", \"packageCode\", reader)");
                    throw l12;
                }
                objArr[5] = str4;
                if (str5 == null) {
                    JsonDataException l13 = Util.missingProperty("packageName", "packageName", jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(l13, "missingProperty(\"packageName\", \"packageName\", reader)");
                    throw l13;
                }
                objArr[6] = str5;
                objArr[7] = d2;
                objArr[8] = d3;
                objArr[9] = str6;
                objArr[10] = str7;
                // The mask is passed as read. For example, when amount is the only optional
                // property that appeared, i3 is -129, so bits 1, 8, 9 and 10 stay set for
                // createTime, giftAmount, createBy and updateBy.
                objArr[11] = Integer.valueOf(i3);
                // The marker parameter only completes the constructor signature and is passed as
                // null.
                objArr[12] = null;
                // Reflection wraps any exception thrown by the constructor in
                // InvocationTargetException, and that wrapper reaches the caller unchanged through
                // the catch below.
                Object newInstance = locatConstructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          createTime,\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          shopCode ?: throw Util.missingProperty(\"shopCode\", \"shopCode\", reader),\n          productCode ?: throw Util.missingProperty(\"productCode\", \"productCode\", reader),\n          packageCode ?: throw Util.missingProperty(\"packageCode\", \"packageCode\", reader),\n          packageName ?: throw Util.missingProperty(\"packageName\", \"packageName\", reader),\n          amount,\n          giftAmount,\n          createBy,\n          updateBy,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                return (Packag) newInstance;
            }
        } catch (Throwable throwable) {
            // Every Throwable, including an IOException from the reader and any reflection
            // exception, is rethrown as is, neither wrapped nor declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes all eleven names in the same order as options, handing nullable values to the
     * adapters as they are. A null Packag is rejected before anything is written, so writing null
     * needs the adapter wrapped with nullSafe.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Packag packag) throws IOException {
        Packag packag2 = packag;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(packag2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // id and status are boxed because intAdapter is typed for Integer.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(packag.getId()));
        jsonWriter.name("createTime");
        this.createTimeAdapter.toJson(jsonWriter, packag.getCreateTime());
        jsonWriter.name("status");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(packag.getStatus()));
        jsonWriter.name("shopCode");
        this.shopCodeAdapter.toJson(jsonWriter, packag.getShopCode());
        jsonWriter.name("productCode");
        this.shopCodeAdapter.toJson(jsonWriter, packag.getProductCode());
        jsonWriter.name("packageCode");
        this.shopCodeAdapter.toJson(jsonWriter, packag.getPackageCode());
        jsonWriter.name("packageName");
        this.shopCodeAdapter.toJson(jsonWriter, packag.getPackageName());
        jsonWriter.name("amount");
        this.amountAdapter.toJson(jsonWriter, packag.getAmount());
        jsonWriter.name("giftAmount");
        this.amountAdapter.toJson(jsonWriter, packag.getGiftAmount());
        jsonWriter.name("createBy");
        this.createTimeAdapter.toJson(jsonWriter, packag.getCreateBy());
        jsonWriter.name("updateBy");
        this.createTimeAdapter.toJson(jsonWriter, packag.getUpdateBy());
        jsonWriter.endObject();
    }

    /**
     * A capacity of 28 is the exact length of GeneratedJsonAdapter(Packag): 21 characters for the
     * prefix, 6 for the type name and 1 for the closing parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(28);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Packag");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
