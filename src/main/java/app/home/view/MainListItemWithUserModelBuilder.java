/*
 * Declares chainable setters for a list item model that also carries a UserBean: an id from a key,
 * the item and nav click listeners, a MainGas value, an int backRes and the user.
 */
package app.home.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.tortania.pay.db.MainGas;
import com.tortania.pay.db.UserBean;

public interface MainListItemWithUserModelBuilder {
    MainListItemWithUserModelBuilder id(@Nullable CharSequence key);

    MainListItemWithUserModelBuilder setItemClickListener(
        View.OnClickListener value);

    MainListItemWithUserModelBuilder setNavClickListener(
        View.OnClickListener value);

    MainListItemWithUserModelBuilder setMainGas(MainGas value);

    MainListItemWithUserModelBuilder setBackRes(int value);

    MainListItemWithUserModelBuilder setUser(UserBean value);
}
