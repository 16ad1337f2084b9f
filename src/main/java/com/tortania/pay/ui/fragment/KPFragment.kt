/*
 * Abstract Hilt fragment base that restores the signed-in user and gives subclasses user and
 * permission guards. onCreate parses a non-empty prefs.nickname as JSON into user, and
 * onViewCreated sets coroutinePermissions from a coroutine. checkUser runs its block with user as
 * receiver, or calls logout when user is null. requestPermission asks through coroutinePermissions
 * and either calls granted or shows a confirm dialog whose confirm action calls
 * AppDetailsOpener.open.
 */
package com.tortania.pay.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tortania.pay.db.UserBean
import app.common.showConfirmDialog
import app.common.logout
import app.common2.tools.JsonFactory
import app.common2.util.log.Logger2
import app.settings.prefs.AppSettings
import app.util.AppDetailsOpener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permission.CoroutinePermissions

@AndroidEntryPoint
abstract class KPFragment : Hilt_KPFragment() {


    lateinit var coroutinePermissions: CoroutinePermissions

    /**
     * This is the runtime class name, so a subclass FooFragment logs "FooFragment - checkUser
     * null" when no user is loaded.
     */
    val TAG: String = javaClass.simpleName

    @Inject
    lateinit var prefs: AppSettings

    var user: UserBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 登录信息
        var token = ""
        if (prefs.nickname.isNotEmpty()) {
            token = prefs.nickname
            val moshi = JsonFactory.moshiBuild

            val jsonAdapter = moshi.adapter<UserBean>(KPUserTypeToken().type)

            user = jsonAdapter!!.fromJson(token)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenCreated {
            coroutinePermissions = CoroutinePermissions.from(this@KPFragment)
        }
    }

    fun checkUser(block: (UserBean.() -> Unit)) {
        Logger2.log("$TAG - checkUser $user")
        val user = this.user ?: return logout()
        return block(user)
    }

    fun requestPermission(permissions: Array<String>, permissionStr: String, granted: () -> Unit) {
        lifecycleScope.launchWhenCreated {
            // This needs coroutinePermissions to be set already by the coroutine launched in
            // onViewCreated.
            val (result, rejected) = coroutinePermissions.request(permissions)
            if (result) {
                granted()
            } else {
                showConfirmDialog(requireActivity(),
                    "权限已被拒绝", """<p>需要 <font color="#FF7028"><b>$permissionStr</b></font> 权限 是否前往设置开启</p>""", {
                        AppDetailsOpener.open(requireContext())
                    }
                )
            }
        }
    }

}
