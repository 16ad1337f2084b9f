// Stand-in for the APK updater library: looks of its update dialog (kept; this stand-in's
// plain dialog takes only the cancel text).
package dialog;

public class UpdateDialogStyle {
    private String title = "";
    private String cancelText = "";
    private int buttonTextColor;
    private int buttonBackground;
    private int backgroundColor;
    private float textSize;
    private int progressColor;

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setCancelText(String cancelText) { this.cancelText = cancelText; }
    public String getCancelText() { return cancelText; }
    public void setButtonTextColor(int buttonTextColor) { this.buttonTextColor = buttonTextColor; }
    public void setButtonBackground(int buttonBackground) { this.buttonBackground = buttonBackground; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public void setProgressColor(int progressColor) { this.progressColor = progressColor; }
}
