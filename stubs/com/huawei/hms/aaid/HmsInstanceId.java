package com.huawei.hms.aaid;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.common.ApiException;

/**
 * Stand-in for Huawei HMS Push's HmsInstanceId (com.huawei.hms:push). There is no HMS Core here,
 * so getToken logs the request and fails as HMS does on a phone without it.
 */
public class HmsInstanceId {

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        Log.i("HmsInstanceId", "getToken appId=" + appId + " scope=" + scope + " for " + context.getPackageName() + ": no HMS Core");
        throw new ApiException("HMS Core is not available");
    }
}
