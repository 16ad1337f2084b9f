package app.login.view;

import android.view.View;

import androidx.annotation.Nullable;

import k.c0.c.l_2;
import k.u_2;

/**
 * Chainable setters for the login model; each returns the builder so several settings can be made
 * in one expression.
 */
public interface LoginAndRegisterModelBuilder {
    LoginAndRegisterModelBuilder setGasLoginClickListener(View.OnClickListener value);

    LoginAndRegisterModelBuilder setLoginCallback(l_2<? super String, u_2> value);

    LoginAndRegisterModelBuilder setKey(@Nullable CharSequence key);

    LoginAndRegisterModelBuilder setEloginClickListener(View.OnClickListener value);
}
