/*
 * Backs a Kotlin delegated property with one boolean key in SharedPreferences. Reads return the
 * stored value, or the constructor default when the key is absent, and writes go through an
 * editor's apply. The preferences object is resolved through the Lazy on the first read or write,
 * not when the delegate is built.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class BooleanPreference implements ReadOnlyProperty<Object, Boolean> {

    public final  String key;
    public final boolean defaultValue;
    public final Lazy<SharedPreferences> preferences;

    public BooleanPreference(Lazy<? extends SharedPreferences> preferences, String name, boolean defaultValue) {
        this.key = name;
        this.defaultValue = defaultValue;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(name, "name");
        this.preferences = (Lazy<SharedPreferences>) preferences;
    }

    @Override
    public Boolean getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences sharedPreferences = this.preferences.getValue();
        String str = this.key;
        // If the key holds a value of another type, getBoolean throws ClassCastException instead
        // of returning the default.
        return Boolean.valueOf(sharedPreferences.getBoolean(str, this.defaultValue));
    }

    public void setValue(Object thisRef, KProperty<?> property, boolean z) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = this.preferences.getValue().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(this.key, z);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after setValue already sees the new value.
        editor.apply();
    }
}
