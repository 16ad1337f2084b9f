/*
 * Shows the result of an account-destroy request: an empty list of reasons means it succeeded, and
 * any reasons mean it failed. The list comes in through newInstance, is read in onCreate, and
 * decides the title, the text, the back action and the Epoxy model. On success, onViewCreated also
 * clears the stored address and nickname and emits a logout event.
 */
package com.tortania.pay.ui.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.UserEvent
import app.common.logout
import app.common.userFlow
import app.ui.profile.destroyStatusView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView

class DestroyStatusFragment : ContainerFragment() {

    /**
     * buildModels reads items only when a build is requested, after onCreate has filled it, so the
     * field being declared below does not matter.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            destroyStatusView {
                id("destroy_status_view")
                // An empty list is the success case. This includes a null list from newInstance,
                // which onCreate turns into an empty one.
                if (items.isEmpty()) {
                    titleText("注销成功")
                    subText("您已无法使用当前帐号，该帐号的相关数据也会被删除，无法找回。")
                    status(0)
                    confirmListener {
                        logout()
                    }
                } else {

                    status(1)
                    titleText("注销失败")

                    // Each reason is put on its own line. For example, ["a", "b"] becomes
                    // "a\nb\n", with a trailing newline.
                    val builder = StringBuffer()
                    for (item in items) {
                        builder.append("$item\n")
                    }
                    subText(builder)
                    confirmListener {
                        goBack()
                    }
                }
            }
        }
    }

    /**
     * Filled once in onCreate from the arguments and never changed after that.
     */
    private var items: ArrayList<String> = ArrayList()

    /**
     * This gives a blank title with a no-op click. onViewCreated then binds a second helper whose
     * text and back action depend on the outcome.
     */
    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(l_text = "",
            left_click = {

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        items = arguments?.getStringArrayList("data_serializable") ?: ArrayList()
    }

    companion object {

        fun newInstance(items: ArrayList<String>?): Fragment {
            val fragment: Fragment = DestroyStatusFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("data_serializable", items)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow does the same as the confirm button: it logs out on success and goes back
        // on failure.
        layoutTitle.bindHelper(TitleView.TitleHelper(l_text = if (items.isEmpty()) "注销成功" else "注销失败",
            left_click = {
                if (items.isEmpty()) {
                    logout()
                } else {
                    goBack()
                }
            }))
        // This runs each time the view is created, so a recreated view clears the fields and emits
        // Logout again.
        if (items.isEmpty()) {
            // 注销成功：清空本地信息并发出登出事件
            prefs.address = ""
            prefs.nickname = ""
            userFlow.tryEmit(UserEvent.Logout)
        }
        controller.requestModelBuild()
    }

    override fun createController(): EpoxyController {
        return controller
    }

}
