/*
 * Tracks video post uploads in two places: an in-memory map of live VideoPostTask objects keyed by
 * their time, and the persisted VideoPost rows from VideoPostDao, cached in mDbList on first use.
 * reStart and remindRecent revive a stored record as a task, and getVideoPost merges both sources
 * into one newest-first list. save, remove and clear update memory at once while running the
 * database work on TaskExecutor.
 */
package com.zalbemex.ping.im.post.video;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.util.FileUtil;
import com.zalbemex.ping.community.expire.model.VideoPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 管理视频动态的发布任务及其本地记录
 */
public class VideoPostTaskManager {


    private static VideoPostTaskManager sInstance;

    /**
     * 当前正在发布的动态
     */
    private HashMap<Long,VideoPostTask> mVideoPostMap = new HashMap<>();
    private VideoPostDao mVideoPostDao = new VideoPostDao();
    /**
     * Loaded from the database the first time reStart or getVideoPost needs it and then reused;
     * later saveVideoPost writes do not add to it.
     */
    private List<VideoPost> mDbList;

    private VideoPostTaskManager() {
    }

    public static VideoPostTaskManager getInstance() {
        if (sInstance == null) {
            sInstance = new VideoPostTaskManager();
        }
        return sInstance;
    }

    public void addTask(VideoPostTask videoPostTask){
        mVideoPostMap.put(videoPostTask.getTime(),videoPostTask);
    }

    public void removeTask(VideoPostTask videoPostTask){
        mVideoPostMap.remove(videoPostTask.getTime());
    }

    /**
     * Prefers a live task with the same time; otherwise builds a task from the first cached record
     * whose time matches, whose video file still exists and whose status is not 2, then registers
     * and restarts it.
     */
    public void reStart(long time){
        for (long t : mVideoPostMap.keySet()){
            if (t == time){
                VideoPostTask videoPostTask = mVideoPostMap.get(t);
                mVideoPostMap.put(videoPostTask.getTime(),videoPostTask);
                videoPostTask.reStart();
                return;
            }
        }
        if (mDbList == null){
            mDbList = mVideoPostDao.fetchVideoPostArray();
        }
        for (VideoPost videoPost : mDbList){
            if (videoPost.time == time && FileUtil.isFileExists(videoPost.path) && videoPost.status != 2){
                VideoPostTask videoPostTask = VideoPostTask.toVideoPostTask(videoPost);
                mVideoPostMap.put(videoPostTask.getTime(),videoPostTask);
                videoPostTask.reStart();
                return;
            }
        }
    }

    /**
     * Reads fresh rows rather than the cache; because they come newest first, only the most recent
     * record that is not reminded and not status 2 is revived, its local video set to status 3 if
     * the file exists or 4 if not, then registered and handed to handleVideoUploadFail.
     */
    public void remindRecent() {
        List<VideoPost> list = mVideoPostDao.fetchVideoPostArray();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (VideoPost videoPost : list) {
            if (!videoPost.remind && videoPost.status != 2) {
                VideoPostTask videoPostTask = VideoPostTask.toVideoPostTask(videoPost);
                if (videoPostTask.getPostDetail() != null && videoPostTask.getPostDetail().localVideo != null) {
                    if (FileUtil.isFileExists(videoPost.path)) {
                        videoPostTask.getPostDetail().localVideo.setStatus(3);
                    } else {
                        videoPostTask.getPostDetail().localVideo.setStatus(4);
                    }
                }
                mVideoPostMap.put(videoPostTask.getTime(),videoPostTask);
                videoPostTask.handleVideoUploadFail();
                break;
            }
        }
    }


    /**
     * Cached records not at status 2 get status 3 or 4 from file existence, live tasks then
     * overwrite records with the same time (status 4 if their file is gone), and the result is
     * sorted by time descending. For example, records at 100 and 200 plus a task at 200 give the
     * task's version for 200, then the record for 100.
     */
    public ArrayList<VideoPost> getVideoPost() {
        HashMap<Long,VideoPost> videoPostHashMap = new HashMap<>();
        if (mDbList == null) {
            mDbList = mVideoPostDao.fetchVideoPostArray();
        }
        for (VideoPost videoPost : mDbList) {
            if (videoPost.status != 2) {
                if (FileUtil.isFileExists(videoPost.path)) {
                    // This rewrites the status on the cached objects themselves, so the change
                    // stays in mDbList across calls.
                    videoPost.status = 3;
                } else {
                    videoPost.status = 4;
                }
            }
            videoPostHashMap.put(videoPost.time,videoPost);
        }
        for (VideoPostTask videoPostTask : mVideoPostMap.values()) {
            VideoPost videoPost = VideoPostTask.toVideoPost(videoPostTask);
            if (videoPostTask.getPostDetail() != null && videoPost.status != 2 && !FileUtil.isFileExists(videoPostTask.getPostDetail().localVideo.getPath())) {
                videoPost.status = 4;
            }
            videoPostHashMap.put(videoPost.time,videoPost);
        }
        ArrayList<VideoPost> videoPostList = new ArrayList<>(videoPostHashMap.values());
        Collections.sort(videoPostList, new Comparator<VideoPost>() {
            @Override
            public int compare(VideoPost o1, VideoPost o2) {
                return Long.compare(o2.time,o1.time);
            }
        });
        return videoPostList;
    }

    /**
     * The conversion runs on the executor thread, so it captures the task's state at that moment
     * rather than at the call.
     */
    public void saveVideoPost(final VideoPostTask videoPostTask) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                VideoPost videoPost = VideoPostTask.toVideoPost(videoPostTask);
                mVideoPostDao.insertOrUpdate(videoPost);
            }
        });
    }

    public void removeVideoPost(final long time) {
        mVideoPostMap.remove(time);
        if (mDbList != null) {
            for (VideoPost videoPost : mDbList) {
                if (videoPost.time == time) {
                    // Breaking right after the removal keeps the for-each loop from advancing over
                    // the modified list.
                    mDbList.remove(videoPost);
                    break;
                }
            }
        }
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                mVideoPostDao.remove(time);
            }
        });
    }

    /**
     * Memory is emptied immediately while the table is cleared asynchronously, so a fetch running
     * meanwhile may still see old rows.
     */
    public void clear() {
        mVideoPostMap.clear();
        if (mDbList != null) {
            mDbList.clear();
        }
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                mVideoPostDao.removeAll();
            }
        });
    }
}
