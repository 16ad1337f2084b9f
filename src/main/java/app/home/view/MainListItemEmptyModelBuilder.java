/*
 * Chained setter contract implemented by MainListItemEmptyModel: the open-location click listener
 * and a nullable key id.
 */
package app.home.view;

import android.view.View;

import androidx.annotation.Nullable;

public interface MainListItemEmptyModelBuilder {
  MainListItemEmptyModelBuilder setOpenLocation(View.OnClickListener openLocation);

  MainListItemEmptyModelBuilder id(@Nullable CharSequence key);
}
