package mainthread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The RxJava scheduler that runs work on Android's main thread.
 * Joined here: schedulers., scheduler., y30., app.mainthread., uischeduler., looper.MainThreadScheduler.
 */
public final class MainThreadScheduler {

    private MainThreadScheduler() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler getMainThread() {
        return mainThread();
    }

    public static Scheduler get() {
        return mainThread();
    }

    public static Scheduler getInstance() {
        return mainThread();
    }
}
