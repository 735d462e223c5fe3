/*
 * Callbacks for an extraction's start, progress value, failure code with message, and completion.
 */
package app.unzip;

public interface ZipProgressListener {

    void onPrepare();

    void onProgress(double currentProgress);

    void onError(int errorCode, String message);

    void onComplete();
}
