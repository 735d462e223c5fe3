/*
 * Groups small checks of unrelated helpers that share a Robolectric application. They cover
 * service lookup from a start task, opening settings for a result, grid sizes, the event bus,
 * locale-proof image URLs, and undoing the press scale.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.image.ImageResizeUtils;
import app.ping.format.DisplayUtils;
import app.ui.effect.ViewEffects;
import app.startup.task.HomeTabsLoadTask;
import com.zalbemex.ping.search.fragment.FlowMoreClickListener;
import com.zalbemex.ping.search.fragment.FlowMoreEvent;
import com.zalbemex.ping.home.api.IHomePageService;
import eventbus.EventBus2;
import java.util.Locale;
import rx.Subscription;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperFamiliesTest {

    /**
     * Registered by class rather than by instance, so the preload count lives in a static field
     * that the test can read.
     */
    public static class CountingHomePageService implements IHomePageService {
        /**
         * Static, so it keeps counting across instances and across tests in the same JVM. The
         * value 2 below assumes nothing else ran a preload first.
         */
        static int preloads;

        @Override
        public int getCurrentTabId() {
            return 0;
        }

        @Override
        public void preLoadTabInfo() {
            preloads++;
        }
    }

    /** Registered as LauncherApplication.beforeOnCreate registers its services; the start task finds it. */
    @Test
    public void startTaskGetsTheRegisteredHomePageService() {
        ServiceLocator.register(IHomePageService.class, CountingHomePageService.class);
        new HomeTabsLoadTask().run();
        new HomeTabsLoadTask().run();
        // Two runs giving 2 means each run looks up the service and calls preLoadTabInfo exactly
        // once.
        assertEquals(2, CountingHomePageService.preloads);
    }

    /** The first-commit settings handler opens this app's details page and hears when it closes. */
    @Test
    public void locationSettingsOpenForAResultAndReportTheirClose() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StringBuilder events = new StringBuilder();
        // Null parameters; the callback records each event in order.
        NavigationRouter.getInstance().navigate(activity, "location_settings", null,
                new NavigationRouter.ActivityCallback() {
                    @Override
                    public void onStartActivity() {
                        events.append("start;");
                    }

                    @Override
                    public void onStartActivityFail() {
                        events.append("fail;");
                    }

                    @Override
                    public void onFinishActivity(Bundle result) {
                        events.append("finish:").append(result.getString("k")).append(';');
                    }
                });
        // Idling runs any start that the router posted to the main looper.
        shadowOf(activity.getMainLooper()).idle();

        // getNextStartedActivityForResult gives null if the settings page was opened with a plain
        // start.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());

        // Delivers a RESULT_OK with extra k=v back to the activity, which must route it to
        // onFinishActivity.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("k", "v"));
        // Expects start then finish, and no fail event.
        assertEquals("start;finish:v;", events.toString());
    }

    /** The first-commit grid maths, on a 360dp-wide xhdpi screen (720 px, density 2). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void gridWidthsComeFromTheDisplayMetrics() {
        // 748 / 3.2 is 233.75, and the integer result keeps 233.
        Application app = RuntimeEnvironment.getApplication();
        // (720 px + 28 px) / 3.2
        assertEquals(233, DisplayUtils.calcColumnWidth(app));
        // 233 * 153 / 120 = 297 is below the 153dp floor of 306 px
        assertEquals(306, DisplayUtils.calcItemWidth(app));
    }

    /** The search list's "more" listener posts on the bus; a subscriber to that event type gets it. */
    @Test
    public void loadMorePostedOnTheBusReachesItsSubscriber() {
        // An array so the lambda can write it; -1 means the event never arrived.
        int[] received = {-1};
        Subscription subscription = EventBus2.getInstance().toObservable(FlowMoreEvent.class)
                .subscribe(event -> received[0] = event.getType());
        new FlowMoreClickListener().onLoadMore(2);
        // Unsubscribing before the assertion only works if delivery happened during onLoadMore. It
        // also stops the singleton bus from keeping this subscriber.
        subscription.unsubscribe();
        assertEquals(2, received[0]);
    }

    /** Under an Arabic locale the OSS resize parameter still carries ASCII digits (300x100 gives l_240). */
    @Test
    public void ossResizeParameterKeepsAsciiDigitsUnderAnArabicLocale() {
        // Restored in finally, so later tests do not run under Arabic.
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            String url = ImageResizeUtils.resizeImageUrl("https://img.host-l.example/a.png", 300, 100, 0, 0);
            // The URL is the failure message, so a mismatch shows what was built.
            assertTrue(url, url.contains("l_240"));
        } finally {
            Locale.setDefault(saved);
        }
    }

    /** A press that the parent cancels (a scroll) gives the pressed icon back its full size. */
    @Test
    public void pressScaleIsUndoneWhenThePressIsCancelled() {
        View icon = new View(RuntimeEnvironment.getApplication());
        // The no-op click listener keeps attention on the scale behaviour alone.
        ViewEffects.bindPressScaleListener(icon, v -> { });
        long t = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        // With zero tolerance, the scale must already be exactly 1 when the cancel dispatch
        // returns.
        assertEquals(1f, icon.getScaleX(), 0f);
    }
}
