/*
 * Groups the constants for downloads: the report type codes, a 29-minute interval for the
 * auto-download check, and a dynamic config key for the Wi-Fi dialog.
 */
package com.zalbemex.ping.downloads;

public class DownloadConstant {
    public interface ReportType {
        public static final int TYPE_START = 1;
        public static final int TYPE_COMPLETE = 2;
        public static final int TYPE_PENDING = 3;
        public static final int TYPE_FAIL = 4;
    }

    public interface Value {
        public static final int CHECK_AUTO_DOWNLOAD_INTERVAL_MINUTE = 29;
    }

    public interface DynamicConfigKey {
        public static final String WIFI_DIALOG_CANCELABLE = "wifi_dialog_cancelable";
    }


}
