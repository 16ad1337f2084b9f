package app.settings.prefs;

import android.content.SharedPreferences;

import k.c0.d.Intrinsics;
import k.d0.a;
import k.e_2;
import k.g0.i_2;

/**
 * String counterpart of BooleanPreference, with the same fixed key and the same SharedPreferences
 * lookup on every call.
 */
public final class StringPreference implements a<Object, String> {

    public final String key;
    public final String defaultValue;
    public final e_2<SharedPreferences> preferences;

    public StringPreference(e_2<? extends SharedPreferences> preferences, String name, String defaultValue) {
        this.key = name;
        this.defaultValue = defaultValue;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(name, "name");
        // The default must be non-null because it is the fallback that keeps reads non-null.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.preferences = (e_2<SharedPreferences>) preferences;
    }

    @Override
    public String a(Object thisRef, i_2<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String string = this.preferences.getValue().getString(this.key, this.defaultValue);
        // Extra guard so callers never receive null, even if getString yields null.
        return string == null ? this.defaultValue : string;
    }

    public void setValue(Object thisRef, i_2<?> property, String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = this.preferences.getValue().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // A null value removes the key, so the next read returns defaultValue. apply persists in
        // the background.
        editor.putString(this.key, value);
        editor.apply();
    }
}
