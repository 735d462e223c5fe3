/*
 * Holds constant keys for local preference storage: a module id and the first-upload-success tip
 * flag.
 */
package com.zalbemex.ping.game.image.config;

/**
 * 本地缓存配置
 */
public final class SharedPreferencesConfig {

    /** 本模块的id */
    public static final String MODULE_ID = "com.zalbemex.ping.game.image";

    /** 图片上传成功，首次上传本地显示tips */
    public final static String SHOW_UPLOAD_IMAGE_SUCCESS_FIRST_TIME = "show_upload_image_success_first_time";

    private SharedPreferencesConfig() {

    }
}
