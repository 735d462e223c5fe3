/*
 * Routes three ActivityManager list queries (running tasks, recent tasks, running app processes)
 * through rule-based privacy control. Each query has its own lazily built ActivityManagerProxy,
 * guarded by its own lock, whose callback calls the real method by reflection, keeps the last
 * non-null list and offers an empty list as the mock value. Every query goes through the
 * controller's accessApiByRules, and what that returns is handed straight back to the caller.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.app.ActivityManager;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import org.joor.Reflect;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class ActivityManagerDelegate {

    /**
     * Each proxy is built on first use of its query and then kept for the life of this delegate,
     * so its cached list and controller persist across calls.
     */
    public ActivityManagerProxy<List<ActivityManager.RunningAppProcessInfo>> mRunningAppProxy;
    public ActivityManagerProxy<List<ActivityManager.RunningTaskInfo>> mRunningTaskProxy;
    public ActivityManagerProxy<List<ActivityManager.RecentTaskInfo>> mRecentTaskProxy;

    /**
     * One lock per proxy, so building one proxy does not block the other two queries.
     */
    public final Object RUNNING_APP_LOCK = new Object();
    public final Object RUNNING_TASK_LOCK = new Object();
    public final Object RECENT_TASK_LOCK = new Object();

    /**
     * Base for the three proxies; T is the list type, and subclasses only supply the empty default
     * list.
     */
    public static abstract class ActivityManagerProxy<T extends List<?>> {
        public PrivacyApiController<T> mController;
        public AccessApiCallback<T> mApiCallback;
        /**
         * A single slot, not a map: the method name is ignored both when storing and when reading
         * it.
         */
        public T mApiCache;

        public T accessApiByControl(Object target, String methodName, Object... args) {
            if (mApiCallback == null) {
                // The callback is built once and then reused; it reads and writes this proxy's
                // mApiCache, so each proxy keeps its own cache.
                mApiCallback = new AccessApiCallback<T>() {
                    @Override
                    public void cacheApiRet(String methodName, T object) {
                        // A null result never overwrites an earlier list, so a later cache read
                        // can still return the last real list.
                        if (object != null) {
                            mApiCache = object;
                        }
                    }

                    @Override
                    public T getApiRetCache(String methodName) {
                        return mApiCache;
                    }

                    @Override
                    public T getApiReturnMockValue(PrivacyRule rule) {
                        return getDefaultValue();
                    }

                    @Override
                    public String[] getDependencePermission() {
                        return new String[0];
                    }

                    @Override
                    public boolean checkAccessType(Object target, String methodName, PrivacyRule rule) {
                        return true;
                    }

                    @Override
                    public T invokeApi(Object target, String methodName, Object... params) {
                        // Calls the method named by methodName on the ActivityManager by
                        // reflection, e.g. getRecentTasks(5, 0) for a call with maxNum 5 and flags
                        // 0.
                        return Reflect.on(target).call(methodName, params).get();
                    }
                };
            }
            return getControl().accessApiByRules(mApiCallback, target, methodName, args);
        }

        public PrivacyApiController<T> getControl() {
            if (mController == null) {
                mController = new PrivacyApiController<T>();
            }
            return mController;
        }

        public abstract T getDefaultValue();
    }

    public List<ActivityManager.RunningTaskInfo> getRunningTasks(ActivityManager am, int maxNum) {
        // The outer test skips the lock once the proxy exists; the inner test stops a thread that
        // waited on the lock from replacing a proxy built in the meantime.
        if (mRunningTaskProxy == null) {
            synchronized (RUNNING_TASK_LOCK) {
                if (mRunningTaskProxy == null) {
                    mRunningTaskProxy = new ActivityManagerProxy<List<ActivityManager.RunningTaskInfo>>() {
                        @Override
                        public List<ActivityManager.RunningTaskInfo> getDefaultValue() {
                            return new ArrayList<>(0);
                        }
                    };
                }
            }
        }
        //noinspection unchecked
        return mRunningTaskProxy.accessApiByControl(am,
                "getRunningTasks",
                maxNum
        );
    }

    public List<ActivityManager.RecentTaskInfo> getRecentTasks(ActivityManager am, int maxNum, int flags) {
        if (mRecentTaskProxy == null) {
            synchronized (RECENT_TASK_LOCK) {
                if (mRecentTaskProxy == null) {
                    mRecentTaskProxy = new ActivityManagerProxy<List<ActivityManager.RecentTaskInfo>>() {
                        @Override
                        public List<ActivityManager.RecentTaskInfo> getDefaultValue() {
                            return new ArrayList<>(0);
                        }
                    };
                }
            }
        }
        //noinspection unchecked
        return mRecentTaskProxy.accessApiByControl(am,
                "getRecentTasks",
                maxNum,
                flags
        );
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager am) {
        if (mRunningAppProxy == null) {
            synchronized (RUNNING_APP_LOCK) {
                if (mRunningAppProxy == null) {
                    mRunningAppProxy = new ActivityManagerProxy<List<ActivityManager.RunningAppProcessInfo>>() {
                        @Override
                        public List<ActivityManager.RunningAppProcessInfo> getDefaultValue() {
                            return new ArrayList<>(0);
                        }
                    };
                }
            }
        }
        //noinspection unchecked
        return mRunningAppProxy.accessApiByControl(am, "getRunningAppProcesses");
    }

}
