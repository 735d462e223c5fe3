package com.zalbemex.ping.gameinfo.fragment;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.r2.diablo.arch.library.base.util.NetworkUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.gameinfo.viewholder.ItemType;
import com.zalbemex.ping.ieuvideoplayer.cache.NGVideoCacheManager;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.videoplayer.MediaPlayerManager;
import com.zalbemex.ping.videoplayer.PlayableViewHolder;
import com.zalbemex.ping.videoplayer.SimplePlayerManagerCallback;
import com.zalbemex.ping.videoplayer.VideoResourceManager;
import com.zalbemex.ping.videoplayer.VideoTypeResolver;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;
import com.zalbemex.ping.videoplayer.vps.VideoVpsManager;

import java.util.HashMap;

import app.util.DeviceInfo;
import ext.DensityUtil2;

/**
 * A news list page whose video rows play in the list: one player is moved into the row being
 * played, and on Wi-Fi the first playable visible row starts by itself once scrolling stops.
 * Item type 3 rows carry a {@link GameInfoVideo}.
 */
public abstract class PlayVideoListBaseFragment extends LegacyMvpFragment {
    private int firstVisible = -1;
    private int lastVisible = -1;
    private int videoHeight;
    private MediaPlayerCore mMediaPlayer;
    private View mCoverView;
    public MediaPlayerManager mMediaPlayerManager;

    public abstract RecyclerView getRecyclerView();

    public abstract void initRecyclerView();

    @Override
    public void initView() {
        initRecyclerView();
        initVideoPlayer();
        initAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        autoPlayVideo();
    }

    /** A link older than 5 minutes is not used: null makes the caller fetch fresh play info. */
    private String getVideoUrl(VideoResource videoResource) {
        if (videoResource == null || TextUtils.isEmpty(videoResource.videoUrl)
                || System.currentTimeMillis() - videoResource.cacheTime >= 5 * 60 * 1000) {
            return null;
        }
        return NGVideoCacheManager.INSTANCE.getProxy(getContext()).getProxyUrl(videoResource.videoUrl);
    }

    /**
     * Puts the player over the row's cover (in the cover's parent, under its other children) and
     * plays the row's video. Auto-play leaves a player that is showing alone and skips finished
     * videos; a missing, stale or invalid link is fetched first, then this runs again.
     */
    public synchronized void addVideoViewAndStart(View coverView, ViewGroup.LayoutParams lp, String title,
                                                 GameInfoVideo data, long videoId, boolean autoPlay) {
        if ((autoPlay && mMediaPlayer.getParent() != null) || data.video == null
                || data.video.videoResource == null || (autoPlay && data.video.complete)) {
            return;
        }
        data.video.complete = false;
        VideoResource videoResource = data.video.videoResource;
        String url = getVideoUrl(videoResource);
        if (TextUtils.isEmpty(url) || !videoResource.valid) {
            // Auto-play asks again for an invalid link only once.
            if (!TextUtils.isEmpty(url) && autoPlay && videoResource.retry >= 1) {
                return;
            }
            getPlayInfo(videoResource, () -> {
                if (mMediaPlayer != null && videoResource.valid && getVideoUrl(videoResource) != null) {
                    addVideoViewAndStart(coverView, lp, title, data, videoId, autoPlay);
                }
            });
            return;
        }
        mMediaPlayer.setTag(MediaPlayerCore.class.getName());
        if (mMediaPlayer.getParent() != null) {
            removeVideoView();
            mMediaPlayer.stopPlayback();
        }
        mCoverView = coverView;
        if (!autoPlay) {
            coverView.setVisibility(View.GONE);
        }
        mMediaPlayer.setVideoAreaSize(lp.width > 0 ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp.height > 0 ? lp.height : videoHeight);
        ((ViewGroup) coverView.getParent()).addView(mMediaPlayer, 0, lp);

        HashMap<String, String> params = new HashMap<>();
        params.put("ac_type2", "infoid");
        params.put("ac_item2", String.valueOf(data.id));
        String id = String.valueOf(videoId);
        mMediaPlayerManager.play(title, url, VideoTypeResolver.getInstance().getVideoType(id), false, params, id);
        mMediaPlayerManager.setAutoPlay(autoPlay);
    }

    /** The position of the row's video when it is the one in the player and not finished, else 0. */
    public int getVideoCurrentPosition(GameInfoVideo data) {
        if (data.video != null && !data.video.complete && mMediaPlayer != null
                && String.valueOf(data.video.id).equals(mMediaPlayerManager.getVideoId())) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * On Wi-Fi with auto-play on (config ENABLE_VIDEO_AUTO_PLAY, default true): an attached player
     * plays on, else the first visible row that can play starts.
     */
    public void autoPlayVideo() {
        if (!getUserVisibleHint() || getRecyclerView() == null || mMediaPlayer == null
                || !DynamicConfigCenter.getInstance().getBoolean("ENABLE_VIDEO_AUTO_PLAY", true)
                || !NetworkUtil.isWifiNetwork()) {
            return;
        }
        if (mMediaPlayer.getParent() != null) {
            mMediaPlayer.notifyReplay();
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if ((firstVisible == -1 || lastVisible == -1) && layoutManager != null) {
            firstVisible = layoutManager.findFirstVisibleItemPosition();
            lastVisible = layoutManager.findLastVisibleItemPosition();
        }
        for (int i = firstVisible; i <= lastVisible; i++) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForLayoutPosition(i);
            if (viewHolder instanceof PlayableViewHolder && ((PlayableViewHolder) viewHolder).start()) {
                return;
            }
        }
    }

    /**
     * Auto-play is tried when scrolling stops; a small player that leaves the band between the
     * tool bar and the bottom of the screen by more than half its height is taken out.
     */
    public void initAutoPlay() {
        final int topHeight = getResources().getDimensionPixelSize(R.dimen.tool_bar_height)
                + DeviceInfo.getStatusBarHeight(getContext()) + DensityUtil2.dp2px(getContext(), 42);
        final int bottomHeight = DeviceInfo.getDisplayHeight(getContext()) - DensityUtil2.dp2px(getContext(), 46);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                if (mMediaPlayer != null && mMediaPlayer.getParent() != null && mMediaPlayerManager.getScreenType() == 0) {
                    int[] location = new int[2];
                    mMediaPlayer.getLocationInWindow(location);
                    if (location[1] < topHeight - videoHeight / 2 || location[1] >= bottomHeight - videoHeight / 2) {
                        removeVideoView();
                    }
                }
            }
        });
    }

    /** One muted player, 16:9 over the screen width less 15dp each side. */
    public void initVideoPlayer() {
        Point size = DensityUtil2.getScreenSize(getContext());
        videoHeight = (int) ((size.x - DensityUtil2.dp2px(getContext(), 15) * 2) * 0.5625f);
        mMediaPlayerManager = new MediaPlayerManager(getContext());
        mMediaPlayerManager.setDefaultHeight(videoHeight);
        mMediaPlayerManager.setVolumeMute(true);
        mMediaPlayerManager.initPlayer(0);
        mMediaPlayer = mMediaPlayerManager.getPlayerCore();
        mMediaPlayerManager.setCallback(new SimplePlayerManagerCallback() {
            @Override
            public void onErrorListener(int errorCode, int extra) {
                super.onErrorListener(errorCode, extra);
                if (mMediaPlayerManager.isAutoPlay()) {
                    removeVideoView();
                }
                // The link is marked invalid, so the next start fetches it again.
                GameInfoVideo.Video video = findPlayingVideo();
                if (video != null && video.videoResource != null) {
                    video.videoResource.valid = false;
                }
            }

            @Override
            public void OnPreparedListener() {
                super.OnPreparedListener();
                // An auto-played cover goes 100 ms after the video is ready.
                if (mMediaPlayerManager.isAutoPlay() && mCoverView != null) {
                    mCoverView.postDelayed(() -> {
                        if (mCoverView != null) {
                            mCoverView.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            }

            @Override
            public void OnCompletionListener() {
                super.OnCompletionListener();
                GameInfoVideo.Video video = findPlayingVideo();
                if (video != null) {
                    video.complete = true;
                }
                if (mMediaPlayerManager.getScreenType() == 0) {
                    removeVideoView();
                } else {
                    mMediaPlayer.replay();
                }
            }
        });
    }

    /** The video of the type 3 row whose video is in the player, or null. */
    private GameInfoVideo.Video findPlayingVideo() {
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) getRecyclerView().getAdapter();
        for (int j = 0; adapter != null && j < adapter.getItemCount(); j++) {
            TypeEntry<?> item = (TypeEntry<?>) adapter.getModel().getItem(j);
            if (item != null && item.getItemType() == ItemType.VIDEO && item.getEntry() instanceof GameInfoVideo) {
                GameInfoVideo.Video video = ((GameInfoVideo) item.getEntry()).video;
                if (video != null && String.valueOf(video.id).equals(mMediaPlayerManager.getVideoId())) {
                    return video;
                }
            }
        }
        return null;
    }

    /** Takes the player out of its row and shows the row's cover again. */
    public void removeVideoView() {
        if (mMediaPlayer != null && mMediaPlayer.getParent() != null) {
            if (mCoverView != null) {
                mCoverView.setVisibility(View.VISIBLE);
            }
            mCoverView = null;
            mMediaPlayerManager.stopPlayer();
            ((ViewGroup) mMediaPlayer.getParent()).removeView(mMediaPlayer);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            mMediaPlayer.pausePlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaPlayerManager != null) {
            mMediaPlayerManager.release();
            mMediaPlayer = null;
        }
    }

    /** In full screen, back returns to the small player. */
    @Override
    public boolean onBackPressed() {
        if (mMediaPlayerManager != null && mMediaPlayerManager.getScreenType() == 1) {
            mMediaPlayerManager.restoreDefaultView();
            return true;
        }
        return super.onBackPressed();
    }

    /** Asks for the video's play info by its id (the mapper gives a row's resource only that). */
    private void getPlayInfo(VideoResource videoResource, Runnable then) {
        VideoVpsManager.getInstance().add(videoResource.videoId, new VideoVpsManager.IVideoInfoResult() {
            @Override
            public void onSucc(VideoResource playInfo) {
                if (playInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(videoResource.videoUrl)) {
                    videoResource.retry++;
                }
                videoResource.videoUrl = playInfo.videoUrl;
                videoResource.cacheTime = playInfo.cacheTime;
                videoResource.format = playInfo.format;
                videoResource.resolution = playInfo.resolution;
                videoResource.valid = playInfo.valid;
                VideoResourceManager.getInstance().save(videoResource);
                then.run();
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
