/*
 * Reports total, free and app-available bytes as readable text for the system root, data, external
 * storage and download cache directories. getStorageSizes reads one filesystem through StatFs, and
 * describeStorage calls it for each directory and appends one line per directory.
 */
package com.r2.diablo.oneprivacy.test.target30;

import android.os.Environment;
import android.os.StatFs;

import com.r2.diablo.oneprivacy.util.L;

import java.io.File;

public class StorageInfo {

    public static long[] getStorageSizes(String path) {
        // The order is total, free, available. If StatFs fails, all three stay at -1, so -1 in the
        // output means that path could not be read.
        long[] results = new long[]{-1, -1, -1};
        try {
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSizeLong();
            long blockCount = statFs.getBlockCountLong();
            long freeBlockCount = statFs.getFreeBlocksLong();
            long availableBlockCount = statFs.getAvailableBlocksLong();
            // Each byte count is blocks times block size, so 1000 blocks of 4096 bytes give
            // 4096000. The free count includes blocks reserved for privileged use, while the
            // available count covers only blocks that ordinary apps may use.
            results[0] = blockCount * blockSize;
            results[1] = freeBlockCount * blockSize;
            results[2] = availableBlockCount * blockSize;
        } catch (Exception e) {
            L.error("getSizes", e);
        }
        return results;
    }

    public static String describeStorage() {
        // Each directory adds one line of the form "Label: path TotalSize: t FreeSize: f
        // AvailableSize: a \n", in the order root, data, external storage, download cache.
        StringBuffer spaceBuffer = new StringBuffer();
        // 根目录
        File rootDirectory = Environment.getRootDirectory();
        if (rootDirectory != null) {
            long[] sizes = getStorageSizes(rootDirectory.getAbsolutePath());

            spaceBuffer.append("RootDirectory: " + rootDirectory.getAbsolutePath() + " ");
            spaceBuffer.append(String.format("TotalSize: %s FreeSize: %s AvailableSize: %s \n", sizes[0], sizes[1], sizes[2]));
        }

        // 数据目录
        File dataDirectory = Environment.getDataDirectory();
        if (dataDirectory != null) {
            long[] sizes = getStorageSizes(dataDirectory.getAbsolutePath());

            spaceBuffer.append("DataDirectory: " + dataDirectory.getAbsolutePath() + " ");
            spaceBuffer.append(String.format("TotalSize: %s FreeSize: %s AvailableSize: %s \n", sizes[0], sizes[1], sizes[2]));
        }

        // 外部存储目录
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (dataDirectory != null) {
            spaceBuffer.append("ExternalStorageDirectory: " + externalStorageDirectory.getAbsolutePath() + " ");
            long[] sizes = getStorageSizes(externalStorageDirectory.getAbsolutePath());
            spaceBuffer.append(String.format("TotalSize: %s FreeSize: %s AvailableSize: %s \n", sizes[0], sizes[1], sizes[2]));
        }

        // 下载缓存目录
        File downloadCacheDirectory = Environment.getDownloadCacheDirectory();
        if (downloadCacheDirectory != null) {
            spaceBuffer.append("DownloadCacheDirectory: " + downloadCacheDirectory.getAbsolutePath() + " ");
            long[] sizes = getStorageSizes(downloadCacheDirectory.getAbsolutePath());
            spaceBuffer.append(String.format("TotalSize: %s FreeSize: %s AvailableSize: %s \n", sizes[0], sizes[1], sizes[2]));
        }


        return spaceBuffer.toString();
    }
}
