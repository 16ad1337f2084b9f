package com.fenleren.webviewjsbridge;

/**
 * Callback through which a bridge method answers the page (or a Kotlin caller, as a lambda).
 */
public interface ResponseHandler<T> {
    void complete(T data);
}
