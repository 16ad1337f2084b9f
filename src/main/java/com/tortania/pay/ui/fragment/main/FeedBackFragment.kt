/*
 * Shows a feedback form as a single Epoxy model and submits the entered text through
 * CommonViewModel. Once the view is created, the controller builds the form, and its callback
 * collects the submit result. On success it shows a toast and leaves the screen.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.help.FeedBackBindingModel
import app.input.ToastUtil
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedBackFragment : Hilt_FeedBackFragment() {

    private val viewModel by viewModels<CommonViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Epoxy builds models only on request, so this call is what puts the form on screen.
        controller.requestModelBuild()
    }

    override fun getTitleHelper(): TitleView.TitleHelper = TitleView.TitleHelper(l_text = "反馈建议", left_click = { goBack() })

    override fun createController(): EpoxyController = controller

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            // This is the only model, so a fixed id is enough.
            FeedBackBindingModel(
                { content ->
                    launchNoRepeatFragment {
                        // If user or its mobile is null, an empty string is sent instead.
                        viewModel.submitFeedback(content, user?.mobile ?: "").collect { result ->
                            // Success callback is the third parameter; the remaining ones keep their defaults
                            handleApiResult(requireActivity(), result, {
                                ToastUtil.instance.showShort("反馈成功!")
                                goBack()
                            })
                        }
                    }
                }
            ).id("feedback_view").addTo(this)
        }
    }
}
