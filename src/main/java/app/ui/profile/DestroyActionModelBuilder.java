/*
 * Fluent setter contract for a model that takes three click listeners and a key; every setter
 * returns the builder so calls can be chained.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.Nullable;

public interface DestroyActionModelBuilder {

    DestroyActionModelBuilder clickListener(View.OnClickListener onClickListener);

    DestroyActionModelBuilder secondClickListener(View.OnClickListener onClickListener);

    public DestroyActionModelBuilder key(@Nullable CharSequence key);

    DestroyActionModelBuilder thirdClickListener(View.OnClickListener onClickListener);

}
