/*
 * Reads and writes Adv as a JSON object with the keys "index" and "advs". The constructor takes
 * from Moshi an int adapter and a List<AdvContent> adapter, so each list element is handled by
 * whatever adapter Moshi holds for AdvContent rather than by code here. fromJson collects both
 * values into nullable locals and rejects explicit nulls at once. It builds the Adv only after the
 * object closes with both values present. toJson writes them back in the same order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class AdvJsonAdapter extends JsonAdapter<Adv> {
    /**
     * Obtained for the parameterized type List<AdvContent>, so Moshi returns a collection adapter
     * that knows its element type.
     */
    public final JsonAdapter<List<AdvContent>> advsAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final Options options;

    public AdvJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options names = Options.of("index", "advs");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"index\", \"advs\")");
        this.options = names;
        JsonAdapter integerAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "index");
        Intrinsics.checkNotNullExpressionValue(integerAdapter, "moshi.adapter(Int::class.java, emptySet(), \"index\")");
        this.intAdapter = integerAdapter;
        // Types.newParameterizedType keeps the element type, which a bare List.class would lose.
        JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, AdvContent.class), SetsKt.emptySet(), "advs");
        Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, AdvContent::class.java),\n      emptySet(), \"advs\")");
        this.advsAdapter = listAdapter;
    }

    @Override
    public Adv fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer index = null;
        List<AdvContent> advs = null;
        while (reader.hasNext()) {
            // The -1 result is handled in the else branch below; otherwise 0 means "index" and 1
            // means "advs", and two options allow no other value.
            int selected = reader.selectName(this.options);
            if (selected != -1) {
                if (selected == 0) {
                    index = this.intAdapter.fromJson(reader);
                    if (index == null) {
                        JsonDataException exception = Util.unexpectedNull("index", "index", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"index\", \"index\",\n            reader)");
                        throw exception;
                    }
                } else if (selected == 1) {
                    // An empty JSON array yields an empty list, which passes; only a null value is
                    // rejected.
                    List<AdvContent> value = this.advsAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("advs", "advs", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"advs\",\n            \"advs\", reader)");
                        throw exception;
                    }
                    // Assigned only after the null check. A repeated "advs" key replaces the
                    // earlier list.
                    advs = value;
                }
            } else {
                // name not among the options
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // "index" is checked before "advs", so an object lacking both reports "index".
        if (index == null) {
            JsonDataException exception = Util.missingProperty("index", "index", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"index\", \"index\", reader)");
            throw exception;
        }
        int indexValue = index.intValue();
        if (advs != null) {
            return new Adv(indexValue, advs);
        }
        JsonDataException exception = Util.missingProperty("advs", "advs", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"advs\", \"advs\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, Adv adv) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Adv throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(adv, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("index");
        this.intAdapter.toJson(writer, Integer.valueOf(adv.getIndex()));
        writer.name("advs");
        // JsonWriter pairs each name() with the next value written, so the name must come before
        // the list is written as an array.
        this.advsAdapter.toJson(writer, adv.getAdvs());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 25 is 21 characters for "GeneratedJsonAdapter(", 3 for "Adv" and 1 for ")".
        StringBuilder sb = new StringBuilder(25);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Adv");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
