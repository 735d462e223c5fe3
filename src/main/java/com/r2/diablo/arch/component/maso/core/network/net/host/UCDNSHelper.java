/*
 * Maps host names to IP addresses for direct-IP requests. getAllIpByMultiHost starts a background
 * lookup for a batch of hosts and, on completion, stores each host's IP list in KVCacheManager's
 * memory tier under MASO_PREFIX plus the host. getAllIPFromCache and appendHostIP read and merge
 * those lists. The replaceHostURLToIpURL overloads swap a URL's host for an IP, taken either from
 * a single cached IP under PREFIX or from the caller, and addStat logs the outcome of such a
 * request.
 */
package com.r2.diablo.arch.component.maso.core.network.net.host;

import android.text.TextUtils;
import android.util.Log;

import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;
import com.r2.diablo.arch.component.maso.core.util.MagaSDKThreadPoolExecutorFactory;
import com.r2.diablo.arch.component.networkbase.core.NetworkStateManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UCDNSHelper {
	
	/**
	 * PREFIX keys single IP strings read by getIPFromCacheByHostName, while the MASO_ pair keys
	 * the requested host list and the per-host IP lists from the batch lookup.
	 */
	public final static String DOMAINS = "NGDNSCACHE_DOMAINS";
	public final static String PREFIX = "NGDNSCACHE_";

	public final static String MASO_DOMAINS = "MASO_DNS_DOMAINS";
	public final static String MASO_PREFIX = "MASO_DNS_";
	
	public static String IP = null;
	public static boolean isFirst = true;
	private static Pattern mIPPattern = Pattern.compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}");



	  public static void getAllIpByMultiHost(ArrayList<String> hosts){
		if(hosts == null || hosts.size() == 0){
			return;
		}
		KVCacheManager.getInstance().putKVStringArrayListMemory(MASO_DOMAINS, hosts);
		//回调listener
		RequestUCDNSAsyncTaskHY.OnCompleteListener onCompleteListener = new RequestUCDNSAsyncTaskHY.OnCompleteListener() {
			@Override
            public void onComplete(RequestUCDNSAsyncTaskHY task, HashMap<String, ArrayList<String>> hm) {
				MasoLogHelper.d("UCDNSHelper", "UCDNSHelper# onComplete " + task);
				if (hm != null) {
					Iterator<Map.Entry<String, ArrayList<String>>> it = hm.entrySet().iterator();
					KVCacheManager cache = KVCacheManager.getInstance();
					while (it.hasNext()) {
						Map.Entry<String, ArrayList<String>> entry = it.next();
						String key = entry.getKey();
						ArrayList<String> val = entry.getValue();
						// Each returned entry replaces any earlier list for that host; hosts
						// missing from the result keep their old lists.
						cache.putKVStringArrayListMemory(MASO_PREFIX + key, val);
					}
				}
				addStat(task, 1);
			}


			@Override
            public void onError(RequestUCDNSAsyncTaskHY task) {
				MasoLogHelper.d("UCDNSHelper", "UCDNSHelper# onError " + task);
				addStat(task, 0);
			}

			/**
			 * 添加统计
			 */
			private void addStat(RequestUCDNSAsyncTaskHY task, int result) {
				MasoLogHelper.d("UCDNSHelper", String.format("UCDNS#Req_HY_ALL_IP result = %d", result));
			}
        };

		RequestUCDNSAsyncTaskHY task = new RequestUCDNSAsyncTaskHY(MagaManager.INSTANCE.mContext);
		task.setOnCompleteListener(onCompleteListener);
		task.setHosts(hosts);
		// The lookup runs on the shared pool and this method returns at once, so cache reads made
		// before the listener fires see no new lists.
		task.executeOnExecutor(MagaSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor(), new String[0]);
	}

	public synchronized static ArrayList<String> getAllIPFromCache(String hostName){
		// Returns the cached list object itself, or null when the host was never resolved.
		ArrayList<String> ips = KVCacheManager.getInstance().getKVStringArrayListMemory(MASO_PREFIX + hostName, null);
		if(ips == null){
			return ips;
		}
		if(MagaManager.INSTANCE.DEBUG){
			MasoLogHelper.d("UCDNSHelper", String.format("UCDNSHelper#HY getAllIPFromCache hostname = %s ,  ips = %s", hostName ,ips.size() > 0 ? ips.get(0).toString() : ""));
		}
		return ips;
	}
	
	public static void appendHostIP(String destHostName, String srcHostName){
		if(MagaManager.INSTANCE.DEBUG){
			MasoLogHelper.d("UCDNSHelper", String.format("UCDNSHelper#HY appendHostIP destHostname = %s ,  srcHostName = %s", destHostName, srcHostName));
		}
		if(TextUtils.isEmpty(destHostName) || TextUtils.isEmpty(srcHostName)){
			return;
		}
		ArrayList<String> srcIps = KVCacheManager.getInstance().getKVStringArrayListMemory(MASO_PREFIX + srcHostName, null);
		if(srcIps == null){
			return;
		}
		ArrayList<String> destIps = KVCacheManager.getInstance().getKVStringArrayListMemory(MASO_PREFIX + destHostName, null);
		if(destIps == null){
			// dest is given src's own list object, so a later append into dest also grows the list
			// seen under src.
			KVCacheManager.getInstance().putKVStringArrayListMemory(MASO_PREFIX + destHostName, srcIps);
		}else{
			destIps.addAll(srcIps);
			KVCacheManager.getInstance().putKVStringArrayListMemory(MASO_PREFIX + destHostName, destIps);
		}
	}

	/**
	 * 客户端判断是否符合IP模式
	 */
	public static boolean isIP(String addr) {
		if (TextUtils.isEmpty(addr)) {
			return false;
		}
		if (addr.length() < 7 || addr.length() > 15) {
			return false;
		}

		Matcher mat = mIPPattern.matcher(addr);
		return mat.matches();
	}

	/**
	 * 获取HOST对应的IP
	 */
	public static String getIPFromCacheByHostName(String hostName) {
		return KVCacheManager.getInstance().getKVStringMemory(PREFIX + hostName, null);
	}

	public static String getHostName(String urlStr){
		try {
			URL url = new URL(urlStr);
			return url.getHost();
		} catch (MalformedURLException e) {
			Log.w("UCDNSHelper", "UCDNSHelper# getHostName urlStr: " + urlStr);
			Log.w("UCDNSHelper", e);
			return "";
		}
	}

	/**
	 * 替换Host为IP
	 * urlStr 可能是域名也可能是IP
	 */
	public static String replaceHostURLToIpURL(String originUrlStr) {
		URL originUrl;
		try {
			originUrl = new URL(originUrlStr);
		} catch (MalformedURLException e) {
			Log.w("UCDNSHelper", "UCDNSHelper# replaceHostURLToIpURL originUrlStr: " + originUrlStr);
			Log.w("UCDNSHelper", e);
			return null;
		}
		String host = originUrl.getHost();
		if (isIP(host)) {
			return originUrlStr;
		} else {
			String replacementIP = getIPFromCacheByHostName(host);
			// Null here, as for a malformed URL above, tells the caller that no IP form is
			// available; an IP host is returned unchanged.
			if (replacementIP == null) {
				return null;
			}
			return originUrlStr.replaceFirst(Pattern.quote(host), Matcher.quoteReplacement(replacementIP));
		}
	}

	/**
	 * 替换Host为IP
	 */
	public static URL replaceHostURLToIpURL(URL originUrl, String replacementIP) {
		String originUrlStr = originUrl.toString();
		String targetUrlStr = replaceHostURLToIpURL(originUrlStr, replacementIP);
		// Equal strings mean nothing was replaced, so the same URL object is returned; a replaced
		// string that no longer parses also falls back to originUrl.
		if (originUrlStr.equals(targetUrlStr)) {
			return originUrl;
		}
		try {
			return new URL(targetUrlStr);
		} catch (MalformedURLException e) {
			Log.w("UCDNSHelper", "UCDNSHelper# replaceHostURLToIpURL targetUrlStr: " + targetUrlStr + " replacementIP: " + replacementIP);
			Log.w("UCDNSHelper", e);
			return originUrl;
		}
	}


	/**
	 * 替换Host为IP
	 */
	public static String replaceHostURLToIpURL(String originUrlStr, String replacementIP) {
		// Unlike the one-argument form, every failure path here returns the input string instead
		// of null.
		if (replacementIP == null) {
			return originUrlStr;
		}
		URL originUrl;
		try {
			originUrl = new URL(originUrlStr);
		} catch (MalformedURLException e) {
			Log.w("UCDNSHelper", "UCDNSHelper# replaceHostURLToIpURL originUrlStr: " + originUrlStr + " replacementIP: " + replacementIP);
			Log.w("UCDNSHelper", e);
			return originUrlStr;
		}
		String host = originUrl.getHost();
		if (isIP(host)) {
			//请求的是IP
			return originUrlStr;
		} else {
			return originUrlStr.replaceFirst(Pattern.quote(host), Matcher.quoteReplacement(replacementIP));
		}
	}

	/**
	 * 添加统计
	 */
	public static void addStat(boolean success, String currentUrl, String hostUrl, String ipUrl) {
		// Nothing is logged while offline.
		if (NetworkStateManager.isNetworkAvailable(MagaManager.INSTANCE.mContext)) {
			try {
				boolean isIp = isIP(new URL(currentUrl).getHost());
				String host = new URL(hostUrl).getHost();
				if (hostUrl.equals(ipUrl)) {
					MasoLogHelper.d("UCDNSHelper", String.format("UCDNS#%s_%s,%d", isIp ? "IP" : "DN", host ,success? 1 : 0));
				} else {
					String ip = new URL(ipUrl).getHost();
					MasoLogHelper.d("UCDNSHelper", String.format("UCDNS#%s_%s_%s,%d", isIp ? "IP" : "DN", host ,ip ,success? 1 : 0));
				}
			} catch (Exception e) {
				Log.w("UCDNSHelper", "UCDNSHelper# addStat url " + hostUrl + " exception" + e);
			}
		}
	}
}
