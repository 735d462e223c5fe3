/*
 * Stores video posts in the video_post table of the shared database helper, mapping each VideoPost
 * field to one column. queryAll and insert lock on the class object, while the deletes run without
 * that lock. Exceptions are logged and swallowed, so an error shows up as a partial list, a
 * skipped insert or a count of 0.
 */
package app.videopost;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalbemex.ping.community.expire.model.VideoPost;

import core.PingCore;

import com.zalbemex.ping.storage.db.PingDBHelper;
import com.zalbemex.ping.storage.db.BaseDAO;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtil;

/**
 * 存贮视频贴
 */
public class VideoPostDao extends BaseDAO {
    /**
     * Uses the helper built from the application context held by the core singleton.
     */
    public VideoPostDao() {
        super(PingDBHelper.getInstance(PingCore.getInstance().getApplication()));
    }
    /**
     * Returns posts newest first by p_time. Returns null when no readable database is available;
     * otherwise returns a list that may be empty, or partial if an exception stopped the read.
     */
    public List<VideoPost> queryAll() {
        List<VideoPost> posts = new ArrayList<>();
        synchronized (VideoPostDao.class) {
            SQLiteDatabase db = getReadableDatabase();
            if (db == null)
                return null;
            Cursor cursor = null;
            try {
                // Null columns and selection read every column of every row.
                cursor = db.query("video_post", null, null, null, null, null, "p_time DESC");
                // moveToFirst is false on an empty table, which leaves the list empty.
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        VideoPost post = new VideoPost();
                        post.time = cursor.getLong(cursor.getColumnIndexOrThrow("p_time"));
                        post.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                        post.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                        post.width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
                        post.height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
                        post.groupId = cursor.getLong(cursor.getColumnIndexOrThrow("group_id"));
                        post.from = cursor.getInt(cursor.getColumnIndexOrThrow("p_from"));
                        post.circleId = cursor.getLong(cursor.getColumnIndexOrThrow("circle_id"));
                        post.path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                        post.coverUrl = cursor.getString(cursor.getColumnIndexOrThrow("cover_url"));
                        // Stored as an integer; any value other than 1 reads back as false.
                        post.remind = cursor.getInt(cursor.getColumnIndexOrThrow("remind")) == 1;
                        posts.add(post);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return posts;
    }

    public void insert(VideoPost videoPost) {
        // A null post is ignored.
        if (videoPost == null)
            return;
        synchronized (VideoPostDao.class) {
            try {
                final ContentValues values = new ContentValues();
                values.put("p_time", videoPost.time);
                values.put("content", videoPost.content);
                values.put("status", videoPost.status);
                values.put("width", videoPost.width);
                values.put("height", videoPost.height);
                values.put("group_id", videoPost.groupId);
                values.put("p_from", videoPost.from);
                values.put("circle_id", videoPost.circleId);
                values.put("path", videoPost.path);
                values.put("cover_url", videoPost.coverUrl);
                values.put("remind", videoPost.remind ? 1 : 0);
                // replaceOrThrow inserts the row, or replaces an existing row that conflicts on a
                // unique constraint.
                getWritableDatabase().replaceOrThrow("video_post", null, values);
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Deletes rows whose p_time equals time. Returns the number removed, or 0 on no match or
     * error.
     */
    public int deleteByTime(long time) {
        int count = 0;
        try {
            count = getWritableDatabase().delete("video_post", "p_time=?", new String[]{String.valueOf(time)});
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return count;
    }

    /**
     * Deletes every row and returns the count removed, or 0 on error.
     */
    public int deleteAll() {
        int count = 0;
        try {
            count = getWritableDatabase().delete("video_post", null, null);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return count;
    }
}
