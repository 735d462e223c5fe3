/*
 * Base list fragment that plays one shared, muted inline video player over the feed's video items
 * and auto-plays the first playable visible item on Wi-Fi. Subclasses supply the RecyclerView.
 * initView sets it up, builds the player and adds a scroll listener that tracks the visible range,
 * removes the player when it leaves the allowed area and retries auto-play when scrolling stops.
 * addVideoViewAndStart inserts the player into the item's parent, first fetching a fresh play URL
 * when the cached one is missing, stale or invalid. Player callbacks write completion and failure
 * back onto the list items, and removeVideoView reports played time on detach.
 */
package com.zalbemex.ping.im.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.post.VideoPostItem;

import app.util.DeviceInfo;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.im.R$dimen;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.videoplayer.MediaPlayerManager;
import com.zalbemex.ping.videoplayer.PlayableViewHolder;
import com.zalbemex.ping.videoplayer.SimplePlayerManagerCallback;
import com.zalbemex.ping.videoplayer.VideoResourceManager;
import com.zalbemex.ping.videoplayer.VideoTypeResolver;
import com.zalbemex.ping.ieuvideoplayer.cache.NGVideoCacheManager;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.zalbemex.ping.ieuvideoplayer.pojo.VideoDetail;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import ext.DensityUtil2;

import java.util.HashMap;

import com.r2.diablo.arch.library.base.util.NetworkUtil;

import stat.EventTracker;

import com.zalbemex.ping.videoplayer.vps.VideoVpsManager;

public abstract class CircleVideoListBaseFragment extends LegacyMvpFragment {
    /**
     * Visible item range kept by the scroll listener; -1 until known, which makes autoPlayVideo
     * read it from the layout manager instead.
     */
    private int firstVisible = -1;
    private int lastVisible = -1;
    /**
     * Inline player height in px; used both for sizing and as the half-height margin in the scroll
     * bounds check.
     */
    private int videoHeight;

    private MediaPlayerCore mMediaPlayer;

    private VideoVpsManager mVpsManager;

    private View mCoverView;
    /**
     * True while another page covers this fragment; onResume skips auto-play then.
     */
    public boolean mIsCover;
    public MediaPlayerManager mMediaPlayerManager;

    public abstract RecyclerView getRecyclerView();

    public abstract void initRecyclerView();

    private String getVideoUrl(VideoResource videoResource) {
        if (videoResource == null || TextUtils.isEmpty(videoResource.videoUrl)) {
            return null;
        }
        // Links cached more than 5 minutes (300000 ms) ago count as missing, so the caller fetches
        // a new play URL; fresher ones are routed through the cache proxy.
        if (System.currentTimeMillis() - videoResource.cacheTime < 5 * 60 * 1000) { // 链接缓存不超过5分钟时才使用
            return NGVideoCacheManager.INSTANCE.getProxy(getContext()).getProxyUrl(videoResource.videoUrl);
        }
        return null;
    }

    @Override
    public void initView() {
        initRecyclerView();
        initVideoPlayer(0);
        initAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsCover) {
            autoPlayVideo();
        }
    }

    private void resetVideoWH(int videoWidth, int videoHeight) {
        android.graphics.Point outPut = DensityUtil2.getScreenSize(getContext());
        // Width is the screen minus a 15dp margin on each side. For example, 1080px at density 3
        // gives 1080 - 45*2 = 990, and with no given height 990 * 0.5625 gives a 16:9 height of
        // 556.
        int width = outPut.x - DensityUtil2.dp2px(getContext(), 15) * 2;
        int height = videoHeight > 0 ? videoHeight : (int) (width * 0.5625f);
        this.videoHeight = height;
        mMediaPlayerManager.setDefaultHeight(height);
        mMediaPlayerManager.updateDefaultHeight();
        // Gets the width and height exactly as passed, including 0 when the layout params gave
        // none.
        mMediaPlayerManager.getPlayerCore().setVideoAreaSize(videoWidth, videoHeight);
    }

    public synchronized void addVideoViewAndStart(View itemView, ViewGroup.LayoutParams lp, String title,
                                                 VideoPostItem flowVideoItemInfo,
                                                 String aliyunVideoId, boolean autoPlay, long postId) {

        // For an auto-play request, an already attached player keeps its current video; taps fall
        // through and move the player to the tapped item.
        if (autoPlay && mMediaPlayer.getParent() != null) {
            // 自动播放且当前播放器正在展示，不处理直接返回
            return;
        }

        final ViewGroup viewGroup = (ViewGroup) itemView.getParent();

        if (flowVideoItemInfo.video != null && flowVideoItemInfo.video.videoResource != null) {
            final VideoDetail videoDetail = flowVideoItemInfo.video;
            String url = getVideoUrl(videoDetail.videoResource);

            // A finished video is not auto-played again, only started by a tap, and the tap clears
            // complete.
            if (autoPlay && videoDetail.complete) {
                return;
            }

            videoDetail.complete = false;
            mMediaPlayer.setTag(MediaPlayerCore.class.getName());

            // An empty url means there is no link or it is older than 5 minutes. After the play
            // info is fetched, this method calls itself with the same arguments, so the second
            // pass finds a fresh url.
            if (TextUtils.isEmpty(url)) {
                // 无视频播放链接，获取阿里云视频 URL
                getPlayInfo(videoDetail.videoResource, new IResultListener() {
                    @Override
                    public void onResult(Bundle resultData) {
                        if (mMediaPlayer == null || !videoDetail.videoResource.valid) {
                            return;
                        }
                        addVideoViewAndStart(itemView, lp, title, flowVideoItemInfo, aliyunVideoId, autoPlay, postId);
                    }
                });
                return;
            }

            VideoResource videoResource = videoDetail.videoResource;
            if (!videoResource.valid) {
                // 视频已失效
                if (autoPlay && videoResource.retry >= 1) {
                    // 自动播放时，只重新请求一次视频链接
                    return;
                }

                // 视频失效了重新获取视频链接
                getPlayInfo(videoResource, new IResultListener() {
                    @Override
                    public void onResult(Bundle resultData) {
                        if (mMediaPlayer == null || !videoResource.valid) {
                            return;
                        }
                        addVideoViewAndStart(itemView, lp, title, flowVideoItemInfo, aliyunVideoId, autoPlay, postId);
                    }
                });
                return;
            }

            // The single player can have only one parent, so it is detached and stopped before
            // being moved to this item.
            if (mMediaPlayer.getParent() != null) {
                // 播放器已添加在其他位置时，先移除
                removeVideoView();
                mMediaPlayer.stopPlayback();
            }

            mCoverView = itemView;
            // On a tap the cover is hidden at once; on auto-play it stays until OnPreparedListener
            // hides it 100 ms after preparation.
            if (!autoPlay) {
                itemView.setVisibility(View.GONE);
            }

            // 播放器复用
            if (mMediaPlayerManager.getPlayerCore() == null) {
                initVideoPlayer(lp != null && lp.height > 0 ? lp.height : 0);
            } else {
                int width = (lp != null && lp.width > 0) ? lp.width : 0;
                int height = (lp != null && lp.height > 0) ? lp.height : 0;
                resetVideoWH(width, height);
            }

            // Index 0 places the player first among the parent's children, so it draws beneath the
            // item's other views.
            viewGroup.addView(mMediaPlayerManager.getPlayerCore(), 0, lp);

            HashMap<String, String> params = new HashMap<>();
            // Post type 4 labels the id as postid and any other type as infoid; removeVideoView
            // reads ac_item2 back when reporting play time.
            if (flowVideoItemInfo.post.type == 4) {
                params.put("ac_type2", "postid");
            } else {
                params.put("ac_type2", "infoid");
            }
            params.put("ac_item2", String.valueOf(flowVideoItemInfo.post.postId));

            int videoType = VideoTypeResolver.getInstance().getVideoType(aliyunVideoId);
            mMediaPlayerManager.play(title, url, videoType, false, params, aliyunVideoId);
            mMediaPlayerManager.setAutoPlay(autoPlay);
        }
    }

    public int getVideoCurrentPosition(VideoPostItem flowVideoItemInfo) {
        // Only the video currently loaded and not yet completed reports a position; any other item
        // gets 0.
        if (flowVideoItemInfo.video != null && !flowVideoItemInfo.video.complete &&
                String.valueOf(flowVideoItemInfo.video.id).equals(mMediaPlayerManager.getVideoId())) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void autoPlayVideo() {
        // Auto-play needs the fragment visible, the ENABLE_VIDEO_AUTO_PLAY switch on (default
        // true), a Wi-Fi connection and a list.
        if (!getUserVisibleHint()) {
            return;
        }

        if (!DynamicConfigCenter.getInstance().getBoolean("ENABLE_VIDEO_AUTO_PLAY", true)
                || !NetworkUtil.isWifiNetwork() || getRecyclerView() == null) {
            return;
        }

        // An attached player is resumed through notifyReplay instead of looking for a new item.
        if (mMediaPlayer != null && mMediaPlayer.getParent() != null) {
            mMediaPlayer.notifyReplay();
        } else {
            if (firstVisible == -1 || lastVisible == -1) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                if (layoutManager != null) {
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                    lastVisible = layoutManager.findLastVisibleItemPosition();
                }
            }

            // Visible holders are tried in order, and the first whose start returns true ends the
            // loop, so at most one video is started per call.
            for (int i = firstVisible; i <= lastVisible; i++) {
                RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForLayoutPosition(i);
                if (viewHolder instanceof PlayableViewHolder) {
                    PlayableViewHolder playableViewHolder = (PlayableViewHolder) viewHolder;
                    boolean started = playableViewHolder.start();
                    if (started) {
                        return;
                    }
                }
            }
        }
    }

    public void initAutoPlay() {
        // topHeight is the toolbar, status bar and 42dp added together, and bottomHeight is the
        // display height minus 46dp; together they bound the area the inline player may occupy.
        final int topHeight = getResources().getDimensionPixelSize(R$dimen.tool_bar_height)
                + DeviceInfo.getStatusBarHeight(getContext()) +
                DensityUtil2.dp2px(getContext(), 42);
        final int bottomHeight = DeviceInfo.getDisplayHeight(getContext()) - DensityUtil2.dp2px(getContext(), 46);

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //静止，没有滚动
                    autoPlayVideo();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 更新可见 item 范围
                LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();

                // Only the inline player (screen type 0) is checked, so scrolling never removes a
                // fullscreen player.
                if (mMediaPlayer != null && mMediaPlayerManager.getScreenType() == 0) {
                    getRecyclerView().requestLayout();

                    int[] location = new int[2];
                    mMediaPlayer.getLocationInWindow(location);
                    int viewHeight = location[1];
                    // 小屏的时候，如果超出界，则停止播放
                    if (viewHeight < topHeight - videoHeight / 2 || viewHeight >= bottomHeight - videoHeight / 2) {
                        removeVideoView();
                    }
                }
            }
        });
    }

    public void initVideoPlayer(int height) {
        android.graphics.Point outPut = DensityUtil2.getScreenSize(getContext());
        int width = outPut.x - DensityUtil2.dp2px(getContext(), 15) * 2;
        this.videoHeight = height > 0 ? height : (int) (width * 0.5625f);

        mMediaPlayerManager = new MediaPlayerManager(getContext());
        mMediaPlayerManager.setDefaultHeight(videoHeight);
        // The player starts muted; the shared player is reused across items.
        mMediaPlayerManager.setVolumeMute(true);
        mMediaPlayerManager.initPlayer(0);
        mMediaPlayer = mMediaPlayerManager.getPlayerCore();

        mVpsManager = VideoVpsManager.getInstance();

        mMediaPlayerManager.setCallback(new SimplePlayerManagerCallback() {

            @Override
            public void onNeedLogin(boolean needLogin) {
                super.onNeedLogin(needLogin);
                if (!needLogin) {
                    removeVideoView();
                }
            }

            @Override
            public void onErrorListener(int errorCode, int extra) {
                super.onErrorListener(errorCode, extra);
                // Only auto-played videos are detached on error; a tapped video stays attached.
                if (mMediaPlayerManager.isAutoPlay()) {
                    removeVideoView();
                }

                // 记录视频播放失败，当列表中重新获取数据时，遇到无效视频需要重新获取视频链接
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) getRecyclerView().getAdapter();
                if (adapter == null) {
                    return;
                }

                for (int j = 0; j < adapter.getItemCount(); j++) {
                    TypeEntry<?> item = (TypeEntry<?>) adapter.getModel().getItem(j);
                    if (item != null && (item.getItemType() == 3
                            || item.getItemType() == 4)) {
                        VideoPostItem flowVideoItemInfo = (VideoPostItem) item.getEntry();
                        VideoDetail videoDetail = flowVideoItemInfo.video;
                        if (videoDetail != null && String.valueOf(videoDetail.id).equals(mMediaPlayer.getVideoId())) {
                            videoDetail.videoResource.valid = false;
                            adapter.notifyRecyclerViewItemChanged(j);
                        }
                    }
                }
            }

            @Override
            public void OnPreparedListener() {
                super.OnPreparedListener();
                if (mMediaPlayerManager.isAutoPlay() && mCoverView != null) {
                    mCoverView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because removeVideoView may run during the delay and
                            // set mCoverView to null.
                            if (mCoverView != null) {
                                mCoverView.setVisibility(View.GONE);
                            }
                        }
                    },100); // 稍后再隐藏封面
                }
            }

            @Override
            public void OnCompletionListener() {
                super.OnCompletionListener();

                // 播放完成，修改列表中视频状态
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) getRecyclerView().getAdapter();
                if (adapter != null) {
                    for (int j = 0; j < adapter.getItemCount(); j++) {
                        TypeEntry<?> item = (TypeEntry<?>) adapter.getModel().getItem(j);
                        if (item != null && (item.getItemType() == 3
                                || item.getItemType() == 4)) {
                            VideoPostItem flowVideoItemInfo = (VideoPostItem) item.getEntry();
                            VideoDetail videoDetail = flowVideoItemInfo.video;
                            if (videoDetail != null && String.valueOf(videoDetail.id).equals(mMediaPlayer.getVideoId())) {
                                // Setting complete stops auto-play from restarting this item and
                                // makes getVideoCurrentPosition return 0 for it.
                                videoDetail.complete = true;
                                adapter.notifyRecyclerViewItemChanged(j);
                            }
                        }
                    }
                }

                // Inline playback ends by detaching the player, which shows the cover again; in
                // fullscreen (type 1) the video replays instead.
                if (mMediaPlayerManager.getScreenType() == 0) {
                    // 小屏播放完毕，直接删除播放器
                    removeVideoView();
                } else if (mMediaPlayerManager.getScreenType() == 1) {
                    // 全屏播放完成，重新播放
                    mMediaPlayerManager.getPlayerCore().replay();
                }
            }
        });
    }

    public void removeVideoView() {
        // Nothing happens when the player is not attached, so repeated calls send the play time
        // event only once per attachment.
        if (mMediaPlayer.getParent() != null) {
            if (mCoverView != null) {
                mCoverView.setVisibility(View.VISIBLE);
            }
            mCoverView = null;
            mMediaPlayerManager.stopPlayer();

            HashMap<String, String> params = mMediaPlayerManager.getStatParams();
            String id = "";
            if (params != null) {
                id = params.get("ac_item2");
            }
            // Duration and played time are divided by 1000 with integer division, for example
            // 65432 becomes 65.
            EventTracker.event("info_video_play_time")
                    .setModule("info") //模块
                    .setItemType("infoid")
                    .setItem(id)
                    .add("ac_type2", "videoid")
                    .add("ac_item2", String.valueOf(mMediaPlayerManager.getVideoId()))
                    .add("duration", String.valueOf(mMediaPlayerManager.getDuration() / 1000)) //视频时长
                    .add("status", String.valueOf(mMediaPlayerManager.getPlayedTime() / 1000)) //已播放视频时长
                    .commit();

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
            // The core reference is cleared after release, so play info results that arrive later
            // see a null player and stop.
            mMediaPlayer = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // In fullscreen, back restores the inline view and consumes the press.
        if (mMediaPlayerManager.getScreenType() == 1) {
            mMediaPlayerManager.restoreDefaultView();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    private void getPlayInfo(VideoResource videoResource, IResultListener resultListener) {
        if (videoResource == null) {
            return;
        }

        // The request is keyed by aliyunVideoId. Errors are ignored, so the listener is not called
        // and the pending start simply does not happen.
        mVpsManager.add(videoResource.aliyunVideoId, "", new VideoVpsManager.IVideoInfoResult() {
            @Override
            public void onSucc(VideoResource aPlayInfo) {
                if (aPlayInfo == null) {
                    return;
                }

                // A retry counts only when a link existed before, so this fetch replaces a failed
                // or expired link.
                if (!TextUtils.isEmpty(videoResource.videoUrl)) {
                    videoResource.retry++;
                }

                videoResource.videoUrl = aPlayInfo.videoUrl;
                videoResource.cacheTime = aPlayInfo.cacheTime;
                videoResource.format = aPlayInfo.format;
                videoResource.resolution = aPlayInfo.resolution;
                videoResource.valid = aPlayInfo.valid;

                // The resource is updated in place, so the list item holding it sees the new link,
                // and it is saved before the listener runs.
                VideoResourceManager.getInstance().save(videoResource);

                if (resultListener != null) {
                    resultListener.onResult(Bundle.EMPTY);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void onCover() {
        super.onCover();

        mIsCover = true;
        // Covering detaches and pauses the player, and mIsCover stops onResume from auto-playing
        // until onUncover clears it.
        if (mMediaPlayerManager != null) {
            removeVideoView();
            mMediaPlayerManager.pausePlayer();
        }
    }

    @Override
    public void onUncover() {
        super.onUncover();
        mIsCover = false;
        autoPlayVideo();
    }
}
