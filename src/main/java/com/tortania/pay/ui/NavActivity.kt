package com.tortania.pay.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.listener.activity.AccountState
import app.common2.util.AppUtils
import app.common2.tools.JsonFactory
import app.shared.kit.util.JsonTypeToken
import app.common2.util.log.Logger2 as AppLogger
import com.tortania.pay.R
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.fragment.bill.BillCardFragment
import com.tortania.pay.ui.fragment.bs.BusinessActivePrePayFragment
import com.tortania.pay.ui.fragment.bs.BusinessOpenFragment
import com.tortania.pay.ui.fragment.bs.BusinessResultFragment
import com.tortania.pay.ui.fragment.bs.BusinessUpgradWalletFragment
import com.tortania.pay.ui.fragment.bs.BusinessUpgradeFragment
import com.tortania.pay.ui.fragment.common.AboutFragment
import com.tortania.pay.ui.fragment.common.HelpFragment
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoActiveFragment
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoAddFragment
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoMainFragment
import com.tortania.pay.ui.fragment.invoice.InvoiceListFragment
import com.tortania.pay.ui.fragment.main.FeedBackFragment
import com.tortania.pay.ui.fragment.main.WalletPaymentQRFragment
import com.tortania.pay.ui.fragment.oil.GasDetailFragment
import com.tortania.pay.ui.fragment.oil.GasMainFragment
import com.tortania.pay.ui.fragment.oil.OilDetailFragment
import com.tortania.pay.ui.fragment.oil.OilMainFragment
import com.tortania.pay.ui.fragment.oil.OilSearchFragment
import com.tortania.pay.ui.fragment.payment.CashiherFragment
import com.tortania.pay.ui.fragment.payment.PayBSSuccessFragment
import com.tortania.pay.ui.fragment.payment.PaySuccessFragment
import com.tortania.pay.ui.fragment.prepay.PrePayBusinessMainFragment
import com.tortania.pay.ui.fragment.prepay.PrePayCardDetailFragment
import com.tortania.pay.ui.fragment.prepay.PrePayCardFragment
import com.tortania.pay.ui.fragment.prepay.PrePayMainFragment
import com.tortania.pay.ui.fragment.prepay.PrePayPublishFragment
import com.tortania.pay.ui.fragment.profile.AboutKpFragment
import com.tortania.pay.ui.fragment.profile.DestroyStatusFragment
import com.tortania.pay.ui.fragment.profile.MoreFragment
import com.tortania.pay.ui.fragment.profile.ProfileAccountFragment
import com.tortania.pay.ui.fragment.profile.SetFragment
import com.tortania.pay.ui.fragment.pwd.PwdManagerFragment
import com.tortania.pay.ui.fragment.recharge.CardAddFragment
import com.tortania.pay.ui.fragment.recharge.CardManagerFragment
import com.tortania.pay.ui.fragment.recharge.CardRechargeFragment
import com.tortania.pay.ui.fragment.spaddr.ShoppingAddrMainFragment
import com.tortania.pay.ui.fragment.wallet.AuthenticationFragment
import com.tortania.pay.ui.fragment.wallet.WalletBankAutoSignFragment
import com.tortania.pay.ui.fragment.wallet.WalletBankBindFragment
import com.tortania.pay.ui.fragment.wallet.WalletHistoryFragment
import com.tortania.pay.ui.fragment.wallet.WalletMainFragment
import com.tortania.pay.ui.fragment.wallet.WalletUpgradeFragment
import java.io.Serializable

class NavActivity : KPActivity() {

    companion object NavLauncher {
        /** The launcher as Java and the screens reach it (NavActivity.launcher). */
        @JvmField
        val launcher: NavLauncher = this

        /**
         * The extra keys here must match those read in onCreate. A null data is stored as a null
         * extra and later read as "".
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, nav: String, data: String? = null, data1: String = "", dataSerializable: Serializable? = null) {
            val intent = Intent(context, NavActivity::class.java).apply {
                putExtra("nav", nav)
                putExtra("app_data", data)
                putExtra("app_data_1", data1)
                putExtra("data_serializable", dataSerializable)
            }
            context.startActivity(intent)
        }
    }

    fun openTutorialPage() {
        // The tutorial page gets dcep=1 when the cn.gov.pbc.dcep package is installed and dcep=0
        // otherwise.
        val dcepInstalled = if (!AppUtils.isAppInstalled(this, "cn.gov.pbc.dcep")) "0" else "1"
        WebActivity.start(this, "https://app-h5.walletapp.example/#/pages/tutorialDownload/index?dcep=$dcepInstalled")
        // Finishes so this activity does not stay behind with an empty fragment panel.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards the result to every attached fragment, so a fragment that started an activity
        // through this one still receives it.
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        AppLogger.log("onBackPressed - ${supportFragmentManager.fragments.size} ")
        AppLogger.log(supportFragmentManager.fragments.toString())
        // With exactly one fragment, the activity closes instead of popping back to an empty
        // panel. Any other count gets the default back handling.
        if (supportFragmentManager.fragments.size == 1) {
            finish()
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav)

        // Missing string extras become "", so the fragments below always receive non-null strings.
        val argsData = intent.getStringExtra("app_data") ?: ""
        val argsData1 = intent.getStringExtra("app_data_1") ?: ""
        val arguments = intent.extras
        // This is null when no extras or no serializable was passed. The fragments taking it get
        // that null.
        val dataSerializable = arguments?.getSerializable("data_serializable")
        AppLogger.log("NavActivity data:$argsData - data1:$argsData1")

        // Without a nav extra, no fragment is added and only the bare layout shows.
        intent.getStringExtra("nav")?.let {
            var fragment: Fragment? = null
            when (it) {
                "nav_me_card" -> {
                    fragment = PrePayCardFragment()
                }
                "nav_oil" -> { // 加油
                    fragment = OilMainFragment()
                }
                "nav_gas_search" -> {
                    fragment = OilSearchFragment.newInstance()
                }
                "nav_oil_detail" -> {
                    fragment = OilDetailFragment.newInstance(dataSerializable)
                }
                // 添加卡
                "nav_bind_gas_card" -> {
                    fragment = CardAddFragment()
                }
                // 卡管理
                "nav_card_oil" -> {
                    fragment = CardManagerFragment()
                }
                // 数字人民币教程
                "nav_e_cny" -> {
                    openTutorialPage()
                    // Returns early, so nothing is added and the activity has already finished.
                    return
                }
                // 钱包支付码，未开通钱包时先开通
                "nav_payment" -> {
                    // TextUtils.isEmpty treats null and "" alike. Without a wallet agreement
                    // number, the wallet sign flow is shown instead of the payment code.
                    if (TextUtils.isEmpty(user?.walletAgreeNo)) {
                        AccountState.setAccountId("")
                        fragment = AuthenticationFragment.newInstance(",", "type_wallet_sign", null)
                    } else {
                        fragment = WalletPaymentQRFragment.newInstance(argsData, user?.walletAgreeNo ?: "")
                    }
                }
                "nav_busines_no" -> { // 补充工商信息
                    fragment = BusinessOpenFragment()
                }
                "nav_busines_result" -> {
                    fragment = BusinessResultFragment.newInstance(dataSerializable)
                }
                "nav_business_upgrade" -> {
                    fragment = BusinessUpgradeFragment()
                }
                "nav_busines_upgrade_2" -> { // 升级钱包类型
                    fragment = BusinessUpgradWalletFragment.newInstance(argsData)
                }
                "nav_prepay_open" -> {
                    fragment = BusinessActivePrePayFragment.newInstance(argsData)
                }
                "nav_prepay_publish" -> { // 预付卡
                    fragment = PrePayPublishFragment.newInstance(argsData)
                }
                "nav_prepay_card_detail" -> {
                    fragment = PrePayCardDetailFragment.newInstance(argsData)
                }
                "nav_gas_main" -> {
                    fragment = GasMainFragment()
                }
                "nav_gas_detail" -> {
                    fragment = GasDetailFragment.newInstance(dataSerializable)
                }
                "nav_wallet_history" -> {  // 钱包 账单 history
                    fragment = WalletHistoryFragment.newInstance(dataSerializable)
                }
                "nav_wallet" -> {  // 钱包主页
                    // The same check as nav_payment: with no agreement number, the wallet is
                    // opened first.
                    if(user?.walletAgreeNo.isNullOrEmpty()){
                        fragment = AuthenticationFragment.newInstance(",", "type_wallet_sign", null)// "钱包开通"
                    }else{
                        fragment = WalletMainFragment()
                    }
                }
                "nav_wallet_upgrade" -> {  // 钱包升级
                    fragment = WalletUpgradeFragment.newInstance(dataSerializable)
                }
                "nav_wallet_sian_auto" -> {  // 钱包、银联
                    fragment = WalletBankBindFragment()
                }
                "nav_wallet_bank_auto_sign_main" -> {
                    fragment = WalletBankAutoSignFragment()
                }
                "nav_wallet_sign" -> {  // 钱包 协议签约
                    fragment = AuthenticationFragment.newInstance(",", "type_wallet_sign", null)// "钱包开通"
                }
                "nav_pay_succ" -> { // 支付成功
                    // An empty argsData1 falls back to the default title 支付成功.
                    fragment = PaySuccessFragment.newInstance(argsData,if (TextUtils.isEmpty(argsData1))"支付成功" else argsData1)
                }
                "nav_pay_bs_succ" -> { // 支付成功
                    fragment = PayBSSuccessFragment.newInstance(argsData,argsData1)
                }
                "nav_recharger_card" -> {  // 立即充值
                    fragment = CardRechargeFragment()
                }
                "nav_pwd_manager" -> {  // 钱包 密码管理
                    fragment = PwdManagerFragment()
                }
                // 个人中心-开通硬钱包
                "nav_profile_hard_wallet_open" -> {
                    fragment = ZalbeVoActiveFragment()
                }
                // 个人中心-添加硬钱包
                "nav_profile_hard_wallet_add" -> {
                    fragment = ZalbeVoAddFragment()
                }
                // 个人中心-发票管理
                "nav_invoice" -> {
                    fragment = InvoiceListFragment()
                }
                // 个人中心-硬钱包管理
                "nav_profile_hard_wallet_main" -> {
                    fragment = ZalbeVoMainFragment.newInstance(dataSerializable)
                }
                // 收货地址
                "nav_addr_main" -> {
                    fragment = ShoppingAddrMainFragment()
                }
                "nav_cash_main" -> {   //收银台
                    fragment = CashiherFragment.newInstance(argsData)
                }
                "nav_bill" -> {  // 帐单
                    fragment = BillCardFragment.newInstance(argsData)
                }
                "nav_feed_back" -> { // 意见反馈
                    fragment = FeedBackFragment()
                }
                "nav_profile_account" -> { // 账户管理
                    fragment = ProfileAccountFragment()
                }
                "nav_more" -> { // 更多
                    fragment = MoreFragment()
                }
                "nav_profile_set" -> { // 设置
                    fragment= SetFragment.newInstance()
                }
                "nav_profile_about" -> { // 关于
                    fragment = AboutKpFragment()
                }
                "nav_kp" -> { // 关于
                    fragment = AboutFragment()
                }
                "nav_help" -> { // 帮助
                    fragment = HelpFragment()
                }
                "nav_profile_des" -> { // 注销
                    var list:ArrayList<String>? = null
                    // Empty argsData leaves list null, and the fragment gets null rather than an
                    // empty list.
                    if(argsData.isNotEmpty()) {
                        list = ArrayList(JsonFactory.moshiBuild.adapter<List<String>>(StringListTypeToken().type).fromJson(argsData) as Collection<String>)
                    }
                    fragment = DestroyStatusFragment.newInstance(list)
                }
                "nav_prepay" -> {
                    fragment = PrePayMainFragment()
                }
                "nav_busines_open" -> {
                    // Opens the same fragment as nav_business_upgrade.
                    fragment = BusinessUpgradeFragment()
                }
                "nav_busines" -> {
                    fragment = PrePayBusinessMainFragment.newInstance()
                }
            }
            // An unknown nav value leaves fragment null, so nothing is added.
            fragment?.let { it1 ->
                addFragment(R.id.fragment_panel, it1)
            }
        }
    }

    /**
     * Supplies the List<String> type for the nav_profile_des argument.
     */
    class StringListTypeToken : JsonTypeToken<List<String>>()

    override fun onPause() {
        super.onPause()
        /**
         * Hides the keyboard of the focused view so it does not stay open over the next screen.
         * Without a focused view there is nothing to hide.
         */
        if (currentFocus != null) {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }
}
