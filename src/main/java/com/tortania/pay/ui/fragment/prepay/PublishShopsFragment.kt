/*
 * Loads data for editing a shop's prepaid membership package and submits the edit. When the view
 * is created, it collects three ShopViewModel flows in turn: discount types, package descriptions
 * and the packages for shopCode. The results go to an Epoxy controller as one Triple, and the
 * controller builds a single PublishShopsView. That view's callbacks open pickers, and its submit
 * callback sends a RequestEditProduct. The fields shopCode, productCode, discountType and packags
 * carry state between loading, picking and submitting.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.dismissAll
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.showListDialog
import app.common.showListItemDialog
import app.input.ToastUtil
import app.prepay.view.PublishShopsView
import app.ui.textcenter.TextCenterView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.Discount
import com.tortania.pay.db.Packag
import com.tortania.pay.db.Packags
import com.tortania.pay.db.RequestEditProduct
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView

class PublishShopsFragment : ContainerFragment() {

    override fun createController(): EpoxyController = dataController

    override fun getTitleHelper(): TitleView.TitleHelper
        = TitleView.TitleHelper(
            l_text = "编辑会员卡信息",
            left_click = {
                goBack(this)
            },
        )

    /**
     * Assigned inside the package load callback and read by buildModels. The read happens after
     * the assignment because setData runs only after that collect.
     */
    private var packags:Packags? = null


    private val viewModel by viewModels<ShopViewModel>()

    private var shopCode:String = ""
    /**
     * Stays empty when the shop has no packages, and is then submitted as empty.
     */
    private var productCode:String = ""
    /**
     * Stays empty until a discount is picked in the dialog.
     */
    private var discountType:String = ""

    private val isReturnCardArray = mutableListOf("是","否")
    private val validityArray = mutableListOf("一个月","三个月","六个月","九个月","一年","两年","三年","永久")
    private val dateArray = mutableListOf("30","90","180","270","365","730","1095","999999")

    companion object{
        fun newInstance(shopCode:String): PublishShopsFragment {
            val fragment = PublishShopsFragment()
            val bundle = Bundle()
            // Stored under the same "app_data" key that onCreate reads back.
            bundle.putString("app_data", shopCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle and a missing key both give an empty string.
        shopCode = arguments?.getString("app_data","") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collect suspends until its flow completes, so the three requests run one after
        // another. Any value that is never set stays null and reaches the controller as null.
        launchNoRepeatFragment {
            var discounts:List<Discount>? = null
            viewModel.discounts().collect {
                handleResult(requireActivity(),it,{
                    discounts = it
                })
            }
            var packageDesc:Map<String, String>? = null
            viewModel.desc().collect {
                handleResult(requireActivity(),it,{
                    packageDesc = it
                })
            }
            var packageList:MutableList<Packag>? = null
            viewModel.packageByShop(mapOf("shopCode" to shopCode)).collect{
                handleResult(requireActivity(),it,{
                    packags = it
                    packageList = it?.prepayPackageList
                    if (!packageList.isNullOrEmpty()){
                        // Only the first package's product code is kept for the later edit
                        // request.
                        productCode = packageList!![0].productCode
                    }
                })
            }
            // Models are built only once all three loads have finished.
            dataController.setData(Triple(discounts,packageDesc,packageList))
        }
    }


    private val dataController =
        object : CommonController<Triple<List<Discount>?,Map<String, String>?,MutableList<Packag>?>>(){
            override fun buildModels(data: Triple<List<Discount>?, Map<String, String>?,MutableList<Packag>?>) {
                // The package object comes from the packags field, not from the Triple.
                PublishShopsView(packags,data.second,data.third,{ v->
                    showListDialog(requireActivity(),"请选择优惠类型",""){
                        data.first?.forEachIndexed { index, discount ->
                            TextCenterView(discount.dictLabel)
                            {
                                // Shows the chosen label on the view and keeps dictValue for
                                // submission, then closes the dialog.
                                v.text = discount.dictLabel
                                discountType = discount.dictValue
                                dismissAll()
                            }. id("text_$index")
                                .addTo(this)
                        }
                    }

                },{v->
                    showListItemDialog(requireActivity(),v,"是否允许退卡","",isReturnCardArray)
                },{v->
                    showListItemDialog(requireActivity(),v,"请选择有效期","",validityArray)
                },{ v,rds,vidility,term,limit,rtv->
                    launchNoRepeatFragment {
                        // Arguments are positional, so they must follow RequestEditProduct's
                        // constructor order, mixing stored fields with values passed up from the
                        // form.
                        val editProduct = RequestEditProduct(
                            shopCode,discountType,productCode,
                            rds,vidility,rtv,
                            term,limit)
                        viewModel.editProduct(editProduct).collect{
                            handleResult(requireActivity(),it,{
                                // Navigation back and the success toast happen only in the success
                                // callback of handleResult.
                                goBack(this@PublishShopsFragment)
                                ToastUtil.showShort("编辑成功")
                            })
                        }
                    }
                }) .id("publish_shops")
                    .addTo(this)
            }
        }

}
