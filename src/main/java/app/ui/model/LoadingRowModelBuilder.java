package app.ui.model;

import androidx.annotation.Nullable;

import e.a.a.j0;

/**
 * Fluent setters; each returns the builder so calls can be chained.
 */
public interface LoadingRowModelBuilder {

  LoadingRowModelBuilder setTitle(@Nullable CharSequence title);

  LoadingRowModelBuilder setClickListener(j0<LoadingRowModel, LoadingView> clickListener);
}
