/*
 * Shows a shop's prepaid membership details and lets the user start a recharge. newInstance stores
 * a shop code in the arguments, onCreate copies it into appData, and onViewCreated runs three
 * requests whose results are combined into a Triple and passed to the Epoxy controller. The
 * controller renders one PrePayDetailView, whose click handler sends a recharge request with the
 * chosen package and card codes and then opens the returned signed HTML in WebActivity.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.repeatFragment
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.common2.util.log.Logger2
import app.input.ToastUtil
import app.prepay.view.PrePayDetailView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.MemberCard
import com.tortania.pay.db.OrderCard
import com.tortania.pay.db.Packag
import com.tortania.pay.db.Shop
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView.TitleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrePayDetailFragment : Hilt_PrePayDetailFragment() {

    /**
     * The shop code sent as "shopCode" in every request below; it is empty until onCreate runs.
     */
    private var appData = "";

    override fun getTitleHelper(): TitleHelper = TitleHelper(
        l_text = "店铺会员",
        left_click = { goBack() }
    )

    private val viewModel: ShopViewModel by viewModels()

    companion object {
        // The code is saved under "app_data", the same key onCreate reads back.
        fun newInstance(code: String): Fragment {
            val fragment = PrePayDetailFragment()
            val bundle = Bundle()
            bundle.putString("app_data", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Any of the three values stays null if its success block never runs.
     */
    private fun requestData() {
        var shop: Shop? = null
        var memberCard: MemberCard? = null
        var packages: List<Packag>? = null

        repeatFragment {
            // Each collect suspends until its flow completes, so the shop, card and package
            // requests run one after another, in this order.
            viewModel.shop(mapOf("shopCode" to appData)).collect {
                handleApiResult(requireActivity(), it) {
                    shop = it
                }
            }
            viewModel.cardByShop(mapOf("shopCode" to appData)).collect {
                handleApiResult(requireActivity(), it) {
                    memberCard = it
                }
            }
            viewModel.packageByShop(mapOf("shopCode" to appData)).collect {
                handleApiResult(requireActivity(), it) {
                    packages = it?.prepayPackageList
                }
            }
            // Runs only after all three collects have finished, so the view is built once with
            // everything gathered so far.
            controller.setData(Triple(shop, memberCard, packages))
        }
    }

    private val itemClickHandler: (view: View, packageCode: String, cardCode: String) -> Unit =
        { _, packageCode, cardCode ->
            launchNoRepeatFragment {
                val map = mapOf(
                    "shopCode" to appData,
                    "cardCode" to cardCode,
                    "packageCode" to packageCode,
                )
                viewModel.rechargeByShop(map).collect {
                    handleApiResult(requireActivity(), it) {
                        // Only a raw response containing "signInfo" is parsed as an OrderCard.
                        if (it!!.contains("signInfo")) {
                            val type = object : TypeToken2<OrderCard>() {}.type
                            val orderCard = JsonFactory.instance.adapter<OrderCard>(type).fromJson(it)
                            // signInfo holds Base64 text that decodes to an HTML page, read as
                            // UTF-8.
                            val htmlData = Base64.decode(orderCard?.signInfo, Base64.DEFAULT)
                                .toString(Charsets.UTF_8)
                            Logger2.log(htmlData)
                            // The decoded page is passed as inline content with MIME type
                            // "text/html".
                            WebActivity.Launcher.start(requireContext(), htmlData, "", "text/html")

                        } else {
                            ToastUtil.instance.showShort("请求银行出错")
                        }

                    }
                }
            }
        }

    private val controller =
        object : CommonController<Triple<Shop?, MemberCard?, List<Packag>?>>() {
            // Exactly one model is built, with a fixed id; when data is null, all three arguments
            // are null.
            override fun buildModels(data: Triple<Shop?, MemberCard?, List<Packag>?>?) {
                PrePayDetailView(
                    data?.first,
                    data?.second,
                    data?.third,
                    itemClickHandler
                ).id("prepay_detail_view").addTo(this)

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty code when the argument is missing.
        appData = arguments?.getString("app_data", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestData()
    }

    override fun createController(): EpoxyController = controller

}
