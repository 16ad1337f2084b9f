/*
 * Loads the shops for a city and an optional shop-name filter, then loads the shopkeeper's shop
 * code, and renders a header plus one row per shop through a CommonController. network() runs two
 * collects in order inside launchNoRepeatFragment. The shop-list result is stored in the shops
 * field. Only the later shopkeeper result sends shops, paired with the code or an empty string, to
 * the controller. The header callbacks route to other fragments depending on that code and on the
 * category tapped.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import app.prepay.view.PrePayMainHeadView
import app.prepay.view.PrePayMainItemView
import com.tortania.pay.R
import com.tortania.pay.db.Shop
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.bs.BusinessUpgradeFragment
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrePayMainFragment : Hilt_PrePayMainFragment() {

    private val shopModel by viewModels<ShopViewModel>()

    private val model by viewModels<CommonViewModel>()

    /**
     * Used as the default city for network() and passed on to search. It is only set here.
     */
    private var city = "北京市"
    private var shopName = ""

    /**
     * Holds the last non-empty shop list. An empty or null response keeps the previous list and
     * only shows a toast.
     */
    private var shops: List<Shop> = emptyList()

    override fun getTitleHelper() = TitleView.TitleHelper(
        l_text = "预付通",
        r_text = "",
        left_click = this::onTitleClick,
        right_click = {})

    private fun onTitleClick(view: View) {
        goBack(this)
    }

    override fun createController() = controller

    /**
     * The pair's first value is the shop list and its second is the shopkeeper code. An empty code
     * sends header taps to the upgrade screen instead of publishing.
     */
    val controller = object : CommonController<Pair<List<Shop>, String>>() {
        override fun buildModels(data: Pair<List<Shop>, String>) {
            PrePayMainHeadView(data.second, { _ ->
                if (TextUtils.isEmpty(data.second)) {
                    addFragment(R.id.container, BusinessUpgradeFragment(), true)
                } else {
                    addFragment(R.id.container, PublishShopsFragment.newInstance(data.second))
                }
            }, {
                // Searching reloads with the current city and the typed text as shopName.
                network(city, it)
            }, { _, type ->
                if (setOf(
                        "all",
                        "01011001",
                        "01011002",
                        "01011003",
                        "01011004"
                    ).contains(type)
                ) {
                    // Reached only for "all" or one of the four listed codes. Any other type is
                    // ignored.
                    addFragment(
                        R.id.container, PrePaySearchFragment.newInstance(type, city), true
                    )
                }
            }).id("prepay_main_head").addTo(this)

            // Ids come from the list index, so each row's id is unique within one build.
            data.first.forEachIndexed { index, shop ->
                PrePayMainItemView(shop) { _ ->
                    addFragment(R.id.container, PrePayDetailFragment.newInstance(shop.shopCode))
                }.id("prepay_main_item_$index").addTo(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        network()
    }

    /**
     * The defaults read the fields when the call is made.
     */
    fun network(city: String = this.city, shopName: String = this.shopName) {
        launchNoRepeatFragment {
            shopModel.shopList(mapOf("city" to city, "shopName" to shopName)).collect { result ->
                requireActivity().handleApiResult(
                    result,
                    requestSuccess = { si ->
                        si?.apply {
                            if (this.isNotEmpty()) {
                                shops = this
                            } else {
                                ToastUtil.instance.showShort("未找到到商铺")
                            }
                        } ?: ToastUtil.instance.showShort("未找到到商铺")
                    }
                )
            }
            // This collect starts only after the shop-list flow completes, because collect
            // suspends until then. That ordering keeps shops filled before setData runs.
            shopModel.shopkeeper().collect { result ->
                requireActivity().handleApiResult(result, requestSuccess = {
                    it?.apply {
                        // A null shopkeeper result pairs the list with an empty code.
                        controller.setData(shops to shopCode)
                    } ?: controller.setData(shops to "")
                })
            }
        }
    }
}
