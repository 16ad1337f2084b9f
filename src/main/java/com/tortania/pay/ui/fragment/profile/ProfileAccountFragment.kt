/*
 * Renders the account-and-security screen as a single Epoxy model and wires its three actions:
 * editing the nickname, opening the password manager route and pushing the account deletion
 * screen. The nickname edit sends the entered text through UserViewModel and collects the API
 * result. On success, the returned user is saved, assigned to user and broadcast on userFlow.
 */
package com.tortania.pay.ui.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.UserEvent
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.showInputDialog
import app.common.userFlow
import app.common2.JsonUtil
import app.common2.util.log.Logger2 as Logger
import app.input.ToastUtil
import app.ui.profile.ProfileAccountViewModel
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.RequestUser
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView

class ProfileAccountFragment : ContainerFragment() {
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Held in a field so that createController hands out the same instance that onViewCreated asks
     * to build; each build reads the current user.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {

            val model = ProfileAccountViewModel()
            model.id("profile_account_view")
            model.user(user)
            model.modifyNickClick { _ ->
                requireActivity().showInputDialog(
                    "修改昵称",
                    "",
                    setEt = {
                        it.setHint("请输入昵称")
                        it.setText(user?.username.toString())
                    },
                ) { _, value ->
                    launchNoRepeatFragment {
                        // The request pairs the current email (empty when user is null) with the
                        // text typed into the dialog.
                        userViewModel.updateUser(
                            RequestUser(user?.email.orEmpty(), value)
                        ).collect { result ->
                            // Only the success callback is supplied; the other handlers keep their defaults
                            handleApiResult(requireActivity(), result, {
                                Logger.log(it.toString())
                                // A null success payload is only logged: nothing is saved,
                                // assigned or emitted.
                                if (it != null) {
                                    ToastUtil.showShort("修改成功")
                                    // The JSON is persisted first, then the in-memory user is
                                    // replaced, and only then is the Updated event emitted, so
                                    // listeners receive the already-stored user.
                                    prefs.saveUserJson(JsonUtil.toJson(it))
                                    user = it
                                    userFlow.tryEmit(UserEvent.Updated(it))
                                }
                            })
                        }
                    }
                }
            }

            model.modifyPwdClick { view ->
                NavActivity.launch(view.context, "nav_pwd_manager")
            }

            model.destroyAccClick { _ ->
                addFragment(R.id.fragment_panel, DestroyAccoutFragment())
            }

            add(model)
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("帐号与安全", left_click = {
            goBack()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers the first model build once the view exists.
        controller.requestModelBuild()
    }

    override fun createController(): EpoxyController {
        return controller
    }
}
