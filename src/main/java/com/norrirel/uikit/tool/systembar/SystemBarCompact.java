package com.norrirel.uikit.tool.systembar;

import android.app.Activity;

/**
 * 系统状态栏兼容处理
 */

public interface SystemBarCompact {

    /**
     * 状态栏模式，需要在透明状态的状态栏的前提下
     */
    void setSystemBarMode(Activity activity, int mode);

    /**
     * 初始化沉浸式状态栏时调用的方法
     */
    void initImmersionStatusBar(Activity activity);

    /**
     * 设置状态栏背景是否可见
     */
    void setSystemBarBackgroundVisible(boolean isVisible);
}
