/*
 * Observes network lifecycle notifications, keeps only RequestStatistic objects with a non-empty
 * URL, and turns each one into a single ApmGodEye event in the NETWORK group. The event is named
 * after the business id plus _RESPONSE. The statistic's ret field picks the kind of event: 0
 * reports an error, 1 a stage, and any other value an exception, each carrying the status code as
 * text.
 */
package com.taobao.monitor.terminator.network;

import android.text.TextUtils;

import anet.channel.statist.RequestStatistic;

import com.taobao.monitor.terminator.ApmGodEye;
import com.taobao.network.lifecycle.Observer;

import netlifecycle.NetworkLifecycle;

import java.util.HashMap;

public class TBNetworkMonitor {

    public static void init() {
        NetworkLifecycle.getInstance().register(new Observer() {

            @Override
            public void call(Object arg) {
                if (arg instanceof RequestStatistic) {
                    transformPojo2Events((RequestStatistic) arg);
                }
            }
        });
    }

    private static void transformPojo2Events(RequestStatistic data) {
        if (data == null) {
            return;
        }
         String url = data.url;
        if (TextUtils.isEmpty(url)) {
            return;
        }

       
        HashMap<String, Object> args = new HashMap<>();
        args.put("url", url);
        args.put("msg", data.msg);
        // The full statistic dump travels alongside the url and msg fields.
        args.put("content", data.toString());

        String businessGroup = TBNetworkMonitor.getSafeBiz(data.bizId);
        switch (data.ret) {
            case 0:
                ApmGodEye.onError("NETWORK", businessGroup, data.statusCode + "", args);
                break;
            case 1:
                ApmGodEye.onStage("NETWORK", businessGroup, args);
                break;
            default:
                ApmGodEye.onException("NETWORK", businessGroup, "" + data.statusCode, args);
                break;
        }
    }

    /**
     * An id of "search" becomes "search_RESPONSE", and an empty or null id gives "NoBiz_RESPONSE".
     */
    private static String getSafeBiz(String biz) {
        if (TextUtils.isEmpty(biz)) {
            return "NoBiz_RESPONSE";
        }
        return biz + "_RESPONSE";
    }
}
