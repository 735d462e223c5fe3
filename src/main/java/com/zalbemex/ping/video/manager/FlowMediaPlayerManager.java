/*
 * Swaps a MediaPlayerCore between its layout and full screen. gotoFullScreenView moves the player
 * into a black container on the decor view with landscape and a hidden status bar.
 * restoreDefaultView undoes this, relying on the container's detach callback to put the player
 * back in its old parent. Both paths save the player state in mPrevState before pausing, and
 * surfaceChanged later uses that saved state to decide whether the player replays or stays paused
 * in the new mode. mScreenType, shared with the detach callback, must be updated before the
 * container is added or removed.
 */
package com.zalbemex.ping.video.manager;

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

public class FlowMediaPlayerManager {
    private static final String TAG = "FlowMediaPlayerManager";
    /**
     * Static, so one value is shared by all instances and outlives any single manager; it starts
     * at -1.
     */
    public static int noWifiAutoPlayStatus = -1;

    private MediaPlayerCore mMediaPlayer = null;
    private Context mContext;
    private FullScreenContainer mFullScreenContainer;
    private ViewGroup mLastBindingViewGroup;

    // 1: 全屏, 2: 默认
    public int mScreenType;
    /**
     * Player state captured just before each mode switch pauses playback; the switch2 methods read
     * it to decide on replay or pause.
     */
    private int mPrevState;

    public FlowMediaPlayerManager(Context context, MediaPlayerCore player) {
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

        mScreenType = 1;

        // Read before pausePlayback so the saved value reflects the state before this switch
        // paused anything.
        mPrevState = mMediaPlayer.getCurrState();
        mMediaPlayer.pausePlayback();

        Activity activity = ActivityUtil.scanForActivity(mContext);

        int old = ActivityUtil.getScreenOrientation(activity);
        if (old != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ActivityUtil.setScreenOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        boolean isShowNaviBar = ActivityUtil.isSystemStatusBarShowing(activity);
        if (isShowNaviBar) {
            ActivityUtil.hideSystemStatusBar(activity);
        }

        // The old parent is remembered so the detach callback can return the player to it after
        // full screen ends.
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
        mFullScreenContainer.removeAllViews();
        mFullScreenContainer.setOnAttachStateChangeListener(new FullScreenContainer.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // While mode is 1 the player stays in the container; only after restoreDefaultView
                // sets mode 2 does a detach move it back.
                if (mScreenType == 1) {
                    return;
                }

                if (mMediaPlayer != null) {
                    if (mMediaPlayer.getParent() != null) {
                        ((ViewGroup) mMediaPlayer.getParent()).removeView(mMediaPlayer);
                    }

                    if (mLastBindingViewGroup != null) {
                        mLastBindingViewGroup.addView(mMediaPlayer);
                    }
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

        // Set before the container is removed so the detach callback takes the restore path
        // instead of returning early.
        mScreenType = 2;

        if (mMediaPlayer != null) {
            mPrevState = mMediaPlayer.getCurrState();
            mMediaPlayer.pausePlayback();

            mMediaPlayer.releaseController();

            // set portrait
            Activity activity = ActivityUtil.scanForActivity(mContext);

            int old = ActivityUtil.getScreenOrientation(activity);
            if (old != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                ActivityUtil.setScreenOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

            boolean isShowNaviBar = ActivityUtil.isSystemStatusBarShowing(activity);
            if (!isShowNaviBar) {
                ActivityUtil.showSystemStatusBar(activity);
            }

            // remove full screen bar view
            if (mFullScreenContainer != null) {
                ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
                // Detaching the container from the decor view triggers the callback that re-adds
                // the player to its old parent.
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
                // The default-mode settings are skipped while the player state is 5 or 6.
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

        // 按切换前的播放状态恢复
        if (mPrevState == 3) {
            // Only a saved state of 3 replays on entering full screen; for example, a player that
            // was in state 4 when gotoFullScreenView ran stays paused.
            mMediaPlayer.notifyReplay();
        } else {
            mMediaPlayer.pausePlayback();
        }

        mMediaPlayer.setAdapterWidth(false);
        mMediaPlayer.setScreenType(1);
        mMediaPlayer.download(false);
    }

    private void switch2DefaultScreenMode() {
        if (mMediaPlayer == null || mContext == null) {
            return;
        }

        mMediaPlayer.setAdapterWidth(true);
        mMediaPlayer.setScreenType(2);

        // Back in default mode both 0 and 3 replay, so more saved states resume here than in full
        // screen; any other value keeps the player paused.
        if (mPrevState == 0
                || mPrevState == 3) {
            mMediaPlayer.notifyReplay();
        } else {
            mMediaPlayer.pausePlayback();
        }

    }

}
