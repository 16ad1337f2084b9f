/*
 * Holds one ApiService in a final field, and the constructor rejects a null service.
 */
package app.data.repository;

import app.net.api.ApiService;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceWrapper {
    public final ApiService service;

    public ServiceWrapper(ApiService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }
}
