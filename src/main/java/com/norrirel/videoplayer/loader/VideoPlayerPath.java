/*
 * Gives DynamicLoader the file and directory names for one player package: a fixed lib/arm native
 * directory, a dex cache name, and an apk name and base directory chosen from that name.
 * apkNameFromPlayerType maps a player type string to one of the two apk constants.
 */
package com.norrirel.videoplayer.loader;

import com.norrirel.dynamicloader.VersionPath;

public class VideoPlayerPath implements VersionPath {

    public static final String APK_NAME_TAOBAO = "videoplayer_impl_taobao.so";
    public static final String APK_NAME_ALIYUN = "videoplayer_impl_aliyun.so";

    private String mApkName;

    public VideoPlayerPath(String apkName) {
        mApkName = apkName;
    }

    // 无动态库
    @Override
    public String libSoName() {
        return null;
    }

    @Override
    public String baseDirName() {
        // 依据播放器类型返回不同的base文件夹名
        if (APK_NAME_ALIYUN.equals(mApkName)) {
            // Only the second apk constant selects this directory; every other name, including the
            // empty one from an unknown type, gets the default.
            return "uniform_video_player_aliyun";
        }
        return "uniform_video_player_taobao";
    }

    @Override
    public String apkName() {
        return mApkName;
    }

    @Override
    public String soDirName() {
        return "lib/arm";
    }

    @Override
    public String dexCacheDirName() {
        return "dex_cache";
    }

    /**
     * @param videoPlayerTypeName 视频播放器类型名
     */
    public static String apkNameFromPlayerType(String videoPlayerTypeName) {
        // Unknown types map to an empty name, and a null type makes the string switch throw
        // NullPointerException.
        switch (videoPlayerTypeName) {
            case "TAO_BAO": // 淘宝内部播放器
                return APK_NAME_TAOBAO;
            case "ALI_YUN": // 阿里云播放器
                return APK_NAME_ALIYUN;
            default:
                return "";
        }
    }
}
