/*
 * Shows a wallet home screen. When the view is created, it requests the user's wallet through the
 * view model and passes the loaded wallet to an Epoxy controller that draws one wallet view. It
 * then retitles the screen with the wallet's level. Clicks on that view add bank-management or
 * turn fragments to the main container, and an error response replaces the screen with an
 * authentication fragment.
 */
package com.tortania.pay.ui.fragment.wallet

import com.tortania.pay.ui.fragment.ContainerFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common2.util.log.Logger2
import app.common.handleResponse
import app.common.repeatFragment
import app.wallet.view.WalletMainView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.Wallet
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView.TitleHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class WalletMainFragment : ContainerFragment() {

    private val viewModel by viewModels<WalletViewModel>()


    /**
     * Builds one model under a fixed id from the loaded wallet. The first click callback does
     * nothing, the second opens bank management and the third opens the turn screen, each given
     * the same wallet.
     */
    val controller = object : CommonController<Wallet>() {
        override fun buildModels(data: Wallet) {
            WalletMainView(data,{

            },{
                addFragment(R.id.mainContainer, WalletBankManagerFragment.newInstance(data))
            },{
                addFragment(R.id.mainContainer, WalletTurnFragment.newInstance(data))
            }).id("wallet_main_view").addTo(this)

        }
    }


    override fun createController(): EpoxyController {
        return controller
    }

    override fun getTitleHelper(): TitleHelper {
        // Title shown until the wallet arrives; the right click does nothing.
        return TitleHelper("钱包", "四类钱包", left_click = { goBack(this) }, right_click = {
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repeatFragment {
            Logger2.d("WalletMainFragment")

            // Sends the current user's agreement number with the customer-info flag set to "0".
            // The error branch passes the failed wallet's level code, or an empty string, to
            // authentication.
            viewModel.wallet(
                mapOf(
                    "agreementNo" to user?.walletAgreeNo.toString(),
                    "queryCustInfo" to "0"
                )

            ).collect { response ->
                handleResponse(requireActivity(), response, {
                    controller.setData(it)
                    // Maps the level code to a subtitle, so "WL03" gives 三类钱包 and an unknown code
                    // gives an empty subtitle.
                    val levelName = when (it!!.levelCode) {
                        "WL02" -> {"二类钱包"}
                        "WL03" -> {"三类钱包"}
                        "WL04" -> {"四类钱包"}
                        else -> {""}
                    }

                    bindTitleHelper(TitleHelper(
                        "钱包", levelName, left_click = { goBack(this@WalletMainFragment) }, right_click = {
                    }))

                }, onError = { wallet ->
                    replaceFragment(
                        R.id.mainContainer,
                        AuthenticationFragment.newInstance(wallet?.levelCode ?: "", "type_wallet_sign", null),
                        false
                    )
                })
            }
        }
    }
}
