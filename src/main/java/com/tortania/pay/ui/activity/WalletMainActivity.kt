/*
 * Hosts the wallet screen. Three checkable buttons act as tabs over a ViewPager2 with swiping
 * turned off, so pages change only through selectTab. onCreate parses the saved user from JSON,
 * then wires the listeners and builds the pager. The user must be loaded first because fragments
 * reads it to pick the first page. checkedButtonId records the current tab so that unchecking it
 * is undone.
 */
package com.tortania.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import app.common.AppConfig
import app.common.AppSession
import app.common2.binding.RootViewHelper
import app.common2.binding.ViewBindingDelegate
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.settings.prefs.AppSettings
import com.tortania.pay.R
import com.tortania.pay.adapter.MainPagerAdapter
import com.tortania.pay.databinding.ActivityWalletMainBinding
import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.fragment.WebFragment
import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoMFragment
import com.tortania.pay.ui.fragment.wallet.WalletMFragment
import com.tortania.pay.ui.fragment.wallet.WalletNoNumberFragment
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalletMainActivity : Hilt_WalletMainActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletMainActivity::class.java))
        }
    }

    private val binding: ActivityWalletMainBinding by ViewBindingDelegate { activity: ComponentActivity ->
        ActivityWalletMainBinding.bind(RootViewHelper.findRootView(activity))
    }

    /**
     * Parsed in onCreate. It stays null when the stored string is empty, which makes fragments
     * pick WalletNoNumberFragment.
     */
    private var user: UserBean? = null

    @Inject
    lateinit var prefs: AppSettings

    /**
     * Id of the current tab button; setupListeners sets it to the wallet button.
     */
    private var checkedButtonId = 0

    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * Keeps one tab selected: a check moves the selection, and unchecking the current button
     * rechecks it.
     */
    private fun onWalletCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            checkedButtonId = buttonView.id
            // 处理选中状态
            selectTab(buttonView.id)
        } else if (checkedButtonId == buttonView.id) {
            // 如果取消了当前选中的按钮，强制恢复其选中状态
            buttonView.isChecked = true
        }
    }

    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onWalletCheckedChanged(buttonView, isChecked)
    }

    /**
     * Maps wallet to page 0, wallet_hard to 1 and wallet_sub to 2. All three are cleared first so
     * only the matching one ends checked; an unknown id leaves none checked and the page
     * unchanged.
     */
    fun selectTab(i: Int) {
        // 先取消所有按钮的选中状态
        binding.wallet.isChecked = false
        binding.walletHard.isChecked = false
        binding.walletSub.isChecked = false
        // 根据选中的按钮设置对应的Fragment
        when (i) {
            R.id.wallet -> {
                binding.wallet.isChecked = true
                binding.viewpager2.currentItem = 0
            }

            R.id.wallet_hard -> {
                binding.walletHard.isChecked = true
                binding.viewpager2.currentItem = 1
            }

            R.id.wallet_sub -> {
                binding.walletSub.isChecked = true
                binding.viewpager2.currentItem = 2
            }

        }
    }

    fun setUser(user: UserBean?) {
        this.user = user
    }

    fun setupListeners() {
        // 设置CheckedChangeListener
        binding.wallet.setOnCheckedChangeListener(checkedChangeListener)
        binding.walletHard.setOnCheckedChangeListener(checkedChangeListener)
        binding.walletSub.setOnCheckedChangeListener(checkedChangeListener)

        // Matches the pager's default first page, so the wallet button counts as current before
        // any tap.
        checkedButtonId = binding.wallet.id
    }

    /**
     * Reads fragments once here, so a later setUser does not rebuild the pages.
     */
    fun setupPager() {
        val adapter = MainPagerAdapter(
            fragments, supportFragmentManager, lifecycle
        )
        binding.viewpager2.adapter = adapter
        // 禁用 ViewPager2 的用户滑动
        binding.viewpager2.isUserInputEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding finds the root view, so the layout must be set before binding is first used.
        setContentView(R.layout.activity_wallet_main)
        // 获取用户信息
        val userStr = prefs.nickname
        if (userStr.isNotEmpty()) {
            val localUserStr = prefs.nickname
            val userType = object : TypeToken2<UserBean?>() {}
            val bwbAdapter =
                JsonFactory.jsonFactory.getFactory().adapter<UserBean?>(userType.type)
            // Parses the same preference string as JSON into UserBean.
            val localUser = bwbAdapter.fromJson(localUserStr)
            user = localUser
        }
        binding.titleView.bindHelper(
            TitleView.TitleHelper(
                l_text = "钱包",
                left_click = { onBackClicked(it) },
            )
        )
        setupListeners()
        setupPager()
    }

    /**
     * Builds new fragment instances on every read, in the page order selectTab expects. A user
     * whose walletAgreeNo is null or empty gets WalletNoNumberFragment, otherwise WalletMFragment.
     */
    val fragments: List<Fragment>
        get() {
            // 钱包
            val moneyFragment =
                if (TextUtils.isEmpty(user?.walletAgreeNo)) WalletNoNumberFragment()
                else WalletMFragment()
            val hardFragment = ZalbeVoMFragment()
            // 副钱包为H5页面
            val subFragment = WebFragment.newInstance("${AppConfig.getH5BaseUrl()}#/pages/wallet/index?token=${AppSession.userPrefs.token}")
            return listOf(moneyFragment, hardFragment, subFragment)
        }
}
