/*
 * Static helpers for small file and storage tasks: reading a raw resource into a string, closing
 * streams, reading total RAM from /proc/meminfo and measuring free space. The space helpers build
 * on getAvailableSpaceSize, which returns bytes or -1, and the kilobyte wrappers turn any
 * non-positive result into 0.
 */
package com.r2.diablo.arch.library.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.log.L;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * file and io util
 */
public class FileUtil {

    /**
     * 获取文件后缀
     *
     * @return 文件后缀
     */
    public static String getFileExt(File file) {
        // Only a name with exactly one dot yields an extension: "photo.png" gives "png", while
        // "a.tar.gz" or "README" give null.
        String[] arr = file.getName().split("\\.");
        if(arr.length == 2) {
            return arr[1];
        }else {
            return null;
        }
    }

    public static void closeCloseable(Closeable closeable) {
        try {
            // The instanceof test is false for null, so a null argument does nothing; close errors
            // are only logged.
            if (closeable instanceof Closeable) {
                closeable.close();
            }
        } catch (IOException e) {
            L.w(e);
        }
    }

    public static String readRawFile(Context context, int resId) {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(resId);
            // Sizes the buffer from available() and reads once; the bytes decode with the platform
            // default charset, and any error returns an empty string.
            byte[] buff = new byte[is.available()];
            is.read(buff);
            return new String(buff);
        } catch (Throwable e) {
            L.w(e);
        } finally {
            closeCloseable(is);
        }
        return "";
    }

    /**
     * 获取指定路径所在分区的可用空间
     */
    public static long getAvailableSpaceSize(String path) {
        try {
            StatFs statFs = new StatFs(path);
            long avCounts, blockSize;
            // The long-returning getters exist from API 18; older versions use the int ones.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                avCounts = statFs.getAvailableBlocksLong();
                blockSize = statFs.getBlockSizeLong();
            } else {
                avCounts = statFs.getAvailableBlocks();
                blockSize = statFs.getBlockSize();
            }
            // Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes is
            // 4096000.
            return avCounts * blockSize;
        } catch (Exception e) {
            L.e(e);
            return -1;
        }
    }

    public static int getTotalRamInKiloBytes() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(
                new InputStreamReader(new FileInputStream("/proc/meminfo")));
            String memInfo = br.readLine();
            if (TextUtils.isEmpty(memInfo)) {
                return 0;
            }
            // The first line looks like "MemTotal:  3809876 kB"; splitting on whitespace puts the
            // number at index 1.
            memInfo = memInfo.split("\\s+")[1];
            return Integer.parseInt(memInfo);
        } catch (Exception e) {
            L.w(e);
        } finally {
            closeCloseable(br);
        }
        return 0;
    }

    /**
     * 获取 SD Card 的剩余空间
     */
    public static long getAvailExternalStorageSizeInKiloBytes() {
        String status;
        try {
            status = Environment.getExternalStorageState();
        } catch (Exception e) {
            // just in case.
            return 0;
        }
        // Read-only media still reports its free space.
        if (Environment.MEDIA_MOUNTED.equals(status) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(status)) {
            try {
                File f = Environment.getExternalStorageDirectory();
                long avail = getAvailableSpaceSize(f.getPath());
                if (avail > 0) {
                    // Converts bytes to kilobytes; a -1 failure or 0 falls through to 0.
                    return avail / 1024;
                }
            } catch (Exception e) {
                L.w(e);
            }
        }
        return 0;
    }

    /**
     * 获取系统的剩余空间
     */
    public static long getAvailInternalStorageSizeInKiloBytes() {
        try {
            File path = Environment.getDataDirectory();
            long avail = getAvailableSpaceSize(path.getPath());
            if (avail > 0) {
                return avail / 1024;
            }
        } catch (Exception e) {
            L.w(e);
        }
        return 0;
    }

    /**
     * 获取机器可以用来存储空间的大小。
     */
    public static long getTotalAvailStorageSizeInKiloBytes() {
        // Each part is 0 on failure, so the sum never goes negative.
        return getAvailInternalStorageSizeInKiloBytes()
            + getAvailExternalStorageSizeInKiloBytes();
    }

}
