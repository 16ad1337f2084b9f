package app.wallet.view;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fluent builder. Each setter returns the builder so calls can be chained.
 */
public interface WalletBankModelBuilder2 {

    WalletBankModelBuilder2 setDescription(@Nullable CharSequence description);

    WalletBankModelBuilder2 setDatetime(String datetime);

    WalletBankModelBuilder2 setIncome(String income);

    WalletBankModelBuilder2 setPay(String pay);

    WalletBankModelBuilder2 setOnChooseClickListener(Function0<Unit> chooseData);


}
