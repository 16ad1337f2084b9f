/*
 * Collects a merchant's shop details, uploads a shop photo and a business license photo, and
 * submits them to create a shop. An Epoxy controller draws a single UpgradeBusinessView and passes
 * it five callbacks: submit, shop-type dialog, area picker, shop photo and license photo. When the
 * view is created, the type list is loaded into shopTypes and the controller rebuilds. A photo tap
 * records the slot, asks for permissions, opens a gallery, compresses the picked image and uploads
 * it, then keeps the server path. Submit checks every required value, calls createShop, and on
 * success opens the wallet fragment with the returned shopCode.
 */
package com.tortania.pay.ui.fragment.bs

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.common.ImageSizeFilter
import app.common.dismissAll
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.showListDialog
import app.input.ToastUtil
import app.merchant.onboard.UpgradeBusinessView
import app.ui.textcenter.TextCenterView
import com.tortania.pay.R
import com.tortania.pay.db.ShopType
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.style.citypickerview.CityPickerView
import kotlinx.coroutines.flow.collect
import app.common2.util.log.Logger2
import app.common2.net.ProgressRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

@AndroidEntryPoint
class BusinessUpgradeFragment : Hilt_BusinessUpgradeFragment() {

    /**
     * Hidden once an upload for that slot succeeds, so the chosen image shows in its place.
     */
    private var shopPicGroup: ViewGroup? = null
    private var licensePicGroup: ViewGroup? = null
    /**
     * Shared by both photo slots: 1 is the shop photo and 2 is the license. The last picker tapped
     * sets it, and an upload result goes to whichever slot it named when that photo was chosen.
     */
    private var picType = 0
    /**
     * Only the type dialog sets this; submit refuses while it is null and sends its dictValue.
     */
    private var shopType: ShopType? = null
    /**
     * Stays empty until typeList succeeds, so a dialog opened before then has no items.
     */
    private var shopTypes: List<ShopType> = emptyList()
    /**
     * The view from the last area tap; onSelected writes the chosen region text into it.
     */
    private var areaView: TextView? = null
    private var shopPicView: ImageView? = null
    private var licensePicView: ImageView? = null

    private val shopViewModel by viewModels<ShopViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()

    /**
     * Created on first use; showAreaPicker initializes it when the view is created, before any
     * area tap can show it.
     */
    private val addressPicker by lazy { CityPickerView() }

    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Both hold the upload response's "filePath", not the local file; empty means nothing has been
     * uploaded yet, and submit blocks.
     */
    private var shopPicPath = ""
    private var licensePicPath = ""
    /**
     * Only the area picker's onSelected fills these, and it sets all three at once.
     */
    private var provinceId = ""
    private var cityId = ""
    private var areaId = ""
    /**
     * Sent as-is in createShop, empty on the first submit, then replaced by the response's
     * shopCode, or by empty if the response has none.
     */
    private var shopCode = ""

    override fun getTitleHelper() = TitleView.TitleHelper("商户基本信息", left_click = {
        goBack()
    })

    override fun createController(): EpoxyController {
        return controller
    }

    /**
     * The five lambdas are positional: submit, type selection, area, shop photo, license photo.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            // The submit callback gets the name, a second value it ignores, the address and the
            // license number.
            UpgradeBusinessView(
                { nickName, _, addr, license ->
                    if (shopType == null) {
                        ToastUtil.showLong("主营类型必须选择")
                        return@UpgradeBusinessView
                    }
                    // An area counts as missing if any one id is empty.
                    if (TextUtils.isEmpty(provinceId) ||
                        TextUtils.isEmpty(cityId) ||
                        TextUtils.isEmpty(areaId)
                    ) {
                        ToastUtil.showLong("区域不能为空!")
                        return@UpgradeBusinessView
                    }
                    if (TextUtils.isEmpty(shopPicPath)) {
                        ToastUtil.showLong("店铺照片不能为空!")
                        return@UpgradeBusinessView
                    }
                    if (TextUtils.isEmpty(licensePicPath)) {
                        ToastUtil.showLong("营业执照不能为空!")
                        return@UpgradeBusinessView
                    }
                    launchNoRepeatFragment {
                        // Name, address and license number are forwarded without any check here;
                        // only the type, area and photo paths are validated above.
                        shopViewModel.createShop(
                            mapOf(
                                "shopCode" to shopCode,
                                "shopName" to nickName,
                                "shopType" to (shopType?.dictValue ?: ""),
                                "address" to addr,
                                "businessLicenseNo" to license,
                                "shopPic" to shopPicPath,
                                "licensePic" to licensePicPath,
                                "provinceId" to provinceId,
                                "cityId" to cityId,
                                "areaId" to areaId
                            )
                        ).collect { result ->
                            handleResult(requireActivity(), result, { data ->
                                shopCode = data?.shopCode ?: ""
                                // On success the wallet step is added into replace_layout,
                                // carrying the shopCode from the response.
                                addFragment(
                                    R.id.replace_layout,
                                    BusinessUpgradWalletFragment.newInstance(shopCode)
                                )
                            })
                        }
                    }
                },
                { v ->
                    showListDialog(
                        requireActivity(),
                        "请选择主营类型",
                        "",
                        "关闭"
                    ) {
                        // The index comes from the full list, so skipped labels leave gaps in the
                        // ids: if index 0 is "全部行业", the first item is text_1.
                        shopTypes.forEachIndexed { index, shopType ->
                            if (shopType.dictLabel != "全部行业") {
                                // Tapping an item shows its label on the tapped view, stores the
                                // type and closes the dialogs.
                                TextCenterView(
                                    shopType.dictLabel,
                                    itemClick = {
                                        v.text = shopType.dictLabel
                                        this@BusinessUpgradeFragment.shopType = shopType
                                        dismissAll()
                                    }
                                ).id("text_$index").addTo(this)
                            }
                        }
                    }
                },
                { v ->
                    areaView = v
                    // areaView is stored first because the selection listener writes into whatever
                    // it holds.
                    addressPicker.showCityPicker()
                },
                { v, group ->
                    picType = 1
                    shopPicView = v
                    shopPicGroup = group
                    requestStoragePermission()
                },
                { v, group ->
                    picType = 2
                    licensePicView = v
                    licensePicGroup = group
                    requestStoragePermission()
                },
            ).id("prepay_upgrade").addTo(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchNoRepeatFragment {
            // On success shopTypes is replaced and the controller rebuilt so the type dialog can
            // list the new data.
            shopViewModel.typeList().collect { result ->
                handleResult(requireActivity(), result, { data ->
                    shopTypes = data!!
                    controller.requestModelBuild()
                })
            }
        }

        // Only prepares the picker and its listener here; the picker opens from the area callback.
        showAreaPicker()
    }

    private fun showAreaPicker() {
        addressPicker.init(requireActivity())
        addressPicker.setOnCityItemClickListener(object : OnCityItemClickListener {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                // The text is built from the three beans' string forms, joined with hyphens.
                areaView?.text = "$province-$city-$district"
                provinceId = province.id
                cityId = city.id
                areaId = district.id
            }
        })
    }

    /**
     * One image at most, camera capture allowed through the file provider authority given here;
     * the result returns to onActivityResult under request code 2004.
     */
    private fun openGallery() {
        Matisse.from(requireActivity())
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.tortania.pay.fileprovider", "test"))
            .maxSelectable(1)
            .addFilter(ImageSizeFilter(320, 320, 5242880))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .setOnSelectedListener { _, pathList -> Logger2.log("onSelected: pathList=$pathList") }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener { isChecked -> Logger2.log("onCheck: isChecked=$isChecked") }
            .forResult(2004) // request code handled in onActivityResult
    }

    /**
     * The gallery opens only from requestPermission's callback.
     */
    private fun requestStoragePermission() {
        requestPermission(storagePermissions, "存储、相机") {
            openGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.log("$requestCode-$resultCode=$data")
        // Any other request code is ignored here after logging.
        when (requestCode) {
            2004 -> {
                // Null data, as on cancel, does nothing; only the first path is used, since at
                // most one image can be chosen.
                data?.apply {
                    val mSelected = Matisse.obtainPathResult(this)
                    compressImg(mSelected[0])
                }
            }
        }
    }

    private fun compressImg(path: String) {
        // picType is copied now so the upload result goes to the slot that was active when this
        // image arrived, even if the other slot is tapped before the upload ends.
        val slot = picType
        Luban.with(requireActivity())
            .load(path)//传入要压缩的图片
            .ignoreBy(100)
            .filter { path1 ->
                if (!TextUtils.isEmpty(path1)) {
                    val suffix = path1.lowercase(Locale.ROOT)
                    !suffix.contains(".gif")
                } else {
                    false
                }
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // The compressed file is uploaded; progress reports are ignored.
                override fun onSuccess(file: File) {
                    launchNoRepeatFragment {
                        commonViewModel.uploadFile(file, object : ProgressRequestBody.ProgressListener {
                            override fun onProgress(progress: Int) {

                            }
                        }).collect { result ->
                            handleResult(requireActivity(), result, { data ->
                                ToastUtil.showShort("上传成功")
                                // Only slots 1 and 2 update the screen; any other value still
                                // shows the toast but stores nothing.
                                if (slot == 1) {
                                    shopPicView?.apply {
                                        shopPicGroup?.visibility = View.GONE
                                        // Shows the local compressed file rather than the uploaded
                                        // copy.
                                        Glide.with(requireActivity()).load(file).into(this)
                                    }
                                    shopPicPath = data?.get("filePath")!!
                                } else if (slot == 2) {
                                    licensePicView?.apply {
                                        licensePicGroup?.visibility = View.GONE
                                        Glide.with(requireActivity()).load(file).into(this)
                                    }
                                    licensePicPath = data?.get("filePath")!!
                                }
                            })
                        }
                    }

                }

                // A compression failure logs and toasts only, with no upload, so that slot's
                // stored path stays as it was.
                override fun onError(e: Throwable?) {
                    Logger2.log("compress error: $e")
                    ToastUtil.showShort("图片处理失败")
                }

            }).launch()
    }

}
