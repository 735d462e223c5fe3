/*
 * Gates UsageStatsManager.queryUsageStats behind consent, rules and the usage-stats app-op before
 * calling it reflectively. accessApiByControl first runs the controller's block check, then
 * PermissionChecker.checkAppOpsStatus. Only when both pass does it hand the call to
 * accessApiInFullPrivacy, which applies the rule's level and limits. Any refusal yields null from
 * the mock.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.OnePrivacyManager;
import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import com.r2.diablo.oneprivacy.util.PermissionChecker;
import org.joor.Reflect;

import java.util.List;

/**
 * UsageStatsManager控制器
 *
 */
@Keep
public class UsageStatsManagerDelegate {

    public PrivacyApiController<List<UsageStats>> mController;
    public AccessApiCallback<List<UsageStats>> mApiCallback;

    public List<UsageStats> accessApiByControl(Object owner, String methodName, Object... args) {
        if (mApiCallback == null) {
            mApiCallback = new AccessApiCallback<List<UsageStats>>() {
                // A single slot for the last stored list, shared by every API name this callback
                // serves; it starts as null.
                public List<UsageStats> mUsageStats;

                @Override
                public void cacheApiRet(String fullApiName, List<UsageStats> retObj) {
                    mUsageStats = retObj;
                }

                @Override
                public boolean checkAccessType(Object owner, String fullApiName, PrivacyRule rule) {
                    return true;
                }

                @Override
                public List<UsageStats> getApiRetCache(String fullApiName) {
                    return mUsageStats;
                }

                @Override
                public List<UsageStats> getApiReturnMockValue(PrivacyRule rule) {
                    // Blocked calls therefore return null rather than an empty list, and callers
                    // must handle null.
                    return null;
                }

                @Override
                public List<UsageStats> invokeApi(Object owner, String methodName, Object... args) {
                    return (List<UsageStats>) Reflect.on(owner).call(methodName, args).get();
                }

                @Override
                public String[] getDependencePermission() {
                    return new String[0];
                }
            };
        }
        List<UsageStats> usageStats = null;
        // accessApiInFullPrivacy applies this same gate again. Running it here first means the
        // app-op check is reached only for calls that pass consent and rules.
        if (getControl().isBlockAccessApi(owner, methodName, mApiCallback.getDependencePermission())) {
            usageStats = getControl().returnMockValue(mApiCallback, owner, methodName);
        } else if (PermissionChecker.checkAppOpsStatus(OnePrivacyManager.get().getContext(), AppOpsManager.OPSTR_GET_USAGE_STATS, Manifest.permission.PACKAGE_USAGE_STATS)) {
            // Under a level-3 rule, once a non-null list is stored, later calls return it without
            // querying again, whatever time range they ask for.
            usageStats = getControl().accessApiInFullPrivacy(mApiCallback, owner, methodName, args);
        } else {
            usageStats = getControl().returnMockValue(mApiCallback, owner, methodName);
        }
        return usageStats;
    }

    public PrivacyApiController<List<UsageStats>> getControl() {
        if (mController == null) {
            mController = new PrivacyApiController<>();
        }
        return mController;
    }

    public List<UsageStats> queryUsageStats(UsageStatsManager manager, int intervalType, long beginTime, long endTime) {
        // The three arguments are boxed and passed in this order to the reflective call.
        return accessApiByControl(manager, "queryUsageStats", intervalType, beginTime, endTime);
    }
}
