/*
 * The share API is only imitated. Only the package check does real work; sign-in and result
 * handling do nothing useful.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for U-Share's UMShareAPI (Umeng share-core). It tells whether a platform's app is
 * installed; there is no platform sign-in here, so no platform is authorised and a sign-in fails.
 */
public class UMShareAPI {

    private static final String TAG = "UMShareAPI";
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * Results are only logged here, while U-Share hands them on to the platform's handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Log.i(TAG, "doOauthVerify " + platform + ": no platform sign-in here");
        listener.onError(platform, 0, new UnsupportedOperationException("no " + platform + " sign-in in this build"));
    }
}
