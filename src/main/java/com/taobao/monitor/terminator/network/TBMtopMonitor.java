/*
 * Subscribes to MTOP commit events and forwards them to ApmGodEye. Request and response events
 * become stages, and the two error event types become errors that carry a status code. The code
 * comes from the params' retCode entry. When that is empty, it is parsed from a comma-separated
 * key=value response dump, and NoStatusCode is used when neither source yields one.
 */
package com.taobao.monitor.terminator.network;

import android.text.TextUtils;

import com.taobao.monitor.terminator.ApmGodEye;

import java.util.HashMap;

import mtopmonitor.CommitListener;
import mtopmonitor.MtopListenerRegistry;

public class TBMtopMonitor {
    public static void init() {
        MtopListenerRegistry.register(new CommitListener() {
            @Override
            public void onCommit(final String pageName, final HashMap<String, String> params) {
                // The raw cast widens the map's value type so it can pass into the Object-valued
                // handlers.
                onDispatchCommit(pageName, (HashMap) params);
            }
        });
    }

    private static void onDispatchCommit(String eventName, HashMap<String, Object> params) {
        // The reporter gets its own shallow copy of the map, not the instance the registry passed
        // in.
        onInnerCommit(eventName,  new HashMap<String, Object>(params));
    }

    private static void onInnerCommit(String eventName, HashMap<String, Object> params) {
        if ("TYPE_REQUEST".equals(eventName)) {
            ApmGodEye.onStage("MTOP", eventName, params);
        } else if ("TYPE_RESPONSE".equals(eventName)) {
            ApmGodEye.onStage("MTOP", eventName, params);
        } else if ("TYPE_ERROR_REQUEST".equals(eventName) || "TYPE_ERROR_RESPONSE".equals(eventName)) {
            String errCode = (String) params.get("retCode");
            if (TextUtils.isEmpty(errCode)) {
                Object value = params.get("key_data_response");
                if (value instanceof String) {
                    errCode = getMtopErrorCode((String) value);
                }
            }
            ApmGodEye.onError("MTOP", eventName, getSafeStatus(errCode), params);
        }
    }

    /**
     * Splits on commas and then on '=', so "api=x,retCode=FAIL_SYS" returns "FAIL_SYS". Pieces
     * that split into anything but two parts are skipped, such as "retCode=" or "a=b=c". Null
     * means no usable retCode entry was found.
     */
    private static String getMtopErrorCode(String data) {
        String[] keyValues = data.split(",");
        for (int i = 0; i < keyValues.length; ++i) {
            String str = keyValues[i];
            String[] pairs = str.split("=");
            if (pairs.length == 2 && "retCode".equals(pairs[0])) {
                return pairs[1];
            }
        }
        return null;
    }

    private static String getSafeStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return "NoStatusCode";
        }
        return status;
    }

}
