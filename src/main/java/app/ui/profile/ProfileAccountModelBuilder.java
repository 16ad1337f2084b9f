/*
 * Chainable builder for the account row model. Each method sets one value (the key, the user or
 * one of three click listeners) and returns the builder for the next call.
 */
package app.ui.profile;

import android.view.View;

import androidx.annotation.Nullable;

import com.tortania.pay.db.UserBean;

public interface ProfileAccountModelBuilder {

  ProfileAccountModelBuilder key(@Nullable CharSequence key);

  ProfileAccountModelBuilder user(UserBean user);

  ProfileAccountModelBuilder modifyNickClick(View.OnClickListener onClickListener);

  ProfileAccountModelBuilder modifyPwdClick(View.OnClickListener onClickListener);

  ProfileAccountModelBuilder destroyAccClick(View.OnClickListener onClickListener);
}
