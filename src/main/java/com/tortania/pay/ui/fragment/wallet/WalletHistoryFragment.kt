package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 钱包 账单: the wallet's transaction history (route nav_wallet_history and the bank manager's
 * "records" row). The list, paging and filters are WalletHistoryOldFragment's; the wallet travels
 * under "data_serializable", the key its onCreate reads.
 */
@AndroidEntryPoint
class WalletHistoryFragment : WalletHistoryOldFragment() {
    companion object {
        fun newInstance(wallet: Serializable?): WalletHistoryFragment {
            return WalletHistoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data_serializable", wallet)
                }
            }
        }
    }
}
