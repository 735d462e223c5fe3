/*
 * Holds one process-wide manager that finds the PrivacyRule for an intercepted API call, forwards
 * user consent to the PrivacyManager singleton and exposes the rule configuration. Rule data is
 * reached only through getConfig, which asks GundamFacade for the facade keyed "privacy" and hands
 * it a built-in JSON array of default rules together with file and key names.
 * getPrivacyRule(ApiInvocation) tries an exact lookup by API name first, then scans every rule
 * with matches and stores a hit under the invoked name. Consent calls pass straight to
 * PrivacyManager, and setUserAgreePrivacy also reports to mPrivacyStat, which the constructor sets
 * to a NotStatProxy that nothing in this class replaces. The single instance is reached through
 * get() or InstanceHolder because the constructor is private.
 */
package com.r2.diablo.oneprivacy;

import android.annotation.SuppressLint;
import android.content.Context;

import com.r2.diablo.base.annotations.KeepForSdk;
import com.r2.diablo.oneprivacy.ipc.IPrivacyManager;
import com.r2.diablo.oneprivacy.ipc.PrivacyManager;
import com.r2.diablo.oneprivacy.proxy.ApiInvocation;
import com.r2.diablo.oneprivacy.proxy.rules.PrivacyAppBase;
import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;
import com.r2.diablo.oneprivacy.proxy.stat.IPrivacyStat;
import com.r2.diablo.oneprivacy.proxy.stat.NotStatProxy;
import com.r2.diablo.oneprivacy.util.L;

import gundam.ConfigOptions;
import gundam.GundamFacade;

/**
 * Keeps no rule data or consent flag of its own: every rule query goes back through getConfig and
 * every consent query through PrivacyManager, so the only state here is the debug flag and the
 * stat object.
 */
public final class OnePrivacyManager implements IPrivacyManager {
    /**
     * Starts false and changes only through setIsDebug; within this class it is read only by
     * isDebug, so setting it alters nothing else here.
     */
    private boolean mIsDebug = false;
    /**
     * Assigned once in the constructor and never reassigned, so it is never null;
     * setUserAgreePrivacy reports through it and getPrivacyStat hands it out.
     */
    private IPrivacyStat mPrivacyStat;

    /**
     * Resolves the rule in two stages: an exact lookup by the invocation's API name, then, only if
     * that fails and the rule map exists, a scan that asks each rule's ruleApiInfo whether it
     * matches this invocation. The result is null when the exact lookup misses and either
     * getRuleMap returns null or no rule matches. Example: invocation named X, no entry under X,
     * rule R matches; R is put into the map under X and returned, so the map afterwards holds R
     * under both its own key and X.
     */
    public PrivacyRule getPrivacyRule(ApiInvocation invocation) {
        // The same name is the key for the exact lookup and the key the matched rule is stored
        // under, so both stages agree on what "this API" means.
        String apiName = invocation.getApiName();
        // getConfig is called again for each use below rather than cached in a local, so every
        // step reads whatever facade getOrCreate returns at that moment.
        PrivacyRule rule = getConfig().getRule(apiName);
        //apiName规则匹配失败
        if (rule == null && getConfig().getRuleMap() != null) {
            //兜底处理，apiName语义匹配
            for (PrivacyRule rulePrivacy : getConfig().getRuleMap().values()) {
                //命中则以当前apiName缓存到规则Map中
                if (rulePrivacy.ruleApiInfo.matches(invocation)) {
                    // The first rule whose matches returns true wins, so when several rules could
                    // match, the result depends on the iteration order of the map's values().
                    L.debug("OnePrivacyManager add similar apiName: %s", apiName);
                    // The method returns right after this put rather than continuing the loop,
                    // because the map being changed is the one whose values() is being iterated;
                    // going on iterating after a structural change would, for standard maps such
                    // as HashMap, throw ConcurrentModificationException.
                    getConfig().getRuleMap().put(apiName, rulePrivacy);
                    return rulePrivacy;
                }
            }
        }
        // Reached with either the exact-lookup rule or null, since a successful scan has already
        // returned above.
        return rule;
    }

    /**
     * The rule stored under this exact api name, or null (the delegate package's lookup).
     */
    public PrivacyRule getPrivacyRule(String apiName) {
        // Unlike the ApiInvocation overload this does no matches scan and stores nothing, so a
        // name covered only by a pattern rule returns null here unless an earlier
        // getPrivacyRule(ApiInvocation) call has already put it into the rule map.
        return getConfig().getRule(apiName);
    }

    /**
     * Private, so the one instance in InstanceHolder is the only one; the facade is not touched
     * here and is first reached on the first getConfig call.
     */
    private OnePrivacyManager() {
        // Setting a NotStatProxy up front means getPrivacyStat never returns null and
        // setUserAgreePrivacy can report without a null check.
        mPrivacyStat = new NotStatProxy();
    }

    /**
     * 用户同意隐私协议
     */
    @Override
    public void setUserAgreePrivacy() {
        //设置用户同意隐私
        PrivacyManager.getInstance().setUserAgreePrivacy();
        // Runs after PrivacyManager has recorded consent, so the report below comes only once the
        // consent call has returned without throwing.
        L.i("statDirectlyInvokeCountPerSection:setUserAgreePrivacy");
        // With the constructor as shown, this reaches the NotStatProxy instance; the -1L is passed
        // through unchanged and its handling lies in the stat implementation.
        mPrivacyStat.statDirectlyInvokeCountPerSection(-1L);
    }

    /**
     * The holder's static field is created when the JVM first initializes InstanceHolder, which
     * happens on first access such as get(); JVM class initialization runs once and is
     * synchronized, so concurrent first callers all receive the same object.
     */
    public static class InstanceHolder {
        /**
         * Suppresses the lint warning for keeping an object in a static field; this class declares
         * no Context field itself, and getContext fetches the Context from the facade on each
         * call.
         */
        @SuppressLint("StaticFieldLeak")
        public static final OnePrivacyManager instance = new OnePrivacyManager();

        /**
         * Returns the same object as the public instance field, so callers reaching it either way
         * share one manager.
         */
        public static OnePrivacyManager getInstance() {
            return instance;
        }
    }

    /**
     * Shorter entry point to the same holder-managed singleton; using it forces InstanceHolder
     * initialization if it has not happened yet.
     */
    public static OnePrivacyManager get() {
        return InstanceHolder.getInstance();
    }

    /**
     * The agree time is not stored here; each call reads it from the PrivacyManager singleton, the
     * same place setUserAgreePrivacy writes consent to.
     */
    @KeepForSdk
    @Override
    public long getAgreeTime() {
        return PrivacyManager.getInstance().getAgreeTime();
    }

    /**
     * Builds a new ConfigOptions on every call and passes it with the key "privacy" to
     * GundamFacade.Companion.getOrCreate; which facade comes back and whether the new options are
     * used when one already exists is decided inside GundamFacade. Every other method that touches
     * rules, context, init state, visibility or remote sync goes through this call.
     */
    public GundamFacade<PrivacyRule, PrivacyRule> getConfig() {
        // The options carry PrivacyRule.class for both type parameters, an inline JSON array of
        // default rule objects, the file name "oneprivacy.json", the string "{}", three key
        // strings and a new PrivacyAppBase. Each array entry has the same seven fields: api,
        // accessCtl (only "allow" or "always" appear), accessType, accessLevel, limitCall,
        // limitTime and mockValue. Some api strings carry argument lists such as (*) or
        // (*,android_id) rather than a plain call signature, so an invocation's own name need not
        // equal a key, which is the case the matches fallback in getPrivacyRule covers. Editing
        // this text changes the defaults handed to the facade on each call.
        return GundamFacade.Companion.getOrCreate("privacy", new ConfigOptions<PrivacyRule, PrivacyRule>(PrivacyRule.class, PrivacyRule.class, "[\n" +
                "  {\n" +
                "    \"api\": \"android.content.ClipboardManager.getPrimaryClip()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 2,\n" +
                "    \"accessLevel\": 1,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 0,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getImei()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"com.umeng.commonsdk.statistics.common.DeviceConfig.getImeiNew(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"com.umeng.umzid.ZIDManager.getZID(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"com.umeng.umzid.ZIDManager.a(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getSimState()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"0\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getSimOperator()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getSimOperatorName()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getSimCountryIso()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getSimSerialNumber()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getDeviceId()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getMeid()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getSubscriberId()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getCellLocation()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getNetworkOperatorName()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 0,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getNetworkOperator()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 0,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getNetworkCountryIso()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 0,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.telephony.TelephonyManager.getPhoneType()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 0,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"0\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.net.wifi.WifiInfo.getSSID()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 0,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.net.wifi.WifiInfo.getBSSID()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 0,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.net.wifi.WifiManager.getDhcpInfo()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.net.wifi.WifiManager.getConnectionInfo()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"java.net.NetworkInterface.getHardwareAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.net.wifi.WifiInfo.getMacAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.net.wifi.WifiInfo.getIpAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"0\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.app.usage.UsageStatsManager.queryUsageStats(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 2,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": -1,\n" +
                "    \"mockValue\": \"[]\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.app.ActivityManager.getRunningAppProcesses()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.app.ActivityManager.getRunningTasks(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.app.ActivityManager.getRecentTasks(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.provider.Settings$Secure.getString(*,android_id)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.provider.Settings$System.getString(*,android_id)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"com.alibaba.openid.OpenDeviceId.getOAID(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.os.Build.getSerial()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"com.r2.diablo.oneprivacy.proxy.compat.BuildCompat.getSerial()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 3,\n" +
                "    \"limitCall\": -1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.pm.PackageManager.getInstalledPackages(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.pm.PackageManager.getInstalledApplications(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.location.LocationManager.requestLocationUpdates()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.location.LocationManager.getLastKnownLocation(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.hardware.SensorManager.getDefaultSensor(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.hardware.SensorManager.getSensorList(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.hardware.SensorManager.getDynamicSensorList(*)\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.pm.PackageManager.getLaunchIntentForPackage(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.pm.PackageManager.queryIntentActivities(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.pm.PackageManager.resolveActivity(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.pm.PackageManager.getPackageInfo(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.app.ApplicationPackageManager.getApplicationInfo(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.os.Environment.getExternalStorageDirectory()\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.Context.getExternalFilesDir(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.Context.getExternalFilesDirs(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.Context.getExternalFilesDirs(*)\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.Context.getExternalCacheDir()\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.Context.getExternalCacheDirs()\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.content.Context.getExternalMediaDirs()\",\n" +
                "    \"accessCtl\": \"always\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"android.bluetooth.BluetoothAdapter.getAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"java.net.Inet4Address.getAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"java.net.Inet6Address.getAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"java.net.Inet4Address.getHostAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"api\": \"java.net.Inet6Address.getHostAddress()\",\n" +
                "    \"accessCtl\": \"allow\",\n" +
                "    \"accessType\": 1,\n" +
                "    \"accessLevel\": 2,\n" +
                "    \"limitCall\": 1,\n" +
                "    \"limitTime\": 60,\n" +
                "    \"mockValue\": \"\"\n" +
                "  }\n" +
                "]", "oneprivacy.json", "{}",
                "one_privacy_config", "one_privacy_rules", "one_privacy_config", new PrivacyAppBase()));
    }

    /**
     * Read from the facade on each call; this class stores no Context of its own, so the result is
     * whatever the facade holds.
     */
    public Context getContext() {
        // Goes through getConfig like every other facade access, so it builds a new ConfigOptions
        // before reading the context.
        return getConfig().getContext();
    }

    /**
     * Never null, because the field is set once to a NotStatProxy in the constructor and never
     * reassigned.
     */
    public IPrivacyStat getPrivacyStat() {
        return mPrivacyStat;
    }

    /**
     * False until setIsDebug(true) is called; the flag has no other effect inside this class.
     */
    public boolean isDebug() {
        return mIsDebug;
    }

    /**
     * Reports the facade's init state only; neither the constructor nor get() initializes
     * anything, so this reflects only what has happened to the "privacy" facade.
     */
    public boolean isInit() {
        return getConfig().isInit();
    }

    /**
     * Consent is not cached here: this getter and setUserAgreePrivacy both go through the
     * PrivacyManager singleton, so the answer comes entirely from that object.
     */
    @Override
    public boolean isUserAgreePrivacy() {
        return PrivacyManager.getInstance().isUserAgreePrivacy();
    }

    /**
     * Passes the app visibility flag straight to the facade; this class keeps no copy and does not
     * react to it itself.
     */
    public void notifyAppVisibleChange(boolean isAppVisible) {
        getConfig().notifyAppVisibleChange(isAppVisible);
    }

    /**
     * Plain field write with no side effects; only isDebug observes it.
     */
    public void setIsDebug(boolean isDebug) {
        this.mIsDebug = isDebug;
    }

    /**
     * Hands off to the facade returned by getConfig, so this too builds a new ConfigOptions with
     * the built-in default rules before sync starts.
     */
    public void startRemoteConfig() {
        //开启配置同步
        getConfig().startRemoteConfig();
    }
}
