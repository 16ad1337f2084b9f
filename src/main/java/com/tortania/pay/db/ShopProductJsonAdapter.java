/*
 * Converts between JSON objects and ShopProduct, whose single property prepayPackageList is a list
 * of Packag handled by a list adapter from Moshi. If that property is absent, ShopProduct's
 * default is applied through a reflectively found constructor that is cached across calls.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopProductJsonAdapter extends JsonAdapter<ShopProduct> {
    public final JsonReader.Options options;

    /**
     * Built from the parameterized type List<Packag>, so each element goes through whatever
     * adapter Moshi provides for Packag.
     */
    public final JsonAdapter<List<Packag>> prepayPackageListAdapter;

    public volatile Constructor<ShopProduct> constructorRef;

    public ShopProductJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("prepayPackageList");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"prepayPackageList\")");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(
                Types.newParameterizedType(List.class, Packag.class), SetsKt.emptySet(),
                "prepayPackageList");
        Intrinsics.checkNotNullExpressionValue(adapter,
                "moshi.adapter(Types.newParameterizedType(List::class.java, Packag::class.java), emptySet(),\n      \"prepayPackageList\")");
        this.prepayPackageListAdapter = adapter;
    }

    @Override
    public ShopProduct fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<Packag> prepayPackageList = null;
            // Bit 0 stays set only if prepayPackageList never appears; unknown properties never
            // affect the mask.
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        prepayPackageList = this.prepayPackageListAdapter.fromJson(reader);
                        mask0 &= -2;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // {"prepayPackageList": null} clears bit 0, giving -2, and calls the public
            // constructor with null. {} leaves the mask at -1, so the reflective constructor below
            // applies the default instead.
            if (mask0 == -2) {
                return new ShopProduct(prepayPackageList);
            }
            Constructor<ShopProduct> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = ShopProduct.class.getDeclaredConstructor(List.class, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor,
                        "ShopProduct::class.java.getDeclaredConstructor(List::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }
            // Passes the list (null at this point), the mask and a null marker; failures from the
            // lookup or the construction go through sneakyThrow.
            ShopProduct shopProduct = (ShopProduct) constructor.newInstance(prepayPackageList, mask0, null);
            Intrinsics.checkNotNullExpressionValue(shopProduct,
                    "localConstructor.newInstance(\n          prepayPackageList,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return shopProduct;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ShopProduct value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("prepayPackageList");
        this.prepayPackageListAdapter.toJson(writer, value_.getPrepayPackageList());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 33 is 21 + 11 + 1, the length of "GeneratedJsonAdapter(ShopProduct)".
        StringBuilder stringBuilder = new StringBuilder(33);
        StringBuilder stringBuilder2 = stringBuilder;
        stringBuilder2.append("GeneratedJsonAdapter(").append("ShopProduct").append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string,
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    // Rethrows any throwable (including checked reflection exceptions) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
