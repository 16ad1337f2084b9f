/*
 * Loads the current shop's prepaid information and shows it in one Epoxy model that routes the
 * user onward. onViewCreated calls network, which collects the shopkeeper flow inside
 * repeatFragment and sends each result to ResultCollector. ResultCollector unwraps the result
 * through handleResult and passes the PrePayShopInfo to ShopController.setData, which rebuilds the
 * model. The model's callback reads shopState to pick a NavActivity destination, or opens the
 * upgrade flow when no data is present.
 */
package com.tortania.pay.ui.fragment.bs

import com.tortania.pay.db.KPResult
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.repeatFragment
import app.merchant.onboard.BusinessOpenModel
import app.common2.ApiResult
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import kotlinx.coroutines.flow.FlowCollector

class BusinessOpenFragment : ContainerFragment() {
    private val viewModelLazy = viewModels<ShopViewModel>()
    private val viewModel by viewModelLazy

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(left_click = {
            goBack()
        }, l_text = "商家服务")
    }

    /**
     * Created along with the fragment, so ResultCollector can reach it through the fragment
     * reference before any data arrives.
     */
    private val controller = ShopController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        network()
    }

    private fun network() {
        // The collection starts again on every onViewCreated call.
        repeatFragment {
            viewModel.shopkeeper().collect(ResultCollector(this@BusinessOpenFragment))
        }
    }

    override fun createController(): EpoxyController {
        return controller
    }

    class ResultCollector(private val fragment: BusinessOpenFragment) : FlowCollector<ApiResult<*>> {
        override suspend fun emit(value: ApiResult<*>) {
            @Suppress("UNCHECKED_CAST")
            handleResult(fragment.requireActivity(), value as ApiResult<KPResult<PrePayShopInfo>>) {
                fragment.controller.setData(it)
            }
        }
    }

    class ShopController(private val fragment: BusinessOpenFragment) : CommonController<PrePayShopInfo>() {
        override fun buildModels(data: PrePayShopInfo?) {
            BusinessOpenModel(data) {
                data?.also {
                    // Any shopState other than "2" or "1_2" leaves the callback doing nothing.
                    when (it.shopState) {
                        "2" -> {
                            // The whole info object is sent as serializable data, while the "1_2"
                            // branch sends only shopCode.
                            NavActivity.launch(fragment.requireContext(), "nav_busines_result", dataSerializable = it)
                        }

                        "1_2" -> {
                            NavActivity.launch(fragment.requireContext(), "nav_busines_upgrade_2", it.shopCode)
                        }
                    }
                }
                // data?.also skips null, so the null case needs this separate check to open the
                // upgrade screen.
                if (data == null) {
                    NavActivity.launch(fragment.requireContext(), "nav_business_upgrade")
                }
            }.id("business_open_view").addTo(this)
        }
    }
}
