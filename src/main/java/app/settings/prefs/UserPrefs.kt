/*
 * Keeps five strings and one flag in a private SharedPreferences file, each bound to one
 * preference object under a fixed key. Delegated properties read and write through those objects.
 * The AppSettings methods and the alias properties route to the same objects, so several names
 * share one key.
 */
package app.settings.prefs

import android.content.Context
import android.content.SharedPreferences

class UserPrefs(context: Context) : AppSettings {

    /**
     * Lazy, so the file is opened and the listener registered only on first use, after the
     * listener field below has been initialized.
     */
    private val prefsLazy = lazy {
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
    private val personalizedPref = BooleanPreference(prefsLazy, "b_personalized", true)
    private val jpushIdPref = StringPreference(prefsLazy, "str_jpush_id", "")

    var personalized: Boolean by personalizedPref
    private var tokenValue: String by tokenPref
    var userNo: String by userNoPref
    var user: String by userPref

    var first: String by firstPref

    var jpushID: String by jpushIdPref

    // AppSettings and the other names callers use: each reaches one of the keys above.
    override fun isEnabled() = personalized
    override fun setEnabled(enabled: Boolean) { personalized = enabled }
    override fun getToken() = tokenValue
    override fun setToken(token: String) { tokenValue = token }
    /**
     * Address reads and writes the same str_token key as the token.
     */
    override fun getAddress() = tokenValue
    override fun setAddress(address: String) { tokenValue = address }
    override fun getPhone() = userNo
    override fun setPhone(phone: String) { userNo = phone }
    override fun getNickname() = user
    override fun setNickname(nickname: String) { user = nickname }
    /**
     * These aliases reuse existing keys: setting equityLevel overwrites the token, userId the
     * phone, launchFlag first, and registrationId jpushID.
     */
    var equityLevel: String by tokenPref
    var userId: String by userNoPref
    var launchFlag: String by firstPref
    var registrationId: String by jpushIdPref

    companion object


}
