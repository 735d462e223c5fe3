/*
 * Callback receiving an activity result's request code, result code and returned intent.
 */
package com.vellatia.commonlibrary.activity;

import android.content.Intent;

/**
 * 用于显示声明Activity的onActivityResult监听对象
 */
public interface OnActivityResultListener {

    public void onActivityResult(int requestCode, int result, Intent data);
}
