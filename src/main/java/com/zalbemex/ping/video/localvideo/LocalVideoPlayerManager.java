/*
 * Moves a MediaPlayerCore view between its place in the layout and a black full-screen container
 * laid over the activity's decor view. gotoFullScreenView takes the player from its parent,
 * remembers that parent, forces landscape and hides the status bar. restoreDefaultView sets sensor
 * portrait, shows the status bar and removes the container, whose detach callback puts the player
 * back. mScreenType is shared by both paths and read by that callback, so it must change before
 * the container is attached or removed. surfaceChanged re-applies player settings for the mode
 * mScreenType holds.
 */
package com.zalbemex.ping.video.localvideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrirel.uikit.tool.ActivityUtil;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.zalbemex.ping.videoplayer.view.FullScreenContainer;

public class LocalVideoPlayerManager {
    private static final String TAG = "LocalVideoPlayerManager";

    private MediaPlayerCore mMediaPlayer = null;
    private Context mContext;
    private FullScreenContainer mFullScreenContainer;
    /**
     * Parent the player had before going full screen. It is null when the player had none, in
     * which case restoring leaves the player detached.
     */
    private ViewGroup mLastBindingViewGroup;

    // 1: 全屏, 2: 默认
    public int mScreenType;
    private int mPrevState;

    /**
     * The manager starts in the player's own mode, so player must not be null here even though
     * later methods check for null.
     */
    public LocalVideoPlayerManager(Context context, MediaPlayerCore player) {
        this.mContext = context;
        this.mMediaPlayer = player;
        this.mScreenType = player.screenType;
    }

    /**
     * 切换到全屏模式
     */
    public void gotoFullScreenView() {
        if (mMediaPlayer == null || mContext == null) {
            return;
        }

        // Set first so that, if the container is still attached from an earlier pass, removing it
        // below fires the detach callback in full-screen mode and the callback leaves the player
        // alone.
        mScreenType = 1;

        mPrevState = mMediaPlayer.getCurrState();
        mMediaPlayer.pausePlayback();

        Activity activity = ActivityUtil.scanForActivity(mContext);

        int old = ActivityUtil.getScreenOrientation(activity);
        // 设置横屏
        if (old != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ActivityUtil.setScreenOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        //hide
        boolean isShowNaviBar = ActivityUtil.isSystemStatusBarShowing(activity);
        if (isShowNaviBar) {
            ActivityUtil.hideSystemStatusBar(activity);
        }

        if (mMediaPlayer.getParent() != null) {
            mLastBindingViewGroup = (ViewGroup) mMediaPlayer.getParent();
            mLastBindingViewGroup.removeView(mMediaPlayer);
        } else {
            mLastBindingViewGroup = null;
        }

        if (mFullScreenContainer == null) {
            mFullScreenContainer = new FullScreenContainer(mContext);
            mFullScreenContainer.setBackgroundColor(Color.BLACK);
        }
        // A reused container is emptied so the player ends up its only child.
        mFullScreenContainer.removeAllViews();
        mFullScreenContainer.setOnAttachStateChangeListener(new FullScreenContainer.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mScreenType == 1) {
                    return;
                }

                if (mMediaPlayer != null) {
                    if (mMediaPlayer.getParent() != null) {
                        ((ViewGroup) mMediaPlayer.getParent()).removeView(mMediaPlayer);
                    }

                    // 放回原来的父布局
                    if (mLastBindingViewGroup != null) {
                        mLastBindingViewGroup.addView(mMediaPlayer);
                    }
                    // Cleared so a later detach cannot add the player to the same parent a second
                    // time.
                    mLastBindingViewGroup = null;
                }

            }
        });

        if (mMediaPlayer.getParent() != null) {
            ((ViewGroup)mMediaPlayer.getParent()).removeView(mMediaPlayer);
        }

        if (mFullScreenContainer.getParent() != null) {
            ((ViewGroup)mFullScreenContainer.getParent()).removeView(mFullScreenContainer);
        }

        mFullScreenContainer.addView(mMediaPlayer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        ViewGroup decorVIew = (ViewGroup)activity.getWindow().getDecorView();
        decorVIew.addView(mFullScreenContainer, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    }

    /**
     * 恢复成默认模式
     */
    public void restoreDefaultView() {
        if (mScreenType == 2) {
            return;
        }

        // Must come before the container is removed below; while this still read 1, the detach
        // callback would return early and the player would stay out of the layout.
        mScreenType = 2;

        if (mMediaPlayer != null) {
            mPrevState = mMediaPlayer.getCurrState();
            mMediaPlayer.pausePlayback();

            mMediaPlayer.releaseController();

            // set portrait
            Activity activity = ActivityUtil.scanForActivity(mContext);

            int old = ActivityUtil.getScreenOrientation(activity);
            if (old != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                // 切换成重力感应
                ActivityUtil.setScreenOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

            boolean isShowNaviBar = ActivityUtil.isSystemStatusBarShowing(activity);
            if (!isShowNaviBar) {
                ActivityUtil.showSystemStatusBar(activity);
            }

            // remove full screen bar view
            if (mFullScreenContainer != null) {
                ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
                // This removal fires the container's detach callback, which now sees mode 2 and
                // re-adds the player to mLastBindingViewGroup.
                decorView.removeView(mFullScreenContainer);
            }
        }
    }

    /**
     * 横竖屏切换
     */
    public void surfaceChanged() {
        switch (mScreenType) {
            case 1:
                switch2FullScreenMode();
                break;
            case 2:
                // In default mode nothing is re-applied while the player state is 5 or 6.
                if (mMediaPlayer != null && mMediaPlayer.getCurrState() != 6
                        && mMediaPlayer.getCurrState() != 5) {
                    switch2DefaultScreenMode();
                }
                break;
        }

    }

    private void switch2FullScreenMode() {
        if (mMediaPlayer == null || mContext == null) {
            return;
        }

        mMediaPlayer.notifyReplay();
        mMediaPlayer.setAdapterWidth(false);
        mMediaPlayer.setScreenType(1);
        mMediaPlayer.download(false);
    }

    /**
     * Unlike the full-screen path, width adapting and the screen type are set before notifyReplay
     * runs.
     */
    private void switch2DefaultScreenMode() {
        if (mMediaPlayer == null || mContext == null) {
            return;
        }

        mMediaPlayer.setAdapterWidth(true);
        mMediaPlayer.setScreenType(2);
        mMediaPlayer.notifyReplay();
    }

}
