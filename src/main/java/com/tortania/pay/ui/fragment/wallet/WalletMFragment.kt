/*
 * Shows a wallet screen that displays the balance and opens wallet-related screens or a
 * per-transaction limit dialog. onCreate restores userBean from settings before the view exists,
 * so its agreement number is ready for every request made in onViewCreated. The wallet query
 * result is kept in the wallet field and passed on by the upgrade and history rows. The limit row
 * runs a query, then a dialog, then an update request nested inside it.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.repeatFragment
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.common2.setDebounceClickListener
import app.common2.widget.limitDecimalInput
import app.input.ToastUtil
import app.settings.prefs.AppSettings
import com.tortania.pay.R
import com.tortania.pay.db.UserBean
import com.tortania.pay.db.Wallet
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class WalletMFragment : Hilt_WalletMFragment() {
    /**
     * Injected by Hilt before onCreate runs, so it can be read there.
     */
    @Inject
    lateinit var prefs: AppSettings

    private val viewModel by viewModels<WalletViewModel>()

    /**
     * Stays null until the wallet query succeeds, so a row tapped before then passes null to the
     * next screen.
     */
    private var wallet: Wallet? = null

    /**
     * When the stored JSON is empty this stays null, and userBean?.walletAgreeNo.toString() then
     * sends the text "null" as agreementNo.
     */
    var userBean: UserBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard skips parsing when nothing has been stored yet.
        if (prefs.nickname.isNotEmpty()) {
            val json = prefs.nickname
            // the stored user is kept as JSON
            userBean = JsonFactory.moshiBuild.adapter<UserBean>(object : TypeToken2<UserBean>() {}.type)
                .fromJson(json)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.frag_wallet_m, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row is an included layout sharing the child ids icon and title, so the same lookups
        // work on all four.
        val balanceView = view.findViewById<TextView>(R.id.balance)
        val upgrade = view.findViewById<ViewGroup>(R.id.upgrade)
        val history = view.findViewById<ViewGroup>(R.id.history)
        val bankCards = view.findViewById<ViewGroup>(R.id.bankCards)

        val quota = view.findViewById<ViewGroup>(R.id.quota)

        // After this only history and the balance are shown; the handlers on the hidden rows have
        // an effect only if these lines change.
        upgrade.isVisible = false
        bankCards.isVisible = false
        quota.isVisible = false


        // The row icons are hidden, so each row shows only its title.
        upgrade.findViewById<ImageView>(R.id.icon).isVisible = false
        history.findViewById<ImageView>(R.id.icon).isVisible = false
        bankCards.findViewById<ImageView>(R.id.icon).isVisible = false

        quota.findViewById<ImageView>(R.id.icon).isVisible = false


        upgrade.findViewById<TextView>(R.id.title).text = "钱包升级"
        history.findViewById<TextView>(R.id.title).text = "交易记录"
        bankCards.findViewById<TextView>(R.id.title).text = "银行卡列表"
        quota.findViewById<TextView>(R.id.title).text = "交易限额"

        // The destination string picks the screen NavActivity opens; the wallet is passed as a
        // Serializable extra.
        upgrade.setDebounceClickListener {
            NavActivity.launch(requireContext(), "nav_wallet_upgrade", dataSerializable = wallet)
        }
        history.setDebounceClickListener {
            NavActivity.launch(requireContext(), "nav_wallet_history", dataSerializable = wallet)
        }
        bankCards.setDebounceClickListener {
            // Unlike the two rows above, this one passes no wallet.
            NavActivity.launch(requireContext(), "nav_wallet_bank_auto_sign_main")
        }
        quota.setDebounceClickListener {
            // The current limit is read first so the dialog can show it as the starting value.
            launchNoRepeatFragment {
                viewModel.queryPayLimit(
                    mapOf("agreementNo" to userBean?.walletAgreeNo.toString())
                ).collect {
                    // On success the input dialog opens prefilled from the waletPerTxnQta entry of
                    // the returned map, with input limited to decimal numbers.
                    handleResult(requireActivity(), it, onSuccess = { payLimit ->
                        DialogHelper.showInputDialog(
                            requireActivity(),
                            title = "修改交易限额",
                            content = "",
                            setEt = {
                                it.hint = "请输入额度"
                                it.limitDecimalInput()
                                it.setText(payLimit?.get("waletPerTxnQta").toString())
                            },
                            positiveFunc = { _: View, str: String ->
                                launchNoRepeatFragment {
                                    // The entered string is sent unchanged as walletPerTxnQta,
                                    // together with the same agreement number used for the query.
                                    viewModel.setPayLimit(
                                        mapOf(
                                            "agreementNo" to userBean?.walletAgreeNo
                                                .toString(),
                                            "walletPerTxnQta" to str
                                        )
                                    ).collect {
                                        // The toast and dismissAll run only on success, so on
                                        // failure the dialog stays open for another try.
                                        handleResult(
                                            requireActivity(),
                                            it,
                                            onSuccess = {
                                                ToastUtil.showToast("修改成功")
                                                DialogHelper.dismissAll()
                                            }
                                        )
                                    }
                                }
                            }
                        )


                    })
                }
            }


        }


        // The request is made with queryCustInfo set to "0".
        repeatFragment {
            viewModel.wallet(mapOf("agreementNo" to userBean?.walletAgreeNo
                .toString(), "queryCustInfo" to "0")).collect {
                // On success the result is stored for the row clicks and the balance is shown
                // after a ¥ sign; any failure shows the not-signed toast.
                handleResult(requireActivity(), it, onSuccess = {
                    wallet = it
                    balanceView.text = "¥${it?.availableBalance}"
                }, onFailure = { _, _ ->
                    ToastUtil.showLongToast("未签约")
                })

            }
        }

    }
}
