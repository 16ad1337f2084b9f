package app.di2;

import android.content.Context;

import app.settings.prefs.AppSettings;

import f.b.e_2;

public final class SettingsFactory implements j.a.a {

    /**
     * Asks the module on every call, so each call builds a new UserPrefs.
     */
    public static AppSettings provideSettings(AppModule appModule, Context context) {
        return e_2.d(appModule.provideSettings(context));
    }
}
