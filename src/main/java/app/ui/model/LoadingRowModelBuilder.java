/*
 * Chained setters for a loading row; each returns the builder so a caller can configure the row in
 * one expression.
 */
package app.ui.model;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;

public interface LoadingRowModelBuilder {

  LoadingRowModelBuilder setTitle(@Nullable CharSequence title);

  LoadingRowModelBuilder setClickListener(OnModelBoundListener<LoadingRowModel, LoadingView> clickListener);
}
