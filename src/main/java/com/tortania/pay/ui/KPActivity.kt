package com.tortania.pay.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.common.DialogHelper
import app.settings.prefs.AppSettings
import permission.CoroutinePermissions
import app.common2.tools.JsonFactory
import app.shared.kit.util.JsonTypeToken
import app.common2.util.log.Logger2 as AppLogger
import com.tortania.pay.db.UserBean
import app.util.AppDetailsOpener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class KPActivity : Hilt_KPActivity() {

    @Inject lateinit var prefs: AppSettings

    /**
     * Assigned in onCreate, so requestPermission must not run before that.
     */
    lateinit var coroutinePermissions: CoroutinePermissions

    val className: String = javaClass.simpleName

    /** The page name reported for this screen: the activity's class name. */
    open fun getPageName(): String = className

    var user: UserBean? = null

    fun requestPermission(permissions: Array<String>,
                          permissionStr: String,
                          granted: () -> Unit) {
        // Runs once the lifecycle reaches CREATED. Calls granted only when the request reports
        // granted; otherwise it offers to open the app settings page.
        lifecycleScope.launchWhenCreated {
            val (isGranted, deniedPermissions) = coroutinePermissions.request(permissions)
            if (isGranted) granted()
            else {
                DialogHelper.showConfirmDialog(this@KPActivity, "权限已被拒绝",
                    "<p>需要 <font color=\"#FF7028\"><b>$permissionStr</b></font> 权限 是否前往设置开启</p>") {
                    AppDetailsOpener.open(this@KPActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coroutinePermissions = CoroutinePermissions.of(this)
        AppLogger.log("user($this) - ${prefs.nickname}")
        // When no nickname is stored, user stays null, so subclasses must cope with a null user.
        if (prefs.nickname.isNotEmpty()) {
            user = JsonFactory.moshiBuild
                .adapter<UserBean>(UserBeanTypeToken().type)
                .fromJson(prefs.nickname)
        }
    }

    class UserBeanTypeToken : JsonTypeToken<UserBean>()
}
