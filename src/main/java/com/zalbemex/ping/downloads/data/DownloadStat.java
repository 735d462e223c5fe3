/*
 * String constants for download and extract statistics: two action names, plus a Key interface
 * holding the parameter names to send with them.
 */
package com.zalbemex.ping.downloads.data;

public class DownloadStat {
    public static final String AC_DOWNLOAD_ANDROID = "ac_download_android";
    public static final String AC_EXTRACT_ANDROID = "ac_extract_android";

    public interface Key {
        String KEY_GAME_ID = "gameId";
        String KEY_PKG_ID = "pkgId";
        String KEY_DOWNLOAD_URL = "downloadUrl";
        String KEY_FILE_SIZE_PASS = "fileSizePass";
        String KEY_SERVER_FILE_SIZE = "serverFileSize";
        String KEY_LOCAL_FILE_SIZE = "localFileSize";
        /**
         * Unlike the other keys, these two are the bare strings result and code.
         */
        String KEY_EXTRACT_RESULT = "result";
        String KEY_EXTRACT_ERROR_CODE = "code";
        String KEY_ERROR_MSG = "errorMsg";
    }
}
