/*
 * Declares chainable setters for a login model: a key, the gasLogin and elogin click listeners,
 * and a Kotlin callback that takes a String and returns Unit.
 */
package app.login.view;

import android.view.View;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface LoginAndRegisterModelBuilder {
    LoginAndRegisterModelBuilder setGasLoginClickListener(View.OnClickListener value);

    LoginAndRegisterModelBuilder setLoginCallback(Function1<? super String, Unit> value);

    LoginAndRegisterModelBuilder setKey(@Nullable CharSequence key);

    LoginAndRegisterModelBuilder setEloginClickListener(View.OnClickListener value);
}
