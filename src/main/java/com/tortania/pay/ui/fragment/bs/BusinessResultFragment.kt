/*
 * Shows the result screen for a shop from a PrePayShopInfo passed in its arguments. onCreate reads
 * the info, onViewCreated hands it to the Epoxy controller, and the controller builds one result
 * view. That view's first action opens the prepay activation screen for the shop's code.
 */
package com.tortania.pay.ui.fragment.bs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.merchant.onboard.BusinessResultView
import com.tortania.pay.R
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView
import com.airbnb.epoxy.EpoxyController
import java.io.Serializable

class BusinessResultFragment : ContainerFragment() {

    companion object {
        /**
         * The key must match the one read in onCreate, and the value may be null.
         */
        fun newInstance(shopInfo: Serializable?): Fragment {
            val fragment = BusinessResultFragment()
            fragment.arguments = bundleOf("data_serializable" to shopInfo)
            return fragment
        }
    }

    private var shopInfo: PrePayShopInfo? = null
    private val resultController = object : CommonController<PrePayShopInfo>() {
        override fun buildModels(data: PrePayShopInfo) {
            BusinessResultView(
                data,
                {
                    // Uses only the shop code from the same info the view was built from.
                    addFragment(
                        containerViewId = R.id.main_container,
                        fragment = BusinessActivePrePayFragment.newInstance(data.shopCode)
                    )
                },
                {},
                {}
            ).id("business_result_view").addTo(this)
        }

    }

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper(
            l_text = "商家服务",
            left_click = ::onTitleBackClick
        )
    }

    private fun onTitleBackClick(v: View) {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or key leaves shopInfo null.
        shopInfo = arguments?.getSerializable("data_serializable") as PrePayShopInfo?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate, so shopInfo has already been read from the arguments.
        resultController.setData(shopInfo)
    }

    /**
     * Returns the same instance that onViewCreated fills with data.
     */
    override fun createController(): EpoxyController {
        return resultController
    }
}
