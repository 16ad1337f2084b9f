/*
 * Declares one chainable setter that gives the model its key.
 */
package app.home.view;

import androidx.annotation.Nullable;

public interface MainItemEmpty3ModelBuilder {
    MainItemEmpty3ModelBuilder setKey(@Nullable CharSequence key);
}
