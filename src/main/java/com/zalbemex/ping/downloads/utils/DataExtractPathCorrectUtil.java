/*
 * Rewrites a data extraction path so that it points into an external storage root, either the
 * device's own or a VM's sdcard directory.
 */
package com.zalbemex.ping.downloads.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.zalbemex.ping.space.api.SpaceApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataExtractPathCorrectUtil {

    /**
     * Matches "/sdcard" preceded by zero or more "/mnt", ignoring case, for example "/sdcard",
     * "/mnt/sdcard" or "/SDCARD".
     */
    private static final Pattern MATCH_EXTERNAL_STORAGE_PATTERN = Pattern.compile("(?:/mnt)*/sdcard", Pattern.CASE_INSENSITIVE);

    public static String correctExtractPath(String extractPath, int vmType) {
        String externalStorageDirectory = "";
        // vmType 2 selects the sdcard folder under SpaceApi's VM root; any other value uses the
        // device's external storage.
        if (vmType == 2) {
            externalStorageDirectory = Axis.getService(SpaceApi.class).getVMRootDir() + "/sdcard";
        } else {
            externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        if (TextUtils.isEmpty(externalStorageDirectory)) {
            return extractPath;
        }

        if (!TextUtils.isEmpty(extractPath)) {
            Matcher matcher = MATCH_EXTERNAL_STORAGE_PATTERN.matcher(extractPath);
            // With root "/storage/emulated/0": "/mnt/sdcard/obb/x" becomes
            // "/storage/emulated/0/obb/x", "game/data" becomes "/storage/emulated/0/game/data",
            // and an empty path becomes "/storage/emulated/0/Android/obb".
            if (matcher.find()) {
                extractPath = matcher.replaceAll(externalStorageDirectory);
            } else {
                extractPath = externalStorageDirectory + "/" + extractPath;
            }
        } else {
            extractPath = externalStorageDirectory + "/Android/obb";
        }
        return extractPath;
    }
}
