/*
 * Abstract Hilt fragment base for list screens: onCreateView inflates activity_list, and
 * onViewCreated attaches the subclass's controller to its recycler_view. onCreate parses a
 * non-empty prefs.nickname as JSON into user and leaves user null otherwise. coroutinePermissions
 * is assigned in a coroutine started from onViewCreated, so it cannot be read before that
 * coroutine runs. On every resume, hideKeyboard is called with the fragment's view.
 */
package com.tortania.pay.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tortania.pay.R
import com.tortania.pay.db.UserBean
import app.common.hideKeyboard
import app.common2.tools.JsonFactory
import app.settings.prefs.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permission.CoroutinePermissions

@AndroidEntryPoint
abstract class RecyclerFragment : Hilt_RecyclerFragment() {

    lateinit var coroutinePermissions: CoroutinePermissions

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

            val jsonAdapter = moshi.adapter<UserBean>(RecyclerUserTypeToken().type)

            user = jsonAdapter!!.fromJson(token)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenCreated {
            coroutinePermissions = CoroutinePermissions.from(this@RecyclerFragment)
        }

        // controller is read here, after construction, so subclasses may build it in their own
        // initializers.
        view.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)
    }

    abstract val controller: EpoxyController

}
