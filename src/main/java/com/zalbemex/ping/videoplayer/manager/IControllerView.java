/*
 * Contract shared by the controller views that the factory builds for the feed, fullscreen and
 * flow screens, so the manager can drive any of them the same way. The manager calls setMyCallback
 * and then initView on each view it gets from the factory, and afterwards pushes player states
 * such as prepareState, playingState, pauseState and completeState. Views report user actions back
 * through the ControllerCallback they were given.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.content.res.Configuration;
import android.view.View;

import com.zalbemex.ping.mine.model.pojo.UserFollow;

/**
 * IControllerView
 * PlayerFeedControllerView/PlayerFullscreenControllerView/PlayerFlowControllerView共同实现的接口
 *
 */
public interface IControllerView {
    void initView();

    void preparedStatus();

    void initState();

    void playErrorState();

    void prepareState();

    void touch2seek();

    void playingState();

    void danmakuContinueState();

    void pauseState();

    void replayState();

    void completeState();

    void onMediaInfoBufferingStart();

    void onMediaInfoBufferingEnd();

    void onBufferingUpdate(int percent);

    void showCompletionView();

    void showErrorView();

    void progressSeekPlayState();

    void progressSeekPauseState();

    void setMyCallback(ControllerCallback myCallback);

    void reset();

    void updateUserView();

    void setUserInfo(UserFollow user);

    void setNoNetworkErr();

    void setTitle(String title);

    void setSubTitle(String subTitle);

    View getView();

    void onDestroy();

    boolean isScreenLock();

    void music(boolean fromTv);

    void share(boolean fromTv);

    void videoList(boolean fromTv);

    void download(boolean fromTv);

    void onTryCaptureView();

    void onViewReleased();

    void setVideoType(int videoType);

    void onOrientationChanged(Configuration newConfig);

    int getVisibility();

    /**
     * Declared to throw a checked Exception, so every caller must catch or declare it.
     */
    void setVisibility(int visibility) throws Exception;

    boolean isShowing();

    void setEnabled(boolean enabled);

    void show(int timeout);

    void show();

    /**
     * The manager returns this result as is, and reports false itself when it has no view.
     */
    boolean onBackPressed();

    void setVolumeMute(boolean muted);
}
