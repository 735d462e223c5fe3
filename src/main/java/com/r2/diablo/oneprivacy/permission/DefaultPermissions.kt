/*
 * Supplies default PermissionItem entries, each pairing Android permission names with a display
 * alias and a description, and registers them in the store from
 * OnePermissionManager.createPermissionStore. Each getter builds its item, hands it to the store's
 * getOrAdd and returns whatever the store gives back. getPermissionItems reads the store first and
 * falls back to the getters only when it holds nothing.
 */
package com.r2.diablo.oneprivacy.permission

import android.Manifest

object DefaultPermissions {
    fun getAudioItem(): PermissionItem {
        return OnePermissionManager.createPermissionStore().getOrAdd(PermissionItem(
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            ),
            "麦克风权限",
            "用于录制游戏声音，或用到语音识别技术制作视频"
        ))
    }

    fun getCalendarItem(): PermissionItem {
        return OnePermissionManager.createPermissionStore().getOrAdd(PermissionItem(
            arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            ),
            "日历权限",
            "用于预约及订阅时新建日程提醒"
        ))
    }

    fun getCameraItem(): PermissionItem {
        return OnePermissionManager.createPermissionStore().getOrAdd(PermissionItem(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            "相机权限",
            "用于更换头像等场景中使用拍照上传功能"
        ))
    }

    fun getLocationItem(): PermissionItem {
        return OnePermissionManager.createPermissionStore().getOrAdd(PermissionItem(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            "位置信息权限",
            "用于提供更加精准、快速的加速网络节点以及更加准确的广告推送服务"
        ))
    }

    fun getPhoneItem(): PermissionItem {
        return OnePermissionManager.createPermissionStore().getOrAdd(PermissionItem(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE
            ),
            "设备信息权限",
            "用于生成您的账号信息，帮您完成安全信息确认和数据统计"
        ))
    }

    fun getPermissionItems(): MutableList<PermissionItem> {
        // A null result and an empty map both count as no stored items, so the five getters run
        // and the list keeps their call order: phone, camera, location, audio, calendar.
        return if (OnePermissionManager.createPermissionStore().getAll().isNullOrEmpty()) {
            arrayListOf(
                getPhoneItem(),
                getCameraItem(),
                getLocationItem(),
                getAudioItem(),
                getCalendarItem()
            )
        } else {
            // getAll is read a second time here, and the !! relies on it still being non-null
            // after the check above.
            OnePermissionManager.createPermissionStore().getAll()!!.values.toMutableList()
        }
    }
}
