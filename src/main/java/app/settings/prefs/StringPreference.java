/*
 * Backs a Kotlin delegated property with one string key in SharedPreferences. Reads fall back to a
 * non-null default, and writes are stored with apply. The preferences are resolved lazily on the
 * first access.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class StringPreference implements ReadOnlyProperty<Object, String> {

    public final String key;
    public final String defaultValue;
    public final Lazy<SharedPreferences> preferences;

    public StringPreference(Lazy<? extends SharedPreferences> preferences, String name, String defaultValue) {
        this.key = name;
        this.defaultValue = defaultValue;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(name, "name");
        // The default must be non-null, because getValue returns it whenever nothing is stored.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.preferences = (Lazy<SharedPreferences>) preferences;
    }

    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String string = this.preferences.getValue().getString(this.key, this.defaultValue);
        // The stored value can still come back null, so the default is applied again here and
        // callers never receive null.
        return string == null ? this.defaultValue : string;
    }

    public void setValue(Object thisRef, KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = this.preferences.getValue().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // On Android, putString with a null value works like remove, so writing null makes the
        // next read return the default.
        editor.putString(this.key, value);
        editor.apply();
    }
}
