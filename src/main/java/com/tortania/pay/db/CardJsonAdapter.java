/*
 * Converts between a JSON object and a Card value using Moshi: User_Id, Card_Num and Full_Name are
 * required non-null strings, while Fied1 and Fied2 are optional and may be null. fromJson clears a
 * bit in an int mask for each optional member it sees. When both appeared, it calls Card's
 * five-argument constructor directly. Otherwise it calls a reflectively found constructor that
 * also takes the mask and a marker argument, which is how Kotlin supplies parameter defaults for
 * the members whose bits stay set. That constructor is cached in constructorRef after the first
 * lookup, and toJson writes all five members in table order.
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

public final class CardJsonAdapter extends JsonAdapter<Card> {
    /**
     * Stays null until the first fromJson call that needs defaults. Being volatile, a stored
     * reference is seen by other threads, and concurrent first calls may each do the lookup and
     * store their result.
     */
    public volatile Constructor<Card> constructorRef;
    public final JsonReader.Options options;
    /**
     * Used for the three required members, whose null results are rejected. fiedAdapter, obtained
     * the same way, reads Fied1 and Fied2, whose null results are accepted.
     */
    public final JsonAdapter<String> userIdAdapter;
    public final JsonAdapter<String> fiedAdapter;

    public CardJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here fixes the case numbers in fromJson: 0 User_Id, 1 Card_Num, 2
        // Full_Name, 3 Fied1, 4 Fied2.
        JsonReader.Options options = JsonReader.Options.of("User_Id", "Card_Num", "Full_Name", "Fied1", "Fied2");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"User_Id\", \"Card_Num\",\n      \"Full_Name\", \"Fied1\", \"Fied2\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "User_Id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"User_Id\")");
        this.userIdAdapter = adapter;
        JsonAdapter<String> nullableAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "Fied1");
        Intrinsics.checkNotNullExpressionValue(nullableAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"Fied1\")");
        this.fiedAdapter = nullableAdapter;
    }

    @Override
    public Card fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit mask of parameters left at their defaults; a cleared bit means the value was read.
            int i = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown member is skipped together with its value and leaves the mask
                    // unchanged.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // A null result for a required member fails at once; a repeated member
                        // overwrites the earlier value.
                        str = this.userIdAdapter.fromJson(reader);
                        if (str == null) {
                            JsonDataException exception = Util.unexpectedNull("User_Id", "User_Id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"User_Id\",\n            \"User_Id\", reader)");
                            throw exception;
                        }
                        continue;
                    case 1:
                        str2 = this.userIdAdapter.fromJson(reader);
                        if (str2 == null) {
                            JsonDataException exception = Util.unexpectedNull("Card_Num", "Card_Num", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"Card_Num\",\n            \"Card_Num\", reader)");
                            throw exception;
                        }
                        continue;
                    case 2:
                        str3 = this.userIdAdapter.fromJson(reader);
                        if (str3 == null) {
                            JsonDataException exception = Util.unexpectedNull("Full_Name", "Full_Name", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"Full_Name\",\n            \"Full_Name\", reader)");
                            throw exception;
                        }
                        continue;
                    case 3:
                        // Null is accepted for Fied1 and the bit is still cleared, so an explicit
                        // null counts as present and null is passed instead of the default. -9 is
                        // ~8, which clears bit 3, the position of the fourth constructor
                        // parameter.
                        str4 = this.fiedAdapter.fromJson(reader);
                        i &= -9;
                        continue;
                    case 4:
                        str5 = this.fiedAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4 for the fifth parameter. Starting from
                        // -1, reading Fied1 alone gives -9, and reading both gives -9 & -17 = -25.
                        i &= -17;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -25: both optional fields were present, so the primary constructor can be used.
            if (i == -25) {
                // Required members are checked in table order, so only the first absent one is
                // reported.
                if (str == null) {
                    JsonDataException exception = Util.missingProperty("User_Id", "User_Id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"User_Id\", \"User_Id\", reader)");
                    throw exception;
                } else if (str2 == null) {
                    JsonDataException exception = Util.missingProperty("Card_Num", "Card_Num", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"Card_Num\", \"Card_Num\", reader)");
                    throw exception;
                } else if (str3 != null) {
                    return new Card(str, str2, str3, str4, str5);
                } else {
                    JsonDataException exception = Util.missingProperty("Full_Name", "Full_Name", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"Full_Name\", \"Full_Name\", reader)");
                    throw exception;
                }
            } else {
                // The volatile field is read once into a local, so the rest of this call works
                // with one value even if another thread stores a constructor meanwhile.
                Constructor<Card> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The signature is the five parameters plus an int mask and Moshi's marker
                    // class, the shape Kotlin gives the synthetic constructor for default
                    // arguments. If Card has no such constructor, NoSuchMethodException escapes
                    // through sneakyThrow.
                    localConstructor = Card.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "Card::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
                }
                // Seven slots hold the five values, the mask and null for the marker parameter,
                // which only serves to give the signature its distinct shape.
                Object[] objArr = new Object[7];
                if (str == null) {
                    JsonDataException exception = Util.missingProperty("User_Id", "User_Id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"User_Id\", \"User_Id\", reader)");
                    throw exception;
                }
                objArr[0] = str;
                if (str2 == null) {
                    JsonDataException exception = Util.missingProperty("Card_Num", "Card_Num", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"Card_Num\", \"Card_Num\", reader)");
                    throw exception;
                }
                objArr[1] = str2;
                if (str3 == null) {
                    JsonDataException exception = Util.missingProperty("Full_Name", "Full_Name", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"Full_Name\", \"Full_Name\", reader)");
                    throw exception;
                }
                objArr[2] = str3;
                objArr[3] = str4;
                objArr[4] = str5;
                // If Fied1 was read and Fied2 was absent, the mask is -9: bit 4 is still set, so
                // Fied2 takes its default while Fied1 keeps the value read, possibly null.
                objArr[5] = Integer.valueOf(i);
                objArr[6] = null;
                // newInstance wraps any exception thrown inside the constructor in
                // InvocationTargetException, which the catch below rethrows as it is.
                Object newInstance = localConstructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          User_Id ?: throw Util.missingProperty(\"User_Id\", \"User_Id\", reader),\n          Card_Num ?: throw Util.missingProperty(\"Card_Num\", \"Card_Num\", reader),\n          Full_Name ?: throw Util.missingProperty(\"Full_Name\", \"Full_Name\", reader),\n          Fied1,\n          Fied2,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                return (Card) newInstance;
            }
        } catch (Throwable th) {
            // Checked reflective exceptions and IOException leave fromJson through this rethrow,
            // unwrapped and undeclared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Card card) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null Card fails here with a message that points to nullSafe().
        Objects.requireNonNull(card, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The name literals match the options table, so fromJson can read this output back. Fied1
        // and Fied2 take their values from getField1 and getField2 through fiedAdapter.
        writer.name("User_Id");
        userIdAdapter.toJson(writer, card.getUserId());
        writer.name("Card_Num");
        userIdAdapter.toJson(writer, card.getCardNum());
        writer.name("Full_Name");
        userIdAdapter.toJson(writer, card.getFullName());
        writer.name("Fied1");
        fiedAdapter.toJson(writer, card.getField1());
        writer.name("Fied2");
        fiedAdapter.toJson(writer, card.getField2());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 26 is the exact length: 21 for GeneratedJsonAdapter(, 4 for Card and 1
        // for the closing parenthesis.
        String sb = new StringBuilder(26).append("GeneratedJsonAdapter(").append("Card").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
