/*
 * Supplies the network service and the settings store to the provider classes. provideSettings
 * builds a new UserPrefs from the given Context on every call.
 */
package app.di2;

import android.content.Context;

import app.net.api.ApiService;
import app.settings.prefs.AppSettings;
import app.settings.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {

    /**
     * Both branches build a new service through ApiService.factory; no instance is cached here.
     */
    public final ApiService provideService() {
        return Intrinsics.areEqual("release", "release") ?
                ApiService.factory.createNoLog() :
                ApiService.ServiceFactory.create$default(ApiService.factory, null, 1, null);
    }

    /**
     * A null context fails the check at once. Nothing is cached here, so each call yields a
     * separate UserPrefs.
     */
    public final AppSettings provideSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new UserPrefs(context);
    }

}
