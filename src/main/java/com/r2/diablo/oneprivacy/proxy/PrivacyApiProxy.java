package com.r2.diablo.oneprivacy.proxy;

import com.r2.diablo.oneprivacy.OnePrivacyManager;
import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;
import com.r2.diablo.oneprivacy.proxy.compat.ValueGetter;
import com.r2.diablo.oneprivacy.util.L;
import com.r2.diablo.oneprivacy.util.PermissionChecker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs one privacy-sensitive api call under the guard: before the user agrees to the privacy
 * policy, without the permissions it needs, or when its rule blocks it, the call does not run and
 * the default value (the ValueGetter's, else null) is returned. A rule may limit how often the
 * call runs (limitCall per limitTime); between runs the last real result is returned.
 */
public class PrivacyApiProxy<T> {
    private final ValueGetter<T> mValueGetter;
    private final String[] mPermissions;
    private final Map<String, T> mCache = new ConcurrentHashMap<>();
    private final Map<String, Long> mLastAccessTime = new ConcurrentHashMap<>();
    private final Map<String, Integer> mAccessCount = new ConcurrentHashMap<>();

    public PrivacyApiProxy(String... permissions) {
        this(null, permissions);
    }

    public PrivacyApiProxy(ValueGetter<T> valueGetter, String... permissions) {
        mValueGetter = valueGetter;
        mPermissions = permissions;
    }

    @SuppressWarnings("unchecked")
    public T proxy(Object target, String method, Object... args) {
        ApiInvocation invocation = new ApiInvocation(target, method, args);
        String apiName = invocation.getApiName();
        OnePrivacyManager manager = OnePrivacyManager.get();
        if (!manager.isUserAgreePrivacy() || !hasPermissions(manager)) {
            L.log("return default value by privacy or permission: " + apiName);
            return getDefault(invocation);
        }
        invocation.resolve();
        PrivacyRule rule = manager.getPrivacyRule(invocation);
        if (rule == null || rule.isAllowAlways()) {
            return (T) invocation.get();
        }
        if (!rule.isAllowAccess()) {
            L.log("return default value by access block: " + apiName);
            return getDefault(invocation);
        }
        T cached = mCache.get(apiName);
        if (cached != null && (rule.isCacheFirst() || !withinLimits(rule, apiName))) {
            return cached;
        }
        if (!withinLimits(rule, apiName)) {
            return getDefault(invocation);
        }
        T result = (T) invocation.get();
        synchronized (mAccessCount) {
            mAccessCount.put(apiName, mAccessCount.containsKey(apiName) ? mAccessCount.get(apiName) + 1 : 1);
        }
        mLastAccessTime.put(apiName, System.currentTimeMillis());
        if (result != null) {
            mCache.put(apiName, result);
        }
        return result;
    }

    private boolean hasPermissions(OnePrivacyManager manager) {
        if (mPermissions != null) {
            for (String permission : mPermissions) {
                if (!PermissionChecker.hasPermission(manager.getContext(), permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Calls left in this period (limitCall), or the period (limitTime) over since the last call. */
    private boolean withinLimits(PrivacyRule rule, String apiName) {
        Integer count = mAccessCount.get(apiName);
        if (rule.isUnLimitCall() || count == null || count < rule.getLimitCall()) {
            return true;
        }
        Long last = mLastAccessTime.get(apiName);
        if (!rule.isUnLimitTime() && last != null && System.currentTimeMillis() - last > rule.getLimitTime()) {
            mAccessCount.remove(apiName);
            return true;
        }
        return false;
    }

    protected T getDefault(ApiInvocation invocation) {
        return mValueGetter != null ? mValueGetter.getDefault(invocation) : null;
    }
}
