/*
 * Holds the measurements of one network request as public fields and renders them in two forms.
 * toString builds a single record of key=value pairs separated by backticks. toHasMap builds a
 * string map with mostly the same keys, which StatisticsHelper passes to its upload helper. Both
 * pass reqPath, host and startTm through the three helper methods at the end.
 */
package com.r2.diablo.arch.component.networkbase.core.statistics;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class StatisticsItem {
    public int channelType = 0;
    public long t0 = 0;
    public long t1 = 0;
    public long t2 = 0;
    public long t3 = 0;
    public int networkType;
    public boolean isSuccess = false;
    public int clientCode;
    public String host;
    public long startTm;
    public String ip = "";
    public Boolean isHitCache = false;
    public String cacheControl = "";
    public int retryCount;
    public int retryCountInit;
    public int businessCode;
    public int magaCode;
    /**
     * Starts at -1 and is written out as -1 when never set.
     */
    public long firstConsume = -1;
    public long reqSize;
    public long respSize;
    public String msg;
    public String traceId;
    public String errorCode;
    public String errorMsg;
    public String reqPath;
    public String step;
    public String eagleeyeTraceId;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // reqPath and host must be non-null here, because both helpers call methods on them.
        sb.append("api=" + getReqPathString(reqPath));
        sb.append("`channelType=" + channelType);
        sb.append("`t0=" + t0);
        sb.append("`t1=" + t1);
        sb.append("`t2=" + t2);
        sb.append("`t3=" + t3);
        sb.append("`nt=" + networkType);
        sb.append("`success=" + (isSuccess ? "1" : "0"));
        sb.append("`client_code=" + clientCode);
        sb.append("`host=" + getHostString(host));
        sb.append("`tm=" + getCurrentTimeStamp(startTm));
        sb.append("`ip=" + ip);
        sb.append("`cache=" + (isHitCache ? "1" : "0"));
        sb.append("`cache_control=" + cacheControl);
        sb.append("`rc=" + retryCount);
        sb.append("`server_code=" + businessCode);
        sb.append("`maga_code=" + magaCode);
        sb.append("`ft=" + firstConsume);
        sb.append("`rs=" + reqSize);
        sb.append("`ps=" + respSize);
        sb.append("`sdk=masox-v1.1.4.64");


        sb.append("`msg=" + msg);
        sb.append("`trace_id=" + traceId);
        // error_code and error_msg are written only together and only when errorCode is non-empty;
        // step and the eagleeye trace id are likewise left out when empty.
        if (!TextUtils.isEmpty(errorCode)) {
            sb.append("`error_code=" + errorCode);
            sb.append("`error_msg=" + errorMsg);
        }
        if (!TextUtils.isEmpty(step)) {
            sb.append("`step=" + step);
        }
        if (!TextUtils.isEmpty(eagleeyeTraceId)) {
            sb.append("`eagleeye-traceId=" + eagleeyeTraceId);
        }
        return sb.toString();
    }

    /**
     * Unlike toString, the map has no ip entry, writes cache_control only when it is non-empty,
     * and gives sdk without the prefix; msg and trace_id are put even when null.
     */
    public HashMap<String, String> toHasMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("api", getReqPathString(reqPath));
        map.put("channelType", String.valueOf(channelType));
        map.put("t0", String.valueOf(t0));
        map.put("t1", String.valueOf(t1));
        map.put("t2", String.valueOf(t2));
        map.put("t3", String.valueOf(t3));
        map.put("nt", String.valueOf(networkType));
        map.put("success", String.valueOf(isSuccess ? "1" : "0"));
        map.put("client_code", String.valueOf(clientCode));
        map.put("host", getHostString(host));
        map.put("tm", getCurrentTimeStamp(startTm));
        map.put("cache", String.valueOf(isHitCache ? "1" : "0"));
        if (!TextUtils.isEmpty(cacheControl)) {
            map.put("cache_control", cacheControl);
        }
        map.put("rc", String.valueOf(retryCount));
        map.put("server_code", String.valueOf(businessCode));
        map.put("maga_code", String.valueOf(magaCode));
        map.put("ft", String.valueOf(firstConsume));
        map.put("rs", String.valueOf(reqSize));
        map.put("ps", String.valueOf(respSize));
        map.put("sdk", "1.1.4.64");
        map.put("msg", msg);
        map.put("trace_id", traceId);
        if (!TextUtils.isEmpty(errorCode)) {
            map.put("error_code", errorCode);
            map.put("error_msg", errorMsg);
        }
        if (!TextUtils.isEmpty(step)) {
            map.put("step", step);
        }
        if (!TextUtils.isEmpty(eagleeyeTraceId)) {
            map.put("eagleeye-traceId", eagleeyeTraceId);
        }
        return map;
    }

    public String getCurrentTimeStamp(long time) {
        // The value is read as milliseconds since the epoch and formatted in the default time
        // zone, so an unset startTm of 0 becomes the epoch instant in that zone.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdfDate.format(time);
    }

    public String getReqPathString(String reqPath) {
        // Only the first slash is removed, so "/a/b" becomes "a/b", and a path without a leading
        // slash loses its first inner slash instead.
        return reqPath.replaceFirst("/", "");
    }

    public String getHostString(String host) {
        if (host.startsWith("http:")) {
            host = host.replace("http://", "").replace("/", "") + "`theme=h1";
        } else if (host.startsWith("https:")) {
            host = host.replace("https://", "").replace("/", "") + "`theme=hs";
        }
        return host;
    }
}
