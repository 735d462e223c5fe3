/*
 * Persists VideoPost records in the video_post SQLite table, with rows addressed by their p_time
 * value. insertOrUpdate writes a row, fetchVideoPostArray reads every row newest first, and remove
 * and removeAll delete by time or entirely. Insert and fetch are serialized on the class lock, and
 * every method logs and swallows database exceptions instead of throwing.
 */
package com.zalbemex.ping.im.post.video;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.community.expire.model.VideoPost;
import com.zalbemex.ping.storage.db.BaseDAO;
import com.zalbemex.ping.storage.db.PingDBHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoPostDao extends BaseDAO {

    public VideoPostDao() {
        // The database helper is obtained from the application held by PingContext, so that
        // context must be set up before the first DAO is created.
        super(PingDBHelper.getInstance(PingContext.get().getApplication()));
    }

    public void insertOrUpdate(VideoPost videoPost) {
        if (videoPost == null) {
            return;
        }
        // Locking on the class object rather than on this makes writes from separate VideoPostDao
        // instances wait for each other.
        synchronized (VideoPostDao.class) {
            try {
                ContentValues cvs = new ContentValues();
                cvs.put("p_time", videoPost.time);
                cvs.put("content", videoPost.content);
                cvs.put("status", videoPost.status);
                cvs.put("width", videoPost.width);
                cvs.put("height", videoPost.height);
                cvs.put("group_id", videoPost.groupId);
                cvs.put("p_from", videoPost.from);
                cvs.put("circle_id", videoPost.circleId);
                cvs.put("path", videoPost.path);
                cvs.put("cover_url", videoPost.coverUrl);
                // Booleans are stored as 1 or 0; the read path treats only 1 as true.
                cvs.put("remind", videoPost.remind ? 1 : 0);
                // replaceOrThrow inserts the row or replaces any row it conflicts with on a unique
                // constraint; failures are only logged, so callers cannot tell whether the write
                // happened.
                getWritableDatabase().replaceOrThrow("video_post", null, cvs);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    public List<VideoPost> fetchVideoPostArray() {
        List<VideoPost> dataList = new ArrayList<>();
        Cursor cursor = null;
        synchronized (VideoPostDao.class) {
            SQLiteDatabase db = getReadableDatabase();
            if (db == null) {
                // Returns null, not an empty list, when no database is available; an empty list
                // means the query found nothing or failed.
                return null;
            }
            try {
                // Sorting by p_time descending puts the newest post first, which callers that take
                // the first match rely on.
                cursor = db.query("video_post", null, null, null, null, null, "p_time" + " DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        VideoPost videoPost = new VideoPost();
                        videoPost.time = cursor.getLong(cursor.getColumnIndexOrThrow("p_time"));
                        videoPost.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                        videoPost.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                        videoPost.width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
                        videoPost.height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
                        videoPost.groupId = cursor.getLong(cursor.getColumnIndexOrThrow("group_id"));
                        videoPost.from = cursor.getInt(cursor.getColumnIndexOrThrow("p_from"));
                        videoPost.circleId = cursor.getLong(cursor.getColumnIndexOrThrow("circle_id"));
                        videoPost.path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                        videoPost.coverUrl = cursor.getString(cursor.getColumnIndexOrThrow("cover_url"));
                        videoPost.remind = cursor.getInt(cursor.getColumnIndexOrThrow("remind")) == 1;
                        dataList.add(videoPost);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                // An exception midway through the loop leaves the rows read so far in the returned
                // list.
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return dataList;
        }
    }

    public int remove(long time) {
        int result = 0;
        try {
            SQLiteDatabase db = getWritableDatabase();
            // Returns the number of rows whose p_time equals the given time, or 0 if none matched
            // or the delete failed.
            result = db.delete("video_post", "p_time" + "=?", new String[]{String.valueOf(time)});
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }


    public int removeAll() {

        int result = 0;
        try {
            SQLiteDatabase db = getWritableDatabase();
            result = db.delete("video_post", null, null);
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }
}
