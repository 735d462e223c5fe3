package queue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * One worker thread that runs the download and unzip jobs in the order they are posted, and
 * counts the jobs still waiting to start.
 */
public class UnzipTaskQueue {

    private final HandlerThread mThread = new HandlerThread("UnzipTaskQueue");
    private Handler mHandler;
    private int mPending;

    public synchronized void start() {
        mThread.start();
        mHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (UnzipTaskQueue.this) {
                    mPending--;
                }
                ((Runnable) msg.obj).run();
            }
        };
    }

    public synchronized void post(Runnable job) {
        if (mHandler == null) {
            return;
        }
        mPending++;
        if (!mHandler.sendMessage(mHandler.obtainMessage(0, job))) {
            mPending--;
        }
    }

    /** The jobs posted and not yet started. */
    public synchronized int pendingCount() {
        return mPending;
    }

    public void quit() {
        Looper looper = mThread.getLooper();
        if (looper != null) {
            looper.quitSafely();
        }
    }
}
