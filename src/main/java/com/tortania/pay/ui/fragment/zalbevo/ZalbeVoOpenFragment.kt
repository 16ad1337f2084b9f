/*
 * Runs the opening of a hardware card wallet over NFC. onCreate reads the code and wallet id from
 * the arguments; onViewCreated shows a single tip row, creates the NFC helper and starts
 * openWallet at once. On success it loads the user's card list through the activity-scoped view
 * model, opens the wallet page with the last entry and finishes the activity. On failure it shows
 * the message and starts another attempt, repeating until one succeeds or the fragment is
 * detached.
 */
package com.tortania.pay.ui.fragment.zalbevo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import com.tortania.pay.ui.viewmodel.ZalbeVoViewModel
import app.common.DialogHelper
import app.common2.util.log.Logger2
import app.zalbevo.ui.NfcTipItem
import app.input.ToastUtil
import com.tortania.pay.tools.ZalbeVoNFC
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView
import com.airbnb.epoxy.EpoxyController

class ZalbeVoOpenFragment: ContainerFragment() {
    companion object {
        /**
         * The bundle keys must match the ones read back in onCreate.
         */
        fun newInstance(code: String, walletId: String): Fragment {
            return ZalbeVoOpenFragment().apply {
                arguments = bundleOf("app_data" to code, "app_data_1" to walletId)
            }
        }
    }

    /**
     * Assigned only in onViewCreated, so calling openWallet before that throws.
     */
    lateinit var zalbeVoNFC: ZalbeVoNFC
    private val viewModel: ZalbeVoViewModel by activityViewModels()
    private var code: String = ""
    private var walletId: String = ""

    private val ec = object: EpoxyController() {
        override fun buildModels() {
            NfcTipItem()
                .id("hard_wallet_open_view")
                .addTo(this)
        }
    }

    override fun onBackClick(view: View) {
        requireActivity().finish()
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            l_text = "我的硬钱包",
            left_click = {
                onBackClick(it)
            }
        )
    }

    fun openWallet(vericode: String) {
        Logger2.log("openWallet")

        zalbeVoNFC.openWallet(user?.mobile ?: "", vericode, walletId, begin = {
            activity?.let { DialogHelper.showLoadingDialog(it) }
        }, success = {
            DialogHelper.dismissAll()
            ToastUtil.instance.showShort("开卡成功")
            // The wallet page takes the card wallet just opened (the newest of the user's list)
            launchNoRepeatFragment { viewModel.cardList(mapOf("phone" to (user?.mobile ?: ""))).collect { handleApiResult(requireActivity(), it) { w ->
            NavActivity.launch(requireContext(), "nav_profile_hard_wallet_main", dataSerializable = w?.walletList?.lastOrNull())
            // Finishing after the launch means going back does not return to this screen.
            requireActivity().finish() } } }
        }) { msg ->
            // Show the error and wait for the card again
            activity?.runOnUiThread {
                // Stops the retry loop once the fragment has left its activity, so no dialogs or
                // new attempts run on a dead screen.
                if (!isAdded) return@runOnUiThread
                DialogHelper.dismissAll()
                ToastUtil.instance.showLong(msg)
                // Each failure starts a new attempt with the same code and no retry limit.
                openWallet(vericode)
            }
        }
    }

    override fun createController(): EpoxyController {
        return ec
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to empty strings instead of null.
        code = arguments?.getString("app_data") ?: ""
        walletId = arguments?.getString("app_data_1") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ec.requestModelBuild()

        val activity = requireActivity()
        zalbeVoNFC = ZalbeVoNFC(activity)
        Logger2.log("$zalbeVoNFC walletId:$walletId")

        // Must come after zalbeVoNFC is assigned above, since openWallet uses it right away.
        openWallet(code)
    }
}
