package com.zalbemex.ping.game.image.chooser;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import com.zalbemex.ping.video.api.LocalVideo;

import app.stats.session.ImageFolder;
import app.stats.session.SessionInfo;

/**
 * The device's picture folders, read from MediaStore, and the pictures in one folder, read from
 * the file system. A picture is a SessionInfo: name is its path, startTime its size in bytes and
 * endTime its last-modified time. The device's videos are read from MediaStore as LocalVideos.
 */
public class ImageChooserRegistry {

    private static ImageChooserRegistry sInstance;

    private final Context mContext;

    private ImageChooserRegistry(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ImageChooserRegistry getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ImageChooserRegistry(context);
        }
        return sInstance;
    }

    /**
     * One entry per folder that holds a picture MediaStore knows, newest pictures first, each with
     * its newest picture as the cover and its picture count.
     */
    public List<ImageFolder> getImageFolders() {
        LinkedHashMap<String, ImageFolder> folders = new LinkedHashMap<>();
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return new ArrayList<>();
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            File parent = TextUtils.isEmpty(path) ? null : new File(path).getParentFile();
            if (parent == null || !new File(path).exists()) {
                continue;
            }
            ImageFolder folder = folders.get(parent.getAbsolutePath());
            if (folder == null) {
                folder = new ImageFolder(parent.getAbsolutePath(), path, parent.getName(), 0);
                folders.put(parent.getAbsolutePath(), folder);
            }
            folder.setCount(folder.getCount() + 1);
        }
        cursor.close();
        return new ArrayList<>(folders.values());
    }

    /** The pictures (jpg, jpeg, png, gif, webp) directly in the folder; empty when it can't be read. */
    public List<SessionInfo> getImagesInFolder(String dir) {
        List<SessionInfo> images = new ArrayList<>();
        File[] files = TextUtils.isEmpty(dir) ? null : new File(dir).listFiles();
        if (files == null) {
            return images;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".webp"))) {
                SessionInfo image = new SessionInfo();
                image.setName(file.getAbsolutePath());
                image.setStartTime(file.length());
                image.setEndTime(file.lastModified());
                images.add(image);
            }
        }
        return images;
    }

    /** Every video MediaStore knows whose file exists, newest first, with its size, duration and frame size. */
    public List<LocalVideo> getVideos() {
        List<LocalVideo> videos = new ArrayList<>();
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.SIZE,
                        MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.WIDTH,
                        MediaStore.Video.VideoColumns.HEIGHT}, null, null,
                MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return videos;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                continue;
            }
            LocalVideo video = new LocalVideo();
            video.setPath(path);
            video.setSize(cursor.getLong(1));
            video.setDuration(cursor.getLong(2));
            video.setWidth(cursor.getInt(3));
            video.setHeight(cursor.getInt(4));
            videos.add(video);
        }
        cursor.close();
        return videos;
    }
}
