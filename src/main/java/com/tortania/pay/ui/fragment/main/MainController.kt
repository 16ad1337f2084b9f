/*
 * Builds the main screen from a MainModel by adding a single MainView with the id main_view, and
 * routes its click callbacks back to the owning MainFragment. Most taps go through listener
 * classes, while the wallet, permission and station callbacks are inline lambdas.
 */
package com.tortania.pay.ui.fragment.main

import app.common.AppConfig
import app.listener.fragment.main.MainModel
import com.tortania.pay.db.Gasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.views.master.MainView

class MainController(private val fragment: MainFragment) : CommonController<MainModel>() {
    override fun buildModels(data: MainModel) {

          // The arguments are positional, so their order must match MainView's constructor;
          // swapping two listeners would send taps to the wrong action.
          MainView(
            data,
            fragment.requireActivity(),
            LocationClickListener(fragment),
            ForwardClickListener(fragment),
            ReloadClickListener(fragment),
            InvoiceClickListener(fragment),
            PrepayClickListener(fragment),
            OilCardClickListener(fragment),
            { fragment.openWallet() },
            { fragment.requestPermission(fragment.locationPermissions, "位置") { fragment.checkUser { } } },
            { gas: Gasolene ->
                fragment.checkUser { val user = this
                    // Inside checkUser the lambda receiver is the user; a null or empty cnpcUserId
                    // opens the grant page instead of the station detail.
                    if (user.cnpcUserId.isNullOrEmpty()) {
                        // 用户ID为空时打开网页
                        WebActivity.start(
                            fragment.requireActivity(),
                            AppConfig.grantUrl,
                            null,
                            null,
                            "中油好客"
                        )
                    } else {
                        // Otherwise the tapped Gasolene is handed to the nav_gas_detail
                        // destination.
                        NavActivity.launch(
                            fragment.requireContext(),
                            "nav_gas_detail",
                            null, "", gas
                        )
                    }
                }
            }
            ,
            MenuClickListener(fragment)
        )
            .id("main_view")
            .addTo(this)

    }


}
