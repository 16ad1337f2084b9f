package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Asks for runtime permissions from a coroutine: request() suspends until the user has answered
 * and gives (all granted, the permissions refused).
 */
class CoroutinePermissions private constructor(
    private val context: () -> Context,
    private val fragmentManager: () -> FragmentManager
) {

    suspend fun request(permissions: Array<String>): Pair<Boolean, List<String>> {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true to emptyList()
        val fm = fragmentManager()
        val host = (fm.findFragmentByTag(TAG) as? PermissionFragment) ?: PermissionFragment().also {
            fm.beginTransaction().add(it, TAG).commitNow()
        }
        val denied = suspendCancellableCoroutine<List<String>> { cont ->
            host.ask(missing.toTypedArray()) { cont.resume(it) }
        }
        return denied.isEmpty() to denied
    }

    /** A view-less fragment that receives the permission answer. */
    class PermissionFragment : Fragment() {
        private var pending: ((List<String>) -> Unit)? = null
        private var asked: Array<String> = emptyArray()

        fun ask(permissions: Array<String>, answer: (List<String>) -> Unit) {
            pending = answer
            asked = permissions
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // An interrupted request answers with empty arrays: then none of them was granted.
            val denied = if (grantResults.isEmpty()) asked.toList() else permissions.filterIndexed { i, _ ->
                grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED
            }
            pending?.also { pending = null }?.invoke(denied)
        }
    }

    companion object {
        private const val TAG = "coroutine_permissions"
        private const val REQUEST_CODE = 0x5e1

        @JvmStatic
        fun from(fragment: Fragment) =
            CoroutinePermissions({ fragment.requireContext() }, { fragment.childFragmentManager })

        @JvmStatic
        fun of(activity: FragmentActivity) =
            CoroutinePermissions({ activity }, { activity.supportFragmentManager })
    }
}
