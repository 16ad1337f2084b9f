/*
 * Reads and writes AdvContent as a flat JSON object with twelve keys. The constructor builds one
 * Options table of the key names and two Moshi adapters: an int adapter shared by id, index, sort
 * and status, and a String adapter shared by the other eight fields. fromJson matches each name
 * against the table by position and stores each value in a nullable local. Only after the closing
 * brace does it check that all twelve were seen before calling the constructor. toJson writes the
 * same keys, in the same order, from the getters.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class AdvContentJsonAdapter extends JsonAdapter<AdvContent> {
    /**
     * The order of names fixes the switch cases in fromJson, from position 0 for "id" to 11 for
     * "action", so adding or reordering a key means changing both together.
     */
    public final Options options;
    /**
     * Shared by all four int fields; toJson boxes each int before passing it in.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Shared by the eight String fields, although it is looked up under the field name "page".
     */
    public final JsonAdapter<String> stringAdapter;

    public AdvContentJsonAdapter(Moshi moshi) {
        // A null Moshi is rejected before any adapter lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options names = Options.of("id", "index", "sort", "status", "page", "imageUrl", "url", "category", "createTime", "updateTime", "description", "action");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"id\", \"index\", \"sort\", \"status\",\n      \"page\", \"imageUrl\", \"url\", \"category\", \"createTime\", \"updateTime\", \"description\", \"action\")");
        this.options = names;
        // Integer.TYPE asks Moshi for the primitive int adapter. The trailing "id" only names the
        // field Moshi reports if the lookup fails, even though the adapter also serves index, sort
        // and status.
        JsonAdapter integerAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(integerAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = integerAdapter;
        JsonAdapter textAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "page");
        Intrinsics.checkNotNullExpressionValue(textAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"page\")");
        this.stringAdapter = textAdapter;
    }

    @Override
    public AdvContent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject throws if the next token is not an object, so arrays and scalars never reach
        // the loop.
        reader.beginObject();
        // Boxed Integer locals are used rather than int so that null can mean "key not seen yet";
        // the checks after the loop rely on that.
        Integer id = null;
        Integer index = null;
        Integer sort = null;
        Integer status = null;
        String page = null;
        String imageUrl = null;
        String url = null;
        String category = null;
        String createTime = null;
        String updateTime = null;
        String description = null;
        String action = null;
        // hasNext turns false at the closing brace, ending the loop with every value seen so far
        // held in its local.
        while (reader.hasNext()) {
            // selectName returns the matched option's position or -1. A repeated key runs its case
            // again and overwrites the earlier local, so the last occurrence wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    // name not among the options
                    reader.skipName();
                    // skipName must come before skipValue, because selectName leaves an unmatched
                    // name unconsumed when it returns -1.
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for a known key fails at once with an unexpected-null error
                    // naming the key. This is distinct from the missing-property error raised
                    // after the loop.
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    // Same check as the other cases, written with a temporary so that index is
                    // assigned only once the value is known to be non-null.
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value != null) {
                        index = value;
                        break;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("index", "index", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"index\", \"index\",\n            reader)");
                        throw exception;
                    }
                case 2:
                    sort = this.intAdapter.fromJson(reader);
                    if (sort == null) {
                        JsonDataException exception = Util.unexpectedNull("sort", "sort", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"sort\", \"sort\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    status = this.intAdapter.fromJson(reader);
                    if (status == null) {
                        JsonDataException exception = Util.unexpectedNull("status", "status", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\", \"status\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    // The eight string cases repeat the int pattern with stringAdapter. Only a
                    // null value is rejected; the text itself is not checked.
                    page = this.stringAdapter.fromJson(reader);
                    if (page == null) {
                        JsonDataException exception = Util.unexpectedNull("page", "page", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"page\", \"page\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    imageUrl = this.stringAdapter.fromJson(reader);
                    if (imageUrl == null) {
                        JsonDataException exception = Util.unexpectedNull("imageUrl", "imageUrl", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"imageUrl\",\n            \"imageUrl\", reader)");
                        throw exception;
                    }
                    break;
                case 6:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        JsonDataException exception = Util.unexpectedNull("url", "url", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"url\", \"url\", reader)");
                        throw exception;
                    }
                    break;
                case 7:
                    category = this.stringAdapter.fromJson(reader);
                    if (category == null) {
                        JsonDataException exception = Util.unexpectedNull("category", "category", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"category\",\n            \"category\", reader)");
                        throw exception;
                    }
                    break;
                case 8:
                    createTime = this.stringAdapter.fromJson(reader);
                    if (createTime == null) {
                        JsonDataException exception = Util.unexpectedNull("createTime", "createTime", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createTime\",\n            \"createTime\", reader)");
                        throw exception;
                    }
                    break;
                case 9:
                    updateTime = this.stringAdapter.fromJson(reader);
                    if (updateTime == null) {
                        JsonDataException exception = Util.unexpectedNull("updateTime", "updateTime", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"updateTime\",\n            \"updateTime\", reader)");
                        throw exception;
                    }
                    break;
                case 10:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        JsonDataException exception = Util.unexpectedNull("description", "description", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"description\", \"description\", reader)");
                        throw exception;
                    }
                    break;
                case 11:
                    action = this.stringAdapter.fromJson(reader);
                    if (action == null) {
                        JsonDataException exception = Util.unexpectedNull("action", "action", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"action\",\n            \"action\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        // endObject must come first so the whole object, closing brace included, is consumed
        // before any field is judged missing.
        reader.endObject();
        // Missing keys are reported in option order, and only the first one: an object lacking
        // both "sort" and "url" raises the error for "sort".
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        }
        // Each Integer is unboxed as soon as its check passes, ready for the constructor's
        // primitive parameters.
        int idValue = id.intValue();
        if (index == null) {
            JsonDataException exception = Util.missingProperty("index", "index", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"index\", \"index\", reader)");
            throw exception;
        }
        int indexValue = index.intValue();
        if (sort == null) {
            JsonDataException exception = Util.missingProperty("sort", "sort", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"sort\", \"sort\", reader)");
            throw exception;
        }
        int sortValue = sort.intValue();
        if (status == null) {
            JsonDataException exception = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
            throw exception;
        }
        int statusValue = status.intValue();
        // The string checks form one if-else chain whose only successful exit is the branch that
        // finds action present. That branch is reached only when every earlier field is non-null.
        if (page == null) {
            JsonDataException exception = Util.missingProperty("page", "page", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"page\", \"page\", reader)");
            throw exception;
        } else if (imageUrl == null) {
            JsonDataException exception = Util.missingProperty("imageUrl", "imageUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"imageUrl\", \"imageUrl\", reader)");
            throw exception;
        } else if (url == null) {
            JsonDataException exception = Util.missingProperty("url", "url", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"url\", \"url\", reader)");
            throw exception;
        } else if (category == null) {
            JsonDataException exception = Util.missingProperty("category", "category", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"category\", \"category\", reader)");
            throw exception;
        } else if (createTime == null) {
            JsonDataException exception = Util.missingProperty("createTime", "createTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createTime\", \"createTime\", reader)");
            throw exception;
        } else if (updateTime == null) {
            JsonDataException exception = Util.missingProperty("updateTime", "updateTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"updateTime\", \"updateTime\", reader)");
            throw exception;
        } else if (description == null) {
            JsonDataException exception = Util.missingProperty("description", "description", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"description\", \"description\",\n            reader)");
            throw exception;
        } else if (action != null) {
            // Arguments follow the constructor's parameter order, which matches the option order.
            return new AdvContent(idValue, indexValue, sortValue, statusValue, page, imageUrl, url, category, createTime, updateTime, description, action);
        } else {
            JsonDataException exception = Util.missingProperty("action", "action", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"action\", \"action\", reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, AdvContent obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null AdvContent throws NullPointerException; a caller that needs JSON null must wrap
        // this adapter with nullSafe().
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in option order, and all twelve are always present, so output from
        // toJson reads back through fromJson into an equal AdvContent.
        writer.beginObject();
        writer.name("id");
        // Integer.valueOf boxes the primitive because the adapter is typed on Integer.
        this.intAdapter.toJson(writer, Integer.valueOf(obj.getId()));
        writer.name("index");
        this.intAdapter.toJson(writer, Integer.valueOf(obj.getIndex()));
        writer.name("sort");
        this.intAdapter.toJson(writer, Integer.valueOf(obj.getSort()));
        writer.name("status");
        this.intAdapter.toJson(writer, Integer.valueOf(obj.getStatus()));
        writer.name("page");
        this.stringAdapter.toJson(writer, obj.getPage());
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, obj.getImageUrl());
        writer.name("url");
        this.stringAdapter.toJson(writer, obj.getUrl());
        writer.name("category");
        this.stringAdapter.toJson(writer, obj.getCategory());
        writer.name("createTime");
        this.stringAdapter.toJson(writer, obj.getCreateTime());
        writer.name("updateTime");
        this.stringAdapter.toJson(writer, obj.getUpdateTime());
        writer.name("description");
        this.stringAdapter.toJson(writer, obj.getDescription());
        writer.name("action");
        this.stringAdapter.toJson(writer, obj.getAction());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 32 is 21 characters for "GeneratedJsonAdapter(", 10 for "AdvContent" and 1 for
        // ")", so the builder never grows.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AdvContent");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
