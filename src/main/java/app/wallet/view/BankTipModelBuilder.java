/*
 * Chainable builder whose one setter takes a nullable tip and returns the builder.
 */
package app.wallet.view;

import androidx.annotation.Nullable;

public interface BankTipModelBuilder {
    BankTipModelBuilder setTip(@Nullable CharSequence charSequence);
}
