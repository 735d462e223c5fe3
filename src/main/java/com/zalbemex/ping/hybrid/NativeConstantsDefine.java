/*
 * Groups string constants in nested interfaces: a user-agent fragment under Constants, and
 * notification and event keys under Notifications.
 */
package com.zalbemex.ping.hybrid;

/**
 * android 常量定义
 */
public class NativeConstantsDefine {
    public interface Constants {
        String UA = "boom/android/";
    }

    public interface Notifications {
        String NTF_H5_PAGE_DOWNLOAD = "ntf_common_download";
        String NTF_H5_PAGE_SET_TITLE = "ntf_common_set_title";
        String EVENT_H5_PAGE_UNCOVER = "webview_did_display";
    }
}
