/*
 * Lets a merchant publish a prepaid membership card from the shop's first package, and edit it.
 * newInstance stores the shop code in the arguments, and onCreate reads it. onViewCreated loads
 * the shop's packages and gives them to publishController, which shows them in one
 * PrePayPublishView. That view's validity callback opens a picker, and its submit callback sends
 * an edit-product request through editProduct. Both network calls use shopCode, so they depend on
 * onCreate having run first. Each result goes through handleApiResult, and on success the
 * controller is filled or a toast is shown.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import app.prepay.view.PrePayPublishView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.Packag
import com.tortania.pay.db.Packags
import com.tortania.pay.db.RecharDiscount
import com.tortania.pay.db.RequestEditProduct
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PrePayPublishFragment : Hilt_PrePayPublishFragment() {

    companion object {
        fun newInstance(shopCode: String): Fragment {
            val fragment = PrePayPublishFragment()
            fragment.arguments = bundleOf(
                "app_data" to shopCode
            )
            return fragment
        }
    }

    private val shopViewModel by viewModels<ShopViewModel>()
    private var shopCode = ""
    /**
     * These are the choices shown in the validity picker, passed straight to DialogHelper.
     */
    private val validityLabels = mutableListOf("一个月", "三个月", "六个月", "九个月", "一年", "两年", "三年", "永久")
    private val publishController = object : CommonController<Packags>() {
        override fun buildModels(packags: Packags?) {
            // Only the first package is used. A null packags, a missing list or an empty list all
            // give a null packag.
            val packag = packags?.prepayPackageList?.getOrNull(0)
            PrePayPublishView(
                0,
                packags,
                packag,
                {
                    DialogHelper.showListItemDialog(requireActivity(), it, "请选择有效期", "", validityLabels)
                },
                { amount, gifAmount, validity ->
                    editProduct(amount, gifAmount, validity, packags?.prepayPackageList?.getOrNull(0))
                },
                {}
            ).id("prepay_publish_view_1").addTo(this)
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("发布/管理会员卡", "", left_click = {
            goBack()
        }, right_click = {})
    }

    override fun createController(): EpoxyController {
        return publishController
    }

    private fun editProduct(amount: String, gifAmount: String, validity: String, packag: Packag?) {
        launchNoRepeatFragment {
            // productCode becomes "" when there is no first package or its code is null. The
            // request carries one discount made of the amount and gift amount as entered.
            val product = RequestEditProduct(
                shopCode,
                "",
                packag?.productCode?.toString() ?: "",
                listOf(RecharDiscount(amount, gifAmount)), validity, "", "", ""
            )
            shopViewModel.editProduct(product).collect {
                handleApiResult(requireActivity(), it) {
                    // The toast is only shown on the success branch of handleApiResult, and the
                    // list is not reloaded afterwards.
                    ToastUtil.instance.showShort("发布成功")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis operator also covers null arguments, so shopCode is never null, though it may
        // be empty.
        shopCode = arguments?.getString("app_data", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchNoRepeatFragment {
            // This runs each time the view is created, so the packages are fetched again when the
            // fragment's view is rebuilt.
            shopViewModel.packageByShop(mapOf("shopCode" to shopCode)).collect {
                handleApiResult(requireActivity(), it) { data ->
                    publishController.setData(data)
                }
            }
        }
    }
}
