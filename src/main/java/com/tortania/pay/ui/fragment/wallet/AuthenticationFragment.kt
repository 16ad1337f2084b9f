/*
 * Runs identity verification for a wallet. After the user enters a name and ID number on the
 * upgrade form, it asks for camera permission, requests a face-certification token from the server
 * and runs the face SDK with that token. It then opens wallet signing, opens bank-card binding or
 * calls the wallet upgrade directly. The route is chosen by the type and app data arguments, which
 * newInstance writes and onCreate reads. onCreate must run before the view is built, because it
 * installs the SDK, creates the facade and loads the wallet that the form shows.
 */
package com.tortania.pay.ui.fragment.wallet

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.listener.activity.AccountState
import app.wallet.view.BankUpgradeView
import app.input.ToastUtil
import app.common2.util.log.Logger2
import com.airbnb.epoxy.EpoxyController
import com.aliyun.aliyunface.api.ZIMCallback
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.tortania.pay.BuildConfig
import com.tortania.pay.R
import com.tortania.pay.db.Wallet
import com.tortania.pay.ui.viewmodel.AuthViewModel
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * 功能:实名认证Fragment
 */
@AndroidEntryPoint
class AuthenticationFragment : Hilt_AuthenticationFragment() {

    private val authViewModel by viewModels<AuthViewModel>()
    private val walletViewModel by viewModels<WalletViewModel>()
    /**
     * These are read from the arguments in onCreate. A missing argument becomes an empty string,
     * which matches no branch in faceVerify.
     */
    private var appData: String = ""
    private var type: String = ""
    private var wallet: Wallet? = null
    override fun getTitleHelper() = TitleView.TitleHelper(

        l_text = "身份认证", left_click = this::onBackClick

    )

    override fun onBackClick(view: View) {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the ones written in newInstance, or every value falls back to
        // empty or null.
        appData = arguments?.getString("app_data") ?: ""
        wallet = arguments?.getSerializable("data_serializable") as Wallet?
        type = arguments?.getString("str_type") ?: ""
        //刷脸sdk
        ZIMFacade.install(requireContext())
        //得到实例
        facade = ZIMFacadeBuilder.create(requireActivity())
        Logger2.log("authenticationFragment:${AccountState.accountId}")
    }

    // 刷脸sdk实例
    private var facade: ZIMFacade? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Models are built only after onCreate has loaded the wallet, so the form shows the wallet
        // that was passed in rather than null.
        controller.requestModelBuild()
    }

    /**
     * The controller is created with the fragment, but buildModels reads the wallet each time a
     * build is requested, not at construction.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            BankUpgradeView(
                wallet = wallet,
                confirm = this@AuthenticationFragment::onItemClick
            ).id("wallet_upgrade_2").addTo(this)
        }

    }

    /**
     * 组装钱包升级所需参数
     */
    private fun buildVerifyParams(idCardNumber: String, name: String): Map<String, String> {
        val session =
            user?.mobile ?: ""
        // An absent user or mobile gives an empty phone value. agreementNo becomes the text "null"
        // when the user or its agreement number is null, because toString is called on a nullable
        // value.
        return mapOf(
            "agreementNo" to user?.walletAgreeNo.toString(),
            "applyLevel" to "WL03",
            "idNo" to idCardNumber,
            "custNme" to name,
            "idTpCd" to "0102",
            "waletRsrvdPhoneNo" to session,
            "isReqrBindWaletFlag" to "0",
            "crtBankFlg" to "2",
            "counterFlg" to "1"
        )
    }

    override fun createController(): EpoxyController? {
        return controller
    }

    private fun onItemClick(view: View, name: String, idCard: String) {
        // Outside release builds, a signing request skips the camera and face check and opens the
        // signing form directly with the entered name and ID number.
        if ("type_wallet_sign" == type && "release" != BuildConfig.BUILD_TYPE) {
            addFragment(
                R.id.fragment_container, WalletSignFragment.newInstance(name, idCard)
            )
            return
        }
        //1.人脸识别
        requestPermission(
            permissions = arrayOf(Manifest.permission.CAMERA),
            permissionStr = "相机"
        ) {
            // This block runs only after the camera permission request has been granted, and
            // authView is suspended inside the coroutine launched here.
            launchNoRepeatFragment {
                //用户认证
                authView(name, idCard)
            }
        }
    }

    /**
     * The SDK's meta info is sent along with the name and ID number. The data that handleResult
     * passes to its lambda becomes the certification input for faceVerify.
     */
    private suspend fun authView(name: String, idCard: String) {
        //3.请求接口获取认证所需的token
        authViewModel.faceCertifyInfo(
            ZIMFacade.getMetaInfos(context), name = name, credentialNo = idCard
        ).collect {
            requireActivity().handleResult(it) { data ->
                //4.调用人脸识别sdk
                faceVerify(data, name, idCard)
            }
        }
    }


    /**
     * 人脸识别
     */
    private fun faceVerify(data: String?, name: String, idCard: String) {
        // This relies on onCreate having already created the facade. The callback logs every
        // response before it branches.
        facade!!.verify(data, true, ZIMCallback { zimResponse ->
            Logger2.log("response - reason:${zimResponse.reason}")
            Logger2.log("response - msg:${zimResponse.msg}")
            Logger2.log("response - code:${zimResponse.code}")
            // Only code 1000 counts as passing. Any other code closes all open dialogs and shows a
            // toast asking the user to verify again.
            if (1000 == zimResponse.code) {
                when (type) {
                    "type_wallet_sign" -> {
                        launchNoRepeatFragment {
                            delay(300)
                            addFragment(
                                R.id.fragment_container,
                                WalletSignFragment.newInstance(name, idCard)
                            )
                        }
                    }
                    "type_wallet_upgrade" -> {
                        // For an upgrade, "2" opens bank-card binding with the wallet, and "3"
                        // calls the upgrade API directly. Any other value, like any other type,
                        // does nothing after a passed check.
                        when (appData) {
                            "2" -> {
                                launchNoRepeatFragment {
                                    delay(300)
                                    addFragment(
                                        R.id.fragment_container,
                                        WalletBankBindCardFragment.newInstance(
                                            name,
                                            idCard,
                                            wallet
                                        )
                                    )
                                }
                            }
                            "3" -> {
                                launchNoRepeatFragment {
                                    upgradeFlow(idCard, name)
                                }
                            }
                        }

                    }
                }


            } else {
                DialogHelper.dismissAll()
                ToastUtil.showLong("认证失败,请重新认证!")
            }
            true
        })
    }

    private suspend fun upgradeFlow(idCard: String, name: String) {
        // The ID number and name are passed in the order that buildVerifyParams declares. Each
        // emitted result is logged, and the data that handleResult passes to its lambda is handed
        // to the upgrade success screen.
        walletViewModel.upgradeWallet(buildVerifyParams(idCard, name)).collect {
            Logger2.log(it.toString())
            requireActivity().handleResult(it) { result ->
                addFragment(
                    R.id.fragment_container,
                    WalletUpgradeSuccFragment.newInstance(result),
                )
            }
        }
    }

    companion object {

        /**
         * Packs the arguments under the keys that onCreate reads. The wallet may be null, and then
         * the form and the bank-binding screen receive null.
         */
        fun newInstance(
            data: String,
            type: String,
            wallet: Wallet?
        ): Fragment {
            return AuthenticationFragment().apply {
                arguments = Bundle().apply {
                    putString("app_data", data)
                    putString("str_type", type)
                    putSerializable("data_serializable", wallet)
                }
            }

        }
    }

}
