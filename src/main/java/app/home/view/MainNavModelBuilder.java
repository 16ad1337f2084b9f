package app.home.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.tortania.pay.db.FuluItem;
import com.tortania.pay.db.GoodItem;

/**
 * Every setter returns the builder for chaining. setSpanSize accepts null.
 */
public interface MainNavModelBuilder {
  MainNavModelBuilder setFuluItem(FuluItem fult);

  MainNavModelBuilder setGoodItem(GoodItem goodItem);

  MainNavModelBuilder setItemClickListener(View.OnClickListener itemClick);

  MainNavModelBuilder setSpanSize(@Nullable e.a.a.o_2.b_2 spanSize);

  MainNavModelBuilder id(@Nullable CharSequence key);
}
