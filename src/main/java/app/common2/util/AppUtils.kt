package app.common2.util

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    /** Whether an app with this package name is installed on the device. */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = isAppInstalled(context, packageName)
}
