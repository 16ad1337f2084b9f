/*
 * Shows the "more services" menu. Two entries open fixed navigation targets, and the second entry
 * chooses where to go from the user's shop record. The record is loaded when the view is created,
 * by collecting ShopViewModel.shopkeeper() into shopInfo. The click handler reads shopInfo only
 * when the entry is tapped, so the menu does not need to be rebuilt once the data arrives. A tap
 * before loading finishes, or after a failed load, finds null and opens the generic merchant
 * entrance page.
 */
package com.tortania.pay.ui.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.AppConfig
import app.common.AppSession
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.ui.profile.moreView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import kotlinx.coroutines.flow.collect

class MoreFragment : ContainerFragment() {


    private val viewModel: ShopViewModel by viewModels()

    /**
     * Stays null until loadShopInfo gets a result through handleApiResult.
     */
    private var shopInfo: PrePayShopInfo? = null

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            moreView {
                id("more_view")
                clickListener {
                    NavActivity.launch(it.context, "nav_prepay")
                }
                thirdClickListener {
                    NavActivity.launch(it.context, "nav_me_card")

                }
                // This dispatches on shopState. "2" opens the business result screen with the
                // whole record, and "1_2" opens upgrade step 2 with only shopCode. "3" opens the
                // H5 merchant index with the session token, shopName and shopCode in the query
                // string. Any other value goes to the entrance page.
                secondClickListener { v ->

                    val info = shopInfo
                    info?.let {
                        val context = v.context
                        // 按商家状态跳转
                        when (info.shopState) {
                            "2" -> {
                                NavActivity.launch(
                                    context, "nav_busines_result", dataSerializable = info
                                )
                            }
                            "1_2" -> {
                                NavActivity.launch(
                                    context, "nav_busines_upgrade_2", info.shopCode
                                )
                            }
                            "3" -> {

                                WebActivity.start(
                                    context,
                                    url = AppConfig.h5BaseUrl + "#/pages/merchant/index?token=${AppSession.userPrefs.token}&shopName=${info.shopName}&shopCode=${info.shopCode}",
                                    title = "商家服务"
                                )
                            }
                            else -> {

                                WebActivity.start(
                                    context,
                                    url = AppConfig.h5BaseUrl + "#/pages/merchant/entrance",
                                    title = "商家服务"
                                )
                            }
                        }
                    } ?: run {
                        WebActivity.start(
                            v.context,
                            url = AppConfig.h5BaseUrl + "#/pages/merchant/entrance",
                            title = "商家服务"
                        )
                    }


                }
            }
        }
    }

    override fun createController(): EpoxyController {
        return controller
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is built before the shop record loads, so it appears at once.
        controller.requestModelBuild()
        loadShopInfo()
    }

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper(l_text = "更多服务", left_click = { goBack() })
    }


    private fun loadShopInfo() {
        launchNoRepeatFragment {
            viewModel.shopkeeper().collect {
                val activity = requireActivity()
                // The inner it is the value handed over by handleApiResult. It shadows the
                // collected flow value, and only this value is stored.
                activity.handleApiResult(it) {
                    this@MoreFragment.shopInfo = it
                }
            }
        }
    }

}
