/*
 * Groups string constants shared by the space module: notification event names, Bundle keys
 * describing the current game, and package names for tests. The nested interfaces only act as
 * namespaces, and each keeps its constants in a companion object, so callers write
 * SpaceDef.Notification.VMOS_INSTALL_START or SpaceDef.BundleKey.ROTATION.
 */
package com.zalbemex.ping.space.api

/**
 * 所有空间对外提供的文字、常量等在该文件中
 */
interface SpaceDef {

    // 通知
    interface Notification {
        /**
         * Each value is the lowercase form of its constant name. A sender and a receiver of these
         * events match only when both use the same constant.
         */
        companion object {
            const val VMOS_INSTALL_START = "vmos_install_start"
            const val VMOS_INSTALL_PENDING = "vmos_install_pending"
            const val VMOS_INSTALL_SUCCESS = "vmos_install_success"
            const val VMOS_INSTALL_FAIL = "vmos_install_fail"
            const val VMOS_INSTALL_DIALOG_COLLAPSE = "vmos_install_dialog_collapse"
            const val VMOS_INSTALL_TIMEOUT = "vmos_install_timeout"
            const val VMOS_UNINSTALL_START = "vmos_uninstall_start"
            const val VMOS_UNINSTALL_SUCCESS = "vmos_uninstall_success"
            const val VMOS_UNINSTALL_COMPLETE = "vmos_uninstall_complete"
            const val VMOS_CHECK_UPDATES = "vmos_check_updates"
            const val VMOS_APP_HAS_KILLED = "vmos_app_has_killed"
            const val VMOS_APP_HAS_START = "vmos_app_has_start"
            const val VMOS_CONFIGURATION_CHANGED = "vmos_configuration_changed"
        }
    }

    /**
     * These keys pair with values that the existing comments describe as the current game's name,
     * icon, package name and screen rotation.
     */
    interface BundleKey {
        companion object {
            const val GAME_NAME = "game_name" // 当前游戏名称
            const val GAME_ICON = "game_icon" // 当前游戏图标
            const val PACKAGE_NAME = "package_name" // 当前游戏包名
            const val ROTATION = "rotation" // 屏幕方向
        }
    }

    /**
     * Package names that code can reference when testing against a specific game.
     */
    companion object {
        // 测试用 snake
        const val TEST_GAME = "com.bilibili.snake"

        // 测试用
        const val TEST_GAME_2 = "com.zalbemex.biubiu"
    }
}
