package app.core.base

import android.app.Application
import app.common2.ui.activity.ActivityStack
import app.core.AppContext

/**
 * The application base: makes the application context reachable through AppContext and keeps
 * the stack of open activities (ActivityStack) from the start.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.setContext(this)
        registerActivityLifecycleCallbacks(ActivityStack)
    }
}
