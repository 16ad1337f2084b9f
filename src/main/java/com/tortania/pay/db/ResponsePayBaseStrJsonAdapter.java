/*
 * Converts ResponsePayBaseStr objects to and from JSON objects with seven keys through Moshi. The
 * constructor resolves one name table and three delegate adapters once, and both directions share
 * them. toJson writes every key in a fixed order. fromJson reads keys in any order, skips unknown
 * ones, and uses a bitmask to record which of the six keys after code appeared; code itself must
 * be present and non-null. When all six appeared the regular constructor is called; otherwise a
 * reflective constructor, looked up once and cached in constructorRef, receives the mask so
 * defaults are applied for the absent keys.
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

public final class ResponsePayBaseStrJsonAdapter extends JsonAdapter<ResponsePayBaseStr> {
    /**
     * Names in index order: selectName returns 0 for code through 6 for sub_code, and those
     * indices are the case labels in fromJson, so reordering this list means moving the cases with
     * it.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> codeAdapter;

    /**
     * Shared by all five String keys, data, msg, kp_order_no, out_order_no and sub_msg, in both
     * directions; fromJson puts no null check after its reads, so a JSON null for these keys
     * reaches the object as null.
     */
    public final JsonAdapter<String> dataAdapter;

    /**
     * Adapter for the boxed Integer, unlike codeAdapter's primitive int, so sub_code can be
     * carried as null.
     */
    public final JsonAdapter<Integer> subCodeAdapter;

    /**
     * Filled on the first read that lacks an optional key and reused after that; volatile so other
     * threads see the stored Constructor, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<ResponsePayBaseStr> constructorRef;

    public ResponsePayBaseStrJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("code", "data", "msg",
                "kp_order_no", "out_order_no", "sub_msg", "sub_code");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"code\", \"data\", \"msg\",\n      \"kp_order_no\", \"out_order_no\", \"sub_msg\", \"sub_code\")");
        this.options = options;
        JsonAdapter codeAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "code");
        Intrinsics.checkNotNullExpressionValue(codeAdapter, "moshi.adapter(Int::class.java, emptySet(), \"code\")");
        this.codeAdapter = codeAdapter;
        JsonAdapter dataAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "data");
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"data\")");
        this.dataAdapter = dataAdapter;
        JsonAdapter subCodeAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "sub_code");
        Intrinsics.checkNotNullExpressionValue(subCodeAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"sub_code\")");
        this.subCodeAdapter = subCodeAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, ResponsePayBaseStr value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected rather than written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        codeAdapter.toJson(writer, value_.getCode());
        writer.name("data");
        dataAdapter.toJson(writer, value_.getData());
        writer.name("msg");
        dataAdapter.toJson(writer, value_.getMsg());
        writer.name("kp_order_no");
        dataAdapter.toJson(writer, value_.getKpOrderNo());
        writer.name("out_order_no");
        dataAdapter.toJson(writer, value_.getOutOrderNo());
        writer.name("sub_msg");
        dataAdapter.toJson(writer, value_.getSubMsg());
        writer.name("sub_code");
        subCodeAdapter.toJson(writer, value_.getSubCode());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 40 is exactly the result length: 21 characters of prefix, 18 of type name and 1
        // closing parenthesis.
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ResponsePayBaseStr");
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
        return string;
    }

    @Override
    public ResponsePayBaseStr fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Integer code = null;
            String data_ = null;
            String msg = null;
            String kp_order_no = null;
            String out_order_no = null;
            String sub_msg = null;
            Integer sub_code = null;
            // All bits start set; reading data clears bit 1, msg bit 2, and so on up to sub_code
            // at bit 6, while bit 0 for code is never cleared. A key repeated in the input
            // overwrites its variable and clears the same bit again.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown name: skip it.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // A JSON null for code raises JsonDataException at once, since code has no
                        // default and no null form.
                        code = codeAdapter.fromJson(reader);
                        if (code == null) {
                            JsonDataException x = Util.unexpectedNull("code", "code", reader);
                            Intrinsics.checkNotNullExpressionValue(x, "unexpectedNull(\"code\", \"code\", reader)");
                            throw x;
                        }
                        continue;
                    case 1:
                        data_ = dataAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is null, so an explicit null
                        // is kept as null instead of being replaced by a default.
                        mask0 = mask0 & (int) 0xfffffffd;
                        continue;
                    case 2:
                        msg = dataAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xfffffffb;
                        continue;
                    case 3:
                        kp_order_no = dataAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xfffffff7;
                        continue;
                    case 4:
                        out_order_no = dataAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xffffffef;
                        continue;
                    case 5:
                        sub_msg = dataAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xffffffdf;
                        continue;
                    case 6:
                        sub_code = subCodeAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 0xffffffbf;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // Every optional field was read: call the constructor directly.
            if (mask0 == (int) 0xffffff81) {
                // The mask tracks only the optional keys, so code is checked separately: a body
                // holding all six optional keys but no code fails here.
                if (code == null) {
                    JsonDataException x = Util.missingProperty("code", "code", reader);
                    Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"code\", \"code\", reader)");
                    throw x;
                }
                return new ResponsePayBaseStr(code.intValue(), data_, msg, kp_order_no,
                        out_order_no, sub_msg, sub_code);
            }
            // Otherwise the synthetic constructor fills in defaults for the fields whose mask bit is still set.
            Constructor localConstructor = this.constructorRef;
            // Looks up the nine-parameter constructor: the seven fields, an int mask and the
            // marker type, in that order.
            if (localConstructor == null) {
                localConstructor = ResponsePayBaseStr.class.getDeclaredConstructor(int.class, String.class,
                        String.class, String.class, String.class, String.class,
                        Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "ResponsePayBaseStr::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            Object[] objectArray;
            // Nine slots match that signature in order; for example, if only data was read, slot 7
            // gets 0xfffffffd, leaving bits 2 to 6 set so msg through sub_code take their
            // defaults.
            objectArray = new Object[9];
            // Repeated here because this path is reached whenever any optional key was absent,
            // whether or not code appeared.
            if (code == null) {
                JsonDataException x = Util.missingProperty("code", "code", reader);
                Intrinsics.checkNotNullExpressionValue(x, "missingProperty(\"code\", \"code\", reader)");
                throw x;
            }
            objectArray[(int) 0] = code.intValue();
            objectArray[(int) 1] = data_;
            objectArray[(int) 2] = msg;
            objectArray[(int) 3] = kp_order_no;
            objectArray[(int) 4] = out_order_no;
            objectArray[(int) 5] = sub_msg;
            objectArray[(int) 6] = sub_code;
            objectArray[(int) 7] = mask0;
            // The marker slot is always passed null.
            objectArray[(int) 8] = null;
            // Reflection failures such as InvocationTargetException are not unwrapped here; they
            // leave unchanged through the catch below.
            Object obj = ((Constructor) localConstructor).newInstance(objectArray);
            Intrinsics.checkNotNullExpressionValue(obj, "localConstructor.newInstance(\n          code ?: throw Util.missingProperty(\"code\", \"code\", reader),\n          data_,\n          msg,\n          kp_order_no,\n          out_order_no,\n          sub_msg,\n          sub_code,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (ResponsePayBaseStr) obj;
        } catch (Throwable t) {
            // Every Throwable, checked ones included, is rethrown as the same object, which lets
            // IOException escape even though fromJson declares none.
            throw rethrow(t);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
