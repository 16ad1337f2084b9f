/*
 * Fluent setter contract that DestroyAccountModel implements; every setter returns the builder so
 * calls chain, and both subjects must be given before the model is added.
 */
package app.ui.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

public interface DestroyAccountModelBuilder {

    DestroyAccountModelBuilder confirmListener(OnModelClickListener<DestroyAccountModel, SubjectConfirmView> listener);

    DestroyAccountModelBuilder subject1(@NonNull CharSequence charSequence);

    public DestroyAccountModelBuilder key(@Nullable CharSequence key);

    DestroyAccountModelBuilder subject2(@NonNull CharSequence charSequence);

}
