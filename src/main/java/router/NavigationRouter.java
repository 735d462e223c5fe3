package router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.Arrays;
import java.util.Locale;

import app.settings3.HotspotSettingsHandler;
import app.settings3.HuaweiSettingsHandler;
import app.settings3.MiuiSettingsHandler;
import app.settings3.OppoSettingsHandler;
import app.settings3.VivoSettingsHandler;

/**
 * Opens system settings screens by action name ("location_settings", "app_usage_setting", ...).
 * getInstance gives the handler for this device's maker; a subclass handles the actions it knows
 * in handleAction and starts their intents with startIntent.
 * Joined here: s9., navigation., platform.NavigationRouter.
 */
public abstract class NavigationRouter {

    /** Told when the screen starts, fails to start, and (when started from an activity) closes. */
    public interface ActivityCallback {
        void onStartActivity();

        void onStartActivityFail();

        void onFinishActivity(Bundle result);
    }

    private static NavigationRouter sInstance;

    public static synchronized NavigationRouter getInstance() {
        if (sInstance == null) {
            String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
            if (maker.contains("xiaomi")) {
                sInstance = new MiuiSettingsHandler();
            } else if (maker.contains("vivo")) {
                sInstance = new VivoSettingsHandler();
            } else if (maker.contains("oppo")) {
                sInstance = new OppoSettingsHandler();
            } else if (maker.contains("huawei") || maker.contains("honor")) {
                sInstance = new HuaweiSettingsHandler();
            } else {
                sInstance = new HotspotSettingsHandler();
            }
        }
        return sInstance;
    }

    /** The actions this handler adds to the common ones. */
    public abstract String[] getSupportedActions();

    /** Starts the screen for action; false when this handler does not know it. */
    public abstract boolean handleAction(Context context, String action, Bundle extras, ActivityCallback callback);

    public boolean isFeatureEnabled(String action) {
        return Arrays.asList(getSupportedActions()).contains(action);
    }

    public boolean navigate(Context context, String action, Bundle extras, ActivityCallback callback) {
        return handleAction(context, action, extras, callback);
    }

    public boolean navigateForResult(Context context, String action, Bundle extras, ActivityCallback callback) {
        return navigate(context, action, extras, callback);
    }

    public boolean openPage(Context context, String action, Bundle extras, ActivityCallback callback) {
        return navigate(context, action, extras, callback);
    }

    public boolean openActivity(Context context, String action, Bundle extras, ActivityCallback callback) {
        return navigate(context, action, extras, callback);
    }

    public boolean openActivityForResult(Context context, String action, Bundle extras, ActivityCallback callback) {
        return navigate(context, action, extras, callback);
    }

    public boolean startActivityForResult(Context context, String action, Bundle extras, ActivityCallback callback) {
        return navigate(context, action, extras, callback);
    }

    /** Starts intent; a null intent or one no app answers counts as a failed start. */
    public void startIntent(Context context, Intent intent, ActivityCallback callback) {
        if (intent == null) {
            if (callback != null) {
                callback.onStartActivityFail();
            }
            return;
        }
        // Without an activity (the Application), the screen is started from the current one.
        Activity activity = context instanceof Activity ? (Activity) context : FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity != null) {
            new ActivityStarter(activity, intent, callback).start();
            return;
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (callback != null) {
                callback.onStartActivity();
            }
        } catch (ActivityNotFoundException | SecurityException e) {
            if (callback != null) {
                callback.onStartActivityFail();
            }
        }
    }

    /**
     * Starts an intent from an activity. From a FragmentActivity the screen is started for a result
     * through a fragment without a view, so onFinishActivity hears when it closes.
     */
    public static class ActivityStarter {
        private final Activity mActivity;
        private final Intent mIntent;
        private final ActivityCallback mCallback;

        public ActivityStarter(Activity activity, Intent intent, ActivityCallback callback) {
            mActivity = activity;
            mIntent = intent;
            mCallback = callback;
        }

        public void start() {
            if (mActivity instanceof FragmentActivity && mCallback != null) {
                ResultFragment fragment = new ResultFragment();
                fragment.mIntent = mIntent;
                fragment.mCallback = mCallback;
                ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, "navigation_router_result").commitAllowingStateLoss();
                return;
            }
            try {
                mActivity.startActivity(mIntent);
                if (mCallback != null) {
                    mCallback.onStartActivity();
                }
            } catch (ActivityNotFoundException | SecurityException e) {
                if (mCallback != null) {
                    mCallback.onStartActivityFail();
                }
            }
        }
    }

    public static class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4e52;
        Intent mIntent;
        ActivityCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mIntent == null) {
                // Rebuilt by the system after a process restart: the caller's callback is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            try {
                startActivityForResult(mIntent, REQUEST_CODE);
                mCallback.onStartActivity();
            } catch (ActivityNotFoundException | SecurityException e) {
                mCallback.onStartActivityFail();
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                mCallback.onFinishActivity(data == null ? null : data.getExtras());
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
