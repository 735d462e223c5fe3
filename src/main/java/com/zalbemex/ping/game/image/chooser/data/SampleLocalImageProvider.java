/*
 * Supplies device images and albums to the chooser from MediaStore, filtered by MIME type, by
 * minimum width and height, and optionally by one bucket. The setters shape the queries, so they
 * must run before loadTotalImages or loadTotalAlbum. Images load in pages, and each path
 * MediaStore returns is kept in mImgSet. On the last page, images from FileManager's folder scan
 * are appended if their path was not already seen.
 */
package com.zalbemex.ping.game.image.chooser.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.game.image.chooser.FileManager;
import com.zalbemex.ping.game.image.chooser.MultiImageChooser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

public final class SampleLocalImageProvider implements MultiImageChooser.ImageProvider {

    private Context mContext;

    /**
     * loadTotalAlbum reads the last column, count(_ID), by index 5, so the column order must stay
     * as it is.
     */
    private static final String[] LOAD_ALBUM_PROJECTION_BUCKET = new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, "count(" + MediaStore.Images.Media._ID + ")"};

    private boolean mIsSupportGif = false;
    private boolean mIsSupportWebp = false;

    /**
     * Holds every path returned by loadTotalImages on this instance; nothing shown clears it.
     * loadExtraImages uses it to skip images MediaStore already listed.
     */
    private HashSet<String> mImgSet = new HashSet<>();

    public SampleLocalImageProvider(Context context) {
        this.mContext = context;
    }

    public void setSupportGif(boolean isSupportGif) {
        this.mIsSupportGif = isSupportGif;
    }

    public void setSupportWebp(boolean isSupportWebp) {
        this.mIsSupportWebp = isSupportWebp;
    }

    /**
     * @param page from 0
     */
    @Override
    public Pair<List<ImageFile>, Integer> loadTotalImages(Page page) {
        // The selection placeholders and argList must be built in the same order: album id,
        // optional gif, optional webp, jpeg, png, jpg, width, height. For example, with an album
        // set and only gif enabled there are 7 placeholders and 7 arguments.
        ContentResolver cr = mContext.getContentResolver();
        StringBuilder selection = new StringBuilder();

        if (mAlbumId != null) {
            selection.append(MediaStore.Images.Media.BUCKET_ID);
            selection.append("=? ");
            selection.append(" and ");
        }
        // Parentheses keep the MIME-type "or" terms from mixing with the bucket and size "and"
        // conditions.
        selection.append("(");
        if (mIsSupportGif) {
            selection.append(MediaStore.Images.Media.MIME_TYPE);
            selection.append("=? or ");
        }

        if (mIsSupportWebp) {
            selection.append(MediaStore.Images.Media.MIME_TYPE);
            selection.append("=? or ");
        }

        selection.append(MediaStore.Images.Media.MIME_TYPE);
        selection.append("=? or ");

        selection.append(MediaStore.Images.Media.MIME_TYPE);
        selection.append("=? or ");

        selection.append(MediaStore.Images.Media.MIME_TYPE);
        selection.append("=? ");
        selection.append(")");
        selection.append(" and ");
        selection.append(MediaStore.Images.Media.WIDTH);
        selection.append(" >= ? and ");
        selection.append(MediaStore.Images.Media.HEIGHT);
        selection.append(" >= ?");

        List<String> argList = new ArrayList<>();
        if (mAlbumId != null) {
            argList.add(mAlbumId);
        }
        if (mIsSupportGif) {
            argList.add("image/gif");
        }
        if (mIsSupportWebp) {
            argList.add("image/webp");
        }
        argList.add("image/jpeg");
        argList.add("image/png");
        argList.add("image/jpg");

        argList.add(String.valueOf(mImageWidth));
        argList.add(String.valueOf(mImageHeight));
        // Paging is done by appending a SQL LIMIT offset,count to the sort order. For example,
        // page 2 with size 30 gives "limit 60,30", newest modified first.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC limit " + page.page * page.size + "," + page.size;
        Cursor cur = MediaStore.Images.Media.query(cr, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection.toString(),
                argList.toArray(new String[]{}), sortOrder);
        // Starting at true means a null cursor is reported as the end (1), with an empty list and
        // no extra images.
        boolean noMoreResult = true;//没有更多的结果了
        if (cur == null) {
            return new Pair<>(new ArrayList<ImageFile>(0), noMoreResult ? 1 : 0);
        }
        List<ImageFile> imgList = new ArrayList<>(cur.getCount());

        while (cur.moveToNext()) {
            //获取图片的路径
            String path = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
            // The projection is null, so every column, including SIZE, is present in the cursor.
            long size = cur.getLong(cur.getColumnIndex(MediaStore.Images.Media.SIZE));
            // Rows with an empty path or a missing file are skipped. They still count in rowCount
            // below, so missing files do not end paging early.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                ImageFile file = new ImageFile();
                file.setPath(path);
                file.setSize(size);
                imgList.add(file);
                mImgSet.add(path);
            }
        }
        int rowCount = cur.getCount();
        cur.close();
        // A page with fewer rows than page.size is the last one. When the total is an exact
        // multiple, one more call returns 0 rows; for example, 60 images at size 30 end on page 2.
        if (rowCount < page.size) {
            noMoreResult = true;
        } else {
            noMoreResult = false;
        }

        if (noMoreResult) {
            // Extras are added only once MediaStore is exhausted, so mImgSet then holds the paths
            // from every page this instance loaded.
            imgList.addAll(loadExtraImages());
        }

        // The second value is 1 when no more results remain and 0 when another page may exist.
        return new Pair<>(imgList, noMoreResult ? 1 : 0);
    }

    /**
     * Walks every folder FileManager reports and returns images whose path is not in mImgSet; null
     * or empty folder lists are skipped.
     */
    private List<ImageFile> loadExtraImages() {
        List<ImageFile> imgList = new ArrayList<>();

        List<ImgFolderBean> folderList = FileManager.getInstance(mContext).getImageFolders();
        for (ImgFolderBean imgFolderBean : folderList) {
            List<ImageFile> pathList = FileManager.getInstance(mContext).getImgListByDir(imgFolderBean.getDir());
            if (pathList != null && !pathList.isEmpty()) {
                for (ImageFile path : pathList) {
                    if (!mImgSet.contains(path.getPath())) {
                        imgList.add(path);
                    }
                }
            }
        }
        return imgList;
    }

    @Override
    public List<ImageFile> loadFolderImages(String folderPath) {
        // Goes straight to FileManager, bypassing the MediaStore query and its filters, and adds
        // nothing to mImgSet.
        return FileManager.getInstance(mContext).getImgListByDir(folderPath);
    }

    /**
     * Compared against BUCKET_ID in loadTotalImages; null means images from every bucket.
     */
    private String mAlbumId;

    public void setCurrentAlbumName(String albumId) {
        this.mAlbumId = albumId;
    }

    /**
     * Minimum dimensions, both inclusive; the default 0 lets any size through.
     */
    private int mImageWidth;
    private int mImageHeight;

    public void setImageSize(int width, int height) {
        this.mImageWidth = width;
        this.mImageHeight = height;
    }

    public List<Album> loadTotalAlbum() {
        ContentResolver cr = mContext.getContentResolver();
        // 根据图片大小进行过滤
        String selection = MediaStore.Images.Media.WIDTH + " >= ? and " + MediaStore.Images.Media.HEIGHT + " >= ?) GROUP BY 1,(2";
        // Albums whose newest photo was taken most recently come first.
        String sortOrder = "MAX(" + MediaStore.Images.Media.DATE_TAKEN + ") DESC";

        Cursor cur = MediaStore.Images.Media.query(cr, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                LOAD_ALBUM_PROJECTION_BUCKET,
                selection,
                new String[]{String.valueOf(mImageWidth), String.valueOf(mImageHeight)},
                sortOrder);

        if (cur != null) {
            if (cur.moveToFirst()) {
                List<Album> albumList = new ArrayList<>(cur.getCount());
                do {
                    // 获取图片的ID
                    Album album = new Album();

                    long id = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media._ID));
                    // thumbPath and data receive the same DATA value from the row SQLite keeps for
                    // the group.
                    album.thumbPath = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
                    album.displayName = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    album.id = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                    album.data = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));

                    // Column 5 is count(_ID), the number of matching images in the bucket.
                    album.size = cur.getInt(5);

                    albumList.add(album);
                } while (cur.moveToNext());
                try {
                    cur.close();
                } catch (Exception e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }
                }
                return albumList;
            }
            // An empty cursor is closed here. Both an empty and a null cursor give null, not an
            // empty list, so callers must check for null.
            cur.close();
        }
        return null;
    }

    public static class Album {
        public String thumbPath;
        public String id;
        public String data;
        public String displayName;
        public int size;
    }
}
