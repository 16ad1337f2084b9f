// Stand-in for the APK updater library: asks first in a plain dialog (the title, the description,
// 立即更新 and, unless the update is forced, the style's cancel text); on 立即更新 it downloads the
// update file to the configured folder on a background thread and reports progress. It installs nothing.
package downloader;

import android.app.Activity;
import android.app.AlertDialog;

import app.common2.ui.activity.ActivityStack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import callback.DownloadListener;
import dialog.UpdateDialogConfig;
import dialog.UpdateDialogStyle;

public class ApkDownloader {
    private String url;
    private String title = "";
    private String description = "";
    private UpdateDialogConfig config = new UpdateDialogConfig();
    private UpdateDialogStyle style = new UpdateDialogStyle();
    private DownloadListener listener;

    public static ApkDownloader builder() {
        return new ApkDownloader();
    }

    public ApkDownloader setUrl(String url) { this.url = url; return this; }
    public ApkDownloader setTitle(String title) { this.title = title; return this; }
    public ApkDownloader setDescription(String description) { this.description = description; return this; }
    public ApkDownloader setConfig(UpdateDialogConfig config) { this.config = config; return this; }
    public ApkDownloader setStyle(UpdateDialogStyle style) { this.style = style; return this; }
    public ApkDownloader setListener(DownloadListener listener) { this.listener = listener; return this; }

    /** The file the download is written to. */
    public File target() {
        return new File(config.getSavePath(), config.getFileName());
    }

    /**
     * Shows the update dialog over the app's newest open activity (the library finds it itself; here
     * the app's ActivityStack tells it); the download starts only when the user confirms.
     */
    public void start() {
        Activity activity = ActivityStack.getActivities().peek();
        activity.runOnUiThread(() -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(description)
                    .setCancelable(!config.isForce() && config.isCancelable())
                    .setPositiveButton("立即更新", (d, which) -> {
                        Thread thread = new Thread(this::download, "apk-download");
                        thread.setDaemon(true);
                        thread.start();
                    });
            if (!config.isForce()) dialog.setNegativeButton(style.getCancelText(), null);
            dialog.show();
        });
    }

    private void download() {
        if (listener != null) listener.onStart();
        HttpURLConnection connection = null;
        try {
            File file = target();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new java.io.IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress && listener != null) {
                        listener.onProgress(progress);
                        lastProgress = progress;
                    }
                }
            }
            if (listener != null) {
                if (lastProgress != 100) listener.onProgress(100);
                listener.onFinish();
            }
        } catch (Throwable e) {
            if (listener != null) listener.onError(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
