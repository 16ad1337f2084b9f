/*
 * Callback receiving a single float value each time it changes.
 */
package app.input;

public interface FloatListener {
    void onChanged(float value);
}
