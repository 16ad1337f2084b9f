package core.device.privacy.consent.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's answer to the privacy dialog (SplashActivity) in the app's preferences, so the
 * SDKs started after consent can check it.
 */
public final class PrivacyConsent {
    private static final String PREFS = "privacy_consent";

    private PrivacyConsent() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Records whether the policy was agreed to, and whether the agreement was shown to the user. */
    public static void setAgreed(Context context, boolean agreed, boolean shown) {
        prefs(context).edit().putBoolean("agreed", agreed).putBoolean("shown", shown).apply();
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean("agreed", false);
    }

    /** Records that the first launch (the one that asked for consent) has happened. */
    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        prefs(context).edit().putBoolean("first_launch", firstLaunch).apply();
    }
}
