package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.AppConfig
import app.common.AppSession
import app.common.downloadApk
import app.common.handleResult
import app.common.logout
import app.common.showImageDialog
import app.common2.utils.AppUtils
import app.common2.utils.log.Logger2
import com.tortania.pay.db.DownInfo
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.CaptureActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.fragment.KPFragment
import kotlinx.coroutines.flow.collect

class MainNNFragment : KPFragment() {

    private val viewModel by activityViewModels<MainViewModel>()

    private val appViewModel by activityViewModels<AppViewModel>()

    private val homeViewModel by viewModels<HomeViewModel>()

    // true when the result carries "new_flag" = "Y"
    private var isBound = false

    private val noopClick: (View) -> Unit = {}

    private val noopViewClick: (View) -> Unit = { v -> }

    /**
     * Takes no View, so load wraps it in a click lambda.
     */
    private val openScan: () -> Unit = {
        checkUser {
            CaptureActivity.start(requireContext(), "type_user")
        }
    }

    private val openPrepay: (View) -> Unit = {
        checkUser {
            NavActivity.launch(requireContext(), "nav_prepay")
        }
    }

    private val openCouponMall: (View) -> Unit = {
        checkUser {
            WebActivity.start(requireContext(),
                "${AppConfig.h5BaseUrl}wxmini/#/pages/coupon/index?token=${user?.token}",
                title = "卡券商城")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        acts()

        updateApp()

        load()
    }

    private fun load() {
        binding.scan.setOnClickListener { openScan() }
        binding.userView.setOnClickListener(openPrepay)
        binding.coupon.setOnClickListener(openCouponMall)
        // Setting a listener makes the view clickable, so taps on these views are consumed and do
        // nothing.
        binding.ad1.setOnClickListener(noopClick)
        binding.ad2.setOnClickListener(noopClick)
        binding.ad3.setOnClickListener(noopClick)
        binding.bind.setOnClickListener(noopViewClick)
    }

    // Opens the url with the session token; logs out when there is no token
    fun bindWebLink(v: View, url: String, title: String) {
        v.setOnClickListener(webLinkClick(v, url, title))
    }

    /**
     * The context comes from the view passed in at bind time, not from the clicked view.
     */
    private fun webLinkClick(v: View, url: String, title: String): (View) -> Unit = {
        if (AppSession.userPrefs.equityLevel.isNullOrEmpty()) {
            logout()
        } else {
            // dcep is "1" when the "cn.gov.pbc.dcep" package is installed, otherwise "0".
            WebActivity.start(v.context,
                "$url?token=${AppSession.userPrefs.equityLevel}&dcep=${if (AppUtils.isAppInstalled(v.context, "cn.gov.pbc.dcep")) "1" else "0"}",
                title = title)
        }
    }

    private fun acts() {
        lifecycleScope.launchWhenCreated {
            // collect returns only when isBindDigit completes, so redPacketStatus is collected
            // after that, in this same coroutine.
            viewModel.isBindDigit.collect {
                requireActivity().handleResult(it) { map: Map<String, String>? ->
                    isBound = (map?.get("new_flag") ?: "N") == "Y"
                }
            }
            homeViewModel.redPacketStatus.collect {
                requireActivity().handleResult(it) { map: Map<String, String>? ->
                    Logger2.log("dict = $map")
                    // The dialog appears only when status is exactly "0"; a null map or a missing
                    // key shows nothing.
                    if (map?.get("status") == "0") {
                        requireActivity().showImageDialog(3) {
                            checkUser {
                                WebActivity.start(requireContext(),
                                    "${AppConfig.h5BaseUrl}wxmini/#/pages/BCM/2201/index?token=${user?.token}",
                                    title = "红包活动")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateApp() {
        lifecycleScope.launchWhenCreated {
            appViewModel.updateApp.collect {
                requireActivity().handleResult(it) { info: DownInfo? ->
                    if (info != null) {
                        // Only a verCode above 1051 starts a download: 1052 downloads, 1051 or
                        // lower does nothing.
                        if (info.verCode > 1051) {
                            requireActivity().downloadApk(info)
                        }
                    }
                }
            }
        }
    }
}
