package screen.session;

import android.app.Activity;
import android.webkit.CookieManager;

import status.bar.UStatusBar2;

/**
 * Keeps a web screen in step with the app session when it comes back into view.
 */
public final class ScreenSession {
    private ScreenSession() {
    }

    /** Re-applies the screen's light status bar, which another tab may have changed. */
    public static void refresh(Activity activity) {
        UStatusBar2.setAndroidNativeLightStatusBar(activity);
    }

    /** Writes the session cookies set for the web pages to storage, so every page sees them. */
    public static void sync(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CookieManager.getInstance().flush();
    }
}
