/*
 * Callback that receives the result Bundle of a page or bridge call.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Bundle;

/**
 * 页面结果回调：以 startFragmentForResult 打开的页面关闭时，收到它设置的结果
 */
public interface IResultListener {

    void onResult(Bundle result);
}
