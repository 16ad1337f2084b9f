package app.common;

/**
 * Base address of the H5 pages, for callers that ask ApiConfig; the same as AppConfig.h5BaseUrl.
 */
public final class ApiConfig {

    private ApiConfig() {}

    public static String baseUrl() {
        return AppConfig.INSTANCE.getH5BaseUrl();
    }
}
