/*
 * Warms the video cache before playback. add accepts a resource only if its URL is non-empty, its
 * valid flag is set and the URL is not already listed. It then queues an IO task that reads the
 * stream through the cache manager's proxy URL, throws the bytes away and stops at about 10 MiB.
 * The shared singleton keeps the URLs handed to add, and remove and clear take them back out of
 * that list.
 */
package com.zalbemex.ping.videoplayer;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.ping.ieuvideoplayer.cache.NGVideoCacheManager;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;

/**
 * desc: 视频预加载默认预加载10M
 */

public class VideoPreloadManager {
    private static final String TAG = VideoPreloadManager.class.getSimpleName();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile VideoPreloadManager INSTANCE;

    private LinkedList<String> mPreloadList = new LinkedList<String>();
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes read per video before the task stops.
     */
    private final int MAX_FILE_SIZE_TO_PRELOAD_IN_BYTE = 10 * 1024 * 1024;

    public static VideoPreloadManager getInstance() {
        if (INSTANCE == null) {
            synchronized (VideoPreloadManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoPreloadManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     *  视频数据预加载，VideoResource的数据有效性由业务层做最后判断

     如果VideoResource有效数据不完整，则会导致不同业务之间处理无法预加载，影响预加载效果
     */
    public void add(final VideoResource videoResource) {
        // A null resource throws NullPointerException in isVideoValid. A URL already listed is
        // skipped, so each URL is fetched once until it is removed.
        if (!isVideoValid(videoResource) || mPreloadList.contains(videoResource.videoUrl)) {
            return;
        }
        preCache(videoResource);
        // The URL is listed as soon as the task is queued, not when it finishes, and it stays
        // listed even if the read fails.
        mPreloadList.add(videoResource.videoUrl);
    }

    public void remove(String videoUrl) {
        if (mPreloadList == null || videoUrl == null) {
            return;
        }

        if (mPreloadList.contains(videoUrl)) {
            removeFromApolloPreLoader(videoUrl);
            mPreloadList.remove(videoUrl);
        }
    }

    /**
     * 移除预加载的视频数据
     */
    public void clear() {
        if (mPreloadList != null) {
            for (String videoSouce : mPreloadList) {

                removeFromApolloPreLoader(videoSouce);
            }

            mPreloadList.clear();
        }
    }

    private static void removeFromApolloPreLoader(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
        }
    }

    private boolean isVideoValid(VideoResource videoResource) {
        return (!TextUtils.isEmpty(videoResource.videoUrl)) && videoResource.valid;
    }

    private void preCache(final VideoResource videoResource) {
        TaskExecutor.executeTask(new NGRunnable(NGRunnableEnum.IO) {
            public void run() {
                InputStream inputStream = null;
                try {
                    // Reading the proxy URL instead of the source URL sends the bytes through
                    // NGVideoCacheManager's proxy; the data itself is not used here.
                    URL url = new URL(NGVideoCacheManager.INSTANCE.getProxy(FrameworkFacade.getContext()).getProxyUrl(videoResource.videoUrl));
                    //Open a connection to that URL.
                    inputStream = url.openStream();
                    byte[] buffer = new byte[1024];
                    int total = 0;
                    int len1 = 0;
                    while ((len1 = inputStream.read(buffer)) != -1) {
                        total += len1;
                        // A read may return fewer than 1024 bytes, so the check uses the running
                        // total. The loop stops at the first read that reaches 10,485,760,
                        // overshooting by at most 1023 bytes.
                        if (total >= MAX_FILE_SIZE_TO_PRELOAD_IN_BYTE) {
                            break;
                        }
                    }
                }
                catch (IOException e) {
                    // Failures are only logged; nothing is reported back to add's caller.
                    L.w(e);
                }
                finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        }
                        catch (IOException e) {
                            L.w(e);
                        }
                    }
                }
            }
        });
    }

}
