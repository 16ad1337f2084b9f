/*
 * Chainable builder for the bank bind model. It takes a three-string confirm callback, a TextView
 * callback and a nullable tip, and each setter returns the builder.
 */
package app.wallet.view;

import android.widget.TextView;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface WalletBankModelBuilder {
    WalletBankModelBuilder onConfirm(Function3<? super String, ? super String, ? super String, Unit> function3);

    WalletBankModelBuilder onTextView(Function1<? super TextView, Unit> function1);

    WalletBankModelBuilder setTip(@Nullable CharSequence charSequence);
}
