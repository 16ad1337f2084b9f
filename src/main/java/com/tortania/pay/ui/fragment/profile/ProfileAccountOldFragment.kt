/*
 * Shows an account-settings screen as a single Epoxy model whose callbacks let the user rename
 * themselves, open account removal and toggle push notifications stored in prefs. A rename goes
 * from an input dialog to viewModel.updateUser, and the result passes through handleApiResult. On
 * success the returned user is saved to prefs as JSON and broadcast on userFlow. Models are built
 * only once, from onViewCreated.
 */
package com.tortania.pay.ui.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import app.common.DialogHelper
import app.common.UserEvent
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.userFlow
import app.common2.JsonUtil
import app.common2.util.log.Logger2
import app.input.ToastUtil
import app.ui.profile.AccountSettingsItem
import com.tortania.pay.R
import com.tortania.pay.db.RequestUser
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileAccountOldFragment : Hilt_ProfileAccountOldFragment() {

    val viewModel: UserViewModel by viewModels()

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            "用户设置",
            left_click = { goBack() }
        )
    }

    override fun createController(): EpoxyController {
        return controller
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The model is built only here. Nothing else calls requestModelBuild, so the row is not
        // rebuilt when prefs or the user change.
        controller.requestModelBuild()
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            // The callbacks are positional, in this order: rename, logout (left empty), account
            // removal, then the switch binder.
            AccountSettingsItem(
                {
                    showModifyNameDialog()
                },
                // Logout is not handled on this screen
                {
                },
                {
                    showDestroyAccount()
                },
                { switch ->
                    switch.isChecked = prefs.pushEnabled
                    // The switch state is set before this listener is attached, so that initial
                    // assignment does not write back to prefs.
                    switch.setOnCheckedChangeListener { _, isChecked ->
                        prefs.pushEnabled = isChecked
                    }
                }
            ).id(
                "profile_account_view"
            ).addTo(this)
        }
    }

    fun showDestroyAccount() {
        val destroyAccoutFragment = DestroyAccoutFragment()
        // The account removal screen opens inside R.id.fragment_panel.
        addFragment(R.id.fragment_panel, destroyAccoutFragment)
    }


    fun showModifyNameDialog() {
        DialogHelper.showInputDialog(
            requireActivity(),
            "修改昵称", "", setEt = {
                it.hint = "请输入昵称"
            }
        ) { _: View, editText: String ->
            launchNoRepeatFragment {
                // The request pairs the current user's email with the typed text exactly as
                // entered. No blank or length check happens before sending.
                viewModel.updateUser(RequestUser(user?.email.orEmpty(), editText))
                    .collect { result ->
                        handleApiResult(
                            requireActivity(),
                            result,
                            {
                                Logger2.log(it.toString())
                                // Only a non-null response is stored and broadcast. The saved JSON
                                // and the Updated event carry the server's user object, not the
                                // typed text.
                                if (it != null) {
                                    ToastUtil.instance.showShort("修改成功")
                                    prefs.save(JsonUtil.toJson(it))
                                    userFlow.emit(UserEvent.Updated(it))
                                }
                            }
                        )
                    }
            }
        }
    }
}
