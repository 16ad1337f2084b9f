package app.common

import android.content.Context
import app.core.AppContext
import app.settings.prefs.UserPrefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in session: the app's UserPrefs (token, user, launch flag, push id) and the date
 * format shown for server times. Reached as AppSession.userPrefs (Kotlin), and from Java as
 * AppSession.INSTANCE.getUserPrefs() or AppSession.Companion.getUserPrefs().
 */
class AppSession private constructor() {

    val userPrefs: UserPrefs get() = Companion.userPrefs

    fun convertDate(date: String?): String = Companion.convertDate(date)

    companion object {
        @JvmField
        val INSTANCE = AppSession()

        private var prefs: UserPrefs? = null
        private var prefsContext: Context? = null

        /** Opened on first use from the application context (AppContext), again if that changes. */
        val userPrefs: UserPrefs
            @Synchronized get() {
                val context = AppContext.getContext()
                return prefs?.takeIf { prefsContext === context }
                    ?: UserPrefs(context).also { prefs = it; prefsContext = context }
            }

        /**
         * A server time "yyyyMMddHHmmss" as "yyyy-MM-dd HH:mm:ss"; text in another form comes
         * back unchanged (null as "").
         */
        fun convertDate(date: String?): String {
            if (date == null) return ""
            return try {
                val parsed = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).apply { isLenient = false }.parse(date)
                if (parsed == null) date else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(parsed)
            } catch (e: ParseException) {
                date
            }
        }
    }
}
