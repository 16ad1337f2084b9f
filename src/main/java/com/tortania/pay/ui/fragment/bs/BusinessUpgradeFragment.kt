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
import e.a.a.m_2
import e.n.a.a
import e.n.c.a.k_2
import kotlinx.coroutines.flow.collect
import shared.core.log.Logger2
import shared.net.Uploader
import u.a.a.e_2
import u.a.a.f_2
import java.io.File
import java.util.Locale

@AndroidEntryPoint
class BusinessUpgradeFragment : AppletBaseFragment() {

    private var shopPicGroup: ViewGroup? = null
    private var licensePicGroup: ViewGroup? = null
    /**
     * Shared by both photo slots: 1 is the shop photo and 2 is the license. The last picker tapped
     * sets it, and an upload result goes to whichever slot it names when that upload finishes.
     */
    private var picType = 0
    private var shopType: ShopType? = null
    private var shopTypes: List<ShopType> = emptyList()
    private var areaView: TextView? = null
    private var shopPicView: ImageView? = null
    private var licensePicView: ImageView? = null

    private val shopViewModel by viewModels<ShopViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()

    private val addressPicker by lazy { k_2() }

    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    private var shopPicPath = ""
    private var licensePicPath = ""
    private var provinceId = ""
    private var cityId = ""
    private var areaId = ""
    /**
     * Empty on the first submit. It is then replaced by the code from a successful createShop, or
     * by "" if that result has no data.
     */
    private var shopCode = ""

    override fun title() = TitleView.TitleHelper("商户基本信息", leftClick = {
        goBack()
    })

    override fun createController(): m_2 {
        return controller
    }

    private val controller = object : m_2() {
        override fun buildModels() {
            // Checks run in order (type, area, shop photo, license photo). The first failure shows
            // a toast and returns without calling createShop.
            UpgradeBusinessView(
                onNext = { nickName, _, addr, license ->
                    if (shopType == null) {
                        ToastUtil.showLong("主营类型必须选择")
                        return@UpgradeBusinessView
                    }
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
                                addFragment(
                                    R.id.replace_layout,
                                    BusinessUpgradWalletFragment.newInstance(shopCode)
                                )
                            })
                        }
                    }
                },
                onSelectShop = { v ->
                    showListDialog(
                        requireActivity(),
                        "请选择主营类型",
                        "",
                        "关闭"
                    ) {
                        // The "全部行业" entry is left out. Ids keep the original index, so skipped
                        // entries leave gaps but ids stay unique.
                        shopTypes.forEachIndexed { index, shopType ->
                            if (shopType.dictLabel != "全部行业") {
                                TextCenterView(
                                    shopType.dictLabel,
                                    onClick = {
                                        v.text = shopType.dictLabel
                                        this@BusinessUpgradeFragment.shopType = shopType
                                        dismissAll()
                                    }
                                ).y0("text_$index").k0(this)
                            }
                        }
                    }
                },
                onShowAddress = { v ->
                    areaView = v
                    addressPicker.K()
                },
                onSelectShopPicture = { v, group ->
                    picType = 1
                    shopPicView = v
                    shopPicGroup = group
                    requestStoragePermission()
                },
                onSelectLicense = { v, group ->
                    picType = 2
                    licensePicView = v
                    licensePicGroup = group
                    requestStoragePermission()
                },
            ).y0("prepay_upgrade").k0(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A successful result must carry a non-null list. The rebuild follows so the controller
        // sees the loaded types.
        launchNoRepeatFragment {
            shopViewModel.typeList().collect { result ->
                handleResult(requireActivity(), result, { data ->
                    shopTypes = data!!
                    controller.requestModelBuild()
                })
            }
        }

        // Registers the area callback once per view. onShowAddress only shows the picker.
        showAreaPicker()
    }

    private fun showAreaPicker() {
        addressPicker.q(requireActivity())
        addressPicker.I(object : a {
            override fun b(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                // Relies on each bean's toString for the displayed text.
                areaView?.text = "$province-$city-$district"
                provinceId = province.id
                cityId = city.id
                areaId = district.id
            }
        })
    }

    private fun openGallery() {
        // The result arrives in onActivityResult under request code 2004, which must match the
        // branch there.
        e.x.a.a.b(requireActivity())
            .a(e.x.a.b_2.g(), false)
            .e(true)
            .c(true)
            .d(e.x.a.n.a.a(true, "com.tortania.pay.fileprovider", "test"))
            .j(1)
            .a(ImageSizeFilter(320, 320, 5242880))
            .g(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .l(1)
            .p(0.85f)
            .h(e.x.a.l.b.a())
            .n { _, pathList -> Logger2.log("onSelected: pathList=$pathList") }
            .o(true)
            .k(true)
            .i(10)
            .b(true)
            .m { isChecked -> Logger2.log("onCheck: isChecked=$isChecked") }
            .f(2004) // request code handled in onActivityResult
    }

    private fun requestStoragePermission() {
        // The gallery opens only from the grant callback.
        requestPermission(storagePermissions, "存储、相机") {
            openGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.log("$requestCode-$resultCode=$data")
        when (requestCode) {
            2004 -> {
                data?.apply {
                    val mSelected = e.x.a.a.e(this)
                    // Only the first selected path is used. A null Intent skips this step
                    // entirely.
                    compressImg(mSelected[0])
                }
            }
        }
    }

    private fun compressImg(path: String) {
        e_2.j(requireActivity())
            .k(path)//传入要压缩的图片
            .i(100)
            .h { path1 ->
                if (!TextUtils.isEmpty(path1)) {
                    // Locale.ROOT keeps the lowercase mapping independent of the device language,
                    // so "A.GIF" always becomes "a.gif".
                    val suffix = path1.lowercase(Locale.ROOT)
                    // Returns false for any path containing ".gif" in any case, and for an empty
                    // path.
                    !suffix.contains(".gif")
                } else {
                    false
                }
            }
            .l(object : f_2 {
                override fun onStart() {

                }

                override fun a(file: File) {
                    launchNoRepeatFragment {
                        commonViewModel.uploadFile(file, object : Uploader.ProgressListener {
                            override fun onProgress(progress: Int) {

                            }
                        }).collect { result ->
                            handleResult(requireActivity(), result, { data ->
                                ToastUtil.showShort("上传成功")
                                if (picType == 1) {
                                    shopPicView?.apply {
                                        shopPicGroup?.visibility = View.GONE
                                        // The preview shows the local compressed file, while the
                                        // stored path is the server's "filePath" value.
                                        e.f.a.b_2.v(requireActivity()).t(file).v0(this)
                                    }
                                    // The result data must contain a "filePath" entry, otherwise
                                    // this line throws.
                                    shopPicPath = data?.get("filePath")!!
                                } else if (picType == 2) {
                                    licensePicView?.apply {
                                        licensePicGroup?.visibility = View.GONE
                                        e.f.a.b_2.v(requireActivity()).t(file).v0(this)
                                    }
                                    licensePicPath = data?.get("filePath")!!
                                }
                            })
                        }
                    }

                }

                override fun onError(e: Throwable?) {
                }

            }).j()
    }

}
