/*
 * Groups string constants under three nested interfaces: SharedPreferences key names, log category
 * names and key-event names. The keys are plain strings. Renaming one orphans any value already
 * stored under the old text.
 */
package com.zalbemex.ping.business.base.constant;

public interface Constant {

    interface SharedPreferencesKey {
        String SP_HAS_SHOW_PRIVACY = "sp_has_show_privacy"; // 隐私政策弹框是否显示过

        String SP_HAS_UPLOAD_BADGER = "sp_has_upload_badger"; // 是否上报过角标信息
        String SP_SHORTCUT_BADGER_COUNT = "sp_shortcut_badger_count"; // 角标数量系统缓存

        String SP_HAS_ACTIVITE = "sp_has_activite"; // 是否上报过激活埋点
        String SP_ACTIVITE_TIME = "sp_activite_time"; // 上报激活时间
        String SP_SYS_NOTIFICATION_TOGGLE = "sp_sys_notify_toggle"; // 通知栏开关
        String SP_UPGRADE_LAST_CANCEL_VER_CODE = "sp_upgrade_last_cancel_ver_code"; // 上次取消升级的版本号
        String SP_UPGRADE_LAST_CANCEL_TIME = "sp_upgrade_last_cancel_time"; // 上次取消升级的时间

        /******************************
         *      版本统计相关 begin      *
         ******************************/
        String SP_LAST_VERSION_CODE = "app_last_ver_code";
        /**
         * Pairs with SP_LAST_VERSION_CODE. These use an app_ prefix rather than the sp_ prefix
         * above, so a stored key string cannot be derived from its constant name.
         */
        String SP_LAST_VERSION_ACTIVATE_TIME = "app_last_ver_activate_time";
        /******************************
         *      版本统计相关 end      *
         ******************************/

        /**
         * 用于统计进程存活时间的SP key.
         */
        String PREFS_KEY_PROCESS_SURVIVE_START_TIME = "process_survive_start_time";

        /**
         * 用于统计进程存活时间的SP key.
         */
        String PREFS_KEY_PROCESS_SURVIVE_LAST_TIME = "process_survive_last_time";
    }

    interface WALogCategory {

        String CT_SETTING = "setting";

        String CT_HOMEPAGE = "homepage";
    }

    /**
     * Event names are matched as strings, so changing a value breaks any code still comparing
     * against the old text.
     */
    interface KeyEvent {

        String NOTIFICATION_VOLUME_UP = "notification_volume_up";

        String NOTIFICATION_VOLUME_DOWN = "notification_volume_down";
    }

}
