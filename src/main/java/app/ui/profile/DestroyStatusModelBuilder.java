/*
 * Fluent setter contract that DestroyStatusModel implements; every setter returns the builder, so
 * title, subtitle, status, key and confirm listener calls can be chained in any order.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public interface DestroyStatusModelBuilder {

    DestroyStatusModelBuilder titleText(CharSequence titleText);

    DestroyStatusModelBuilder confirmListener(View.OnClickListener onClickListener);

    DestroyStatusModelBuilder subText(CharSequence subText);

    public DestroyStatusModelBuilder key(@Nullable CharSequence key);

    DestroyStatusModelBuilder status(@IntRange(from = 0, to = 1) int status);

}
