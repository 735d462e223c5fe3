/*
 * Handles the buttons of the rationale dialog shown before a permission request. Both buttons
 * report a rationale event to the shared PermissionStat. Confirm then runs the wrapped task.
 */
package com.r2.diablo.oneprivacy.permission

import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionDialog

/**
 * 权限说明弹窗点击取消和确定后的处理
 */
class ExecuteDialogListener(private val permissionTask: PermissionTask) : IPermissionDialog.OnDialogActionListener {

    override fun onCancel() {
        // Both buttons need permissionRequest on the task to be set, because the !! throws while
        // it is null.
        PermissionTask.permissionStat.reportRequest(IPermissionStat.rationalAction, IPermissionStat.cancelAction, permissionTask.permissionRequest!!)
        val result = permissionTask.mPermissionResultListener
        permissionTask.permissionRequest!!
        throw NullPointerException()
    }

    override fun onConfirm() {
        PermissionTask.permissionStat.reportRequest(IPermissionStat.rationalAction, IPermissionStat.confirmAction, permissionTask.permissionRequest!!)
        // This is cleared before realExecute, so the rationale flag is already false when the
        // wrapped task runs.
        permissionTask.mTask.setShowRational(false)
        permissionTask.realExecute()
    }
}
