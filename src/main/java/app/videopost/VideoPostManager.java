/*
 * Tracks video post uploads. The tasks map holds in-memory tasks keyed by post time. The posts
 * field caches stored posts, loaded from the DAO on first use. Inserts and deletes run on
 * TaskExecutor while in-memory changes happen at once. getMergedPosts overlays tasks on the stored
 * posts by time. startTask retries a task, or rebuilds one from a stored post. startPendingTask
 * rebuilds the newest stored post that has no reminder and a status other than 2, then shows its
 * failure notice.
 */
package app.videopost;

import app.util.FileUtils;

import com.zalbemex.ping.community.expire.model.VideoPost;
import com.zalbemex.ping.im.post.video.VideoPostTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.executor.TaskExecutor;

public class VideoPostManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static VideoPostManager instance;

    /**
     * 等待上传的视频贴任务，key为发表时间
     */
    public HashMap<Long, VideoPostTask> tasks = new HashMap<>();
    /**
     * Null until getMergedPosts or startTask loads it. removeByTime and clearAll keep it in step
     * with the table.
     */
    public List<VideoPost> posts;
    public VideoPostDao dao;

    public VideoPostManager() {
        dao = new VideoPostDao();
    }

    public static VideoPostManager getInstance() {
        if (instance == null) {
            instance = new VideoPostManager();
        }
        return instance;
    }

    public void removeTask(VideoPostTask task) {
        // Removes only the in-memory task; the stored row is kept.
        tasks.remove(task.getTime());
    }

    public void saveToDatabase(final VideoPostTask task) {
        // Conversion and insert run on the executor, so the caller returns before the row is
        // written.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                VideoPost post = VideoPostTask.toVideoPost(task);
                dao.insert(post);
            }
        });
    }

    public void clearAll() {
        // Memory is cleared at once; the table delete runs later on the executor.
        tasks.clear();
        if (posts != null) {
            posts.clear();
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteAll();
            }
        });
    }

    /**
     * Returns one post per time, newest first. Stored posts with a status other than 2 are
     * rewritten in the cache to 3 if the file at path exists, else 4. Tasks then override stored
     * posts with the same time. For example, stored time 1000 with status 1 and an existing file
     * becomes 3, unless a task with time 1000 replaces it.
     */
    public ArrayList<VideoPost> getMergedPosts() {
        HashMap<Long, VideoPost> map = new HashMap<>();
        if (posts == null) {
            posts = dao.queryAll();
        }
        for (VideoPost post : posts) {
            if (post.status != 2) {
                if (FileUtils.exists(post.path)) {
                    post.status = 3;
                } else {
                    post.status = 4;
                }
            }
            map.put(post.time, post);
        }
        for (VideoPostTask task : tasks.values()) {
            VideoPost post = VideoPostTask.toVideoPost(task);
            // A task's post becomes 4 only when its detail exists and the detail's video file is
            // gone; tasks without detail keep their status.
            if (task.getDetail() != null && post.status != 2 && !FileUtils.exists(task.getDetail().video.getPath())) {
                post.status = 4;
            }
            map.put(post.time, post);
        }
        ArrayList<VideoPost> sortedList = new ArrayList<>(map.values());
        Collections.sort(sortedList, new Comparator<VideoPost>() {
            @Override
            public int compare(VideoPost o1, VideoPost o2) {
                // Comparing o2 before o1 gives descending time order.
                return Long.compare(o2.time, o1.time);
            }
        });
        return sortedList;
    }

    /**
     * Retries the in-memory task for time if one exists. Otherwise it rebuilds a task from the
     * first cached post with that time whose file exists and whose status is not 2. If nothing
     * matches, nothing happens.
     */
    public void startTask(final long time) {
        // 先在任务中找，找不到则重启任务
        for (long key : tasks.keySet()) {
            if (key == time) {
                VideoPostTask task = tasks.get(key);
                tasks.put(task.getTime(), task);
                task.retryUpload();
                return;
            }
        }
        // 分析视频文件是否存在
        if (posts == null) {
            posts = dao.queryAll();
        }
        for (VideoPost post : posts) {
            if (post.time == time && FileUtils.exists(post.path) && post.status != 2) {
                VideoPostTask task = VideoPostTask.fromVideoPost(post);
                tasks.put(task.getTime(), task);
                task.retryUpload();
                break;
            }
        }
    }

    public void startPendingTask() {
        // Reads the table directly, not the cache. Rows arrive newest first, so only the newest
        // matching post is handled, because of the break.
        List<VideoPost> posts = dao.queryAll();
        if (posts == null || posts.isEmpty()) {
            return;
        }
        for (VideoPost post : posts) {
            if (!post.remind && post.status != 2) {
                VideoPostTask task = VideoPostTask.fromVideoPost(post);
                // The rebuilt task's video status is set to 3 when the file exists, else 4, before
                // the notice is shown.
                if (task.getDetail() != null && task.getDetail().video != null) {
                    if (FileUtils.exists(post.path)) {
                        task.getDetail().video.setStatus(3);
                    } else {
                        task.getDetail().video.setStatus(4);
                    }
                }
                tasks.put(task.getTime(), task);
                task.showUploadFailureNotice();
                break;
            }
        }
    }

    /**
     * Drops the task and the first cached post with that time, then deletes the row on the
     * executor.
     */
    public void removeByTime(final long time) {
        tasks.remove(time);
        if (posts != null) {
            for (VideoPost post : posts) {
                if (post.time == time) {
                    posts.remove(post);
                    // Breaking right after removal stops the for-each loop from iterating a list
                    // it just changed, which would throw.
                    break;
                }
            }
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteByTime(time);
            }
        });
    }
}
