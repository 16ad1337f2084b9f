package app.wallet.view;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fluent builder. Each setter returns the builder so calls can be chained.
 */
public interface WalletHistoryHeadModelBuilder {

    WalletHistoryHeadModelBuilder setDescription(@Nullable CharSequence description);

    WalletHistoryHeadModelBuilder setDatetime(String datetime);

    WalletHistoryHeadModelBuilder setIncome(String income);

    WalletHistoryHeadModelBuilder setPay(String pay);

    WalletHistoryHeadModelBuilder setOnChooseClickListener(Function0<Unit> chooseData);


}
