package app.settings.prefs;

public interface AppSettings {

    /**
     * 设置应用是否启动
     */
    void setEnabled(boolean enabled);

    /**
     * 应用是否启动
     */
    boolean isEnabled();

    /**
     * The session token (login writes it here); the same stored value as getToken().
     */
    void setAddress(String address);

    String getAddress();

    /**
     * The user number (login writes it here).
     */
    void setPhone(String phone);

    String getPhone();

    /**
     * The signed-in user as JSON.
     */
    void setNickname(String nickname);

    String getNickname();

    /**
     * The token the request header sends.
     */
    String getToken();

    void setToken(String token);

    // The same stored values under the names other callers use.

    default String getUserJson() {
        return getNickname();
    }

    default void setUserJson(String json) {
        setNickname(json);
    }

    default void saveUserJson(String json) {
        setNickname(json);
    }

    default void putUserJson(String json) {
        setNickname(json);
    }

    default void save(String json) {
        setNickname(json);
    }

    default boolean getPushEnabled() {
        return isEnabled();
    }

    default void setPushEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
