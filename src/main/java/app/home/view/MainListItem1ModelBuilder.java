/*
 * Declares chainable setters for a list item model: its key, the item click listener, the nav
 * click listener, a MainGas value and an int backRes.
 */
package app.home.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.tortania.pay.db.MainGas;

public interface MainListItem1ModelBuilder {
    MainListItem1ModelBuilder setKey(@Nullable CharSequence key);

    MainListItem1ModelBuilder setItemClickListener(View.OnClickListener value);

    MainListItem1ModelBuilder setNavClickListener(View.OnClickListener value);

    MainListItem1ModelBuilder setMainGas(MainGas value);

    MainListItem1ModelBuilder setBackRes(int backRes);
}
