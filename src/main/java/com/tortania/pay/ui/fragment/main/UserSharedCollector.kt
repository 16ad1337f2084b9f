/*
 * Routes user login-state events to the fragment. Success stores the user and refreshes. Logout
 * clears the user, publishes null and shows the activity's logged-out layout. Loading only
 * refreshes. Success and Logout both end by notifying the life fragment, and any other value is
 * only logged.
 */
package com.tortania.pay.ui.fragment.main

import app.common.UserEvent
import app.common2.util.log.Logger2
import com.tortania.pay.ui.activity.MainActivity
import kotlinx.coroutines.flow.FlowCollector

// 用户登录状态变化收集器
class UserSharedCollector(private val fragment: MainNNFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        Logger2.log("mainFragment userShared: - $value")
        when (value) {
            is UserEvent.Success -> {
                // Activities load only on the first login, while no user is held; a repeated Success
                // just replaces the user and refreshes.
                if (fragment.user == null) {
                    fragment.loadActivities()
                }
                fragment.user = value.user
                fragment.refreshData()
                
                fragment.notifyLifeFragment()
            }

            is UserEvent.Logout -> {
                fragment.user = null
                // postValue may be called off the main thread; observers then receive the null
                // user on the main thread.
                fragment.userViewModel.userLiveData.postValue(fragment.user)
                val activity = fragment.requireActivity() as MainActivity?
                activity?.showUnLoginLayout()
                fragment.notifyLifeFragment()
            }

            is UserEvent.Loading -> {
                fragment.refreshData()
            }
            else -> Unit

        }
    }
}
