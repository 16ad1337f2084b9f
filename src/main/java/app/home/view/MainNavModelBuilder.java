/*
 * Chained setter contract implemented by MainNavModel: two items, a click listener, a nullable
 * span-size callback that MainNavModel passes to spanSizeOverride, and a nullable key id.
 */
package app.home.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.tortania.pay.db.FuluItem;
import com.tortania.pay.db.GoodItem;

public interface MainNavModelBuilder {
  MainNavModelBuilder setFuluItem(FuluItem fult);

  MainNavModelBuilder setGoodItem(GoodItem goodItem);

  MainNavModelBuilder setItemClickListener(View.OnClickListener itemClick);

  MainNavModelBuilder setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSize);

  MainNavModelBuilder id(@Nullable CharSequence key);
}
