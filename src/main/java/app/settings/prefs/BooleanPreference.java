package app.settings.prefs;

import android.content.SharedPreferences;

import k.c0.d.Intrinsics;
import k.d0.a;
import k.e_2;
import k.g0.i_2;

/**
 * Reads and writes one boolean under a fixed key. SharedPreferences are fetched from preferences
 * on every call and never cached here.
 */
public final class BooleanPreference implements a<Object, Boolean> {

    public final  String key;
    public final boolean defaultValue;
    public final e_2<SharedPreferences> preferences;

    public BooleanPreference(e_2<? extends SharedPreferences> preferences, String name, boolean defaultValue) {
        this.key = name;
        this.defaultValue = defaultValue;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(name, "name");
        this.preferences = (e_2<SharedPreferences>) preferences;
    }

    /**
     * An absent key yields defaultValue. A non-boolean stored under the same key makes getBoolean
     * throw ClassCastException.
     */
    @Override
    public Boolean a(Object thisRef, i_2<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences sharedPreferences = this.preferences.getValue();
        String str = this.key;
        return Boolean.valueOf(sharedPreferences.getBoolean(str, this.defaultValue));
    }

    public void setValue(Object thisRef, i_2<?> property, boolean z) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = this.preferences.getValue().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(this.key, z);
        // apply updates memory at once and disk in the background, so reads see z immediately but
        // no write result is reported.
        editor.apply();
    }
}
