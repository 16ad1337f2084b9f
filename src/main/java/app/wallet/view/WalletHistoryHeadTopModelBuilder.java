/*
 * Declares chained setters for the bank name, tip text, text configurator and id of a wallet
 * history top row, each returning the builder so calls can be linked.
 */
package app.wallet.view;

import android.widget.TextView;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WalletHistoryHeadTopModelBuilder {

  WalletHistoryHeadTopModelBuilder setTextConfigurator(Function1<? super TextView, Unit> function);

  WalletHistoryHeadTopModelBuilder id(@Nullable CharSequence id);

  WalletHistoryHeadTopModelBuilder setBankName(CharSequence charSequence);

  WalletHistoryHeadTopModelBuilder setTipText(CharSequence charSequence);
}
