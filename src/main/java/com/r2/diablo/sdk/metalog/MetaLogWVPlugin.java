package com.r2.diablo.sdk.metalog;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

/**
 * ZenlaRex bridge plugin that lets web pages read or refresh the track id.
 */
public class MetaLogWVPlugin extends WVApiPlugin {

    public static final String ACTION_GET_TRACK_ID = "getTrackId";
    public static final String ACTION_REFRESH_TRACK_ID = "refreshTrackId";

    @Override
    public boolean execute(String action, String params, WVCallBackContext callBackContext) {
        // Only the two named actions count as handled; any other action returns false.
        boolean handled = true;
        switch (action) {
            case ACTION_GET_TRACK_ID: {
                String trackId = MetaLogManager.getInstance().getTrackId();
                WVResult result = new WVResult();
                // The id is returned under the key "result" and is "" when no public params have
                // been set.
                result.addData("result", trackId);
                callBackContext.success(result);
                break;
            }
            case ACTION_REFRESH_TRACK_ID: {
                // An empty success reply tells the page that the refresh has completed.
                MetaLogManager.getInstance().refreshTrackId();
                callBackContext.success(new WVResult());
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        return handled;
    }
}
