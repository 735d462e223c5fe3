/*
 * Shows one video card with a cover image, an info view, a play button and a loading view, and
 * plays the card's video inline while the fragment is resumed and visible by its own hint and its
 * parent's. Playback goes through playOrResumeVideoEntrance. It takes a proxied URL from a cached
 * resource or asks VideoVpsManager for one. If there is no player yet it may ask first on mobile
 * data. playOrResumeVideo then creates a MediaPlayerCore lazily and starts, resumes or replays it
 * by the player's state. Hiding the fragment or destroying its view pauses playback, reports how
 * long the video was watched and closes the player. Timestamps and flags such as mPlayError,
 * mPlaySucc and mIsFragmentHadCallResume are shared by the lifecycle callbacks, the player
 * callback and the network callback, and they decide which of those calls may act.
 */
package com.zalbemex.ping.video.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.util.DeviceInfo;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.bonuspoints.api.BonusApi;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.video.pojo.VideoFlowInfo;
import com.zalbemex.ping.video.widget.CubicBezier;
import com.zalbemex.ping.video.widget.CubicBezierCurve;
import com.zalbemex.ping.ieuvideoplayer.cache.NGVideoCacheManager;
import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

import org.json.JSONException;
import org.json.JSONObject;

import ui.dialog.RTDialog;
import com.zalbemex.ping.video.manager.FlowMediaPlayerManager;
import logging.LogUtil;
import com.r2.diablo.arch.library.base.util.NetworkUtil;
import com.zalbemex.ping.videoplayer.sensor.OrientationManager;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCallback;
import playstat.PlayStatManager;
import service.ServiceLocator;
import stat.EventTracker;
import com.zalbemex.ping.video.stat.VideoFlowStat;
import com.zalbemex.ping.videoplayer.vps.VideoVpsManager;

/**
 * Passes itself to the player as click, zoom and back listener, so onClick handles player buttons
 * as well as the fragment's own play button.
 */
public class VideoDetailFragment extends LegacyMvpFragment {

    private static final String TAG = "VideoDetailFragment";

    /**
     * Argument keys written by setParams; onAttach reads the video info back under the first key.
     */
    private static final String BUNDLE_KEY_VIDEO_FLOW = "video_flow";
    private static final String BUNDLE_KEY_VIDEO_POSITION = "video_position";

    // 解析的视频url 超过15分钟就重新获取
    private static final long MAX_CACHE_EXPIRE_DURATION = 15 * 60 * 1000;

    // 大于五秒的播放才进行上报
    private static final long FIVE_SECOND = 5000;
    /**
     * Watch-time threshold in milliseconds, read in initView from the config key
     * "video_report_duration" with a default of 15000. destroyVideo uploads the watch once the
     * measured duration reaches it.
     */
    private long mReportDuration;

    /**
     * Read from the arguments in onAttach. Its videoResource is replaced when a network fetch
     * succeeds and set to null in onError, which makes the next getVideoUrl return null and forces
     * a new fetch.
     */
    private VideoFlowInfo mVideoFlowInfo;

    private FrameLayout mVideoPlayerFl;
    /**
     * Cover container over the player. onPlayerPlay fades it from alpha 1 to 0, and onError,
     * destroyVideo and a failed fetch set it back to 1. Because the fade only starts at full
     * alpha, it runs once after each reset.
     */
    private View mFlVideoCover;
    private ImageView mVideoCover;
    private ImageView mPlayBtn;

    private LoadingView mLoadingView;

    private VideoDetailInfoView mVideoDetailInfoView;

    /**
     * Easing curve used as the interpolator for the cover fade; created in initViews.
     */
    private CubicBezierCurve mCubicBezier;

    private Activity mActivity;

    // 跟视频相关成员
    private MediaPlayerCore mMediaPlayer;
    /**
     * Created together with each new player in initVideoPlayer and nulled with it in closePlayer,
     * so a non-null manager means a player exists.
     */
    private FlowMediaPlayerManager mFlowMediaPlayerManager;
    private VideoVpsManager mVpsManager;

    /**
     * Dismissed before a new dialog replaces it and in onDestroyView, so at most one is left
     * showing.
     */
    private RTDialog mNoWifiDialog;

    /**
     * Set to the current time by clearData at the start of each attempt and passed to the start,
     * success and error stats.
     */
    private long mStartTime;
    /**
     * Zero means no timed buffering is in progress; set only after onPrepared.
     */
    private long mBufferStartTime;
    /**
     * Set in onPrepared; destroyVideo measures watched time from it and then sets it to 0, so the
     * same playback is not counted twice.
     */
    private long mSuccessTime;
    /**
     * True until the first onResume and again after each onPause; onPlayerPlay checks it to stop
     * playback that starts while the fragment is paused.
     */
    private boolean mIsFragmentPause = true;
    private boolean mPlaySucc = false;
    /**
     * Set by onError to keep automatic playback from retrying. A successful fetch or clearData
     * clears it; the play button still reaches playOrResumeVideo, which does not check it.
     */
    private boolean mPlayError = false;
    // 是否已经执行过 onResume
    private boolean mIsFragmentHadCallResume;

    /**
     * Rotation sensing that switches between full screen and the default view; it is paused while
     * a player is being built and resumed in onPrepared and onResume.
     */
    private OrientationManager mOrientationManager;

    /**
     * Returns null for null info, so callers must check the result before adding the fragment.
     */
    public static VideoDetailFragment buildInstance(VideoFlowInfo videoFlowInfo, int position) {
        if (videoFlowInfo == null) {
            return null;
        }
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setParams(videoFlowInfo, position);

        return fragment;
    }

    /**
     * onAttach reads the info from these arguments, so this has to be called before the fragment
     * attaches for the info to take effect.
     */
    public void setParams(VideoFlowInfo videoFlowInfo, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_VIDEO_FLOW, videoFlowInfo);
        bundle.putInt(BUNDLE_KEY_VIDEO_POSITION, position);
        setBundleArguments(bundle);
    }

    /**
     * Receives the player's events. Most methods are empty or return fixed values; the working
     * ones drive the cover fade, the error state, looping replay and the success stat.
     */
    private final MediaPlayerCallback mMediaPlayerCallback = new MediaPlayerCallback() {

        @Override
        public void onPlayerPlay() {
            // Fades only a fully opaque cover, over 300 ms using the Bezier curve, and hides the
            // loading view at the same moment.
            if (mFlVideoCover != null
                    && mFlVideoCover.getAlpha() >= 1.0f) {
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0);
                animator.setInterpolator(new Interpolator() {
                    @Override
                    public float getInterpolation(float input) {
                        return mCubicBezier.solve(input);
                    }
                });
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(final ValueAnimator animator) {
                        float currentAlpha = (Float) animator.getAnimatedValue();
                        mFlVideoCover.setAlpha(currentAlpha);
                    }
                });
                mLoadingView.setVisibility(View.GONE);
                animator.setDuration(300);
                animator.start();
            }
            //处于播放状态 但在退到后台，这时候暂停视频
            if (mIsFragmentPause) {
                // Calls this fragment's own onPause, which pauses the player again and stops
                // orientation sensing.
                onPause();
            }
        }

        @Override
        public void onPlayerPause() {

        }

        @Override
        public void onMediaInfoBufferingStart() {
            long currentPosition = System.currentTimeMillis() - mStartTime;
            // Buffering before onPrepared is not timed, because mPlaySucc is still false.
            if (mPlaySucc) {
                mBufferStartTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onMediaInfoBufferingEnd() {
            // Resetting the start to 0 means a later end event with no start of its own is
            // ignored.
            if (mBufferStartTime != 0 && mMediaPlayer != null) {
                long stopTime;
                stopTime = System.currentTimeMillis();
                long duration = stopTime - mBufferStartTime;
                mBufferStartTime = 0;
            }
        }

        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // playVideo also calls this with a null player and code 1001 when the resource is
            // marked invalid. Clearing videoResource sends the next attempt to the network, and
            // closing the player and showing the cover and play button leaves the card ready for a
            // manual retry.
            mPlayError = true;
            NGToast.showToast(getContext().getString(R.string.player_play_error));
            if (mVideoFlowInfo != null) {
                VideoFlowStat.videoPlayErrorStat(what, extra, mStartTime, mVideoFlowInfo);
                mVideoFlowInfo.videoResource = null;
            }
            closePlayer();
            if (mFlVideoCover != null) {
                mFlVideoCover.setAlpha(1.0f);
                mFlVideoCover.setVisibility(View.VISIBLE);
            }
            if (mPlayBtn != null) {
                mPlayBtn.setVisibility(View.VISIBLE);
            }
            mLoadingView.setVisibility(View.GONE);
            return false;
        }

        @Override
        public void onStartPlay(boolean isFirst) {
        }

        @Override
        public synchronized void onCompletion(IMediaPlayer mp) {
            // rePlayVideo acts only in player state 5 and while the fragment is visible, so a
            // completion that arrives while hidden does nothing.
            rePlayVideo();
        }

        @Override
        public void surfaceChanged() {
            if (mFlowMediaPlayerManager != null) {
                mFlowMediaPlayerManager.surfaceChanged();
            }
        }

        @Override
        public boolean showInitStateView() {
            return false;
        }

        @Override
        public void onPlayPositionChanged(int currentPosition) {

        }

        @Override
        public boolean isCC() {
            return false;
        }

        @Override
        public int getQuality() {
            return 0;
        }

        @Override
        public String getCCUrl() {
            return null;
        }

        @Override
        public int getVideoType() {
            return 0;
        }

        @Override
        public String getVideoId() {
            return String.valueOf(0);
        }

        @Override
        public String getFileTitle() {
            return null;
        }

        @Override
        public void onProgressUpdate(int currentPosition, int duration) {

        }

        @Override
        public void onSeekComplete(IMediaPlayer mp) {
        }

        @Override
        public void onPrepared(IMediaPlayer mp) {
            // Marks the start of measured watch time for destroyVideo, and resumes the orientation
            // sensing that initVideoPlayer paused.
            mPlaySucc = true;
            mSuccessTime = System.currentTimeMillis();
            if (mVideoFlowInfo != null) {
                VideoFlowStat.videoPlaySuccessStat(mVideoFlowInfo, mMediaPlayer.getDuration(), mStartTime, mSuccessTime);
            }

            if (mOrientationManager != null) {
                mOrientationManager.onResume();
            }
        }

        @Override
        public void onScreenTypeChanged(int mode, boolean isVideoPlayerInitCompleted, boolean isShowMobileTipsDialog) {
        }

        @Override
        public boolean showTitle() {
            return false;
        }

        @Override
        public boolean isVid() {
            return false;
        }

        @Override
        public boolean isDanmakuOpen() {
            return false;
        }

        @Override
        public void onCloseTipsWinShow() {
        }

        @Override
        public void onCloseTipsWinDismiss() {
        }

        @Override
        public void onBottomViewTouch() {
        }

        @Override
        public boolean isImeShow() {
            return false;
        }

    };


    @Override
    public int getLayoutId() {
        return R.layout.layout_video_detail;
    }

    /**
     * Sets up the stream lookup, the activity reference and the orientation listener, and reads
     * the report threshold from dynamic config.
     */
    @Override
    public void initView() {
        mVpsManager = VideoVpsManager.getInstance();
        mActivity = getActivity();
        // 初始化横竖屏监听器 activity是用getActivity()
        mOrientationManager = new OrientationManager(getActivity());
        mOrientationManager.setOnOrientationListener(onOrientationListener);
        mReportDuration = DynamicConfigCenter.getInstance().getLong("video_report_duration", 15 * 1000);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are bound here because initViews reads mVideoFlowInfo, which onAttach has already
        // set by this point in the fragment lifecycle.
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        // Reports the show only when the fragment and its parents are visible; statShow's flag on
        // the info object stops it from being counted twice.
        super.onAttach(context);
        Bundle bundle = getBundleArguments();
        if (bundle != null) {
            mVideoFlowInfo = bundle.getParcelable(BUNDLE_KEY_VIDEO_FLOW);
            if (getUserVisibleHint() && getParentUserVisibleHint()) {
                statShow();
            }
        }
    }

    private void initViews() {
        // The cover starts visible and opaque so the first play fades it. The loading view stays
        // visible until play, an error or the mobile-data choice hides it.
        mCubicBezier = new CubicBezier();
        // 视频播放器
        mVideoPlayerFl = (FrameLayout) $(R.id.fl_video_player);

        mVideoCover = (ImageView) $(R.id.iv_video_cover);
        ImageUtil.loadImage(mVideoFlowInfo != null ? mVideoFlowInfo.coverUrl : null, mVideoCover);
        mFlVideoCover = $(R.id.fl_video_cover);
        mFlVideoCover.setVisibility(View.VISIBLE);
        mFlVideoCover.setAlpha(1);
        mPlayBtn = (ImageView) $(R.id.iv_play_btn);
        mPlayBtn.setOnClickListener(this);

        mLoadingView = (LoadingView) $(R.id.lt_loading);
        mLoadingView.setVisibility(View.VISIBLE);
        mVideoDetailInfoView = (VideoDetailInfoView) $(R.id.video_detail_info);
        if (mVideoFlowInfo != null) {
            mVideoDetailInfoView.setData(mVideoFlowInfo);
        }
    }

    @Override
    public void onDestroyView() {
        // Order matters here. The player is paused and then torn down, which reports watch time,
        // and only then is the resume flag cleared, so visibility hints are ignored until onResume
        // runs again.
        super.onDestroyView();
        Log.e(TAG, "onDestroyView");
        if (mNoWifiDialog != null && mNoWifiDialog.isShowing()) {
            mNoWifiDialog.dismiss();
        }
        pauseVideo();
        destroyVideo();
        mIsFragmentHadCallResume = false;
        clearData();
    }

    private void clearData() {
        // Resets per-attempt state; mStartTime becomes now, so it marks the start of the next
        // attempt.
        mStartTime = System.currentTimeMillis();
        mBufferStartTime = 0;
        mPlaySucc = false;
        mPlayError = false;
    }

    @Override
    public void onPause() {
        // The flag set here is what onPlayerPlay checks to pause playback that starts after the
        // fragment went into the background.
        super.onPause();
        Log.e(TAG, "onPause");
        mIsFragmentPause = true;
        // 每个Fragment的切换都会经历Activity  onStop 当前Fragment Pause 新Fragment Create Resume
        pauseVideo();
        // 页面不可见，停止旋转
        if (mOrientationManager != null) {
            mOrientationManager.onPause();
        }
    }

    @Override
    public void onResume() {
        // Both flags are set before the entrance call because visibility callbacks and
        // onPlayerPlay read them; the entrance itself still requires both visibility hints.
        super.onResume();
        Log.e(TAG, "onResume");
        mIsFragmentHadCallResume = true;
        mIsFragmentPause = false;
        playOrResumeVideoEntrance();
        // 页面可见，开启旋转
        if (mOrientationManager != null) {
            mOrientationManager.onResume();
        }
    }

    @Override
    public void onClick(View v) {
        // The play button goes to playOrResumeVideo directly, so it skips the mobile-data prompt
        // and the mPlayError guard. For the scale button, screen type 1 restores the default view
        // and type 2 goes full screen, each logging "exit" or "enter".
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_play_btn) {
            playOrResumeVideo();

        } else if (id == R.id.back_btn) {
            if (mFlowMediaPlayerManager != null) {
                mFlowMediaPlayerManager.restoreDefaultView();
                if (mVideoFlowInfo != null) {
                    VideoFlowStat.videoPlayScreenSwitchStat("exit", mVideoFlowInfo.videoId);
                }
            }
        } else if (id == R.id.scale_button) {
            if (mMediaPlayer != null && mFlowMediaPlayerManager != null) {
                if (mMediaPlayer.screenType == 1) {
                    mFlowMediaPlayerManager.restoreDefaultView();
                    if (mVideoFlowInfo != null) {
                        VideoFlowStat.videoPlayScreenSwitchStat("exit", mVideoFlowInfo.videoId);
                    }
                } else if (mMediaPlayer.screenType == 2) {
                    mFlowMediaPlayerManager.gotoFullScreenView();
                    if (mVideoFlowInfo != null) {
                        VideoFlowStat.videoPlayScreenSwitchStat("enter", mVideoFlowInfo.videoId);
                    }
                }
            }
        }
    }

    /**
     * 当前页面是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible here only reports the show; playback starts from onResume or
        // setParentUserVisibleHint. Becoming hidden pauses and tears down the player, but only
        // after the first onResume and before onDestroyView.
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint " + isVisibleToUser);

        if (mVideoFlowInfo != null && isVisibleToUser && getParentUserVisibleHint()) {
            statShow();
        }

        if (!mIsFragmentHadCallResume) // isVisibleToUser执行时 view可能执行了 onDestroy
        {
            return;
        }

        if (!isVisibleToUser) {
            pauseVideo();
            destroyVideo();
        }
    }

    /**
     * PageView 包含的Fragment可见 ， ViewPager包含的PageView可见，切换到PageView
     */
    public void setParentUserVisibleHint(boolean isVisibleToUser) {
        // Unlike the own hint, the parent becoming visible also starts the entrance when the
        // fragment has been resumed, and becoming hidden tears down the player.
        Log.e(TAG, "setParentUserVisibleHint " + isVisibleToUser);

        if (mVideoFlowInfo != null && isVisibleToUser && getUserVisibleHint()) {
            statShow();
        }

        if (!mIsFragmentHadCallResume) // isVisibleToUser执行时 view可能执行了 onDestroy
        {
            return;
        }

        if (isVisibleToUser) {
            if (mIsFragmentHadCallResume) {
                playOrResumeVideoEntrance();
            }
        } else {
            pauseVideo();
            destroyVideo();
        }
    }


    private boolean getParentUserVisibleHint() {
        // Without a parent fragment this returns false, so the fragment never plays or reports a
        // show. Otherwise the parent must be visible, and the grandparent counts only if present:
        // a visible parent with no grandparent gives true.
        final Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return false;
        }
        final Fragment petParentFragment = parentFragment.getParentFragment();
        return parentFragment.getUserVisibleHint() &&
                (petParentFragment == null || petParentFragment.getUserVisibleHint());
    }


    /**
     * 一级TAB详情页单独处理
     */
    public void playOrResumeVideoPageChange() {
        // Public entrance for an outside caller. It adds the resume guard and then defers to
        // playOrResumeVideoEntrance, which checks mPlayError again.
        if (!mIsFragmentHadCallResume) // isVisibleToUser执行时 view可能执行了 onDestroy
        {
            return;
        }

        if (mPlayError) {
            return;
        }
        playOrResumeVideoEntrance();

    }

    /**
     * 用户进入页面时从头播放视频
     */
    private void playVideo() {
        // Needs a player with a path and both visibility hints. clearData runs before the start
        // stat so that stat gets a fresh mStartTime, and an invalid resource goes through onError
        // instead of starting the player.
        if (mMediaPlayer == null || TextUtils.isEmpty(mMediaPlayer.getVideoPath()) || mVideoFlowInfo == null) {
            return;
        }
        if (!getUserVisibleHint() || !getParentUserVisibleHint()) {
            return;
        }
        clearData();
        VideoFlowStat.videoPlayStartStat(mVideoFlowInfo, mStartTime);
        //真实去请求了服务端接口 但是返回的视频不能播放
        if (!mVideoFlowInfo.videoResource.valid) {
            mMediaPlayerCallback.onError(null, 1001, 0);
            return;
        }
        mMediaPlayer.startPlayback();
    }

    /**
     * 播放完成后重新播放视频
     */
    private void rePlayVideo() {
        // Acts only when the player reports state 5 and the fragment is visible; it is reached
        // from onCompletion and from playOrResumeVideo.
        if (mMediaPlayer == null || TextUtils.isEmpty(mMediaPlayer.getVideoPath())) {
            return;
        }

        int playerState = mMediaPlayer.getCurrState();

        if (playerState != 5 || mVideoFlowInfo == null) {
            return;
        }

        if (!getUserVisibleHint() || !getParentUserVisibleHint()) {
            return;
        }

        mMediaPlayer.replay();
    }

    private void resumeVideo() {
        // Acts only when the player reports state 4 and the fragment is visible.
        if (mMediaPlayer == null || TextUtils.isEmpty(mMediaPlayer.getVideoPath())) {
            return;
        }

        int playerState = mMediaPlayer.getCurrState();

        if (playerState != 4 || mVideoFlowInfo == null) {
            return;
        }

        if (!getUserVisibleHint() || !getParentUserVisibleHint()) {
            return;
        }

        mMediaPlayer.onResume();
    }

    private void pauseVideo() {
        // Only pauses a player that has a path; the player stays attached so resumeVideo can
        // continue it.
        if (mMediaPlayer == null || TextUtils.isEmpty(mMediaPlayer.getVideoPath()) || mVideoFlowInfo == null) {
            return;
        }
        mMediaPlayer.pausePlayback();
    }

    private void destroyVideo() {
        // Watch time counts only after onPrepared. For example, prepared at t and destroyed at t +
        // 20000 ms gives duration 20000. That is at least 5000, so the play is recorded and the
        // effective-play stat is sent; it is also at least the default 15000, so the upload is
        // sent. Never prepared gives 0 and neither report.
        long duration = 0l;
        if (mSuccessTime > 0 && mPlaySucc) {
            duration = System.currentTimeMillis() - mSuccessTime;
            mSuccessTime = 0;
        }

        if (mVideoFlowInfo != null) {
            if (duration >= FIVE_SECOND) {
                PlayStatManager.getInstance().record(mVideoFlowInfo.videoId, 1, 0);
                VideoFlowStat.videoEffectivePlayStat(mVideoFlowInfo);
            }
            // 播放时长达到上报阈值的，回传一次视频ID给服务端
            if (duration >= mReportDuration) {
                // The payload carries the video id and the measured duration and is sent with
                // action 22.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("vid", mVideoFlowInfo.videoId);
                    jsonObject.put("duration", duration);
                } catch (JSONException e) {
                    LogUtil.logThrowable(e);
                }
                ServiceLocator.get(BonusApi.class).uploadAction(22, jsonObject.toString());
            }
        }

        // Without a player, the cover, the start timer and flags are left as they are.
        if (mMediaPlayer == null) {
            return;
        }

        // 页面销毁，关闭旋转
        if (mOrientationManager != null) {
            // Once a player exists, sensing is stopped, the player is closed and the cover is
            // restored so the next play fades again. The end stat gets the duration as a string,
            // and clearData then sets mStartTime from 0 back to now.
            mOrientationManager.onPause();
        }
        closePlayer();
        mStartTime = 0;
        mSuccessTime = 0;
        if (mFlVideoCover != null) {
            mFlVideoCover.setAlpha(1.0f);
            mFlVideoCover.setVisibility(View.VISIBLE);
        }
        if (mVideoFlowInfo != null) {
            VideoFlowStat.videoPlayEndStat(mVideoFlowInfo, String.valueOf(duration));
        }
        clearData();
    }

    /**
     * 真实的视频播放入口
     */
    private void playOrResumeVideoEntrance() {
        // Needs the activity, the info, both visibility hints and no earlier error. A missing URL
        // starts a fetch whose success calls back here. An existing player plays directly;
        // otherwise the mobile-data choice decides whether to prompt, wait for the play button, or
        // play.
        if (mActivity == null || mVideoFlowInfo == null) {
            return;
        }
        if (!getUserVisibleHint() || !getParentUserVisibleHint()) {
            return;
        }
        // 播放失败后就不需要逻辑判断重新播放了，卡片已经处于可以点击播放状态
        if (mPlayError) {
            return;
        }
        String videoUrl = getVideoUrl(mVideoFlowInfo);
        if (videoUrl == null) {
            getRealVideoUrlFromNet();
            return;
        }

        Log.e(TAG, "playOrResumeVideoEntrance");
        if (mMediaPlayer != null) {
            playOrResumeVideo();
        } else {
            // noWifiAutoPlayStatus is static, so it is shared by every page. -1 means no choice yet, 1
            // is set by "continue" and 0 by "pause", and a choice made once applies to later pages
            // too.
            if (!NetworkUtil.isWifiNetwork() && FlowMediaPlayerManager.noWifiAutoPlayStatus == -1) { // 非WiFi且未做过选择，弹出提示框
                if (mNoWifiDialog != null && mNoWifiDialog.isShowing()) {
                    mNoWifiDialog.dismiss();
                }
                mNoWifiDialog = new RTDialog.DialogBuilder(mActivity)
                        .setTitle(getContext().getString(R.string.not_wifi_play_title))
                        .setPositiveButton(getContext().getString(R.string.continue_play), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FlowMediaPlayerManager.noWifiAutoPlayStatus = 1;
                                VideoDetailFragment.this.playOrResumeVideo();
                                VideoFlowStat.videoPlayNoWifiSwitchStat("confirm");

                                dialog.dismiss();
                            }
                        }).setNegativeButton(getContext().getString(R.string.pause_play), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FlowMediaPlayerManager.noWifiAutoPlayStatus = 0;
                                if (mPlayBtn != null) {
                                    mPlayBtn.setVisibility(View.VISIBLE);
                                }
                                mLoadingView.setVisibility(View.GONE);

                                VideoFlowStat.videoPlayNoWifiSwitchStat("cancel");
                                dialog.dismiss();
                            }
                        }).setCancelable(false).createAndShow();
                VideoFlowStat.videoPlayNoWifiShowStat();
            } else if (!NetworkUtil.isWifiNetwork() && FlowMediaPlayerManager.noWifiAutoPlayStatus != 1) { // 暂停播放
                if (mPlayBtn != null) {
                    mPlayBtn.setVisibility(View.VISIBLE);
                }
                mLoadingView.setVisibility(View.GONE);
            } else {
                playOrResumeVideo();
            }
        }
    }


    private void playOrResumeVideo() {
        // Shared by the entrance, the play button and the "continue" dialog button. It creates the
        // player lazily and then dispatches on its state: 5 replays, 0 starts, 4 resumes, and any
        // other state does nothing.
        if (mActivity == null || mVideoFlowInfo == null) {
            return;
        }
        if (!getUserVisibleHint() || !getParentUserVisibleHint()) {
            return;
        }

        // A stale or missing URL triggers a fetch here too, so a manual play also refreshes
        // expired links.
        String videoUrl = getVideoUrl(mVideoFlowInfo);
        if (videoUrl == null) {
            getRealVideoUrlFromNet();
            return;
        }
        Log.e(TAG, "playOrResumeVideo");
        if (mPlayBtn != null && mPlayBtn.getVisibility() == View.VISIBLE) {
            mPlayBtn.setVisibility(View.GONE);
        }
        if (mMediaPlayer == null) {
            initVideoPlayer();
        }
        if(mMediaPlayer == null){
            mLoadingView.setVisibility(View.GONE);
            return;
        }

        int playState = mMediaPlayer.getCurrState();
        switch (playState) {
            case 5:
                rePlayVideo();
                break;
            case 0:
                playVideo();
                break;
            case 4:
                resumeVideo();
                break;
            default:
        }
    }

    private void getRealVideoUrlFromNet() {
        // Only acts on a success while the fragment is attached and visible. It clears the error
        // flag, stores the resource, points an existing player at the new URL and calls the
        // entrance again. If that URL is empty or too old, the entrance fetches once more.
        mVpsManager.add(mVideoFlowInfo.videoId, new VideoVpsManager.IVideoInfoResult() {
            @Override
            public void onSucc(VideoResource videoResource) {
                if (mActivity != null && mVideoFlowInfo != null
                        && getUserVisibleHint() && getParentUserVisibleHint()) {
                    mPlayError = false;
                    mVideoFlowInfo.videoResource = videoResource;
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setVPath(videoResource.videoUrl);
                    }
                    playOrResumeVideoEntrance();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Puts the card back into the manual-play state: opaque cover, visible play
                // button, no loading view.
                mLoadingView.setVisibility(View.GONE);
                NGToast.showToast(errorMsg);
                if (mFlVideoCover != null) {
                    mFlVideoCover.setAlpha(1.0f);
                    mFlVideoCover.setVisibility(View.VISIBLE);
                }
                if (mPlayBtn != null) {
                    mPlayBtn.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    private void initVideoPlayer() {
        // Sensing is paused while the player is built and resumed in onPrepared. The player fills
        // the cleared container at display width with height -1. It starts in screen type 2, which
        // the scale button maps to going full screen, and it loops. The manager is created last,
        // wrapping the finished player.
        Log.e(TAG, "initVideoPlayer");
        if (mVideoFlowInfo == null) {
            return;
        }

        if (mOrientationManager != null) {
            mOrientationManager.onPause();
        }
        mMediaPlayer = new MediaPlayerCore(mActivity);
        mMediaPlayer.setOnlySystemPlayer(true);
        mMediaPlayer.setVolumeMute(false);
        mMediaPlayer.setClickable(false);
        //点击事件
        mMediaPlayer.setOnClickListener(this);
        //监听全屏按钮点击
        mMediaPlayer.setOnZoomListener(this);
        //监听返回按钮点击
        mMediaPlayer.setOnBackListener(this);
        mVideoPlayerFl.removeAllViews();
        mVideoPlayerFl.addView(mMediaPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMediaPlayer.initWithScreenType(2);
        mMediaPlayer.setVideoAreaSize(DeviceInfo.getDisplayWidth(mActivity), -1);
        mMediaPlayer.setAdapterWidth(true);
        int type = mMediaPlayer.getPlayerType();
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setMediaPlayerCallback(mMediaPlayerCallback);
        mMediaPlayer.setVPath(getVideoUrl(mVideoFlowInfo));
        mFlowMediaPlayerManager = new FlowMediaPlayerManager(mActivity, mMediaPlayer);
    }

    private void closePlayer() {
        // Destroys the player and clears its callback, then drops both references so the next play
        // builds a new player and manager.
        if (mMediaPlayer != null) {
            mMediaPlayer.onDestroy();
            mMediaPlayer.setMediaPlayerCallback(null);
            mMediaPlayer = null;
            mFlowMediaPlayerManager = null;
        }
    }


    /**
     * A null result covers three cases: no resource, an empty URL, or an age failure. It sends
     * callers to getRealVideoUrlFromNet. For example, now minus cacheTime = 600000 ms is below
     * 900000 ms, so the proxy URL is returned; 1200000 ms returns null.
     */
    private String getVideoUrl(VideoFlowInfo videoFlowInfo) {
        VideoResource videoResource = videoFlowInfo.videoResource;
        if (videoResource != null && !TextUtils.isEmpty(videoResource.videoUrl)) {
            long currentTimeStamp = System.currentTimeMillis();
            if (currentTimeStamp - videoResource.cacheTime < MAX_CACHE_EXPIRE_DURATION) {
                // The raw resource URL is passed through the video cache manager's proxy, and the
                // player is given the proxied URL.
                return NGVideoCacheManager.INSTANCE.getProxy(getContext()).getProxyUrl(videoResource.videoUrl);
            }
        }
        return null;
    }

    private void statShow(){
        // hasStatShow lives on the shared info object, so the show stats fire once per info, not
        // once per fragment instance. The game event is added only when game info is present.
        if(!mVideoFlowInfo.hasStatShow){
            mVideoFlowInfo.hasStatShow = true;
            if(mVideoFlowInfo.gameInfo != null){
                EventTracker.create("game_show")
                        .setCategory("game")
                        .setItemType("gameid").setItemId(String.valueOf(mVideoFlowInfo.gameInfo.gameId))
                        .put("from", mVideoFlowInfo.gameInfo.from).commit();
            }

            VideoFlowStat.videoPlayShowStat(mVideoFlowInfo);
            VideoFlowStat.videoShow(mVideoFlowInfo);
            PlayStatManager.getInstance().record(mVideoFlowInfo.videoId, 0, 1);
        }
    }

    /**
     * Top orientation leaves full screen when mScreenType is 1, left or right enter it when it is
     * not 1, and bottom is ignored. Each change is logged with the video id.
     */
    private OrientationManager.OnOrientationListener onOrientationListener = new OrientationManager.OnOrientationListener() {
        @Override
        public void onTopOrientation() {
            if (mMediaPlayer != null
                    && mFlowMediaPlayerManager != null
                    && mFlowMediaPlayerManager.mScreenType == 1) {
                mFlowMediaPlayerManager.restoreDefaultView();
                if (mVideoFlowInfo != null) {
                    VideoFlowStat.videoPlayScreenSwitchStat("exit", mVideoFlowInfo.videoId);
                }
            }
        }

        @Override
        public void onBottomOrientation() {
            return;
        }

        @Override
        public void onLeftOrientation() {
            if (mMediaPlayer != null
                    && mFlowMediaPlayerManager != null
                    && mFlowMediaPlayerManager.mScreenType != 1) {
                mFlowMediaPlayerManager.gotoFullScreenView();
                if (mVideoFlowInfo != null) {
                    VideoFlowStat.videoPlayScreenSwitchStat("enter", mVideoFlowInfo.videoId);
                }
            }
        }

        @Override
        public void onRightOrientation() {
            if (mMediaPlayer != null
                    && mFlowMediaPlayerManager != null
                    && mFlowMediaPlayerManager.mScreenType != 1) {
                mFlowMediaPlayerManager.gotoFullScreenView();
                if (mVideoFlowInfo != null) {
                    VideoFlowStat.videoPlayScreenSwitchStat("enter", mVideoFlowInfo.videoId);
                }
            }
        }
    };


    @Override
    public boolean onBackPressed() {
        // 全屏情况下，手机点击返回键，先退出全屏
        if (mFlowMediaPlayerManager != null
                && mFlowMediaPlayerManager.mScreenType == 1) {
            mFlowMediaPlayerManager.restoreDefaultView();
            if (mVideoFlowInfo != null) {
                VideoFlowStat.videoPlayScreenSwitchStat("exit", mVideoFlowInfo.videoId);
            }

            return true;
        }

        return super.onBackPressed();
    }


}
