/*
 * Shows the management screen for one Wallet and sends its actions to the history, no-secret,
 * red-packet and upgrade screens, plus a phone-copy dialog. newInstance stores the Wallet in the
 * arguments under "data_serializable", and onCreate reads it back into wallet. onViewCreated then
 * hands it to the CommonController, whose buildModels adds a single WalletBankManagerView. Some
 * callbacks use the bound data and others use the wallet field, and after setData these hold the
 * same object.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.DialogHelper
import app.common.copyToClipboard
import app.input.ToastUtil
import app.wallet.view.WalletBankManagerView
import com.tortania.pay.R
import com.tortania.pay.db.Wallet
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletBankManagerFragment : com.tortania.pay.ui.fragment.wallet.Hilt_WalletBankManagerFragment() {
    /**
     * Stays null until onCreate fills it from the arguments.
     */
    var wallet: Wallet? = null


    companion object Factory {
        /**
         * Creating the fragment through this factory is what gives onCreate the argument key it
         * casts.
         */
        fun newInstance(wallet: Wallet): Fragment {
            val fragment = WalletBankManagerFragment()

            val args = Bundle()
            args.putSerializable("data_serializable", wallet)
            fragment.arguments = args

            return fragment
        }

    }

    private val controller = object : CommonController<Wallet>() {
        override fun buildModels(data: Wallet) {

            WalletBankManagerView(
                data,

                {
                    addFragment(R.id.containerView, WalletHistoryFragment.newInstance(data))
                },

                {
                    // Mask the middle digits of the phone number
                    val str = user?.mobile?.replaceRange(3, 7, "****").toString()
                    // Only the masked string is shown and copied, and every open dialog is then
                    // dismissed.
                    DialogHelper.showCopyDialog(
                        requireActivity(),
                        "手机号",
                        str,
                        8
                    ) { dlg, btn ->
                        copyToClipboard(str, requireContext())
                        ToastUtil.showShort("已复制")
                        DialogHelper.dismissAll()
                    }
                },

                {
                    addFragment(R.id.containerView, WalletNoSecretFragment.newInstance(wallet))
                },

                {
                    addFragment(R.id.containerView, WalletRedPktFragment.newInstance(wallet))
                },

                upgrade@{

                    // Level code WL02 ends the handler with a toast and no navigation.
                    if (data.levelCode == "WL02") {
                        ToastUtil.showLong("当前为二类账户,无法升级")
                        return@upgrade
                    }

                    // The bound wallet goes along as dataSerializable for the "nav_wallet_upgrade" route.
                    NavActivity.launch(
                        requireContext(),
                        "nav_wallet_upgrade",
                        dataSerializable = data
                    )

                }

            ).id("bank_manager_view").addTo(this)


        }
    }

    override fun getTitleHelper() = TitleView.TitleHelper(
        "钱包管理",
        left_click = { goBack(this) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast requires a Wallet in the arguments, and it throws if none is present.
        wallet = arguments?.getSerializable("data_serializable") as Wallet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData triggers buildModels with this wallet.
        controller.setData(wallet)
    }

    override fun createController() = controller

}
