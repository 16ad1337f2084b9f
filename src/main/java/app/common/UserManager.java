package app.common;

/**
 * The signed-in user's token as the session stores it (AppSession.userPrefs).
 */
public final class UserManager {

    public static final UserManager INSTANCE = new UserManager();

    private UserManager() {}

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return AppSession.INSTANCE.getUserPrefs().getToken();
    }
}
