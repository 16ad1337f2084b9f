package app.di2;

import android.content.Context;

import app.net.api.ApiService;
import app.settings.prefs.AppSettings;
import app.settings.prefs.UserPrefs;

import k.c0.d.Intrinsics;

public final class AppModule {

    /**
     * Both branches build a new service through ApiService.Companion; no instance is cached here.
     */
    public final ApiService provideService() {
        return Intrinsics.areEqual("release", "release") ?
                ApiService.Companion.createNoLog() :
                ApiService.Companion.create$default(ApiService.Companion, null, 1, null);
    }

    /**
     * Every call creates a new UserPrefs from the given context.
     */
    public final AppSettings provideSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new UserPrefs(context);
    }

}
