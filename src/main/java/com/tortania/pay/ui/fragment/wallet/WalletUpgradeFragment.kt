/*
 * Shows the upgrade screen for one Wallet and hands off to authentication for the level the user
 * picks. newInstance puts the wallet into the arguments under "data_serializable", onCreate reads
 * it back into wallet, and onViewCreated gives it to the controller. The controller's buildModels
 * renders a single WalletUpgradeView. That view's callback adds an AuthenticationFragment into
 * nav_host_fragment_container with the picked lv, the "type_wallet_upgrade" type and the same
 * wallet.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.wallet.view.WalletUpgradeView
import com.tortania.pay.R
import com.tortania.pay.db.Wallet
import com.tortania.pay.helper.CommonController
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 升级钱包
 */
@AndroidEntryPoint
class WalletUpgradeFragment : Hilt_WalletUpgradeFragment() {
    private var wallet: Wallet? = null
    override fun getTitleHelper() = TitleView.TitleHelper(l_text = "钱包升级", left_click = { goBack(this) })

    override fun createController() = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by newInstance, so renaming the key on one side means renaming it
        // on the other.
        wallet = arguments?.getSerializable("data_serializable") as Wallet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreate, so wallet has already been read when setData hands it to the
        // controller for buildModels.
        controller.setData(wallet)
    }

    private val controller = object : CommonController<Wallet>() {
        override fun buildModels(data: Wallet) {
            WalletUpgradeView(data, { v, lv ->
                addFragment(
                    R.id.nav_host_fragment_container,
                    AuthenticationFragment.newInstance(
                        lv,
                        "type_wallet_upgrade",
                        wallet
                    )
                )
            }).id("wallet_upgrade_1").addTo(this)
        }

    }

    companion object {
        fun newInstance(serializable: Serializable?): Fragment
        {
            return WalletUpgradeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data_serializable", serializable)
                }
            }
        }
    }
}
