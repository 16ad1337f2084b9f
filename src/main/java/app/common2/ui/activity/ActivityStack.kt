package app.common2.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * The app's open activities, oldest first. Filled by the lifecycle callbacks the application
 * registers (BaseApplication).
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    @JvmStatic
    val activities = Stack<Activity>()

    val instance: ActivityStack get() = this

    /** The most recently opened activity of this class, or null. */
    @JvmStatic
    fun <T : Activity> getActivity(cls: Class<T>): T? =
        activities.lastOrNull { cls.isInstance(it) }?.let { cls.cast(it) }

    @JvmStatic
    fun <T : Activity> findActivity(cls: Class<T>): T? = getActivity(cls)

    /** Finishes every open activity of this class. */
    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        activities.filter { cls.isInstance(it) }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishCurrentActivity() {
        activities.lastOrNull()?.finish()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
