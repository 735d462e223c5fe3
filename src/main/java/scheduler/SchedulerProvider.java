package scheduler;

import com.vellatia.commonlibrary.util.schedulers.BaseSchedulerProvider;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers the app's streams run on: io for blocking work, ui for the main thread.
 * Joined here: com.vellatia.commonlibrary.util.schedulers., schedulers., fa., app.schedulers.,
 * app.scheduler., scheduling.SchedulerProvider.
 */
public final class SchedulerProvider implements BaseSchedulerProvider {

    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    private SchedulerProvider() {
    }

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    public static SchedulerProvider get() {
        return INSTANCE;
    }

    public static SchedulerProvider getScheduler() {
        return INSTANCE;
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
