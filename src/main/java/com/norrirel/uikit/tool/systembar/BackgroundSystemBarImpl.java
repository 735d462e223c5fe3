/*
 * Draws a status bar backdrop by placing a plain View with a top-anchored gradient scrim directly
 * into the activity's decor view. initImmersionStatusBar finds or creates that view and tags it
 * with the status_bar id. It then gives the view its background, attaches it at twice the status
 * bar height and hides it. setSystemBarBackgroundVisible later shows or hides it. The view lives
 * in an instance field, while the status bar height is cached in a static field shared by every
 * instance. Setting the icon mode does nothing here; subclasses override it.
 */
package com.norrirel.uikit.tool.systembar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalbemex.boom.R;
import com.norrirel.uikit.tool.ScrimUtil;

/**
 * 传统方式，使用背景色的方式
 */

public class BackgroundSystemBarImpl implements SystemBarCompact {
    /**
     * Id set on the backdrop view so getStatusBarView can find it again in the same decor view and
     * reuse it instead of stacking a second one.
     */
    private final int status_bar_background_id = R.id.status_bar;
    //状态栏所在的view
    private View mStatusBackgroundView;
    /**
     * Cached status bar height in pixels; 0 means not yet resolved, so a failed lookup is retried
     * on the next call.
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
        // The view is attached hidden, so a caller must pass true to setSystemBarBackgroundVisible
        // to show it.
        setSystemBarBackgroundVisible(false);
    }

    @Override
    public void setSystemBarBackgroundVisible(boolean isVisible) {
        // Both helpers do nothing until initImmersionStatusBar has created the view, and each
        // changes visibility and alpha together.
        if (isVisible) {
            showImmersionStatusBarBackground();
        } else {
            dismissImmersionStatusBarBackground();
        }
    }

    /**
     * 设置沉浸式状态栏背景
     *
     * @param activity 关联的activity
     */
    private void initImmersionStatusBarBackground(Activity activity) {
        mStatusBackgroundView.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(0x80000000, 8, Gravity.TOP));
        setupStatusBarView(activity);
    }

    public void dismissImmersionStatusBarBackground() {
        if (null != mStatusBackgroundView) {
            mStatusBackgroundView.setVisibility(View.GONE);
            mStatusBackgroundView.setAlpha(0.0f);
        }
    }

    public void showImmersionStatusBarBackground() {
        if (null != mStatusBackgroundView) {
            mStatusBackgroundView.setVisibility(View.VISIBLE);
            mStatusBackgroundView.setAlpha(1.0f);
        }
    }

    private View getStatusBarView(Activity activity) {
        Window window = activity.getWindow();
        // With no window, a fresh unattached view is returned; setupStatusBarView then also skips
        // attaching it.
        if (null != window) {
            View decorView = window.getDecorView();
            View statusBarBackground = decorView.findViewById(status_bar_background_id);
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
            // A view that still has a parent cannot be added again because addView throws, so a
            // reused view is detached first.
            if (null != mStatusBackgroundView.getParent()) {
                ((ViewGroup) mStatusBackgroundView.getParent()).removeView(mStatusBackgroundView);
            }
            // Full width and twice the status bar height; for example, a 72 px bar gives a 144 px
            // tall view.
            decorViewGroup.addView(mStatusBackgroundView, ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight * 2);//需要做两倍的处理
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
            // getIdentifier returns 0 when the platform has no such resource, and the cache then
            // stays 0.
            if (context_statusBarHeight_id > 0) {
                mStatusBarHeight = res.getDimensionPixelSize(context_statusBarHeight_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStatusBarHeight;
    }

}
