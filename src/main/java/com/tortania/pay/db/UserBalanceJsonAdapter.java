/*
 * Converts UserBalance to and from a JSON object with the keys totalAmount, freezeAmount and
 * balance, all read and written through one shared String adapter. Reading never fails on a
 * missing key or a null value. Instead, fromJson records in a bit mask which keys it saw. When any
 * key is absent, it builds the object through a reflective constructor that receives that mask.
 * That constructor is looked up once and cached in a volatile field for later calls.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class UserBalanceJsonAdapter extends JsonAdapter<UserBalance> {
    /**
     * Null until the first read that lacks a key. If two threads race here, each repeats the
     * lookup and stores the same constructor.
     */
    public volatile Constructor<UserBalance> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public UserBalanceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Key table: index 0 is totalAmount, 1 is freezeAmount and 2 is balance. These indices
        // decide which mask bit each key clears.
        JsonReader.Options of = JsonReader.Options.of("totalAmount", "freezeAmount", "balance");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"totalAmount\", \"freezeAmount\",\n      \"balance\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "totalAmount");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"totalAmount\")");
        this.stringAdapter = adapter;
    }

    @Override // e.r.a.JsonAdapter
    public UserBalance fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Starts with all bits set. Reading totalAmount, freezeAmount or balance clears bit 0, 1
        // or 2, because -2, -3 and -5 are the complements of 1, 2 and 4.
        int i = -1;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            // There is no null check here, so a null value read for a key is kept,
                            // and that key still counts as present in the mask.
                            str3 = this.stringAdapter.fromJson(jsonReader);
                            i &= -5;
                        }
                    } else {
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        i &= -3;
                    }
                } else {
                    str = this.stringAdapter.fromJson(jsonReader);
                    i &= -2;
                }
            } else {
                // The unknown key and its value are consumed, and the mask is left unchanged.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // -8 is -1 with its three low bits cleared, which means every key was present, so the
        // three-argument constructor is called directly. Example: only totalAmount and balance
        // give -1 & -2 & -5 = -6; bit 1 is still set, so the reflective path below runs.
        if (i == -8) {
            return new UserBalance(str, str2, str3);
        }
        Constructor<UserBalance> constructor = this.constructorRef;
        try {
            if (constructor == null) {
                // This is the signature of Kotlin's default-argument constructor: the three
                // values, the int mask and the marker type. By that convention, each set bit makes
                // the constructor use the declared default for that parameter, so the null left in
                // the matching local is ignored.
                Constructor<UserBalance> declaredConstructor = UserBalance.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "UserBalance::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // The mask is boxed for the reflective call, and the trailing null fills the marker
            // parameter.
            UserBalance newInstance = constructor.newInstance(str, str2, str3, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          totalAmount,\n          freezeAmount,\n          balance,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return newInstance;
        } catch (ReflectiveOperationException e) {
            throw UserBalanceJsonAdapter.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override // e.r.a.JsonAdapter
    public void toJson(JsonWriter jsonWriter, UserBalance userBalance) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null UserBalance is refused; writing JSON null needs the nullSafe wrapper.
        Objects.requireNonNull(userBalance, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("totalAmount");
        this.stringAdapter.toJson(jsonWriter, userBalance.getTotalAmount());
        jsonWriter.name("freezeAmount");
        this.stringAdapter.toJson(jsonWriter, userBalance.getFreezeAmount());
        jsonWriter.name("balance");
        this.stringAdapter.toJson(jsonWriter, userBalance.getBalance());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // A capacity of 33 is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for
        // "UserBalance" and 1 for ")".
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("UserBalance");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so the original Throwable propagates as
        // it is. The RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
