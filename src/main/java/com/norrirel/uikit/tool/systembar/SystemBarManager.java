/*
 * Holds one process-wide instance that applies immersive status bar settings to the activity given
 * to init. Vendor-specific work goes to a SystemBarCompact picked by createCompact. init must run
 * first, because the other public methods use mActivity and mCompact directly. The first init also
 * registers application lifecycle callbacks that drop both references when the tracked activity is
 * destroyed, so a later activity needs its own init call. initImmersionStatusBar makes the status
 * bar transparent, applies the icon mode, then lets the implementation add its backdrop.
 */
package com.norrirel.uikit.tool.systembar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 这个类的主要作用是处理沉浸式状态栏的一些操作
 */
public class SystemBarManager {
    private Activity mActivity;
    private SystemBarCompact mCompact;
    /**
     * Keeps the lifecycle callback to a single registration, even when init is called for many
     * activities.
     */
    private boolean mLifecycleRegistered;

    private SystemBarManager() {
    }

    static class Holder {
        /**
         * Holder idiom: the instance is built when Holder is first loaded, on the first
         * getInstance call.
         */
        private final static SystemBarManager INSTANCES = new SystemBarManager();
    }

    public static SystemBarManager getInstance() {
        return Holder.INSTANCES;
    }

    public void init(Activity activity) {
        mActivity = activity;
        // Re-created on every init, replacing the implementation made for the previous activity.
        mCompact = createCompact();
        if (!mLifecycleRegistered) {
            mLifecycleRegistered = true;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // Only the tracked activity clears the references; destroying an older
                    // activity after init has moved on leaves the newer ones in place.
                    if (a == mActivity) {
                        mActivity = null;
                        // The implementation may hold a view of that activity's window.
                        mCompact = null;
                    }
                }
            });
        }
    }

    private SystemBarCompact createCompact() {
        // Checks run in order: below M, per StrictTools.hasM(), every device gets
        // BelowMSystemBarImpl, and after that MIUI 6 or later wins over any manufacturer match.
        if (!StrictTools.hasM()) {
            return new BelowMSystemBarImpl();
        }
        if (SystemTools.isMiuiV6OrUp()) {
            return new MiuiSystemBarIMPL();
        } else {
            if (SystemTools.isMeizuDevice()) {
                return new MeizuSystemBarImpl();
            } else if (SystemTools.isSmartisanDevice()) {
                return new BackgroundSystemBarImpl();
            } else if (SystemTools.isOppoDevice()) {
                return new OppoSystemBarImpl();
            } else if (SystemTools.isLetvDevice() || SystemTools.isLeMobileDevice()) {
                return new LeUiSystemBarImpl();
            } else if (StrictTools.hasM() && !SystemTools.isDoovDevice()) {
                return new MSystemBarIMPL();
            } else {
                return new BelowMSystemBarImpl();
            }
        }
    }

    /**
     * 开启状态栏沉浸
     */
    private void setImmersionStatusBar(boolean on) {
        // The on argument only matters below Lollipop; from Lollipop on, the immersive setup is
        // always applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setImmersionStatusBarLollipop();
        } else {
            Window win = mActivity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setImmersionStatusBarLollipop() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // setSystemUiVisibility replaces every bit, so this must run before setStatusBarMode,
        // whose implementations add bits to the current value.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Drawing system bar backgrounds is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 初始化沉浸式状态栏并设置状态栏模式
     */
    public void initImmersionStatusBar(int statusBarMode) {
        // Order matters: for example, DARK on MSystemBarIMPL ends with FULLSCREEN, STABLE and
        // 0x2000 all set, then the backdrop view is added.
        setImmersionStatusBar(true);
        setStatusBarMode(statusBarMode);
        mCompact.initImmersionStatusBar(mActivity);
    }

    /**
     * 设置状态栏模式
     */
    public void setStatusBarMode(int statusBarMode) {
        mCompact.setSystemBarMode(mActivity, statusBarMode);
    }

    /**
     * 设置状态栏背景是否可见
     */
    public void setSystemBarBackgroundVisible(boolean isVisible) {
        mCompact.setSystemBarBackgroundVisible(isVisible);
    }


}
