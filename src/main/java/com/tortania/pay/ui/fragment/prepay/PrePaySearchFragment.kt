/*
 * Fragment that searches shops by city and shop type and lists the results. onCreate reads the
 * type and city from the arguments, and onViewCreated runs a first search with an empty name. The
 * controller's search header calls searchShops with the typed text. Each result collected from the
 * view model goes to the controller through setData, which rebuilds the header plus one row per
 * shop. Tapping a row opens that shop's detail fragment.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import app.prepay.view.PrePayMainItemView
import app.prepay.view.PrePaySearchView
import com.tortania.pay.R
import com.tortania.pay.db.Shop
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrePaySearchFragment : Hilt_PrePaySearchFragment() {
    companion object {
        fun newInstance(tip: String, city: String): PrePaySearchFragment {
            val fragment = PrePaySearchFragment()
            val bundle = Bundle()
            // The tip is stored under "app_data", the key onCreate reads back as shopType.
            bundle.putString("app_data", tip)
            bundle.putString("city", city)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: ShopViewModel by viewModels()

    var shopType = ""
    var city = ""

    /**
     * The title suffix depends on shopType, so it is only right after onCreate has run; an
     * unlisted type leaves just the prefix.
     */
    override fun getTitleHelper(): TitleView.TitleHelper = TitleView.TitleHelper(
        l_text = "预付通-" + when (shopType) {
            "all" -> "全部行业"
            "01011001" -> "吃喝玩乐"
            "01011002" -> "零售商超"
            "01011003" -> "美容美院"
            "01011004" -> "教育体育"
            else -> ""
        },
        left_click = {
            goBack(this)
        }
    )
    /**
     * The search header is added even when data is null, so an empty result still leaves the
     * search box on screen.
     */
    private val ec = object : CommonController<List<Shop>>() {
        override fun  buildModels(data: List<Shop>?){
            PrePaySearchView {
                searchShops(city, it)
            }
                .id("prepay_head_search")
                .addTo(this)
            // Row ids come from list positions, so the second shop always gets
            // "prepay_main_item_1".
            data?.forEachIndexed {i, it ->
                PrePayMainItemView(it) { _ ->

                    addFragment(R.id.mainFragmentContainerView,PrePayDetailFragment.newInstance(it.shopCode), true)
                }
                    .id("prepay_main_item_$i")
                    .addTo(this)
            }
        }
    }
    override fun createController(): CommonController<List<Shop>> = ec

    fun searchShops(city: String = this.city, shopName: String)  {
        launchNoRepeatFragment{
            viewModel.shopList(mapOf(
                "city" to city,
                "shopName" to shopName,
                "shopType" to (if (shopType == "all") "" else shopType)
            )).collect {
                requireActivity().handleResult(it, {
                    // A null list and an empty list get the same result: a toast, and a view with
                    // only the header.
                    it?.let { list ->
                        if (list.isNotEmpty()) {
                            ec.setData(list)
                        } else {
                            ToastUtil.instance.showLong("未找到到商铺")
                            ec.setData(null)
                        }
                    } ?: run {
                        ToastUtil.instance.showLong("未找到到商铺")
                        ec.setData(null)
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default applies only when the key is missing; if arguments is null, the !! throws.
        shopType = arguments?.getString("app_data", "all")!!
        city = arguments?.getString("city", "")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty name for the first load, filtered only by city and type.
        searchShops(shopName = "")

    }
}
