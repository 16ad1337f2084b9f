/*
 * Adapts AppModule.provideSettings to Provider. Each get first asks the context provider for a
 * Context and then builds the settings from it. A null result from the module raises an exception,
 * and nothing is kept between calls.
 */
package app.di2;

import android.content.Context;

import app.settings.prefs.AppSettings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Provider<AppSettings> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public SettingsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppSettings get() {
        return provideSettings(module, contextProvider.get());
    }

    public static AppSettings provideSettings(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideSettings(context));
    }
}
