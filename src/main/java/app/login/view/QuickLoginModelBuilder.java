/*
 * Declares chainable setters for a quick login model: a key, the otherLogin click listener and the
 * Epoxy bound listener.
 */
package app.login.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;

public interface QuickLoginModelBuilder {
    QuickLoginModelBuilder setOtherLoginClickListener(View.OnClickListener value);

    QuickLoginModelBuilder setKey(@Nullable CharSequence key);

    QuickLoginModelBuilder setModelBoundListener(
            OnModelBoundListener<QuickLoginViewModel, FullscreenLoginView> listener);
}
