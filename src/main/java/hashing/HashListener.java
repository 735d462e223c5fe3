package hashing;

import app.unzip.ZipProgressListener;

/**
 * Passes the extraction progress, error and completion of a ZipHashChecker on to the unzip
 * listener it wraps.
 */
public class HashListener implements ZipProgressListener {

    private final ZipProgressListener mListener;

    public HashListener(ZipProgressListener listener) {
        mListener = listener;
    }

    @Override
    public void onPrepare() {
        mListener.onPrepare();
    }

    @Override
    public void onProgress(double currentProgress) {
        mListener.onProgress(currentProgress);
    }

    @Override
    public void onError(int errorCode, String message) {
        mListener.onError(errorCode, message);
    }

    @Override
    public void onComplete() {
        mListener.onComplete();
    }
}
