/*
 * Runs the merchant's fast-collect screen. When the view is created, it loads the page data into
 * the controller that builds PrePayBusinessMainView, then loads the shopkeeper record. The title's
 * right button opens a QR dialog. genCode asks the server for a payment code for the entered
 * amount and draws it into the dialog's ImageView. It then hands the code to refreshCode, which
 * polls its payment status: it polls again every three seconds while pending, opens the success
 * page once paid, and generates a new code on any other status.
 */
package com.tortania.pay.ui.fragment.prepay

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.kit.media.qrcode.QRCodeEncoder
import app.core.AppContext
import app.common2.ApiResult
import app.common2.util.log.Logger2
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.repeatFragment
import app.common.showQrCodeDialog
import app.prepay.view.PrePayBusinessMainView
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.PrePayBsShopInfo
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.CaptureActivity
import com.tortania.pay.ui.fragment.bs.BusinessActivePrePayFragment
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PrePayBusinessMainFragment : Hilt_PrePayBusinessMainFragment() {
    companion object {
        fun newInstance() = PrePayBusinessMainFragment()
    }

    private val shopViewModel by viewModels<ShopViewModel>()
    private val paymentViewModel by viewModels<PaymentViewModel>()

    /**
     * Filled from the shopkeeper() result. While it is still null, the first view action falls
     * through to the activation page.
     */
    private var shopInfo: PrePayShopInfo? = null
    private var codeGenerated = false
    /**
     * Guards against a repeated success status, so the success page launch and finishing the
     * activity happen only once.
     */
    private var isPaid = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadShopInfo()
    }

    private fun loadShopInfo() {
        repeatFragment {
            // collect suspends until this flow completes, so shopkeeper() below is collected only
            // after it, in the same block.
            shopViewModel.getShopInfo().collect { apiResult ->
                handleApiResult(requireActivity(), apiResult, {
                    if (it == null) {
                        ToastUtil.instance.showLong("数据为空!")
                    } else {
                        // Gives the data to the same controller instance that createController
                        // returns, and the controller builds the view from it.
                        ec.setData(it)
                    }
                })
            }
            shopViewModel.shopkeeper().collect { apiResult ->
                handleApiResult(requireActivity(), apiResult, {
                    shopInfo = it
                })
            }
        }
    }

    override fun getTitleHelper() = TitleView.TitleHelper(
        "商家服务",
        "极速收款",
        rightImg = R.mipmap.ic_kf,
        left_click = {
            goBack()
        },
        right_click = {
            val view = showQrCodeDialog(requireActivity(), genCode = { money, iv ->
                genCode(money, iv)
            }, scan = { money, _ ->
                requestPermission(arrayOf(Manifest.permission.CAMERA), "相机") {
                    // Runs only once camera permission is granted, and forwards the amount to the
                    // scanner.
                    CaptureActivity.start(requireContext(), "type_business", money)
                }
            })
            view.setOnDismissListener {
                // Clears the flag when the dialog closes. A later successful generation sets it
                // again.
                codeGenerated = false
            }
        }
    )

    private fun genCode(money: String, iv: ImageView) {
        launchNoRepeatFragment {
            shopViewModel.genPrePayBsQr(mapOf("amount" to money)).collect { apiResult ->
                handleApiResult(requireActivity(), apiResult, {
                    if (it == null) {
                        ToastUtil.instance.showLong("数据为空!")
                        return@handleApiResult
                    }
                    // The size converts 200 dp to pixels, rounded to the nearest pixel. For
                    // example, density 3 gives 3 × 200 + 0.5 = 600.5, which becomes 600.
                    val bitmap =
                        QRCodeEncoder.createQRCode(
                            it.orEmpty(),
                            (AppContext.getContext().resources.displayMetrics.density * 200f + 0.5f).toInt()
                        )
                    iv.setImageBitmap(bitmap)
                    // Polls the status of the exact string that was just encoded, reaching here
                    // only after the null check above.
                    refreshCode(it!!, money, iv)
                    codeGenerated = true
                })
            }
        }
    }

    private fun refreshCode(codeStr: String, money: String, iv: ImageView) {
        launchNoRepeatFragment {
            paymentViewModel.pollQueryPayStatus(codeStr).collect { apiResult ->

                Logger2.log("#######################2")

                when(apiResult) {
                    is ApiResult.Success -> {
                        // For status 100, delay suspends only this coroutine. refreshCode then
                        // starts another poll of the same code, so polling repeats every three
                        // seconds while the payment is pending.
                        val dto = apiResult.data as KPResult
                        when (dto.statusCode) {
                            // still pending: poll again after a pause
                            100 -> {
                                delay(3000)
                                Logger2.log("#######################3")
                                refreshCode(codeStr, money, iv)
                            }
                            200 -> {
                                DialogHelper.dismissAll()
                                // A result of 200 can be seen more than once, and this check stops
                                // a second launch.
                                if (!isPaid) {
                                    NavActivity.launch(requireContext(),
                                        "nav_pay_succ",
                                        money)
                                    isPaid=true
                                    requireActivity().finish()
                                }
                            }
                            else -> {
                                // For any status other than 100 or 200, the message is shown and
                                // genCode is called, which draws a new code and starts a new
                                // polling chain for it.
                                DialogHelper.dismissAll()
                                ToastUtil.instance.showLong(dto.errorMessage.toString())
                                genCode(money, iv)
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        // A query error shows a toast and stops this polling chain, because
                        // nothing reschedules it.
                        apiResult.error.printStackTrace()
                        ToastUtil.instance.showLong("支付状态查询失败")
                    }
                    else -> {}
                }
            }
        }
    }

    private val ec = object : CommonController<PrePayBsShopInfo>() {
        override fun buildModels(data: PrePayBsShopInfo) {
            PrePayBusinessMainView(
                data,
                {
                    // The check is false for a null shopInfo, a null merchantNo or an empty
                    // merchantNo. All three open the activation page with the page data's
                    // shopCode.
                    if (shopInfo?.merchantNo?.isNotEmpty() == true) {
                        Logger2.log("已开通")
                        addFragment(
                            R.id.content, PrePayPublishFragment.newInstance(shopInfo?.shopCode ?: "")
                        )
                    } else {
                        Logger2.log("未开通")
                        addFragment(
                            R.id.content, BusinessActivePrePayFragment.newInstance(data.shopCode)
                        )
                    }
                },
                {
                    // Passes the whole page data object to the money-management fragment.
                    addFragment(
                        R.id.content, PrePayMoneyMGFragment.newInstance(data)
                    )
                }
            ).id("prepay_business_main_view").addTo(this)
        }
    }

    /**
     * Returns the same controller that loadShopInfo fills through setData.
     */
    override fun createController() = ec

}
