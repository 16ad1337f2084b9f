/*
 * Hosts the app's main screen, where a bottom navigation bar switches among lazily created
 * fragments inside one container and a login prompt layout can be shown or hidden. onCreate
 * inflates the layout and calls initView. initView wires the nav listener, starts push
 * registration, shows the home fragment and keeps user in step with the user flow. Every tab
 * switch goes through showFragment, which opens one transaction in the shared fragmentTransaction
 * field, hides all attached fragments, then adds or shows the target. The life, member and profile
 * tabs check user first and call logout when it is null.
 */
package com.tortania.pay.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import cn.jpush.android.api.JPushInterface
import com.tortania.pay.R
import com.tortania.pay.ui.fragment.KPFragment
import com.tortania.pay.ui.fragment.main.LifeFragment
import com.tortania.pay.ui.fragment.main.MainNNFragment
import com.tortania.pay.ui.fragment.main.MemberFragment
import com.tortania.pay.ui.fragment.main.ProfileFragment
import com.tortania.pay.ui.fragment.oil.GasMainFragment
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import app.common.UserEvent
import app.common.getUserFlow
import app.common.handleApiResult
import app.common.launchNoRepeatActivity
import app.common.logout
import app.common.repeatActivity
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Each fragment is built only on first access, so a tab that is never opened never creates its
     * fragment.
     */
    val mainNNFragment by lazy { MainNNFragment() }
    val lifeFragment by lazy { LifeFragment() }
    val gasMainFragment by lazy { GasMainFragment() }
    val profileFragment by lazy { ProfileFragment() }
    val memberFragment by lazy { MemberFragment() }
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    val viewModel by viewModels<CommonViewModel>()
    lateinit var bnv: BottomNavigationView
    private lateinit var unLoginLayout: RelativeLayout

    /**
     * Fragments are added with their class simple name as tag, so this lookup finds an instance
     * the fragment manager restored after recreation even when the lazy property holds a
     * different, fresh object.
     */
    fun findFragmentByTag2(tag: String) =
        supportFragmentManager.findFragmentByTag(tag)

    fun hideUnLoginLayout() {
        unLoginLayout.visibility = View.GONE
    }


    /**
     * hideAllFragments only queues hides on whatever transaction this field holds, so it is meant
     * to run between beginTransaction and the commit in showFragment; while the field is null the
     * hides are skipped.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    fun hideAllFragments() {
        // Covers every fragment the manager currently holds, not only the ones created by this
        // activity's properties.
        supportFragmentManager.fragments.forEach {
            fragmentTransaction?.hide(it)
        }
    }

    fun initView() {
        bnv = findViewById(R.id.main_bnv)
        // null keeps the icons' own colors instead of tinting them
        bnv.itemIconTintList = null
        unLoginLayout = findViewById(R.id.unlogin_layout)
        findViewById<View>(R.id.main_login).setDebounceClickListener {
            LoginActivity.start(this)
        }
        setupNavListener()
        network()

        // Initial state
        showFragment(mainNNFragment)

        repeatActivity {
            getUserFlow().collect {
                Logger2.log("mainActivity - $it")
                // Only Success and Logout change user; any other state keeps the previous value, so
                // tab checks see the last known login.
                when (it) {
                    is UserEvent.Success -> {
                        user = it.user
                    }
                    is UserEvent.Logout -> {
                        user = null
                    }
                    else -> Unit
                }
            }
        }
    }


    fun setupNavListener() {
        // Returning false leaves the tapped item unselected, so a guarded tab stays unselected
        // when user is null and logout runs instead.
        bnv.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_home -> {
                    MobclickAgent.onEventObject(this, "clicked", mapOf("clicked" to "homepage"))
                    showFragment(mainNNFragment)
                    mainNNFragment.initStatusBar()
                    true
                }

                R.id.item_life -> {
                    if (user == null) {
                        logout()
                        return@setOnNavigationItemSelectedListener false
                    }
                    MobclickAgent.onEventObject(this, "clicked", mapOf("clicked" to "shangcheng"))
                    showFragment(lifeFragment)
                    lifeFragment.syncSession()
                    true
                }

                R.id.item_member -> {
                    if (user == null) {
                        logout()
                        return@setOnNavigationItemSelectedListener false
                    }
                    MobclickAgent.onEventObject(this, "clicked", mapOf("clicked" to "member"))
                    showFragment(memberFragment)
                    memberFragment.hideLoading()
                    true
                }

                R.id.item_profile -> {
                    if (user == null) {
                        logout()
                        return@setOnNavigationItemSelectedListener false
                    }
                    MobclickAgent.onEventObject(this, "clicked", mapOf("clicked" to "mine"))
                    showFragment(profileFragment)
                    profileFragment.hideLoading()
                    true
                }

                else -> false
            }
        }
    }


    // Registers the push registration id for the logged-in user
    fun network(){
        launchNoRepeatActivity {
            val regID = JPushInterface.getRegistrationID(this@MainActivity)
            Logger2.log("regID:$regID mobile:${user?.mobile}")
            // Registration is skipped when the push id is null or empty or when no user is known
            // at the moment this block runs.
            if (regID.isNullOrEmpty() || user == null)    return@launchNoRepeatActivity
            // The mobile number goes through toString, and each result emitted by the request flow
            // is passed to handleApiResult.
            viewModel.regJPush(mapOf("mobile" to user?.mobile.toString(), "registId" to regID))
                .collect {
                    handleApiResult(this@MainActivity, it, {
                        Logger2.log("it")
                    })
                }
        }

    }


    fun showFragment(fragment: KPFragment) {
        Logger2.log("showFragment:${fragment.javaClass.simpleName}")
        // The hides and the add or show go into one transaction and commit together, so only the
        // target stays visible; for example, the first switch from home to profile hides the home
        // fragment and adds profile under the tag "ProfileFragment".
        fragmentTransaction = supportFragmentManager.beginTransaction()
        hideAllFragments()
        val restored = findFragmentByTag2(fragment.javaClass.simpleName)
        // A fragment is added only when it is unattached and no fragment carries its tag;
        // otherwise the restored instance is shown in preference to the property's object, so a
        // fragment is not added a second time.
        if (!fragment.isAdded && restored == null) {
            fragmentTransaction?.add(
                R.id.fl_container,
                fragment,
                fragment.javaClass.simpleName
            )
        } else {
            fragmentTransaction?.show(restored ?: fragment)
        }
        // Allowing state loss lets a tab switch commit even after the activity's state was saved,
        // but such a change can be missing if the activity is later restored.
        fragmentTransaction?.commitAllowingStateLoss()
    }

    fun showUnLoginLayout() {
        unLoginLayout.visibility = View.VISIBLE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initView()

    }

    /**
     * Time in milliseconds of the last back-key release that showed the exit prompt; 0 means there
     * has been none yet.
     */
    private var lastBackPressedTime: Long = 0
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val currentTime = System.currentTimeMillis()
                // Two back releases within 1200 ms end the process. A first release at t=5000
                // shows the toast and stores 5000, and a second at 6000 gives 1000, which is
                // within the limit, so the app exits. A second release at 6300 gives 1300 instead,
                // so the toast shows again and 6300 is stored.
                if (currentTime - lastBackPressedTime <= 1200) {
                    exitProcess(0)
                } else {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                    lastBackPressedTime = currentTime
                }
                // The back key is consumed in both cases, so the default back handling never runs.
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }


    fun selectHomeTab() {
        Logger2.log("toMain")
        // Setting the selected id triggers the nav listener, so home is shown through the same
        // path as a tap.
        bnv.selectedItemId = R.id.item_home
    }
}
