/*
 * Shows a result screen whose title and subtitle come from arguments. The title bar's back button
 * and the success view's callback both call one shared click handler. newInstance stores that
 * handler in a companion property, so every instance uses the handler from the most recent call.
 */
package com.tortania.pay.ui.fragment.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.password.view.CommonSuccessView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView

class SuccessFragment : ContainerFragment() {
    companion object {

        /**
         * The default is a no-op, so a click before any newInstance call does nothing.
         */
        var backClickListener: (View) -> Unit = {}

        fun newInstance(tip1: String, tip2: String, back: (View) -> Unit): Fragment {
            backClickListener = back
            return SuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("app_data_1", tip1)
                    putString("app_data_2", tip2)
                }
            }
        }
    }

    private var title: String = ""
    private var subtitle: String = ""

    override fun getTitleHelper() = TitleView.TitleHelper(
        title, left_click = { backClickListener(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, which leaves a blank title or subtitle.
        title = arguments?.getString("app_data_1") ?: ""
        subtitle = arguments?.getString("app_data_2") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.requestModelBuild()
    }

    override fun createController() = epoxyController
    private val epoxyController = object : EpoxyController() {
        override fun buildModels() {
            CommonSuccessView(title, subtitle, { v -> backClickListener(v) }
            ).id("success_result_view").addTo(this)
        }
    }
}
