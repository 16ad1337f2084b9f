package app.settings.prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session as the login screen stores it (AppSettings address / phone / nickname) is what the
 * other readers get (token for the request header, userId, userJson), it survives a new UserPrefs,
 * and logout's clearing empties it for all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {

    @Test
    public void loginStoresTheSessionAndLogoutClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings login = new UserPrefs(context);
        login.setAddress("token-42");
        login.setPhone("U1001");
        login.setNickname("{\"userNo\":\"U1001\"}");

        UserPrefs later = new UserPrefs(context);
        assertEquals("token-42", later.getToken());
        assertEquals("token-42", later.getEquityLevel());
        assertEquals("U1001", later.getUserId());
        assertEquals("{\"userNo\":\"U1001\"}", later.getUserJson());

        // what logout() does
        later.setNickname("");
        later.setAddress("");
        later.setPhone("");

        AppSettings afterLogout = new UserPrefs(context);
        assertEquals("", afterLogout.getToken());
        assertEquals("", afterLogout.getUserJson());
        assertEquals("", afterLogout.getPhone());
    }
}
