package cn.jpush.android.api;

/**
 * Stand-in for JPush's custom (in-app) message: its title and body.
 */
public class CustomMessage {
    public String title;
    public String message;

    public CustomMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "'}";
    }
}
