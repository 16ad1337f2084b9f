/*
 * Abstract base for fragments built on the base_container layout, which holds a title bar, an
 * Epoxy recycler and a view stub that starts hidden. Subclasses supply controller and titleConfig,
 * and initView binds them to the title view and the recycler. In onCreate, a non-empty
 * prefs.nickname string is parsed as JSON into user; when it is empty, user stays null.
 * coroutinePermissions is filled from a coroutine started in initView, so it can be read only
 * after that coroutine has run.
 */
package com.tortania.pay.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewStub
import com.tortania.pay.R
import com.tortania.pay.db.UserBean
import com.tortania.pay.widget.TitleView
import app.settings.prefs.AppSettings
import app.common.hideKeyboard
import app.common2.tools.JsonFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import permission.CoroutinePermissions

@AndroidEntryPoint
abstract class ContainerStateFragment : Hilt_ContainerStateFragment() {

    /**
     * Hilt injects this during attach, so it is already set when onCreate reads it.
     */
    @Inject
    lateinit var prefs: AppSettings

    lateinit var coroutinePermissions: CoroutinePermissions

    lateinit var viewStub: EpoxyViewStub

    var user: UserBean? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.base_container, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The field is assigned once the lifecycle reaches CREATED, and reading the lateinit field
        // before then throws.
        lifecycleScope.launchWhenCreated {
            coroutinePermissions = CoroutinePermissions.from(this@ContainerStateFragment)
        }

        viewStub = view.findViewById(R.id.view_stub)
        viewStub.visibility = View.GONE
        view.findViewById<TitleView>(R.id.layout_title).bindHelper(titleConfig)
        view.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 登录信息
        var token = ""
        if (prefs.nickname.isNotEmpty()) {
            token = prefs.nickname
            val moshi = JsonFactory.moshiBuild

            val jsonAdapter = moshi.adapter<UserBean>(ContainerUserTypeToken().type)

            user = jsonAdapter!!.fromJson(token)
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(view)
    }

    abstract val controller: EpoxyController

    abstract val titleConfig: TitleView.TitleHelper
}
