/*
 * Decides, for one API call, whether to run the real method, return a cached result or return a
 * mock, and returns whichever it picked. A call first passes the consent, permission and
 * rule-block gate in isBlockAccessApi; a call that fails that gate goes to returnMockValue.
 * Otherwise accessApiByRules looks up the rule by owner class plus method name. It then dispatches
 * on the access level to a direct call, to count-and-time limits with or without a cache, or to a
 * mock. Per-key call counts and last-call times live in two maps owned by this controller
 * instance, so each delegate keeps its own tallies.
 */
package com.r2.diablo.oneprivacy.delegate;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.OnePrivacyManager;
import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;
import com.r2.diablo.oneprivacy.util.L;

import com.r2.diablo.oneprivacy.util.PermissionChecker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 控制接口调用逻辑
 *
 */
@Keep
public class PrivacyApiController<T> {

    /**
     * Keyed by full API name. Holds the millisecond time of the latest recorded invocation, which
     * checkAccessTime reads.
     */
    public Map<String, Long> mLastAccessTimeMap;
    /**
     * Keyed by full API name. Counts recorded invocations; no method in this class decrements or
     * clears it, so a limited rule stays exhausted for this controller's lifetime.
     */
    public Map<String, Integer> mAccessCountMap;

    /**
     * Serializes the cache re-check and the invoke-and-store step in controlApiAccessByCache. A
     * second caller waiting on this lock then sees the value the first one stored instead of
     * invoking again.
     */
    public final Object mCacheLock = new Object();

    public PrivacyApiController() {
        mLastAccessTimeMap = new ConcurrentHashMap<>(4);
        mAccessCountMap = new ConcurrentHashMap<>(4);
    }

    /**
     * 调用接口的统一入口
     *
     * @param callback  接口实际调用回调
     * @param owner      接口调用的实际对象
     * @param methodName 接口名字
     * @param args       接口参数
     * @return 接口调用的返回值
     */
    public T accessApiInFullPrivacy(AccessApiCallback<T> callback, Object owner, String methodName, Object... args) {
        // 无权限条件判断
        if (!canAccessApi(callback, owner, methodName)) {
            // The mock is returned even when no rule exists; in that case the callback receives a
            // null rule.
            return returnMockValue(callback, owner, methodName);
        }
        return accessApiByRules(callback, owner, methodName, args);
    }

    /**
     * 在接口被阻塞时返回假的数据
     *
     * @param callback   回调
     * @param owner      接口调用对象
     * @param methodName 方法名字
     * @return 假返回值
     */
    public T returnMockValue(AccessApiCallback<T> callback, Object owner, String methodName) {
        String apiName = getFullApiName(owner, methodName);
        // The rule may be null here. It is looked up only for logging and is then passed on to the
        // callback, which must cope with null.
        PrivacyRule rule = OnePrivacyManager.get().getPrivacyRule(apiName);
        if (rule != null) {
            L.log("return mock value by access block: " + apiName);
        }
        return callback.getApiReturnMockValue(rule);
    }

    /**
     * 是否阻塞接口调用
     *
     * @param owner      接口调用对象
     * @param methodName 方法名字
     * @param permission 依赖的权限
     * @return true 对应权限没有则阻塞，反之，有权限的时候，需要去查找规则是否命中
     */
    public boolean isBlockAccessApi(Object owner, String methodName, String... permission) {
        // 无隐私授权
        if (!OnePrivacyManager.get().isUserAgreePrivacy()) {
            // Without user consent every API is blocked, before permissions or rules are
            // consulted.
            return true;
        }
        // 无权限
        if (permission != null && permission.length > 0) {
            // A null or empty permission array skips this check entirely. Otherwise a single
            // permission that PermissionChecker rejects blocks the call, and the loop stops at
            // that permission.
            boolean bPermit = true;
            for (int i = 0; i < permission.length; i++) {
                boolean bCurPermit = PermissionChecker.hasPermission(OnePrivacyManager.get().getContext(), permission[i]);
                if (!bCurPermit) {
                    bPermit = false;
                    break;
                }
            }

            if (!bPermit) {
                return true;
            }
        }
        // 如果规则命中，则需要看是否阻塞
        String apiName = getFullApiName(owner, methodName);
        PrivacyRule rule = OnePrivacyManager.get().getPrivacyRule(apiName);
        if (rule != null) {
            // With no rule the call is not blocked here. An existing rule blocks only when
            // isBlockAccess is true; its other settings are applied later in accessApiByRules.
            return rule.isBlockAccess();
        }
        return false;
    }

    /**
     * 在有权限条件下，通过规则控制接口调用控制
     *
     * @param callback   回调
     * @param owner      接口调用对象
     * @param methodName 接口调用名字
     * @param args       接口调用参数
     * @return 接口实际返回值
     */
    public T accessApiByRules(AccessApiCallback<T> callback, Object owner, String methodName, Object... args) {
        String apiName = getFullApiName(owner, methodName);
        PrivacyRule rule = OnePrivacyManager.get().getPrivacyRule(apiName);
        // Without a rule, the API runs directly with recording turned off. No count or time is
        // stored, so limits never apply to APIs that have no rule.
        if (rule == null) {
            L.log("return mock value by privacy is null: " + apiName);
            return directInvokeApi(callback, apiName, owner, methodName, args, false);
        }

        // isAllowAccess is a separate switch from isBlockAccess, so a rule can pass the gate and
        // still be denied here.
        if (!rule.isAllowAccess()) {
            L.log("return mock value by access block: " + apiName);
            return callback.getApiReturnMockValue(rule);
        }

        T result = null;
        int level = rule.getAccessLevel();
        // Level 1 always invokes, level 2 applies limits and falls back to the last stored result,
        // level 3 prefers the cached result, and level 4 always mocks. Any other level leaves
        // result null.
        switch (level) {
            case 1:
                L.log("direct access api by access level: " + apiName);
                result = directInvokeApi(callback, apiName, owner, methodName, args);
                break;
            case 3:
                result = controlApiAccessByCache(callback, rule, owner, methodName, args);
                break;
            case 2:
                result = controlApiAccessByType(callback, rule, owner, methodName, args);
                break;
            case 4:
                L.log("return mock value by access level deny: " + apiName);
                result = callback.getApiReturnMockValue(rule);
                break;
        }

        return result;
    }

    /**
     * 根据权限规则中的访问次数限制，优先返回缓存值
     *
     * @param callback   调用回调
     * @param rule       接口规则
     * @param owner      接口调用对象
     * @param methodName 接口调用方法名
     * @param args       接口调用参数
     * @return 缓存值、实际返回值或假返回值
     */
    private T controlApiAccessByCache(AccessApiCallback<T> callback,
                                      PrivacyRule rule, Object owner, String methodName, Object... args) {
        String apiName = getFullApiName(owner, methodName);
        // A cached value short-circuits everything, including the access-type check and the
        // limits, and is not counted as a call.
        T result = callback.getApiRetCache(apiName);
        if (result != null) {
            L.log("return cache value: " + apiName);
            return result;
        }

        if (!callback.checkAccessType(owner, apiName, rule)) {
            L.log("return mock value by access type deny: " + apiName);
            return callback.getApiReturnMockValue(rule);
        }

        // Another thread may have filled the cache while this one waited, so the cache is read
        // again inside the lock.
        synchronized (mCacheLock) {
            result = callback.getApiRetCache(apiName);
            // Limits are checked only on a cache miss. checkAccessCount runs first, and
            // checkAccessTime is skipped when the count check already fails.
            if (result == null && checkAccessCount(rule, apiName) && checkAccessTime(apiName, rule)) {
                L.log("direct access by cache: " + apiName);
                result = directInvokeApi(callback, apiName, owner, methodName, args);
                if (result != null) {
                    // Only non-null results are stored. A null from the API leads to the mock
                    // below, and the API can be tried again on the next call.
                    callback.cacheApiRet(apiName, result);
                }
            }

            // 赋予假值
            if (result == null) {
                L.log("return mock value: " + apiName);
                result = callback.getApiReturnMockValue(rule);
                if (result != null) {
                    // When the callback keeps values, the mock is stored as well. Later calls for
                    // this key then hit the cache at the top and return the mock without
                    // re-checking limits.
                    callback.cacheApiRet(apiName, result);
                }
            }
        }
        return result;
    }

    /**
     * 根据权限规则中的访问类型来控制
     *
     * @param callback   调用回调
     * @param rule       接口规则
     * @param owner      接口调用对象
     * @param methodName 接口调用方法名
     * @param args       接口调用参数
     * @return 实际返回值、缓存值或假返回值
     */
    private T controlApiAccessByType(AccessApiCallback<T> callback,
                                     PrivacyRule rule, Object owner, String methodName, Object... args) {
        String apiName = getFullApiName(owner, methodName);
        // Unlike the cache path, the access type is checked before any cache read, so a denied
        // type always yields the mock.
        if (!callback.checkAccessType(owner, apiName, rule)) {
            L.log("return mock value by access type deny: " + apiName);
            return callback.getApiReturnMockValue(rule);
        }

        T result = null;
        if (checkAccessCount(rule, apiName) && checkAccessTime(apiName, rule)) {
            L.log("direct access api by type: " + apiName);
            result = directInvokeApi(callback, apiName, owner, methodName, args);
            // The result is stored even when it is null; each callback decides whether to keep it.
            callback.cacheApiRet(apiName, result);
        }

        // Reached when limits blocked the call or the API returned null. Example: with limit time
        // 60000 and a second call 10000 ms after the first, diff 10000 is not above 60000, so the
        // stored first result is returned.
        if (result == null) {
            L.log("return cache value: " + apiName);
            result = callback.getApiRetCache(apiName);
        }

        if (result == null) {
            L.log("return mock value: " + apiName);
            result = callback.getApiReturnMockValue(rule);
        }

        return result;
    }

    /**
     * 获取接口调用完整路径名
     *
     * @param owner 接口调用对象
     * @param methodName 接口调用名
     * @return 接口调用完整路径名
     */
    public String getFullApiName(Object owner, String methodName) {
        // Example: an owner of runtime class a.b.C with methodName "d" gives "a.b.C.d()".
        // Arguments are not part of the key, so overloads share one rule and one set of counters.
        // owner must not be null, because getClass is called on it.
        StringBuilder apiNameBuilder = new StringBuilder();
        String className = owner.getClass().getName();
        return apiNameBuilder.append(className)
                .append(".")
                .append(methodName)
                .append("()")
                .toString();
    }

    /**
     * 是否允许调用接口
     *
     * @param callback   回调，提供依赖权限列表
     * @param owner      当前方法持有对象
     * @param methodName 方法名字
     * @return 是否允许调用
     */
    private boolean canAccessApi(AccessApiCallback<T> callback, Object owner, String methodName) {
        return !isBlockAccessApi(owner, methodName, callback.getDependencePermission());
    }

    /**
     * 检测上次访问次数是否在规则限制次数内
     *
     * @param rule    接口规则
     * @param apiName 接口名称
     * @return 是否允许通过
     */
    private boolean checkAccessCount(PrivacyRule rule, String apiName) {
        if (rule.isUnLimitCall()) {
            return true;
        }

        int lastCount = getLastAccessCount(apiName);
        // Only recorded invocations are counted, and the comparison is <=. A limit of 2 therefore
        // lets counts 0, 1 and 2 through, which is three invocations before calls are refused.
        return lastCount <= rule.getLimitCall();
    }

    private int getLastAccessCount(String apiName) {
        Integer accessCount = mAccessCountMap.get(apiName);
        if (accessCount == null) {
            accessCount = 0;
        }
        return accessCount;
    }

    /**
     * 检测上次访问时间是否在规则限制时间内
     *
     * @param apiName 接口名字
     * @param rule    接口规则
     * @return if return true mean allow access else deny access
     */
    private boolean checkAccessTime(String apiName, PrivacyRule rule) {
        if (rule.isUnLimitTime()) {
            return true;
        }

        long limit = rule.getLimitTime();
        long current = System.currentTimeMillis();
        Long last = mLastAccessTimeMap.get(apiName);

        long diff;
        if (last != null) {
            diff = current - last;
        } else {
            // With no earlier time, diff is 0, which the test below always passes, so the first
            // recorded call is never time-limited.
            diff = 0;
        }
        // A diff of 0 also passes when two calls fall in the same millisecond. Example: with limit
        // 1000 and the last call at 5000, a call at 5600 has diff 600 and is refused; a call at
        // 6200 has diff 1200 and is allowed.
        return diff == 0 || diff > limit;
    }

    /**
     * 调用接口接口
     *
     * @param callback   接口实际调用回调
     * @param apiName    接口名字
     * @param owner      接口同接对象
     * @param methodName 接口名称
     * @param args       调用接口参数
     * @return 返回接口调用结果
     */
    private T directInvokeApi(AccessApiCallback<T> callback, String apiName, Object owner, String methodName, Object[] args) {
        return directInvokeApi(callback, apiName, owner, methodName, args, true);
    }

    /**
     * 调用接口接口
     *
     * @param callback     接口实际调用回调
     * @param apiName      接口名字
     * @param owner        接口同接对象
     * @param methodName   接口名称
     * @param args         调用接口参数
     * @param isNeedRecord 是否需要记录调用记录
     * @return 返回接口调用结果
     */
    private T directInvokeApi(AccessApiCallback<T> callback, String apiName, Object owner, String methodName, Object[] args, boolean isNeedRecord) {
        if (isNeedRecord) {
            // Time and count are recorded before the API runs, so an invocation that throws still
            // uses up one call of the limit.
            mLastAccessTimeMap.put(apiName, System.currentTimeMillis());
            // Reading and writing the count are two separate map operations. This lock stops two
            // concurrent recorders from both reading the same old count.
            synchronized (mAccessCountMap) {
                int accessCount = getLastAccessCount(apiName);
                mAccessCountMap.put(apiName, accessCount + 1);
            }
        }
        // The elapsed time is only logged and does not affect the result.
        long start = System.currentTimeMillis();
        T result = callback.invokeApi(owner, methodName, args);
        long diff = System.currentTimeMillis() - start;
        L.log("direct invoke: " + apiName + " - cost: " + diff);
        return result;
    }

}
