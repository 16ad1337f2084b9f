/*
 * Shows the upgrade success screen for an UpgradeWallet and closes the flow when the user leaves.
 * newInstance stores the value under "data_serializable", onCreate reads it back, and
 * onViewCreated passes it to the controller, which builds one WalletUpgradeSuccView. The title's
 * back action and the view's callback both go through finishFlow.
 */
package com.tortania.pay.ui.fragment.wallet

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.wallet.view.WalletUpgradeSuccView
import app.common2.ui.activity.ActivityStack
import com.tortania.pay.db.UpgradeWallet
import com.tortania.pay.helper.CommonController
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 升级钱包 成功
 */
@AndroidEntryPoint
class WalletUpgradeSuccFragment : Hilt_WalletUpgradeSuccFragment() {
    var upgradeWallet: UpgradeWallet? = null
    override fun getTitleHelper() = TitleView.TitleHelper(l_text = "升级成功", left_click = { finishFlow() })

    /**
     * Finishes the host activity, then the activity last in ActivityStack's list, so leaving can
     * close more than this one screen when those two activities differ.
     */
    private fun finishFlow(){
        requireActivity().also {
            it.finish()
            ActivityStack.instance.let {
                (it.activities.lastElement() as Activity).finish()
            }
        }
    }

    override fun createController() = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast lets a missing argument stay null instead of throwing.
        upgradeWallet = arguments?.getSerializable("data_serializable") as UpgradeWallet?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.setData(upgradeWallet)
    }

    private val controller = object : CommonController<UpgradeWallet>() {
        override fun buildModels(data: UpgradeWallet) {
            WalletUpgradeSuccView(data, {
                finishFlow()
            }).id("wallet_upgrade_1").addTo(this)
        }

    }

    companion object {
        fun newInstance(wallet: UpgradeWallet?): Fragment {
            return WalletUpgradeSuccFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data_serializable", wallet)
                }
            }
        }
    }
}
