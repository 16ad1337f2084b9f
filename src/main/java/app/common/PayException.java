/*
 * An unchecked exception that carries only a message string.
 */
package app.common;

public final class PayException extends RuntimeException {
    public PayException(String message) {
        super(message);
    }
}
