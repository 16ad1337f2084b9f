/*
 * Runs a payment screen that shows an amount and payee name, lists the user's wallets and submits
 * either a merchant payment or a recharge. onCreate reads the mode, a JSON string and a PayObj
 * from the arguments; onViewCreated fills the header from one of them and loads the wallets.
 * Selecting a wallet, by default the first, writes its fields into the shared params map, which
 * the pay path also fills from the decoded check response. Confirm first checks that a transaction
 * password exists, then opens a keyboard dialog. Its password goes to payment in the pay modes, or
 * to password verification and recharge in recharge mode.
 */
package com.tortania.pay.ui.fragment.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.handleApiResultWithDialog
import app.common.handleUserResult
import app.common.launchNoRepeatFragment
import app.common.logout
import app.common.openMarket
import app.common.repeatFragment
import app.input.ToastUtil
import app.common2.ApiResult
import app.common2.tools.JsonFactory
import app.common2.JsonUtil
import app.lib.data.json.TypeToken2
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.core.keyboard.KeyboardDialog
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutPaymentBinding
import com.tortania.pay.db.Bank
import com.tortania.pay.db.Card
import com.tortania.pay.db.PayObj
import com.tortania.pay.db.RequestRecharge
import com.tortania.pay.db.ResponsePayBaseStr
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.PayBusinessActivity
import com.tortania.pay.ui.fragment.common.SMSCodeFragment
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 根据传递进来点支付参数进行支付
 * 1. 查询最新的可用钱包列表
 * 2. 根据用户选择的钱包或卡进行支付
 */
@AndroidEntryPoint
class PayBusinessFragment : Hilt_PayBusinessFragment() {

    /**
     * Fragment-scoped view model; every network call on this screen is a flow collected from it.
     */
    private val viewModel: PaymentViewModel by viewModels()
    private var _binding: LayoutPaymentBinding? = null
    /**
     * Valid from onCreateView until onDestroyView; any other access throws on !!.
     */
    private val binding get() = _binding!!
    /**
     * Set only from the arguments in onCreate. Recharge mode needs money to be non-null, because
     * onRechargePasswordEntered and rechargeNetwork read it with !!.
     */
    var payObj: PayObj? = null
        private set
    /**
     * Compared with "pay_type_pay", "pay_type_pay_1" and "pay_type_recharge". Any other value
     * fills no header in onViewCreated and still takes the SDK dialog path in queryPwd.
     */
    var payType: String = ""
        private set
    /**
     * A JSON object whose values are all strings; only the two pay modes read it.
     */
    private var payData: String = ""

    /**
     * Request map shared by several steps: useBank writes the bank fields, checkParams merges in
     * the decoded response plus total_amount, showSdkPayDialog adds mobile and
     * onSdkPasswordEntered adds pwd. The whole map is then sent to viewModel.payment.
     */
    var params: MutableMap<String, String> = mutableMapOf()
    /**
     * Null means the wallets have not been loaded, so queryWallet fetches them. An empty list
     * counts as loaded. showGoShuBi resets it to null to force a refetch.
     */
    private var banks: List<Bank>? = null

    companion object Factory {
        /**
         * @param payType 支付类型
         * @param payData 支付参数
         */
        fun newInstance(
            payType: String,
            payData: String?,
            dataSerializable: Serializable?
        ): Fragment =
            PayBusinessFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("pay_type", payType)
                    putString("pay_data", payData)
                    putSerializable("data_serializable", dataSerializable)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Serializable that is not a PayObj makes this cast throw ClassCastException; a missing
        // value stays null.
        payObj = arguments?.getSerializable("data_serializable") as PayObj?
        payType = arguments?.getString("pay_type") ?: ""
        payData = arguments?.getString("pay_data") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Re-registered on every resume because the listener lives on the fragment's root view.
     */
    override fun onResume() {
        super.onResume()
        // 设置Fragment可获取焦点
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // 键盘按下监听
        view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                // A back press is reported as handled when the key is released, so it does not
                // leave this screen that way; the title's left button is the cancel route. The
                // press-down event returns false.
                true
            } else {
                // 其他按键事件由系统处理
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title's left button calls cancelPayment.
        binding.layoutTitle.bindHelper(createTitle())
        when (payType) {
            "pay_type_pay", "pay_type_pay_1" -> {
                Logger2.log("clientString:$payData")
                // Runs alongside queryWallet below, and either response may arrive first. That is
                // why checkParams merges its fields into params instead of replacing the map.
                checkParams(payData)
            }

            "pay_type_recharge" -> {
                val payObj = this.payObj
                if (payObj != null) {
                    binding.payMoney.text = payObj.money
                    binding.paymentBusinessName.text = payObj.name
                } else {
                    // The screen still loads wallets and stays usable with an empty header.
                    ToastUtil.instance.showLong("数据错误")
                }
            }
        }

        binding.let {
            // The adapter is attached before queryWallet, so submitBanks from a cached list draws
            // at once.
            it.rvBankList.adapter = bankAdapter
            queryWallet()
            // The selected state of the arrow mirrors whether the wallet list is shown.
            it.paymentBankSelect.isSelected =
                it.llBankAndOtherWallet.visibility == View.VISIBLE
            it.paymentLayout.setDebounceClickListener { _ ->
                it.llBankAndOtherWallet.isVisible = !it.llBankAndOtherWallet.isVisible
                it.paymentBankSelect.isSelected =
                    it.llBankAndOtherWallet.visibility == View.VISIBLE
            }

            it.paymentAddOther.setDebounceClickListener {
                showGoShuBi()
            }

            // Enabled by useBank once a wallet has been selected.
            it.paymentConfirm.setDebounceClickListener {
                queryPwd()
            }
        }
    }


    /**
     * 校验参数
     */
    fun checkParams(clientString: String) {
        // Malformed JSON or non-string values make Moshi throw. The literal JSON null yields null,
        // which the !! below turns into an exception.
        val adapter =
            JsonFactory.moshi().adapter<Map<String, String>>(object :
                TypeToken2<Map<String, String>>() {}.type)
        val params = adapter.fromJson(clientString)!!
        // For each result, a successful response's data is Base64 text holding a JSON map of
        // strings.
        repeatFragment {
            viewModel.check(params).collect {
                requireActivity().handleUserResult(it) { data ->
                    val info = data.data!!
                    // Decoded with the platform default charset. The result must be a JSON map of
                    // strings, or the parse below throws.
                    val res = String(Base64.decode(info.toByteArray(), Base64.DEFAULT))
                    // Merged in, so bank fields the selection already wrote are kept.
                    this@PayBusinessFragment.params.putAll(
                        JsonFactory.moshi().adapter<MutableMap<String, String>>(object :
                            TypeToken2<MutableMap<String, String>>() {}.type).fromJson(res)!!)
                    // The detail field is itself a JSON string nested in the map. It must be
                    // present, or !! throws.
                    val detail = this@PayBusinessFragment.params["detail"]!!
                    val detaiRes =
                        JsonFactory.moshi().adapter<Map<String, String>>(object :
                            TypeToken2<Map<String, String>>() {}.type).fromJson(detail)!!
                    // Copied to the top level because both result screens in onSdkPasswordEntered
                    // read params["total_amount"]!!. A missing amount is stored as "".
                    this@PayBusinessFragment.params["total_amount"] =
                        detaiRes["total_amount"] ?: ""
                    binding.payMoney.text = detaiRes["total_amount"] ?: ""
                    binding.paymentBusinessName.text = detaiRes["subject"] ?: ""
                }
            }
        }
    }


    private fun createTitle() =
        TitleView.TitleHelper(l_text = "付款", left_click = { cancelPayment() })

    /**
     * 取消支付
     */
    private fun cancelPayment() {
        (requireActivity() as PayBusinessActivity).finishWithResult(
            JsonUtil.toJson(
                ResponsePayBaseStr(
                    10001,
                    msg ="用户取消"
                )
            )
        )
        goBack()
    }

    /**
     * 查询钱包
     */
    private fun queryWallet() {
        // A cached list is reused, but refreshBankList selects its first wallet again, so any
        // earlier choice is replaced.
        if (banks != null) {
            Logger2.log("banks is not null")
            refreshBankList()
        } else {
            Logger2.log("banks is null")
            launchNoRepeatFragment {
                viewModel.wallets()
                    .collect { result ->
                        handleApiResultWithDialog(requireActivity(), result) { data ->
                            banks = data
                            if (banks != null) {
                                refreshBankList()
                            } else {
                                ToastUtil.instance.showLong("未绑定钱包")
                            }
                        }
                    }
            }
        }
    }


    /**
     * 查询交易密码是否存在
     */
    private fun queryPwd() {
        launchNoRepeatFragment {
            viewModel.queryPWD().collect { res ->
                handleApiResultWithDialog(requireActivity(), res) { resp ->
                    //status == "1" 已设置密码
                    if (resp?.status == "1") {

                        // Recharge gets the local password dialog; every other payType, including
                        // unknown values, goes to the SDK payment dialog.
                        when (payType) {
                            "pay_type_recharge" -> {
                                showPasswordDialog()
                            }

                            else -> {
                                showSdkPayDialog()
                            }
                        }

                    } else {
                        // Confirming the dialog opens the password manager screen. The payment
                        // does not resume by itself afterwards.
                        DialogHelper.showInputDialog(
                            requireActivity(),
                            "温馨提示",
                            "您还未设置过交易密码,请前往设置",
                            8
                        ) { _, _ ->
                            NavActivity.launch(requireContext(), "nav_pwd_manager")
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据列表设置是否选中
     */
    private fun selectBank(bank: Bank) {
        // The Bank objects are changed in place, and rows are matched by id. If two wallets shared
        // an id, both would show as checked.
        banks?.forEach {
            it.isCheck = it.id == bank.id
            Logger2.log("bankStatus:" + it.id + ">>>>>>" + it.isCheck)
        }
        bankAdapter.submitBanks(banks)
    }


    /**
     * Created on first access in onViewCreated. It belongs to the fragment, not the view, so it
     * outlives onDestroyView and is attached again to the new RecyclerView.
     */
    private val bankAdapter by lazy {

        BankAdapter { bank, _ ->
            useBank(bank)
        }
    }

    /**
     * A tap, and the default selection, enable confirm and write the bank fields into params. Both
     * payment() and rechargeNetwork (walletId, version) read them from there.
     */
    private fun useBank(bank: Bank) {
        // Needs a live view, so it must not run after onDestroyView.
        binding.let {
            it.paymentConfirm.isEnabled = true
            selectBank(bank)
            params["bank_token"] = bank.token
            params["bank"] = bank.bank
            // Stored as strings because params is a string map. rechargeNetwork parses version
            // back to Int.
            params["walletId"] = bank.walletId.toString()
            params["version"] = bank.version.toString()
        }
    }

    /**
     * 刷新银行钱包列表
     */
    private fun refreshBankList() {
        //默认选中第一个
        if (!(banks.isNullOrEmpty())) {
            // Selects the first wallet by the same path a tap takes, so confirm is enabled and
            // params filled without user action. An empty or null list only redraws, and confirm
            // is not enabled here.
            useBank(banks!!.first())
        } else {
            bankAdapter.submitBanks(banks)
        }
    }

    /**
     * Keeps the caller's list reference, not a copy. The click callback gets the tapped Bank and
     * its bound position.
     */
    class BankAdapter(private val onItemClick: (Bank, Int) -> Unit) :
        RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

        private var bankList: List<Bank>? = null

        /**
         * 取钱包后4位数字
         */
        private fun String.last4Digits(): String {
            // For example, "6217001234" gives "1234"; a shorter string such as "12" is returned
            // whole.
            return if (this.length >= 4) {
                this.substring(this.length - 4)
            } else {
                this // 如果字符串长度小于4，直接返回原字符串
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_other_wallet, parent, false)
            return BankViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
            // With no list it draws nothing. A position past the list's end would throw from get.
            val bank = bankList?.get(position) ?: return
            holder.checkBox.isChecked = bank.isCheck

            // The Bank and position are captured at bind time; submitBanks rebinds every row, so
            // they stay current.
            holder.itemView.setOnClickListener {
                onItemClick(bank, position)
            }

            // Maps the bank code to a label that ends in the wallet id's last four characters,
            // paired with a logo resource. Unknown codes get a generic label and the default logo.
            val (textToShow, identifier) = when (bank.bank) {
                "HB" -> ("华夏银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_hb_logo
                "ABC" -> ("农业银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_abc_logo
                "BCM" -> ("交通银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_bcm_logo
                "BOC" -> ("中国银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_boc_logo
                "CCB" -> ("建设银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_ccb_logo
                "CEB" -> ("中国光大银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_ceb_logo
                "CIB" -> ("兴业银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_cib_logo
                "CMB" -> ("招商银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_cmb_logo
                "GDB" -> ("广东发展银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_gdb_logo
                "TFT" -> ("微众银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_tft_logo
                "AFSG" -> ("网商银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_afsg_logo
                "CMBC" -> ("中国民生银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_cmbc_logo
                "CNCB" -> ("中信银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_cncb_logo
                "ICBC" -> ("工商银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_icbc_logo
                "PABC" -> ("中国平安银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_pabc_logo
                "PBOC" -> ("中国人民银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_pboc_logo
                "PSBC" -> ("邮储银行钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.bank_psbc_logo
                else -> ("钱包快付" + " (" + bank.walletId.last4Digits() + ")") to R.drawable.default_bank_logo
            }

            bindBankView(holder.titleView, holder.iconView, textToShow, identifier)
        }

        override fun getItemCount(): Int {
            return bankList?.size ?: 0
        }

        fun bindBankView(
            view: TextView,
            imageView: ImageView,
            textToShow: String,
            identifier: Int
        ) {
            view.text = textToShow
            imageView.setImageResource(identifier)
        }

        /**
         * Every row is rebound. This is what makes in-place isCheck changes from selectBank appear
         * even though the same list instance is passed again.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun submitBanks(list: List<Bank>?) {
            bankList = list
            notifyDataSetChanged()
        }

        inner class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconView: ImageView = itemView.findViewById(R.id.view_img)
            val titleView: TextView = itemView.findViewById(R.id.view_tv)
            val checkBox: CheckBox = itemView.findViewById(R.id.cbBank)
        }
    }


    //显示输入密码框
    private fun showPasswordDialog() {
        // Used only in recharge mode; the entered text goes to onRechargePasswordEntered.
        val dialog = KeyboardDialog(requireActivity())
        dialog.setCompleteListener { text, paydialog, txt ->
            onRechargePasswordEntered(text, paydialog, txt)
        }
        dialog.show()
    }

    /**
     * 获取充值密码后的回调
     * @param text String 输入的密码
     * @param paydialog Dialog
     * @param txt TextView 密码输入框
     */
    private fun onRechargePasswordEntered(
        text: String,
        paydialog: Dialog,
        txt: TextView
    ) {
        // Read before the request, so a null money throws on !!, and a non-numeric string throws
        // NumberFormatException, before any call is made.
        val sum = payObj?.money!!.toFloat()
        launchNoRepeatFragment {
            viewModel.vfPayPwd(mapOf("trsPassword" to text)).collect { res ->
                handleApiResultWithDialog(requireActivity(), res) {
                    // For example, money "500.00" gives 500.0 and opens the SMS code step with the
                    // password. "499.99" recharges at once with an empty SMS code.
                    if (sum >= 500) {
                        addFragment(
                            R.id.app_fragment_host,
                            SMSCodeFragment.newInstance("type_payment", text)
                        )
                    } else {
                        rechargeNetwork(text, "")
                    }
                    // Runs only inside the success handler, so on failure the keyboard dialog
                    // stays open.
                    paydialog.dismiss()
                }
            }
        }
    }

    //展示支付弹框
    private fun showSdkPayDialog() {
        // Without a user or a mobile number it returns quietly and no dialog opens.
        user?.mobile?.let { this.params["mobile"] = it } ?: return
        val paydialog = KeyboardDialog(requireContext())
        paydialog.setCompleteListener { text, dialog, txt ->
            onSdkPasswordEntered(paydialog, text, dialog, txt)
        }
        paydialog.show()
    }

    private fun onSdkPasswordEntered(
        paydialog: KeyboardDialog,
        pwd: String,
        dialog: Dialog,
        inputEditTxt: TextView
    ) {
        // Stays in params after the attempt and is overwritten by the next one.
        params["pwd"] = pwd
        launchNoRepeatFragment {
            // Each emission, Loading included, first closes every dialog and the keyboard dialog.
            // The loading dialog shown for Loading is therefore removed when Success or Error
            // arrives.
            viewModel.payment(params).collect { res ->
                DialogHelper.dismissAll()
                paydialog.dismiss()
                when (res) {
                    is ApiResult.Loading -> {
                        DialogHelper.showLoadingDialog(this@PayBusinessFragment.requireActivity())
                    }

                    is ApiResult.Success -> {
                        val response: ResponsePayBaseStr = res.data
                        // Codes 0, 200 and 10000 count as success and show the result screen;
                        // 10005 logs out; any other code falls through to the checks on subMsg and
                        // subCode.
                        when (response.code) {
                            //0代表后台返回成功
                            0, 200, 10000 -> addFragment(
                                R.id.app_fragment_host,
                                PaySuccessFragment.newInstance(
                                    params["total_amount"]!!,
                                    "支付成功",
                                    response
                                )
                            )

                            //10005用户登录失效
                            10005 -> logout()

                            else -> {
                                // A null or empty subMsg shows the failure screen. Otherwise the
                                // user stays here and subCode decides the message.
                                val tipMsg = response.subMsg ?: ""
                                if (TextUtils.isEmpty(tipMsg)) {
                                    //支付失败
                                    addFragment(
                                        R.id.app_fragment_host,
                                        PaySuccessFragment.newInstance(
                                            params["total_amount"]!!,
                                            "支付失败",
                                            response
                                        )
                                    )
                                } else {
                                    // Subcodes 60003 and 60002 also write a fixed message into the
                                    // dialog's input text view. Other subcodes only show the
                                    // toast.
                                    when (response.subCode) {
                                        //输错密码会返回错误信息
                                        60003 -> {
                                            ToastUtil.instance.showLong(response.subMsg!!)
                                            inputEditTxt.visibility = View.VISIBLE
                                            inputEditTxt.text = "支付密码错误"
                                        }

                                        60002 -> {
                                            ToastUtil.instance.showLong(response.subMsg!!)
                                            inputEditTxt.visibility = View.VISIBLE
                                            inputEditTxt.text = "余额不足"
                                        }

                                        else -> {
                                            ToastUtil.instance.showLong(response.subMsg!!)
                                        }

                                    }
                                }
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        // The stack trace is printed and a toast tells the user the payment
                        // failed, since the dialogs were already dismissed above.
                        res.exception.printStackTrace()
                        ToastUtil.instance.showLong("支付失败")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Called with an empty SMS code when the amount is under 500. useBank must have run first,
     * since an empty version string makes toInt throw NumberFormatException. payObj.data must be a
     * Card or null, and money and the user's mobile must be non-null.
     */
    fun rechargeNetwork(pwd: String, smsCode: String) {
        launchNoRepeatFragment {
            val bank = payObj?.data as Card?
            val amount = payObj?.money!!
            val cardNo = bank?.cardNum ?: ""
            val phone = user?.mobile!!
            val walletId = (params["walletId"] ?: "")
            val version = (params["version"] ?: "").toInt()
            viewModel.recharge(RequestRecharge(amount, cardNo, phone, walletId, pwd, version, smsCode))
                .collect { result ->
                    handleApiResultWithDialog(requireActivity(), result) {
                        // The amount shown falls back to "" here, unlike the !! reads used earlier
                        // in this path.
                        addFragment(
                            R.id.app_fragment_host, PaySuccessFragment.newInstance(
                                payObj?.money ?: "", "支付成功"
                            ), false
                        )
                    }
                }
        }
    }


    //跳转数字人民币充值界面
    private fun showGoShuBi() {
        // Asks the server for a recharge URL, passing a return URL, and opens it with ACTION_VIEW.
        launchNoRepeatFragment {
            viewModel.dcepPull(mapOf("returnUrl" to "kppay://shop.example/app/recharge"))
                .collect {
                    handleApiResultWithDialog(
                        requireActivity(),
                        it
                    ) { url ->
                        try {
                            // Cleared before the activity starts, so the next queryWallet call
                            // fetches the wallets again even if the start below fails.
                            banks = null
                            Logger2.log("$url")
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))//显示浏览器
                        } catch (e: Exception) {
                            // Reached when startActivity throws, for example when no app can
                            // handle the URL. openMarket is then given a download URL and a
                            // package name.
                            openMarket(
                                requireContext(),
                                "https://download.shop.example/app/dcep_release_1.0.apk",
                                "cn.gov.pbc.dcep"
                            )
                        }
                    }
                }
        }
    }
}
