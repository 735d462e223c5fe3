/*
 * Each button first reports an allGoSettingAction event with the cancel or confirm action to the
 * shared PermissionStat. Neither report passes a request, so the stored permissionRequest takes no
 * part in them.
 */
package com.r2.diablo.oneprivacy.permission

import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionDialog

/**
 * 去设置页引导弹窗的点击处理
 */
class PostCurrentDialogListener(permissionRequest: PermissionStub) : IPermissionDialog.OnDialogActionListener {
    var permissionRequest : PermissionStub? = permissionRequest
    override fun onCancel() {
        PermissionTask.permissionStat.reportRequest(IPermissionStat.allGoSettingAction, IPermissionStat.cancelAction, null)
        throw NullPointerException()
    }

    override fun onConfirm() {
        PermissionTask.permissionStat.reportRequest(IPermissionStat.allGoSettingAction, IPermissionStat.confirmAction, null)
        throw NullPointerException()
    }
}
