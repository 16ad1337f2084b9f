/*
 * Converts RequestUser to and from a JSON object with the string fields email and userName, using
 * one string adapter from Moshi for both. Reading collects each known field, skips unknown ones,
 * and records in an int bitmask whether email was seen. If email was seen, the two-argument
 * constructor builds the result. Otherwise a constructor found by reflection, which takes the
 * values plus the mask and a marker, is called and cached. Writing always emits both names in a
 * fixed order.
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

import kotlin.collections.SetsKt;

public final class RequestUserJsonAdapter extends JsonAdapter<RequestUser> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Set by the first read that lacks email. It is volatile so other threads see the cached
     * constructor, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<RequestUser> constructorRef;

    public RequestUserJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("email", "userName");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "email");
        this.stringAdapter = adapter;
    }

    @Override
    public RequestUser fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Bit 0 stands for email. All bits start set, so -1 means email was not seen and -2 means
        // it was read; userName never changes the mask.
        int mask = -1;
        String email = null;
        String userName = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // selectName returns the key's position in options, or -1 for a key not listed; for -1
            // both the name and the value are consumed.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                email = this.stringAdapter.fromJson(jsonReader);
                // Marks "email" as present so its default value is not used.
                mask &= -2;
            } else if (index == 1) {
                userName = this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        if (mask == -2) {
            return new RequestUser(email, userName);
        }
        // Some values are missing: go through the synthetic constructor that fills in defaults.
        try {
            Constructor<RequestUser> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = RequestUser.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask -1 still has bit 0 set, which tells this constructor to use its own value
            // for email instead of the null passed in.
            RequestUser newInstance = constructor.newInstance(email, userName, Integer.valueOf(mask), null);
            return newInstance;
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, RequestUser requestUser) throws IOException {
        Objects.requireNonNull(requestUser, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("email");
        this.stringAdapter.toJson(jsonWriter, requestUser.getEmail());
        jsonWriter.name("userName");
        this.stringAdapter.toJson(jsonWriter, requestUser.getUserName());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // Capacity 33 is exactly the length of the result: 21 + 11 + 1 characters.
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("RequestUser");
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
