package com.landicorp.android.eptapi.exception;

/**
 * Stand-in for the Landi terminal API's failed-request exception.
 */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
