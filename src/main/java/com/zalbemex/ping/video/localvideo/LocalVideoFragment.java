/*
 * Plays one local video file in a full-size MediaPlayerCore that uses only the system player.
 * initView reads the LocalVideo, builds the player, and sets up its back and zoom listeners and
 * the LocalVideoPlayerManager. onBackPressed reads the manager's mScreenType, and onDestroy
 * releases the player.
 */
package com.zalbemex.ping.video.localvideo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.video.api.LocalVideo;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

/**
 * 本地视频预览：播放参数 video_info（LocalVideo）所指的本地文件；播放器的全屏按钮经 LocalVideoPlayerManager
 * 在全屏和默认之间切换，返回按钮（全屏时先退出全屏）关闭本页。
 */
public class LocalVideoFragment extends LegacyMvpFragment {

    private MediaPlayerCore mMediaPlayer;
    private LocalVideoPlayerManager mPlayerManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local_video;
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    public void initView() {
        // With no video_info the page closes and returns before any player is made. mMediaPlayer
        // and mPlayerManager then stay null, which onBackPressed and onDestroy check for.
        LocalVideo video = getBundleArguments().getParcelable("video_info");
        if (video == null) {
            onActivityBackPressed();
            return;
        }
        mMediaPlayer = new MediaPlayerCore(getActivity());
        mMediaPlayer.setOnlySystemPlayer(true);
        mMediaPlayer.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityBackPressed();
            }
        });
        mMediaPlayer.setOnZoomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On 1 the tap calls restoreDefaultView; on any other value it calls
                // gotoFullScreenView. mPlayerManager is assigned further down in initView, before
                // playback starts.
                if (mPlayerManager.mScreenType == 1) {
                    mPlayerManager.restoreDefaultView();
                } else {
                    mPlayerManager.gotoFullScreenView();
                }
            }
        });
        FrameLayout container = $(R.id.video_container);
        container.addView(mMediaPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMediaPlayer.initWithScreenType(2);
        mPlayerManager = new LocalVideoPlayerManager(getActivity(), mMediaPlayer);
        mMediaPlayer.setVPath(video.getPath());
        mMediaPlayer.startPlayback();
    }

    @Override
    public boolean onBackPressed() {
        // While mScreenType is 1, back only calls restoreDefaultView and reports the press as
        // handled, so the page stays open; otherwise the base class decides.
        if (mPlayerManager != null && mPlayerManager.mScreenType == 1) {
            mPlayerManager.restoreDefaultView();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Null when initView returned early, in which case there is no player to release.
        if (mMediaPlayer != null) {
            mMediaPlayer.onDestroy();
        }
        super.onDestroy();
    }
}
