/*
 * Copies a bundled native player library into a per-type directory and then starts loading the
 * player factory for that type. execute picks the directory under the app's files dir and calls
 * preparePlugin, which copies the file from the APK's native library directory. It then logs how
 * long the copy took and asks the shared FixedVideoPlayerFactoryLoader for the type's loader. The
 * copy runs on the calling thread and finishes before load is called with the callback.
 */
package com.r2.diablo.arch.component.uniformplayer.init;

import android.content.Context;

import com.norrirel.videoplayer.loader.LoadVideoPlayerFactoryCallback;
import com.norrirel.videoplayer.loader.VideoPlayerPath;
import com.r2.diablo.arch.component.uniformplayer.loader.FixedVideoPlayerFactoryLoader;
import com.r2.diablo.arch.library.base.log.L;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoPlayerInitializer {
    private static final String VER_DIR = "uniform_video_player/999999";

    public static void execute(Context application, String playerType, LoadVideoPlayerFactoryCallback callback) {
        long sTime = System.currentTimeMillis();
        String verDir;
        // Only the exact string "ALI_YUN" selects the aliyun directory and any other type uses the
        // taobao one. A null playerType throws NullPointerException here.
        if (playerType.equals("ALI_YUN")) {
            verDir = "uniform_video_player_aliyun/999999";
        } else {
            verDir = "uniform_video_player_taobao/999999";
        }
        // The same file name is used for the source in the native library dir and for the
        // destination in verDir.
        preparePlugin(application, verDir, VideoPlayerPath.apkNameFromPlayerType(playerType), VideoPlayerPath.apkNameFromPlayerType(playerType));
        long costTime = System.currentTimeMillis() - sTime;
        L.d("launch# VideoPlayerInitializer preparePlugin cost:" + costTime);
        FixedVideoPlayerFactoryLoader.getInstance(application).getFactoryLoader(playerType).load(callback);
    }

    /**
     * 将安装包内native库目录中的so文件复制到 verDir 目录下的apkSoName中，
     * 若so文件不存在则删除 verDir 目录
     */
    public static void preparePlugin(Context application, String verDir, String libSoName, String apkSoName) {
        File verFileDir = new File(application.getFilesDir(), verDir);
        File libFile = new File(application.getApplicationInfo().nativeLibraryDir, libSoName);
        // When the library is not bundled, the type's directory and anything copied into it
        // earlier are removed.
        if (!libFile.exists()) {
            delete(verFileDir);
            return;
        }
        // mkdirs also creates any missing parents under the files dir, and a dex_cache
        // subdirectory is made next to the copied file.
        verFileDir.mkdirs();
        File dexDir = new File(verFileDir, "dex_cache");
        File destFile = new File(verFileDir, apkSoName);
        dexDir.mkdirs();

        try {
            copy(libFile, destFile);
        } catch (Exception exception) {
            // Copy failures are rethrown unchecked, so execute stops before the factory load
            // starts.
            throw new RuntimeException(exception);
        }
    }

    /**
     * 删除文件或文件夹
     */
    public static boolean delete(File file){
        boolean success = false;
        try {
            if (file == null ||!file.exists()) {
                return false;
            }

            // Children are deleted first because File.delete fails on a non-empty directory. Their
            // results are ignored, so the return value reflects only the top-level delete.
            if (file.isDirectory()) {
                File[] subFiles = file.listFiles();
                if(subFiles != null) {
                    for (File subFile : subFiles) {
                        delete(subFile);
                    }
                }
            }

            success = file.delete();
        }catch (Exception e) {
        }

        return success;
    }

    public static void copy(File source, File dest) throws Exception {
        // Any existing file or directory at dest is removed before the new file is written.
        delete(dest);

        BufferedOutputStream outputStream = null;
        BufferedInputStream inputStream = null;

        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(dest));
            inputStream = new BufferedInputStream(new FileInputStream(source));
            byte[] buffer = new byte[8192];

            int read;
            // Reads up to 8192 bytes at a time and writes exactly the count read, stopping at the
            // -1 end-of-stream value.
            for(read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
        } finally {
            // Both streams are closed even when opening or copying throws, and close errors are
            // swallowed by safeClose.
            safeClose(outputStream);
            safeClose(inputStream);
        }
    }

    public static void safeClose(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (IOException exception) {
            }
        }
    }
}
