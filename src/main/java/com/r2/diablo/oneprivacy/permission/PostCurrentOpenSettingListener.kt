/*
 * Receives the outcome of opening the settings page and reports it under allGoSettingAction. A
 * failure is recorded as refuseAction and a success as acceptAction. Both reports pass null rather
 * than the stored request, and the exception and intent are not used.
 */
package com.r2.diablo.oneprivacy.permission

import android.content.Intent
import com.alibaba.wireless.aliprivacy.router.listener.OnOpenSettingListener

/**
 * 打开设置页结果的统计上报
 */
class PostCurrentOpenSettingListener(permissionRequest: PermissionStub) : OnOpenSettingListener {
    var permissionRequest : PermissionStub? = permissionRequest
    override fun onOpenFailed(exception: Exception?, intent: Intent?) {
        PermissionTask.permissionStat.reportRequest(IPermissionStat.allGoSettingAction, IPermissionStat.refuseAction, null)
    }

    override fun onOpenSuccess(intent: Intent?) {
        PermissionTask.permissionStat.reportRequest(IPermissionStat.allGoSettingAction, IPermissionStat.acceptAction, null)
    }
}
