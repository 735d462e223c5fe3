/*
 * Reports DNS-related events through MagaManager.INSTANCE.log under category ctBase, each as a map
 * of string fields keyed by the constants below. statDynamicParams reports unconditionally and is
 * called by UCDNSFlex only while its flag is on. The request code, result and fail reports return
 * early unless UCDNSFlex.isWA() is true, so the configuration must be parsed before they report
 * anything. getIpAddress supplies the device address for the request code report.
 */
package com.r2.diablo.arch.component.maso.core.network.net.host;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.util.TimeUtil;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.component.networkbase.core.NetworkStateManager;
import com.r2.diablo.arch.component.networkbase.core.statistics.StatisticsHelper;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;

public class UCDNSWalog {
    public final static String CATEGORY_BASE = "ctBase";

    /**
     * Each ACTION_ constant names one event, and the constants after it are the field keys of that
     * event's map.
     */
    public final static String ACTION_UCDNS_DYM = "act_ucdns_dym";
    public final static String UCDNS_DYM_OLD = "ucdns_dym_old";
    public final static String UCDNS_DYM_NEW = "ucdns_dym_new";

    public final static String ACTION_UCDNS_CODE = "act_ucdns_code";
    public final static String UCDNS_CODE = "ucdns_code";
    public final static String UCDNS_CODE_NUM = "ucdns_code_num";
    public final static String UCDNS_CODE_REQUEST = "ucdns_code_request";
    public final static String UCDNS_CODE_RESPONSE = "ucdns_code_response";
    public final static String UCDNS_CODE_SERVER = "ucdns_code_server";

    public final static String UCDNS_CODE_CURRENT_TIME = "ucdns_code_current_time";
    public final static String UCDNS_CODE_NET_TYPE = "ucdns_code_net_type ";
    public final static String UCDNS_CODE_CURRENT_IP = "ucdns_code_current_ip";

    public final static String ACTION_UCDNS_REQ = "act_ucdns_req";
    public final static String UCDNS_REQ_SERVER = "ucdns_req_server";
    public final static String UCDNS_REQ_DOMAIN = "ucdns_req_domain";
    public final static String UCDNS_REQ_IP = "ucdns_req_ip";

    public final static String ACTION_UCDNS_FAIL = "act_ucdns_fail";
    public final static String UCDNS_FAIL_DOMAIN = "ucdns_fail_domain";
    public final static String UCDNS_FAIL_IP = "ucdns_fail_ip";

    public static void statDynamicParams(final String oldUrl, final String newUrl)
    {
        // oldUrl is null the first time a carrier value is set, and the map still carries that
        // null.
        HashMap<String, String> item = new HashMap<String, String>();
        item.put(UCDNS_DYM_OLD, oldUrl);
        item.put(UCDNS_DYM_NEW, newUrl);
        MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_UCDNS_DYM, item);

    }

    public static void statRequestCode(String server, String request, String num, String response, String code)
    {
        if (!UCDNSFlex.getInstance().isWA()) {
            return;
        }
        HashMap<String, String> item = new HashMap<String, String>();

        item.put(UCDNS_CODE_SERVER, server);
        // Request and response are cut to their first 255 characters, so a 300-character response
        // keeps characters 0 to 254; a null argument here throws NullPointerException.
        item.put(UCDNS_CODE_REQUEST, request.length() > 255 ? request.substring(0, 255) : request);
        item.put(UCDNS_CODE_NUM, num);
        item.put(UCDNS_CODE_RESPONSE, response.length() > 255 ? response.substring(0, 255) : response);

        item.put(UCDNS_CODE_CURRENT_TIME, TimeUtil.formatTime_YYYY_MM_DD_HH_MM_SS(System.currentTimeMillis()));
        int netType = StatisticsHelper.convertNetTypeToInt();
        String IP = "";
        NetworkState ns = NetworkStateManager.getNetworkState(MagaManager.INSTANCE.mContext);
        // The device IP is looked up only on a mobile network; otherwise the field is an empty
        // string.
        if (ns != null && ns.isMobileNet()) {
            IP = getIpAddress(MagaManager.INSTANCE.mContext);
        }
        // The net type is stored as the decimal text of StatisticsHelper's integer code.
        item.put(UCDNS_CODE_NET_TYPE, "" + netType);
        item.put(UCDNS_CODE_CURRENT_IP, IP);
        item.put(UCDNS_CODE, code);
        MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_UCDNS_CODE, item);
    }

    public static void statRequestResult(String server, String domain, String ip)
    {
        if (!UCDNSFlex.getInstance().isWA()) {
            return;
        }

        HashMap<String, String> item = new HashMap<String, String>();
        item.put(UCDNS_REQ_SERVER, server);
        item.put(UCDNS_REQ_DOMAIN, domain);
        item.put(UCDNS_REQ_IP, ip);
        MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_UCDNS_REQ, item);
    }

    public static void statRequestFail(String domain, String ip)
    {
        if (!UCDNSFlex.getInstance().isWA()) {
            return;
        }
        HashMap<String, String> item = new HashMap<String, String>();
        item.put(UCDNS_FAIL_DOMAIN, domain);
        item.put(UCDNS_FAIL_IP, ip);
        MagaManager.INSTANCE.log(CATEGORY_BASE, ACTION_UCDNS_FAIL, item);
    }

    /**
     * 获取IP地址
     */
    public static String getIpAddress(Context context)
    {
        String ipAddress = "";
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi off or no connection info, ip stays 0 and the interface scan below is used
        // instead.
        WifiInfo wifiInfo = wifiManager.isWifiEnabled() ? wifiManager.getConnectionInfo() : null;
        int ip = wifiInfo != null
                ? (Integer) PrivacyApiDelegate.delegate(wifiInfo, "getIpAddress", new Object[0]) : 0;
        if (ip != 0) {
            ipAddress = (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                    + (ip >> 24 & 0xFF);
        } else {
            // 非wifi网络获取本机网卡的ip地址
            try {
                // Every interface and address is scanned, and each non-loopback one overwrites
                // ipAddress, so the result is the last one in enumeration order, IPv4 or IPv6.
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                     en.hasMoreElements(); ) {
                    NetworkInterface networkInterface = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddress =
                         networkInterface.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddress.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            ipAddress = inetAddress.getHostAddress();
                            // An IPv6 scope suffix is dropped, so "fe80::1%wlan0" becomes
                            // "fe80::1"; addresses without % are kept whole.
                            if (!(inetAddress instanceof Inet4Address)) {
                                // 去掉IPv6地址的"%"后缀
                                int index = ipAddress.indexOf("%");
                                if (index < 0) {
                                } else {
                                    ipAddress = ipAddress.substring(0, index);
                                }
                            }
                        }
                    }
                }
            } catch (SocketException ex) {
                // A SocketException keeps whatever address was found before it, or "" if none was
                // found.
                Log.w("UCDNS", ex);
            }
        }
        return ipAddress;
    }
}
