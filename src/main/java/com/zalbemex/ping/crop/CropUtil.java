/*
 * Names and hands out the image files used around cropping, all in the crop folder of the cache
 * directory. The camera and image_out files have fixed names and are handed out as FileProvider
 * content Uris. The create methods delete any old copy first, and the get methods return a Uri
 * only if the file now exists. Crop outputs get a plain file Uri with a time-stamped name, and
 * copyImage streams one Uri's content into another.
 */
package com.zalbemex.ping.crop;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪用到的文件：裁剪输出、拍照输出，都放在应用缓存的 crop 目录下。
 * 拍照的输出文件名固定，所以相机返回后（即使页面重建）仍能取回；
 * 交给相机的是应用 FileProvider（包名 + ".provider"）的 content Uri。
 */
public class CropUtil {

    private static final String CAMERA_FILE = "camera.jpg";
    private static final String IMAGE_OUT_FILE = "image_out.jpg";

    public static String getCropFilePath(Context context) {
        File dir = new File(context.getCacheDir(), "crop");
        // mkdirs returns false when the folder already exists, so its result is ignored and the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static Uri createOutputUri(Context context) {
        return Uri.fromFile(new File(getCropFilePath(context), "crop_" + System.currentTimeMillis() + ".jpg"));
    }

    public static Uri createCameraUri(Context context) {
        return newFileUri(context, CAMERA_FILE);
    }

    public static Uri getCameraUri(Context context) {
        return existingFileUri(context, CAMERA_FILE);
    }

    public static Uri createImageOutUri(Context context) {
        return newFileUri(context, IMAGE_OUT_FILE);
    }

    public static Uri getImageOutUri(Context context) {
        return existingFileUri(context, IMAGE_OUT_FILE);
    }

    /** Copies the image at source to target; false when either cannot be opened. */
    public static boolean copyImage(Context context, Uri source, Uri target) {
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Uri newFileUri(Context context, String name) {
        File file = new File(getCropFilePath(context), name);
        // Deleting first means getCameraUri later finds the file only if the camera actually wrote
        // it.
        file.delete();
        return providerUri(context, file);
    }

    private static Uri existingFileUri(Context context, String name) {
        File file = new File(getCropFilePath(context), name);
        // Returns null when the file is absent, so callers must check before using the Uri.
        return file.exists() ? providerUri(context, file) : null;
    }

    private static Uri providerUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
