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
     * Address and phone are write-only here; this interface declares no getters for them.
     */
    void setAddress(String address);

    void setPhone(String phone);

    void setNickname(String nickname);

    String getNickname();

}
