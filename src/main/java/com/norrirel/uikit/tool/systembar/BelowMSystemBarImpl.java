/*
 * Provides the fallback status bar backdrop: a solid black View added to the top of the activity's
 * decor view at exactly the status bar height. initImmersionStatusBar reuses a view already tagged
 * with the status_bar id in that decor view, or creates one, then colors and attaches it. Both the
 * icon mode and the visibility calls are empty, so once attached the backdrop stays visible.
 */
package com.norrirel.uikit.tool.systembar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalbemex.boom.R;

/**
 * M以下的系统状态栏处理
 */

public class BelowMSystemBarImpl implements SystemBarCompact {
    /**
     * Lookup id; tagging the view with it lets a second init on the same window find and move the
     * existing view.
     */
    private final int status_bar_background_id = R.id.status_bar;
    //状态栏所在的view
    private View mStatusBackgroundView;
    /**
     * Height cache separate from BackgroundSystemBarImpl's; 0 means unresolved and triggers a new
     * lookup.
     */
    private static int mStatusBarHeight;

    @Override
    public void setSystemBarMode(Activity activity, int mode) {

    }

    /**
     * 初始化沉浸式状态栏时调用的方法
     */
    @Override
    public void initImmersionStatusBar(Activity activity) {
        mStatusBackgroundView = getStatusBarView(activity);
        mStatusBackgroundView.setId(status_bar_background_id);
        initImmersionStatusBarBackground(activity);
    }

    /**
     * Empty, so the black backdrop cannot be hidden through SystemBarManager.
     */
    @Override
    public void setSystemBarBackgroundVisible(boolean isVisible) {
    }

    /**
     * 设置沉浸式状态栏背景
     *
     * @param activity 关联的activity
     */
    private void initImmersionStatusBarBackground(Activity activity) {
        mStatusBackgroundView.setBackgroundColor(Color.BLACK);
        setupStatusBarView(activity);
    }

    private View getStatusBarView(Activity activity) {
        Window window = activity.getWindow();
        if (null != window) {
            ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
            View statusBarBackground = decorViewGroup.findViewById(status_bar_background_id);
            if (null != statusBarBackground) {
                return statusBarBackground;
            }
        }
        return new View(activity);
    }

    private void setupStatusBarView(Activity activity) {
        int statusBarHeight = getStatusBarHeight(activity);
        final Window window = activity.getWindow();
        if (null != window) {
            ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
            // Detach first, because adding a view that still has a parent throws.
            if (null != mStatusBackgroundView.getParent()) {
                ((ViewGroup) mStatusBackgroundView.getParent()).removeView(mStatusBackgroundView);
            }
            // No doubling here, unlike BackgroundSystemBarImpl: a 72 px status bar gives a 72 px
            // backdrop.
            decorViewGroup.addView(mStatusBackgroundView, ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight);
        }
    }


    /**
     * 获得状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (mStatusBarHeight != 0) {
            return mStatusBarHeight;
        }
        try {
            Resources res = context.getResources();
            int context_statusBarHeight_id = res.getIdentifier("status_bar_height",
                    "dimen", "android");
            if (context_statusBarHeight_id > 0) {
                // If the dimen is missing or the lookup throws, 0 is returned, so the backdrop is
                // added with zero height.
                mStatusBarHeight = res.getDimensionPixelSize(context_statusBarHeight_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStatusBarHeight;
    }

}
