/*
 * Prepares image uploads before they are sent. accept claims tasks whose suffix is jpg, jpeg, png
 * or bmp in any case. process may write a smaller copy to a temporary file and point the task's
 * uploaded path at it. The task's custom parameter map decides what happens: the auto key wins
 * whenever it is present, and otherwise the size key enables shrinking with an optional max side
 * and quality. Afterwards, unless a size entry already exists, the file that will be uploaded is
 * measured and its dimensions are written back into the same map.
 */
package com.zalbemex.ping.upload.fileprocessor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.BitmapCompress;
import com.zalbemex.ping.business.base.util.BitmapUtil;
import com.zalbemex.ping.upload.FileProcessor;
import com.zalbemex.ping.upload.UploadEngine;
import com.zalbemex.ping.upload.UploadTask;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class ImageFileProcessor implements FileProcessor {

    public static final String KEY_SIZE_OPTIMIZE = "image.size_opt";
    public static final String KEY_AUTO_SIZE_OPTIMIZE = "image.auto_size_opt"; //auto activate size optimization
    public static final String KEY_MAX_SIZE = "image.max_size";
    public static final String KEY_IMG_WIDTH = "width";
    public static final String KEY_IMG_HEIGHT = "height";
    public static final String KEY_IMG_SIZE = "size";
    public static final String KEY_QUALITY = "image.quality";

    /**
     * Created on the first auto-optimized task and reused for later tasks handled by this
     * processor instance.
     */
    private BitmapCompress mBmpCompress;

    @Override
    public boolean accept(UploadTask task) {
        final String fileSuffix = task.getFileSuffix();
        // A task with no suffix is never accepted, so files without an extension are not handled
        // by this processor.
        if (fileSuffix == null) {
            return false;
        }
        return fileSuffix.equalsIgnoreCase("jpg")
                || fileSuffix.equalsIgnoreCase("jpeg")
                || fileSuffix.equalsIgnoreCase("png")
                || fileSuffix.equalsIgnoreCase("bmp");
    }

    @Override
    public void process(UploadEngine engine, UploadTask task) throws IOException {
        final Map<String, String> paramMap = task.getCustomParamMap();
        final String strSizeOpt = paramMap.get(KEY_SIZE_OPTIMIZE);
        final String strAutoSizeOpt = paramMap.get(KEY_AUTO_SIZE_OPTIMIZE);

        // Only presence is checked, so any value, even "false", enables auto compression and makes
        // the size-optimize keys be ignored.
        if (strAutoSizeOpt != null) {
            // The temporary destination file is created before compression runs, even if
            // compression later returns null.
            final String dstFilePath = BitmapUtil.createNewTemporaryImageFile(engine.getContext()).getPath();
            if (mBmpCompress == null) {
                mBmpCompress = new BitmapCompress();
            }
            try {
                // The output format is always JPEG whatever the source suffix, while the task's
                // suffix stays unchanged.
                File newFile = mBmpCompress.compressLess(new File(task.getSrcFilePath()), new File(dstFilePath), Bitmap.CompressFormat.JPEG);
                // If the result is null or an IOException is caught, the uploaded path is left as
                // it was and the source file is sent unchanged.
                if (newFile != null) {
                    task.setUploadedFilePath(newFile.getAbsolutePath()); //upload the processed file instead of the source
                }
            } catch (IOException e) {
                if (L.DEBUG) {
                    L.w(e);
                }
            }

        } else if (strSizeOpt != null) {

            // Boolean.parseBoolean yields true only for "true" in any case; any other text skips
            // shrinking.
            boolean needSizeOptimize = Boolean.parseBoolean(strSizeOpt);
            if (needSizeOptimize) {
                int maxSize = BitmapUtil.DEFAULT_MAX_SIDE_LENGTH;
                final String strMaxSize = paramMap.get(KEY_MAX_SIZE);
                if (strMaxSize != null) {
                    // Integer.parseInt throws NumberFormatException for non-numeric text, and it
                    // is not caught here, so it leaves process.
                    maxSize = Integer.parseInt(strMaxSize);
                }
                int quality = 60;
                final String strQuality = paramMap.get(KEY_QUALITY);
                if (strQuality != null) {
                    quality = Integer.parseInt(strQuality);
                }
                // maxSize bounds both width and height; for example image.max_size "1280" with no
                // quality entry gives a 1280 by 1280 bound at quality 60.
                String newFilePath = BitmapUtil.shrinkBitmapUsingTemporaryFile(engine.getContext(), task.getSrcFilePath(), maxSize, maxSize, quality);
                if (newFilePath != null) {
                    task.setUploadedFilePath(newFilePath); //upload the processed file instead of the source
                }
                if (L.DEBUG) {
                    L.i("process image file: src=%s, dst=%s", task.getSrcFilePath(), newFilePath);
                }
            }
        }


        //put image size into paramMap
        final String size = paramMap.get(KEY_IMG_SIZE);
        // An existing size entry stops measuring, so any width and height entries already in the
        // map are kept as given.
        if (size == null) {
            Rect rect = new Rect();
            // Measures getUploadedFilePath, so after shrinking the reported dimensions are those
            // of the processed copy; for example an 800 by 600 result stores "800x600", "800" and
            // "600".
            BitmapUtil.measureImageSize(task.getUploadedFilePath(), rect);
            paramMap.put(KEY_IMG_SIZE, rect.width() + "x" + rect.height());
            paramMap.put(KEY_IMG_WIDTH, String.valueOf(rect.width()));
            paramMap.put(KEY_IMG_HEIGHT, String.valueOf(rect.height()));
        }
    }
}
