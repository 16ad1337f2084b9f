/*
 * Shows one prepaid-card merchant's shop details as a single list row, and tapping it opens that
 * shop's bill screen in fl_content. newInstance stores the shop info in the arguments. onCreate
 * reads it back into shopInfo, and onViewCreated passes it to the controller. createController
 * hands the base class that same controller, so the row is built only after setData is called.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.prepay.view.PrePayMoneyMgView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.PrePayBsShopInfo
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView

class PrePayMoneyMGFragment : ContainerFragment() {

    /**
     * Kept as a field, not created inside createController, so onViewCreated can give data to the
     * same controller the base class is rendering.
     */
    private val controller = object : CommonController<PrePayBsShopInfo>() {
        override fun buildModels(data: PrePayBsShopInfo) {
            PrePayMoneyMgView(data) {
                // The shop code is read from the model's data when the row is built, not from
                // shopInfo.
                addFragment(R.id.fl_content, PrePayBSBillFragment.newInstance(data.shop))
            }.id("prepay_shop_view").addTo(this)
        }
    }
    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("商家服务", left_click = {
            goBack()
        })
    }

    override fun createController(): EpoxyController {
        return controller
    }

    companion object {
        fun newInstance(info: PrePayBsShopInfo): Fragment {
            val fragment = PrePayMoneyMGFragment()
            fragment.arguments = bundleOf(
                "data_serializable" to info
            )
            return fragment
        }
    }

    private var shopInfo: PrePayBsShopInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast gives null when the argument is missing, but it throws
        // ClassCastException if another type is stored under the key.
        shopInfo = arguments?.getSerializable("data_serializable") as PrePayBsShopInfo?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated, after onCreate has filled shopInfo, so the controller gets
        // the argument value each time the view is created.
        controller.setData(shopInfo)
    }
}
