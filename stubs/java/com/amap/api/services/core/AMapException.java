// Stand-in for the AMap search SDK (com.amap.api.services): the members the app calls.
package com.amap.api.services.core;

/** A search service failure. */
public class AMapException extends RuntimeException {
    public AMapException(String message) {
        super(message);
    }
}
