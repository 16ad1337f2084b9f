package com.tortania.pay.ui.fragment.wallet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import app.wallet.view.NoSecretPayView
import app.core.keyboard.KeyboardDialog
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.Wallet
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletNoSecretFragment: Hilt_WalletNoSecretFragment() {
    private var bankManagerFragment: WalletBankManagerFragment? = null
    private var mainFragment: WalletMainFragment? = null
    private val viewModel: WalletViewModel by viewModels()
    private var wallet: Wallet? = null
    companion object {
        /**
         * The wallet may be null, and it is stored under the same key that onCreate reads back.
         */
        fun newInstance(wallet: Wallet?): Fragment {
            val f = WalletNoSecretFragment()
            val args = Bundle().apply {
                putSerializable("data_serializable", wallet)
            }
            f.arguments = args
            return f
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            l_text = "免密支付",
            left_click = {
                goBack()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view is created, because buildModels reads wallet. Sibling
        // fragments missing from the parent manager leave these fields null, and their updates are
        // then skipped.
        wallet = arguments?.getSerializable("data_serializable") as Wallet?
        bankManagerFragment = parentFragmentManager.findFragmentByTag(WalletBankManagerFragment::class.java.simpleName) as WalletBankManagerFragment?
        mainFragment = parentFragmentManager.findFragmentByTag(WalletMainFragment::class.java.simpleName) as WalletMainFragment?
    }
    /**
     * The controller is built once as a field and returned from createController, so buildModels
     * reads wallet when a build runs, not when the fragment is constructed.
     */
    private val controller = object : EpoxyController(){
        override fun buildModels() {

            NoSecretPayView(wallet, { buttonView, isChecked ->
                if (isChecked) {
                    requestOpenPwd()
                } else {
                    closePwd()
                }
            }, AgreementClickAction).id("wallet_no_secret_view").addTo(this)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Models are built only on this request, after onCreate has already set wallet.
        controller.requestModelBuild()
    }

    override fun createController(): EpoxyController {
        return controller
    }

    private fun closePwd(){
        launchNoRepeatFragment {
            // Closing sends only the agreement number taken from user, with no PIN.
            viewModel.closePayWithoutPassword(mapOf("agreementNo" to user?.walletAgreeNo.toString()))
                .collect {
                    requireActivity().handleApiResult(it, success = {
                        ToastUtil.instance.showShort("关闭成功")
                        bankManagerFragment?.let {
                            // The manager's wallet is replaced by a copy built with "0" in one
                            // field, and that copy is shared with the main fragment so both
                            // screens show the same state.
                            it.wallet = it.wallet?.let { w -> Wallet.`copy$default`(w, null, null, null, null, null, null, null, null, null, null, "0", null, null, null, null, null, 0xFBFF, null) }
                        }
                        mainFragment?.controller?.setData(bankManagerFragment?.wallet)
                    })
                }
        }

    }

    private fun openPwd(pin: String, promptDialog: Dialog, payBtn: TextView){
        launchNoRepeatFragment {
            viewModel.openPayWithoutPassword(mapOf("agreementNo" to user?.walletAgreeNo.toString(), "pin" to pin))
                .collect {
                    requireActivity().handleApiResult(it, success = {
                        ToastUtil.instance.showShort("开启成功")
                        bankManagerFragment?.let {
                            // This is the same update as closing but with "1". The PIN dialog is
                            // dismissed only in this success callback, so otherwise it stays open.
                            it.wallet = it.wallet?.let { w -> Wallet.`copy$default`(w, null, null, null, null, null, null, null, null, null, null, "1", null, null, null, null, null, 0xFBFF, null) }
                        }
                        mainFragment?.controller?.setData(bankManagerFragment?.wallet)
                        promptDialog.dismiss()
                    })
                }
        }
    }

    /**
     * Confirming the cancellation dismisses the PIN dialog and leaves this screen.
     */
    private fun showCancelConfirm(dialog: Dialog)  {
        DialogHelper.showInputDialog(
            requireActivity(),
            "确认取消?",
            "",
            8,
            positiveFunc = { _, _ ->
                dialog.dismiss()
                goBack()
            })
    }
    private fun showPinDialog(listener: KeyboardDialog.CompleteListener) {
        KeyboardDialog(requireContext()).apply {
            setCompleteListener(listener)
            // The confirm listener opens the cancel prompt instead of submitting, and submission
            // comes only through the complete listener.
            setConfirmListener { dialog ->
                showCancelConfirm(dialog)
            }
            show()
        }
    }


    private fun requestOpenPwd(){
        showPinDialog { pin, promptDialog, payBtn ->
            openPwd(pin,promptDialog, payBtn)
        }
    }
}
