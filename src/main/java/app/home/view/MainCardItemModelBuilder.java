/*
 * Chained setter contract for a card item model: a CardInfo, a UserBean, three click listeners
 * (detail, card, recharge) and a nullable key, with each call returning the builder.
 */
package app.home.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.tortania.pay.db.CardInfo;
import com.tortania.pay.db.UserBean;

public interface MainCardItemModelBuilder {
  MainCardItemModelBuilder setCardInfo(CardInfo cardInfo);

  MainCardItemModelBuilder setUser(UserBean user);

  MainCardItemModelBuilder setDetailClickListener(View.OnClickListener detailClick);

  MainCardItemModelBuilder setCardClickListener(View.OnClickListener cardClick);

  MainCardItemModelBuilder setRechargeClickListener(View.OnClickListener navClick);

  MainCardItemModelBuilder setKey(@Nullable CharSequence key);
}
