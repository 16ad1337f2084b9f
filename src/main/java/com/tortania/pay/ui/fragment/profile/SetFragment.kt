/*
 * Shows the settings screen as one SetViewModel row that receives the fragment's prefs. Its click
 * handlers open other screens through NavActivity routes. Logout asks for confirmation, then
 * closes the activity, adds the logout SMS-code fragment and calls logout(). The push switch
 * writes directly to prefs.pushEnabled.
 */
package com.tortania.pay.ui.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import app.common.DialogHelper
import app.common.logout
import app.ui.profile.SetViewModel
import com.tortania.pay.R
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.fragment.common.SMSCodeFragment
import com.tortania.pay.widget.TitleView

class SetFragment : ContainerFragment() {
    companion object {
        fun newInstance(): Fragment {
            return SetFragment()
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            "设置",
            left_click = { goBack() }
        )
    }

    override fun createController(): EpoxyController {
        return controller
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Models are built once, when the view is created. Later prefs changes do not rebuild the
        // row.
        controller.requestModelBuild()
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            add(SetViewModel().apply {
                id(
                    "profile_set_view"
                )
                item(this@SetFragment.prefs)
                // Despite its name, this handler opens the nav_feed_back route.
                pushClick {
                    NavActivity.launch(requireContext(), "nav_feed_back")
                }
                desClick {
                    NavActivity.launch(requireContext(), "nav_profile_about")
                }
                // Opens the nav_profile_account route rather than showing a rename dialog here.
                modifyNameClick {
                    NavActivity.launch(requireContext(), "nav_profile_account")
                }
                logoutClick {
                    DialogHelper.showInputDialog(
                        requireActivity(),
                        "退出",
                        "确定要退出吗?",
                        8
                    ) { _, _ ->
                        requireActivity().finish()
                        // finish() only schedules the activity to close, so the fragment add and
                        // logout() below still run in this same callback.
                        addFragment(
                            R.id.fragment_panel,
                            SMSCodeFragment.newInstance("type_user_logout")
                        )
                        logout()
                    }
                }
                // Writes the same prefs.pushEnabled flag as the account screen's switch, so both
                // screens share one setting.
                pushCheckedChange { _, isChecked ->
                    prefs.pushEnabled = isChecked
                }
            })
        }
    }
}
