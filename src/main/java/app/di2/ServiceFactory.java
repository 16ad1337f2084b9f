/*
 * Adapts AppModule.provideService to the javax.inject Provider interface. get delegates to the
 * static method, which throws if the module returns null, and this class keeps no instance between
 * calls.
 */
package app.di2;

import app.net.api.ApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Provider<ApiService> {
    private final AppModule module;

    public ServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideService(module);
    }

    public static ApiService provideService(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideService());
    }
}
