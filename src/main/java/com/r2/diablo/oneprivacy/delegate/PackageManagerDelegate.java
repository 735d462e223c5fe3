/*
 * Routes a fixed set of PackageManager queries through the privacy controller instead of calling
 * them directly: installed applications and packages, launch intents, and per-user activity
 * resolution. Each public method lazily builds its own PackageManagerProxy, so each query gets a
 * separate PrivacyApiController whose call counts and timestamps are not shared with the others.
 * The proxy passes the owner, the method name and the arguments to accessApiInFullPrivacy. That
 * call either runs the real method reflectively or substitutes the value from getDefaultValue.
 * List queries override that default to an empty list, while the launch intent query keeps the
 * base null.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import org.joor.Reflect;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class PackageManagerDelegate {

    /**
     * There is one proxy per query, created on first use. The AsUser variants have their own
     * proxies, so counts and times for a method and its AsUser twin are tracked separately.
     */
    public PackageManagerProxy<List<ApplicationInfo>> mInstalledApplicationsProxy;
    public PackageManagerProxy<List<ApplicationInfo>> mInstalledApplicationsAsUserProxy;

    public PackageManagerProxy<List<PackageInfo>> mInstalledPackagesProxy;
    public PackageManagerProxy<List<PackageInfo>> mInstalledPackagesAsUserProxy;

    public PackageManagerProxy<Intent> mLaunchIntentForPackageProxy;

    public PackageManagerProxy<List<ResolveInfo>> mQueryIntentActivitiesAsUserProxy;

    public List<ApplicationInfo> getInstalledApplications(PackageManager packageManager, int flags) {
        if (mInstalledApplicationsProxy == null) {
            // The caller gets this fresh empty list instead of null in these cases: the user has
            // not agreed to privacy, a rule blocks or denies the call, or the rule's limits are
            // used up.
            mInstalledApplicationsProxy = new PackageManagerProxy<List<ApplicationInfo>>() {
                @Override
                public List<ApplicationInfo> getDefaultValue() {
                    return new ArrayList<>(0);
                }
            };
        }
        // The name string must match the PackageManager method exactly. It is both the reflective
        // call target and part of the rule key, which is the runtime class name plus
        // "getInstalledApplications()".
        return mInstalledApplicationsProxy.accessApiByControl(packageManager, "getInstalledApplications", flags);
    }

    public List<ApplicationInfo> getInstalledApplicationsAsUser(PackageManager packageManager, int flags, int userId) {
        if (mInstalledApplicationsAsUserProxy == null) {
            mInstalledApplicationsAsUserProxy = new PackageManagerProxy<List<ApplicationInfo>>() {
                @Override
                public List<ApplicationInfo> getDefaultValue() {
                    return new ArrayList<>(0);
                }
            };
        }
        // flags and userId are boxed and passed in this order to the reflective call, so the order
        // must match the target method's parameters.
        return mInstalledApplicationsAsUserProxy.accessApiByControl(packageManager, "getInstalledApplicationsAsUser", flags, userId);
    }

    public List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
        if (mInstalledPackagesProxy == null) {
            mInstalledPackagesProxy = new PackageManagerProxy<List<PackageInfo>>() {
                @Override
                public List<PackageInfo> getDefaultValue() {
                    return new ArrayList<>(0);
                }
            };
        }
        return mInstalledPackagesProxy.accessApiByControl(packageManager, "getInstalledPackages", flags);
    }

    public List<PackageInfo> getInstalledPackagesAsUser(PackageManager packageManager, int flags, int userId) {
        if (mInstalledPackagesAsUserProxy == null) {
            mInstalledPackagesAsUserProxy = new PackageManagerProxy<List<PackageInfo>>() {
                @Override
                public List<PackageInfo> getDefaultValue() {
                    return new ArrayList<>(0);
                }
            };
        }
        return mInstalledPackagesAsUserProxy.accessApiByControl(packageManager, "getInstalledPackagesAsUser", flags, userId);
    }

    public Intent getLaunchIntentForPackage(PackageManager packageManager, String packageName) {
        if (mLaunchIntentForPackageProxy == null) {
            // The plain proxy is used here, so a blocked or denied lookup returns null. That is
            // the same value callers already see when a package has no launch intent.
            mLaunchIntentForPackageProxy = new PackageManagerProxy<>();
        }
        return mLaunchIntentForPackageProxy.accessApiByControl(packageManager, "getLaunchIntentForPackage", packageName);
    }

    public List<ResolveInfo> queryIntentActivitiesAsUser(PackageManager packageManager, Intent intent, int flags, int userId) {
        if (mQueryIntentActivitiesAsUserProxy == null) {
            mQueryIntentActivitiesAsUserProxy = new PackageManagerProxy<List<ResolveInfo>>() {
                @Override
                public List<ResolveInfo> getDefaultValue() {
                    return new ArrayList<>(0);
                }
            };
        }
        // The Intent goes first in the argument array, followed by flags and userId, matching the
        // order the reflective call needs.
        return mQueryIntentActivitiesAsUserProxy.accessApiByControl(packageManager, "queryIntentActivitiesAsUser",
                intent, flags, userId);
    }

    /**
     * The mock value comes from getDefaultValue and no cached value is returned. Nothing is stored,
     * access type checks always pass and no permissions are required, so only user consent and
     * rules gate the call.
     */
    public static class PackageManagerProxy<T> {
        /**
         * Created lazily in getControl and then reused, so call counts and last-access times
         * persist across calls made through this proxy.
         */
        public PrivacyApiController<T> mController;

        /**
         * Built on the first accessApiByControl call. Its getApiReturnMockValue calls this proxy's
         * getDefaultValue, which is how the anonymous subclasses supply their fallback.
         */
        public AccessApiCallback<T> mApiCallback;

        private PrivacyApiController<T> getControl() {
            if (mController == null) {
                mController = new PrivacyApiController<>();
            }
            return mController;
        }

        /**
         * The callback is built once; after that, each call lets the controller check consent and
         * rules and then either invoke the method or fall back to the mock.
         */
        public T accessApiByControl(Object object, String methodName, Object... args) {
            if (mApiCallback == null) {
                mApiCallback = new AccessApiCallback<T>() {
                    @Override
                    public T getApiRetCache(String fullApiName) {
                        // Nothing is cached, so a level-3 rule always falls through to the real
                        // API.
                        return null;
                    }

                    @Override
                    public T getApiReturnMockValue(PrivacyRule rule) {
                        return getDefaultValue();
                    }

                    @Override
                    public T invokeApi(Object owner, String methodName, Object... args) {
                        // jOOR looks up the method by name and argument types on the owner and
                        // invokes it. The result is cast unchecked to T.
                        return (T) Reflect.on(owner)
                                .call(methodName, args).get();
                    }

                    @Override
                    public void cacheApiRet(String fullApiName, T retObj) {

                    }

                    @Override
                    public boolean checkAccessType(Object owner, String fullApiName, PrivacyRule rule) {
                        return true;
                    }

                    @Override
                    public String[] getDependencePermission() {
                        return new String[0];
                    }
                };
            }
            return getControl().accessApiInFullPrivacy(mApiCallback, object, methodName, args);
        }

        /**
         * The base fallback is null. Subclasses override it to return an empty list so list
         * callers can iterate without a null check.
         */
        public T getDefaultValue() {
            return null;
        }
    }
}
