package com.zalbemex.ping.activity.api;

import android.content.Intent;
import android.os.Bundle;

import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

/**
 * Starts activities and asks for permissions from the current business activity, and hands the
 * results back to the listener given with the request (a bundle with "keyBool", "requestCode" ...).
 */
public interface StartActivityApi extends IAxis {

    void startActivity(Intent intent, IResultListener listener);

    void requestPermission(String[] permissions, IResultListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPermissionResult(Bundle result);
}
