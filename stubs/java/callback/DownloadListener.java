// Stand-in for the APK updater library: progress of one APK download.
package callback;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish();

    void onError(Throwable error);
}
