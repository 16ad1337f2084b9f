/*
 * Declares the chained setters a caller uses to configure a bank auto-sign row.
 * WalletBankAutoSignModel implements each one and returns itself, so calls can be chained before
 * the model is added.
 */
package app.wallet.view;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WalletBankAutoSignModelBuilder {
    WalletBankAutoSignModelBuilder setBankLogo(@DrawableRes int res);

    WalletBankAutoSignModelBuilder setBankName(@NonNull CharSequence charSequence);

    WalletBankAutoSignModelBuilder setBankNumber(@NonNull CharSequence charSequence);

    WalletBankAutoSignModelBuilder setBindText(@NonNull CharSequence charSequence);

    WalletBankAutoSignModelBuilder setId(@Nullable CharSequence id);

    WalletBankAutoSignModelBuilder setUnbindBankListener(View.OnClickListener onClickListener);
}
