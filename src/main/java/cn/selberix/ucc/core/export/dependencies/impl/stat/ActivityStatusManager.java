/*
 * Tracks activity lifecycle events to tell when the app as a whole moves between foreground and
 * background, and keeps an attribution source string. Lifecycle callbacks forward to private
 * dispatch methods. Create and destroy maintain a list of live activity keys, and emptying that
 * list clears the stored source. Start and stop maintain a collection of started activity keys,
 * and listeners are notified when that collection goes from empty to one entry or back to empty.
 * The singleton sees events only after it is registered as the application's lifecycle callbacks.
 */
package cn.selberix.ucc.core.export.dependencies.impl.stat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

/**
 * @Description Activity状态管理器
 */
public class ActivityStatusManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityStatusManager";
    /**
     * Holds fully qualified class names compared against activity.getClass().getName(); only the
     * start path consults it, so matching activities never count toward foreground.
     */
    private final HashSet<String> mForegroundIgnoreActivityClassNames = new HashSet<>();

    /**
     * 目前所有状态activity名称 先后顺序
     */
    private final List<String> mActivityNameList = new ArrayList<>();
    /**
     * 用于后台检测的栈结构
     */
    private final Stack<String> mShowingActivityNameStack = new Stack<>();

    /**
     * 最新拉起当前活动的来源（所有页面销毁后重置为空）
     */
    private String mRecentRoot;

    /**
     * 前后台切换 listener
     */
    private final WeakHashMap<AppStatusListener, Void> mAppStatusListeners = new WeakHashMap<>();

    /**
     * Lazily creates the one instance under a class lock, checking again inside the lock so that
     * concurrent first callers share one object.
     */
    public static ActivityStatusManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStatusManager();
                }
            }
        }

        return sInstance;
    }

    private static ActivityStatusManager sInstance;

    private ActivityStatusManager() {
    }

    /**
     * 获取归因起点
     */
    public String getRecentRoot() {
        // Returns null before any onNewPullUpFrom call and after every tracked activity has been
        // destroyed.
        return mRecentRoot;
    }

    /**
     * 添加在前后台判断中忽略的Activity类名
     */
    public void addForegroundIgnoreActivityClassName(String clsName) {
        // Null or empty names are ignored; duplicates collapse because the field is a set.
        if (!TextUtils.isEmpty(clsName)) {
            mForegroundIgnoreActivityClassNames.add(clsName);
        }
    }

    /**
     * 用于App进入前后台的事件监听
     */
    public void registerAppStatusListener(AppStatusListener listener) {
        if (listener == null) {
            return;
        }
        // Registering the same listener twice keeps one entry, so it is notified once per
        // transition.
        mAppStatusListeners.put(listener, null);
    }

    public void unregisterAppStatusListener(AppStatusListener listener) {
        if (listener == null) {
            return;
        }
        mAppStatusListeners.remove(listener);
    }

    /**
     * 新拉起的一个页面
     *
     * @param pullUpFrom 拉起来源
     */
    public void onNewPullUpFrom(String pullUpFrom) {
        Log.d(TAG, TAG + " onNewPullUpFrom root=" + pullUpFrom);
        // Each call overwrites the previous source; it is cleared only when the activity list
        // empties.
        mRecentRoot = pullUpFrom;
    }

    private void dispatchActivityCreate(Activity activity) {
        if (activity != null) {
            final String name = generateName(activity);
            // A repeated create event for the same instance is ignored, keeping the list free of
            // duplicates.
            if (mActivityNameList.contains(name)) {
                return;
            }
            Log.d(TAG, TAG + " onActivityCreate " + name);

            mActivityNameList.add(name);
        }
    }

    private void dispatchActivityStart(Activity activity) {

        if (activity != null) {
            if (mForegroundIgnoreActivityClassNames.contains(activity.getClass().getName())) {
                return;
            }

            final String name = generateName(activity);
            // Skipping an already started key keeps a repeated start event from growing the stack
            // past one and hiding the foreground transition.
            if (mShowingActivityNameStack.contains(name)) {
                return;
            }
            Log.d(TAG, TAG + " onActivityStart " + name);

            mShowingActivityNameStack.push(name);

            // Example: A starts giving size 1 and a foreground notice, B starts giving size 2 with
            // no notice, A stops leaving 1, B stops leaving 0 and a background notice.
            if (mShowingActivityNameStack.size() == 1) {
                notifyOnAppIntoForeground();
            }
        }

    }

    private void dispatchActivityStop(Activity activity) {

        if (activity != null) {
            final String name = generateName(activity);

            Log.d(TAG, TAG + " onActivityStop " + name);

            // remove drops the first equal key and does nothing if the key is absent.
            mShowingActivityNameStack.remove(name);
            if (mShowingActivityNameStack.isEmpty()) {
                notifyOnAppIntoBackground();
            }
        }
    }

    private void dispatchActivityDestroy(Activity activity) {

        if (activity != null) {
            String name = generateName(activity);

            mActivityNameList.remove(name);

            if (mActivityNameList.isEmpty()) {
                mRecentRoot = null;
            }
            Log.d(TAG, TAG + " onActivityDestroy " + name + " root=" + mRecentRoot);


        }
    }

    private static String generateName(Object object) {
        // Joins class name and hash code, e.g. "com.a.MainActivity" plus 12345 gives
        // "com.a.MainActivity12345", so two instances of one class get separate keys when their
        // hash codes differ.
        return object.getClass().getName() + object.hashCode();
    }

    private void notifyOnAppIntoForeground() {
        Log.i(TAG, TAG + " app into foreground!");

        // Iterates over a copy so a listener that registers or unregisters during its callback
        // does not modify the map being iterated.
        Set<AppStatusListener> listeners = new HashSet<>(mAppStatusListeners.keySet());
        for (AppStatusListener listener : listeners) {
            if (listener != null) {
                listener.onAppIntoForeground();
            }
        }
    }

    private void notifyOnAppIntoBackground() {
        Log.i(TAG, TAG + " app into background!");

        Set<AppStatusListener> listeners = new HashSet<>(mAppStatusListeners.keySet());
        for (AppStatusListener listener : listeners) {
            if (listener != null) {
                listener.onAppIntoBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchActivityCreate(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchActivityStart(activity);
    }

    /**
     * Resume, pause and state saving are not tracked; foreground state depends only on start and
     * stop.
     */
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchActivityStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchActivityDestroy(activity);
    }

    public interface AppStatusListener {

        void onAppIntoForeground();

        void onAppIntoBackground();
    }

}
