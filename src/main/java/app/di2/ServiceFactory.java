package app.di2;

import app.net.api.ApiService;

import f.b.e_2;

public final class ServiceFactory implements j.a.a {
    /**
     * Asks the module on every call, so each call builds a new service.
     */
    public static ApiService provideService(AppModule appModule) {
        return e_2.d(appModule.provideService());
    }
}
