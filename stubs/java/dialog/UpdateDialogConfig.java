// Stand-in for the APK updater library: where and how an update is downloaded.
package dialog;

public class UpdateDialogConfig {
    private boolean force;
    private boolean debugMode;
    private boolean autoInstall;
    private boolean showProgress;
    private boolean cancelable = true;
    private int iconRes;
    private String savePath = "";
    private String fileName = "update.apk";

    public void setForce(boolean force) { this.force = force; }
    public boolean isForce() { return force; }
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }
    public boolean isDebugMode() { return debugMode; }
    public void setAutoInstall(boolean autoInstall) { this.autoInstall = autoInstall; }
    public boolean isAutoInstall() { return autoInstall; }
    public void setShowProgress(boolean showProgress) { this.showProgress = showProgress; }
    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }
    public boolean isCancelable() { return cancelable; }
    public void setIconRes(int iconRes) { this.iconRes = iconRes; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public String getSavePath() { return savePath; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileName() { return fileName; }
}
