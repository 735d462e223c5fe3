package support;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import logging.Logger;

/**
 * Reads a page answer kept on the device for debugging: a file path, or else a file in the
 * app's assets.
 */
public final class MockDataLoader {
    private static final String TAG = "MockDataLoader";

    private MockDataLoader() {
    }

    /** The JSON object the file holds, or null when it can't be read or parsed. */
    public static JSONObject loadMockData(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        try (InputStream in = file.isFile() ? new FileInputStream(file) : context.getAssets().open(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.info(TAG, "mock data " + path + " not read: " + e);
            return null;
        }
    }
}
