/*
 * Sits between the player client and whichever controller view is on screen, passing calls both
 * ways. Player state changes such as initState, playingState or completeState go down to
 * myControllerView, and are dropped while no view has been set. Every view receives this object as
 * its ControllerCallback through setView. Through it, button clicks and seeks go up to
 * myControllerCallback, and queries such as getDuration are answered from that callback, with
 * fixed defaults while it is unset. setView must run before the state methods have any effect, and
 * the user info is cached so each new view gets it again.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.zalbemex.ping.mine.model.pojo.UserFollow;
import com.zalbemex.ping.videoplayer.utils.LogUtil;

/**
 * PlayerControllerViewManager
 * PlayerClient对控制器的管理核心类
 * 管理各个不同的播放页面的控制器上的UI布局，统一对外接口等
 *
 */
public class PlayerControllerViewManager implements ControllerCallback {
    private static final String TAG = PlayerControllerViewManager.class.getSimpleName();

    /**
     * Kept from the constructor; the view factory receives the same context.
     */
    private Context mContext;

    /**
     * Can be called before or after setView, because each upward call reads this field at the
     * moment it runs. Until it is set, queries get the defaults written in each method.
     */
    public void setMyControllerCallback(ControllerCallback myControllerCallback) {
        this.myControllerCallback = myControllerCallback;
    }

    /**
     * Receives every upward event and query. While it is null, events are dropped and queries fall
     * back to their defaults.
     */
    private ControllerCallback myControllerCallback;    //回调给PlayerClient
    /**
     * The current controller view as last returned by the factory; null until setView has produced
     * one.
     */
    private IControllerView myControllerView;
    private PlayerControllerViewFactory viewFactory;

    /**
     * The factory is created only here and the field is private, so the null checks on viewFactory
     * in getView and setView pass for any instance built by this constructor.
     */
    public PlayerControllerViewManager(Context context) {
        this.mContext = context;
        viewFactory = new PlayerControllerViewFactory(context);
    }

    /**
     * Returns the factory's current view, or null before any screen type has been built.
     */
    public View getView() {
        LogUtil.i(TAG, "getView");
        if (viewFactory != null)
            return viewFactory.getView();
        return null;
    }

    /**
     * Switches to the controller for screenType (0 feed, 1 fullscreen, 2 flow in the factory) and
     * wires it up. The factory hands back the same instance when the type is unchanged, yet
     * setMyCallback and initView still run on it again. The cached user is then pushed and
     * updateUserView called, so a view created by a screen switch shows the same user as the one
     * before.
     */
    public void setView(int screenType, ViewGroup rootView) {
        if (viewFactory != null) {
            myControllerView = viewFactory.setView(screenType, rootView);
        }
        if (myControllerView != null) {
            myControllerView.setMyCallback(this);
            myControllerView.initView();
            if (mUserInfo != null) {
                myControllerView.setUserInfo(mUserInfo);
                myControllerView.updateUserView();
            }
        }
    }

    public void setSubTitle(String subTitle) {
        if (myControllerView != null) {
            myControllerView.setSubTitle(subTitle);
        }
    }

    /**
     * Each state method forwards only when a view exists, so calls made before setView are lost
     * rather than queued.
     */
    public void initState() {
        LogUtil.i(TAG, "initState");
        if (myControllerView != null) {
            myControllerView.initState();
        }
    }

    public void prepareState() {
        if (myControllerView != null) {
            myControllerView.prepareState();
        }
    }

    public void preparedStatus() {
        if (myControllerView != null) {
            myControllerView.preparedStatus();
        }
    }

    public void playingState() {
        LogUtil.i(TAG, "playingState");
        if (myControllerView != null) {
            myControllerView.playingState();
        }
    }

    public void danmakuContinueState() {
        LogUtil.i(TAG, "danmakuContinueState");
        if (myControllerView != null) {
            myControllerView.danmakuContinueState();
        }
    }

    public void pauseState() {
        LogUtil.i(TAG, "pauseState");
        if (myControllerView != null) {
            myControllerView.pauseState();
        }
    }

    public void progressSeekPlayState() {
        if (myControllerView != null) {
            myControllerView.progressSeekPlayState();
        }
    }

    public void progressSeekPauseState() {
        if (myControllerView != null) {
            myControllerView.progressSeekPauseState();
        }
    }

    /**
     * Cached copy of the last user passed to setUserInfo, kept across view switches; null until
     * then.
     */
    private UserFollow mUserInfo;

    /**
     * Stores the user first, then hands it to the current view if there is one. Unlike setView, it
     * does not call updateUserView.
     */
    public void setUserInfo(UserFollow user) {
        mUserInfo = user;
        if (myControllerView != null) {
            myControllerView.setUserInfo(user);
        }
    }

    /**
     * Returns the cached user even when no view exists.
     */
    public UserFollow getUserInfo() {
        return mUserInfo;
    }

    public void playErrorState() {
        if (myControllerView != null) {
            myControllerView.playErrorState();
        }
    }

    public void completeState() {
        if (myControllerView != null) {
            myControllerView.completeState();
        }
    }

    public void touch2seek() {
        if (myControllerView != null) {
            myControllerView.touch2seek();
        }
    }

    public void onMediaInfoBufferingStart() {
        if (myControllerView != null)
            myControllerView.onMediaInfoBufferingStart();
    }

    public void onMediaInfoBufferingEnd() {
        if (myControllerView != null)
            myControllerView.onMediaInfoBufferingEnd();
    }

    /**
     * percent goes to the view as received; nothing checks its range here.
     */
    public void onBufferingUpdate(int percent) {
        if (myControllerView != null)
            myControllerView.onBufferingUpdate(percent);
    }

    public void setNoNetworkErr() {
        if (myControllerView != null) {
            myControllerView.setNoNetworkErr();
        }
    }

    /**
     * Resets only the view. The cached user and all references stay, so a later setView applies
     * the same user again.
     */
    public void reset() {
        if (myControllerView != null) {
            myControllerView.reset();
        }
    }

    public void setTitle(String title) {
        if (myControllerView != null) {
            myControllerView.setTitle(title);
        }
    }

    /**
     * From here on, the ControllerCallback methods pass view events up to myControllerCallback and
     * do nothing while it is null.
     */
    @Override
    public void onZoomBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onZoomBtnClick(v);
        }
    }

    @Override
    public void onCenterPlayBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onCenterPlayBtnClick(v);
        }
    }

    @Override
    public void onNoNetworkViewClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onNoNetworkViewClick(v);
        }
    }

    @Override
    public void onTouch2seek() {
        if (myControllerCallback != null) {
            myControllerCallback.onTouch2seek();
        }
    }

    @Override
    public void onTouch2seekEnd() {
        if (myControllerCallback != null) {
            myControllerCallback.onTouch2seekEnd();
        }
    }

    /**
     * position is passed up unchanged; clamping to the duration, if any, happens on the callback
     * side or in the view.
     */
    @Override
    public void onSeekTo(int position) {
        if (myControllerCallback != null) {
            myControllerCallback.onSeekTo(position);
        }
    }

    /**
     * Returns false when no callback is set, so views see the player as not playing.
     */
    @Override
    public boolean isPlaying() {
        boolean result = false;
        if (myControllerCallback != null) {
            result = myControllerCallback.isPlaying();
        }
        return result;
    }

    @Override
    public void onBackBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onBackBtnClick(v);
        }
    }

    @Override
    public void onFollowBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onFollowBtnClick(v);
        }
    }

    @Override
    public void onTurnBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onTurnBtnClick(v);
        }
    }

    /**
     * Duration, position and buffer percentage each fall back to 0 without a callback, so a view
     * reading them before the client attaches gets 0 for all three.
     */
    @Override
    public int getDuration() {
        int result = 0;
        if (myControllerCallback != null) {
            result = myControllerCallback.getDuration();
        }
        return result;
    }

    @Override
    public int getCurrentPosition() {
        int result = 0;
        if (myControllerCallback != null) {
            result = myControllerCallback.getCurrentPosition();
        }
        return result;
    }

    @Override
    public int getBufferPercentage() {
        int result = 0;
        if (myControllerCallback != null) {
            result = myControllerCallback.getBufferPercentage();
        }
        return result;
    }

    /**
     * Only the view is told to destroy. The references to the view, the factory and the callback
     * are all kept.
     */
    public void onDestroy() {
        if (myControllerView != null) {
            myControllerView.onDestroy();
        }
    }

    @Override
    public void onClickListener(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onClickListener(v);
        }
    }

    /**
     * music, share, videoList and download go down to the view only, with fromTv passed through as
     * given.
     */
    public void music(boolean fromTv) {
        if (myControllerView != null) {
            myControllerView.music(fromTv);
        }
    }

    public void share(boolean fromTv) {
        if (myControllerView != null) {
            myControllerView.share(fromTv);
        }
    }

    public void videoList(boolean fromTv) {
        if (myControllerView != null) {
            myControllerView.videoList(fromTv);
        }
    }

    public void download(boolean fromTv) {
        if (myControllerView != null) {
            myControllerView.download(fromTv);
        }
    }

    /**
     * Reports the screen as unlocked when no view exists.
     */
    public boolean isScreenLock() {
        if (myControllerView != null)
            return myControllerView.isScreenLock();
        else
            return false;
    }

    /**
     * Player type defaults to 0, while video type below defaults to -1.
     */
    @Override
    public int getPlayerType() {
        int result = 0;
        if (myControllerCallback != null) {
            result = myControllerCallback.getPlayerType();
        }
        return result;
    }

    @Override
    public int getVideoType() {
        int result = -1;
        if (myControllerCallback != null) {
            result = myControllerCallback.getVideoType();
        }
        return result;
    }

    /**
     * Both overloads are passed on unchanged.
     */
    @Override
    public void setVideoLayout(int layout, float ratio) {
        if (myControllerCallback != null) {
            myControllerCallback.setVideoLayout(layout, ratio);
        }
    }

    @Override
    public void setVideoLayout(int mode) {
        if (myControllerCallback != null) {
            myControllerCallback.setVideoLayout(mode);
        }
    }

    /**
     * Falls back to the string "-1", built by String.valueOf(-1), when no callback is set. A set
     * callback's value, null included, is returned as it is.
     */
    @Override
    public String getVideoId() {
        String result = String.valueOf(-1);
        if (myControllerCallback != null) {
            result = myControllerCallback.getVideoId();
        }
        return result;
    }

    public void setVideoType(int videoType) {
        if (myControllerView != null)
            myControllerView.setVideoType(videoType);
    }

    public void onOrientationChanged(Configuration newConfig) {
        if (myControllerView != null)
            myControllerView.onOrientationChanged(newConfig);
    }

    @Override
    public void onException(int excLevel, int excId) {
        if (myControllerCallback != null)
            myControllerCallback.onException(excLevel, excId);
    }

    /**
     * false when there is no view; otherwise whatever the view returns.
     */
    public boolean onBackPressed() {
        boolean result = false;
        if (myControllerView != null) {
            result = myControllerView.onBackPressed();
        }
        return result;
    }

    @Override
    public boolean isCC() {
        boolean result = false;
        if (myControllerCallback != null) {
            result = myControllerCallback.isCC();
        }
        return result;
    }

    @Override
    public boolean isInPlaybackState() {
        boolean result = false;
        if (myControllerCallback != null) {
            result = myControllerCallback.isInPlaybackState();
        }
        return result;
    }

    /**
     * showTitle and showQuality default to true without a callback, unlike the other boolean
     * queries here, which default to false.
     */
    @Override
    public boolean showTitle() {
        boolean result = true;
        if (myControllerCallback != null) {
            result = myControllerCallback.showTitle();
        }
        return result;
    }

    @Override
    public boolean showQuality() {
        boolean result = true;
        if (myControllerCallback != null) {
            result = myControllerCallback.showQuality();
        }
        return result;
    }

    @Override
    public void onDownloadBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onDownloadBtnClick(v);
        }
    }

    @Override
    public void onMusicBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onMusicBtnClick(v);
        }
    }

    /**
     * isImeShow and isDanmakuOpen default to false, so without a callback views see no keyboard
     * and no open danmaku.
     */
    @Override
    public boolean isImeShow() {
        boolean result = false;
        if (myControllerCallback != null) {
            result = myControllerCallback.isImeShow();
        }
        return result;
    }

    @Override
    public void onBottomViewTouch() {
        if (myControllerCallback != null) {
            myControllerCallback.onBottomViewTouch();
        }
    }

    @Override
    public boolean isDanmakuOpen() {
        boolean result = false;
        if (myControllerCallback != null) {
            result = myControllerCallback.isDanmakuOpen();
        }
        return result;
    }

    @Override
    public void onDanmakuInputClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onDanmakuInputClick(v);
        }
    }

    @Override
    public void onDanmakuBtnClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onDanmakuBtnClick(v);
        }
    }

    /**
     * Defaults to -1 without a callback.
     */
    @Override
    public int getCurrState() {
        int result = -1;
        if (myControllerCallback != null) {
            result = myControllerCallback.getCurrState();
        }
        return result;
    }

    @Override
    public void onCloseTipsWinShow() {
        if (myControllerCallback != null) {
            myControllerCallback.onCloseTipsWinShow();
        }
    }

    @Override
    public void onCloseTipsWinDismiss() {
        if (myControllerCallback != null) {
            myControllerCallback.onCloseTipsWinDismiss();
        }
    }

    @Override
    public void onDanmakuCloseClick(View v) {
        if (myControllerCallback != null) {
            myControllerCallback.onDanmakuCloseClick(v);
        }
    }

    /**
     * Returns null without a callback, so views reading the title must allow for null.
     */
    @Override
    public String getFileTitle() {
        String result = null;
        if (myControllerCallback != null) {
            result = myControllerCallback.getFileTitle();
        }
        return result;
    }

    @Override
    public int getQuality() {
        int result = 0;
        if (myControllerCallback != null) {
            result = myControllerCallback.getQuality();
        }
        return result;
    }

    /**
     * Defaults to false without a callback, so the initial-state view stays off.
     */
    @Override
    public boolean showInitStateView() {
        boolean result = false;
        if (myControllerCallback != null) {
            result = myControllerCallback.showInitStateView();
        }
        return result;
    }

    /**
     * onTryCaptureView and onViewReleased go to the view only; nothing is sent to the callback.
     */
    public void onTryCaptureView() {
        if (myControllerView != null) {
            myControllerView.onTryCaptureView();
        }
    }

    public void onViewReleased() {
        if (myControllerView != null) {
            myControllerView.onViewReleased();
        }
    }

    public void replayState() {
        LogUtil.i(TAG, "playingState");
        if (myControllerView != null) {
            myControllerView.replayState();
        }
    }

    /**
     * Only the view is told the mute state; no callback is involved.
     */
    public void setVolumeMute(boolean muted) {
        if (myControllerView != null) {
            myControllerView.setVolumeMute(muted);
        }
    }

    /**
     * showCompletionView and showErrorView forward with no state check of their own, so the
     * current player state does not gate them here.
     */
    public void showCompletionView() {
        if (myControllerView != null) {
            myControllerView.showCompletionView();
        }
    }

    public void showErrorView() {
        if (myControllerView != null) {
            myControllerView.showErrorView();
        }
    }
}
