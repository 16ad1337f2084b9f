/*
 * Shows a screen titled "会员卡消费" (member card consumption) with a back action, built on
 * ContainerFragment's Epoxy controller. onCreate copies the "app_data" argument into appData, and
 * onViewCreated passes that value to the controller through setData. createController returns the
 * same controller instance, so the base class and onViewCreated work on one object.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.View
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView
import com.airbnb.epoxy.EpoxyController

class PrePayConSumeFragment : ContainerFragment() {

    companion object {

    }

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper("会员卡消费", left_click = { goBack(this) })
    }

    private var appData = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val obj = it.getString("app_data", "")
            obj.let {
                appData = it.orEmpty()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view gets the stored string again.
        controller.setData(appData)
    }

    private val controller = object : CommonController<String>() {
        override fun buildModels(data: String) {

        }
    }


    override fun createController(): EpoxyController {
        return controller
    }
}
