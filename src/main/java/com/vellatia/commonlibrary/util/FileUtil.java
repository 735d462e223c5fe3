package com.vellatia.commonlibrary.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;
import android.provider.MediaStore;

import com.selberix.library.concurrent.Function;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File helpers: existence, deleting, copying, reading line by line, free space, sizes.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFiles(File file) {
        return deleteFilesRecursively(file, true);
    }

    /** Deletes what the directory holds, and the directory itself when deleteSelf is set. */
    public static boolean deleteFilesRecursively(File file, boolean deleteSelf) {
        if (file == null || !file.exists()) {
            return false;
        }
        boolean ok = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                ok &= deleteFilesRecursively(child, true);
            }
        }
        if (deleteSelf || !file.isDirectory()) {
            ok &= file.delete();
        }
        return ok;
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFiles(new File(path));
    }

    public static boolean copyFile(String srcPath, String destPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcPath);
            out = new FileOutputStream(destPath);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeCloseable(in);
            closeCloseable(out);
        }
    }

    public static void closeCloseable(Closeable closeable) {
        IOUtils.safeClose(closeable);
    }

    /** Hands each line to the reader until it returns false or the file ends. */
    public static void readStringLinesWith(String path, Function<String, Boolean> reader) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path));
            String line;
            while ((line = br.readLine()) != null) {
                Boolean more = reader.call(line);
                if (more == null || !more) {
                    break;
                }
            }
        } catch (IOException ignored) {
            // an unreadable file has no lines
        } finally {
            closeCloseable(br);
        }
    }

    /** Free bytes on the file system holding the path. */
    public static long getAvailableSpaceSize(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    /** A byte count as B, KB, MB or GB with one decimal. */
    public static String formatSizeInByte(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    /** The file path of a file or media content uri, or null. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return index >= 0 ? cursor.getString(index) : null;
                }
            } catch (RuntimeException ignored) {
                // not a media uri
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
