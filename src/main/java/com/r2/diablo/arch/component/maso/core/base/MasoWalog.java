/*
 * Sends statistics events about VID, UID, host, DNS and API results to MagaManager.INSTANCE.log
 * under the single category ct_maso_sdk. Each method first checks MASONotify's isEnableWA flag and
 * does nothing when that flag is off. Otherwise it builds a map keyed by one-letter constants and
 * logs it under its own action name. Booleans are encoded as "1" or "0" and numbers as decimal
 * strings. The one-letter keys repeat across actions, so "a" means something different under each
 * action and is only meaningful together with its action.
 */
package com.r2.diablo.arch.component.maso.core.base;

import com.r2.diablo.arch.component.maso.core.notify.MASONotify;

import java.util.HashMap;

public class MasoWalog {

    public static final String CATEGORY_BASE = "ct_maso_sdk";
    public static final String ACTION_MASO_VID = "act_maso_vid";
    /**
     * Each group of parameter keys below belongs to the action constant just before it.
     */
    public        static final String                 MASO_VID_IS_MAIN_PROCESS = "a";
    public static final String MASO_VID_IS_GET_VID = "b";
    public static final String ACTION_MASO_UID = "act_maso_uid";
    public static final String MASO_UID_IS_MAIN_PROCESS = "a";
    public static final String MASO_UID_IS_NULL = "b";
    public static final String ACTION_MASO_HOST = "act_maso_host";
    public static final String MASO_HOST_BUSINESS_TYPE = "a";
    public static final String MASO_HOST_URL = "b";
    public static final String ACTION_MASO_DNS = "act_maso_dns";
    public static final String MASO_DNS_RETRY_TIMES = "a";
    public static final String MASO_DNS_HOST = "b";
    public static final String MASO_DNS_IP = "c";
    public static final String MASO_DNS_SYSTEM_DNS_COUNT = "d";
    public static final String MASO_DNS_NGDNS_COUNT = "e";
    public static final String MASO_DNS_PRORITY = "p";
    public static final String ACTION_MASO_API = "act_maso_api";

    /**
     * 用来统计VID
     * -----------------------------
     * -- Maso获取VID结果
     * -----------------------------
     * 分类：ct_maso_sdk
     * 行为：act_maso_vid
     * a：isMainProcess
     * b:isGetVid
     */
    @Deprecated
    public static void statMasoVid(boolean isMainProcess, boolean isGetVid) {
        // The flag is read again on every call, so switching it affects the next event.
        if (MASONotify.getInstance().isEnableWA()) {
            HashMap<String, String> args = new HashMap<>();
            // For example, isMainProcess=true and isGetVid=false produce {a=1, b=0}.
            args.put(MASO_VID_IS_MAIN_PROCESS, isMainProcess ? "1" : "0");
            args.put(MASO_VID_IS_GET_VID, isGetVid ? "1" : "0");
            MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_MASO_VID, args);
        }
    }

    /**
     * 用来统计UID
     * -----------------------------
     * -- Maso获取UID结果
     * -----------------------------
     * 分类：ct_maso_sdk
     * 行为：act_maso_uid
     * a：isMainProcess
     * b:isNull
     */
    public static void statMasoUid(boolean isMainProcess, boolean isNull) {
        if (MASONotify.getInstance().isEnableWA()) {
            HashMap<String, String> args = new HashMap<>();
            args.put(MASO_UID_IS_MAIN_PROCESS, isMainProcess ? "1" : "0");
            // b is "1" when isNull is true and "0" otherwise.
            args.put(MASO_UID_IS_NULL, isNull ? "1" : "0");
            MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_MASO_UID, args);
        }
    }

    /**
     * 用来统计host
     * -----------------------------
     * -- Maso获取Host结果
     * -----------------------------
     * 分类：ct_maso_sdk
     * 行为：act_maso_host
     * a：businessType
     * b:url
     */
    public static void statMasoHost(String businessType, String url) {
        if (MASONotify.getInstance().isEnableWA()) {
            HashMap<String, String> args = new HashMap<>();
            // A null businessType is logged as "maga", so field a is never null. url is passed
            // through unchanged and may be null.
            if (businessType == null) {
                businessType = "maga";
            }
            args.put(MASO_HOST_BUSINESS_TYPE, businessType);
            args.put(MASO_HOST_URL, url);
            MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_MASO_HOST, args);
        }
    }

    /**
     * 用来统计DNS
     * -----------------------------
     * -- DNS解析结果
     * -----------------------------
     * 分类：ct_maso_sdk
     * 行为：act_maso_dns
     * a：mRetryTimes
     * b：hostname
     * c:address
     * d:dnsCount
     * e:ngDnsCount
     * p:priority
     *
     * @param mRetryTimes   重试的次数
     * @param hostname      主机名
     * @param address       DNS解析的结果IP
     * @param dnsCount      通过DNS解析的次数
     * @param ngDnsCount    通过NgDNS解析的次数
     * @param priority      解析优先级
     */
    public static void statMasoDns(int mRetryTimes, String hostname, String address, int dnsCount, int ngDnsCount, int priority) {
        if (MASONotify.getInstance().isEnableWA()) {
            HashMap<String, String> args = new HashMap<>();
            // Counts are sent as decimal text. For example, mRetryTimes 2, dnsCount 1, ngDnsCount
            // 0 and priority 5 yield a=2, d=1, e=0 and p=5.
            args.put(MASO_DNS_RETRY_TIMES, String.valueOf(mRetryTimes));
            // hostname and address are logged as given, including null.
            args.put(MASO_DNS_HOST, hostname);
            args.put(MASO_DNS_IP, address);
            args.put(MASO_DNS_SYSTEM_DNS_COUNT, String.valueOf(dnsCount));
            args.put(MASO_DNS_NGDNS_COUNT, String.valueOf(ngDnsCount));
            args.put(MASO_DNS_PRORITY, String.valueOf(priority));
            MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_MASO_DNS, args);
        }
    }

    /**
     * -----------------------------
     * -- API调用结果
     * -----------------------------
     * 分类：ct_maso_sdk
     * 行为：act_maso_api
     * 业务自定义参数
     */
    public static void statMasoBizApi(HashMap<String, String> params) {
        if (MASONotify.getInstance().isEnableWA()) {
            // The caller's map is passed straight through, so its own keys and values form the
            // event and no one-letter keys are added.
            MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_MASO_API, params);
        }
    }
}
