/*
 * Pages through device images in the media store, newest modified first, keeping only the allowed
 * MIME types, the optional bucket and a minimum width and height. When a page comes back short, it
 * adds images from the registry's folders that no earlier page returned. seenPaths is filled by
 * each loadPage call and read by queryFallbackImages, so that filtering only covers paths returned
 * earlier on the same instance. The filter settings (includeGif, includeWebp, bucketId,
 * setMinSize) are read when the query is built, so set them before calling loadPage. The pair's
 * second element is 1 when the fallback ran or the query gave no cursor, otherwise 0.
 */
package app.stats.session;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.game.image.chooser.ImageChooserRegistry;
import com.zalbemex.ping.game.image.chooser.MultiImageChooser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

/** @noinspection deprecation*/
public final class ImageChooserLoader implements MultiImageChooser.ImageProvider {

    public Context context;
    public boolean includeGif = false;
    public boolean includeWebp = false;

    public static final String[] PROJECTION = new String[] {MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, "count(" + MediaStore.Images.ImageColumns._ID + ")"};
    /**
     * Collects every path loadPage has returned across all pages, and nothing in this class clears
     * it; queryFallbackImages uses it to drop images already shown.
     */
    public HashSet<String> seenPaths = new HashSet();
    /**
     * Both bounds default to 0, so until setMinSize is called the width and height clauses admit
     * any non-negative size.
     */
    public int minWidth;
    public int minHeight;
    /**
     * When non-null, the query is limited to this one bucket; this class has no setter for it.
     */
    public String bucketId;

    public ImageChooserLoader(Context context) {
        this.context = context;
    }

    public void setIncludeGif(boolean includeGif) {
        this.includeGif = includeGif;
    }

    @Override
    public Pair<List<SessionInfo>, Integer> loadPage(Page page) {
        ContentResolver resolver = context.getContentResolver();
        StringBuilder builder = new StringBuilder();
        // The placeholders are appended in a fixed order (bucket, gif, webp, the three base types,
        // width, height), and the args list below must follow the same order. With bucketId set
        // and only includeGif true, there are seven placeholders and the args are [bucketId,
        // image/gif, image/jpeg, image/png, image/jpg, minWidth, minHeight].
        if (bucketId != null) {
            builder.append(MediaStore.Images.ImageColumns.BUCKET_ID).append("=? ").append(" and ");
        }

        builder
                .append("(");
        if (includeGif) {
            builder
                    .append(MediaStore.Images.ImageColumns.MIME_TYPE).append("=? or ");
        }

        if (includeWebp) {
            builder
                    .append(MediaStore.Images.ImageColumns.MIME_TYPE).append("=? or ");
        }

        builder
                .append(MediaStore.Images.ImageColumns.MIME_TYPE).append("=? or ")
                .append(MediaStore.Images.ImageColumns.MIME_TYPE).append("=? or ")
                .append(MediaStore.Images.ImageColumns.MIME_TYPE).append("=? ")
                .append(")")
                .append(" and ")
                .append("width >= ? and height >= ?");

        String selection = builder.toString();
        // Each optional arg is added under the same condition as its clause above, so the count of
        // args always matches the count of "?" markers.
        ArrayList<String> args = new ArrayList<>();
        if (bucketId != null) {
            args.add(bucketId);
        }
        if (includeGif) {
            args.add("image/gif");
        }

        if (includeWebp) {
            args.add("image/webp");
        }

        args.add("image/jpeg");
        args.add("image/png");
        args.add("image/jpg");
        args.add(String.valueOf(minWidth));
        args.add(String.valueOf(minHeight));
        Cursor cursor = null;
        boolean isFallback = false;
        // From API 26 on, sorting, limit and offset go through the query-args bundle. Older
        // versions put them into the sort-order string instead. For page 2 with size 30, the
        // offset is 60, giving "date_modified DESC limit 60,30".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bundle bundle = new Bundle();
            bundle.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.ImageColumns.DATE_MODIFIED});
            bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
            bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, page.size);
            int start = page.page * page.size;
            bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, start);
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args.toArray(new String[0]));
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, bundle, null);
        } else {
            String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC limit " + page.page * page.size + "," + page.size;
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, args.toArray(new String[0]), sortOrder);

        }
        // A null cursor returns an empty list flagged 1 without running the fallback.
        if (cursor == null) {
            return new Pair<>(new ArrayList<SessionInfo>(0), 1);
        }
        List<SessionInfo> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Reads the file path from the DATA column and the size column value, which is stored
            // through setStartTime.
            int pathIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(pathIndex);
            int sizeIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE);
            long length = cursor.getLong(sizeIndex);
            // Rows with an empty path or a missing file are skipped here but still count toward
            // rowCount, so a full page can yield fewer than page.size items.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                SessionInfo data = new SessionInfo();
                data.setName(path);
                data.setStartTime(length);
                result.add(data);
                seenPaths.add(path);
            }
        }
        // The short-page test uses the cursor's row count, not the filtered result size. For
        // example, 12 rows with a page size of 30 turns on the fallback.
        int rowCount = cursor.getCount();
        cursor.close();
        if (rowCount < page.size) {
            isFallback = true;
        }
        // Fallback images are appended after the media-store rows of this same page.
        if (isFallback) {
            List<SessionInfo> values = queryFallbackImages();
            result.addAll(values);
        }
        return new Pair<>(result, isFallback ? 1 : 0);
    }

    /**
     * 从各图片目录中补充尚未查询到的图片
     */
    public final List<SessionInfo> queryFallbackImages() {
        // Walks every folder the registry reports and keeps each image whose name is not in
        // seenPaths. It does not add what it returns to seenPaths, so calling it again returns the
        // same extra items.
        List<SessionInfo> results = new ArrayList<>();
        List<ImageFolder> folders = ImageChooserRegistry.getInstance(context).getImageFolders();
        for (ImageFolder folder : folders) {
            List<SessionInfo> values = ImageChooserRegistry.getInstance(context).getImagesInFolder(folder.getDir());
            // Folders whose image list is null or empty add nothing.
            if (values != null && !values.isEmpty()) {
                for (SessionInfo item : values) {
                    if (!seenPaths.contains(item.getName())) {
                        results.add(item);
                    }
                }
            }
        }
        return results;
    }

    /**
     * These values are turned into strings and used as the width and height placeholder arguments
     * on the next loadPage call.
     */
    public void setMinSize(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public List<SessionInfo> loadFolder(String path) {
        // Delegates straight to the registry, so none of loadPage's MIME, size or bucket filters
        // apply here.
        return ImageChooserRegistry.getInstance(context).getImagesInFolder(path);
    }
}
