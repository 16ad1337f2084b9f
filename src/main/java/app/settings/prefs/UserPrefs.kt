package app.settings.prefs

import android.content.Context
import android.content.SharedPreferences

class UserPrefs(context: Context) : AppSettings {

    /**
     * Lazy, so the file opens on first property access, after listener below is set; opening it
     * eagerly would register it unset.
     */
    private val prefsLazy = lazy {
        // Application context keeps the passed context from being held.
        context.applicationContext.getSharedPreferences("kp_prefs", Context.MODE_PRIVATE).also {
            it.registerOnSharedPreferenceChangeListener(listener)
        }
    }
    // Changes are not acted on.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> }
    private val tokenPref = StringPreference(prefsLazy, "str_token", "")
    private val userPref = StringPreference(prefsLazy, "str_user", "")
    private val userNoPref = StringPreference(prefsLazy, "str_user_no", "")
    private val firstPref = StringPreference(prefsLazy, "str_first", "")
    /**
     * Stays true until written false.
     */
    private val personalizedPref = BooleanPreference(prefsLazy, "b_personalized", true)
    private val jpushIdPref = StringPreference(prefsLazy, "str_jpush_id", "")

    override var personalized: Boolean by personalizedPref
    override var token: String by tokenPref
    override var userNo: String by userNoPref
    override var user: String by userPref

    var first: String by firstPref

    var jpushID: String by jpushIdPref

    companion object


}
