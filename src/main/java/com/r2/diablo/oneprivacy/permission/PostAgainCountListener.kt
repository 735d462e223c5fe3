/*
 * Handles the retry dialog. Cancel reports a tryAgain cancel event and moves on to the next
 * request through NextResultCallback. Confirm reports a tryAgain confirm event, lowers the item's
 * stored request count by one and asks for the current permission again. Neither report passes the
 * request.
 */
package com.r2.diablo.oneprivacy.permission

import app.permission.PermissionItemState
import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionDialog

/**
 * 再次请求
 */
class PostAgainCountListener(
    permissionRequest: PermissionStub,
    private val itemState: PermissionItemState,
    private val nextCallback: NextResultCallback
) : IPermissionDialog.OnDialogActionListener {
    var permissionRequest : PermissionStub? = permissionRequest
    override fun onCancel() {
        PermissionTask.permissionStat.reportRequest(IPermissionStat.tryAgainAction, IPermissionStat.cancelAction, null)
        // permissionRequest is a public var, so this throws if it was set to null after
        // construction.
        nextCallback.postNext(permissionRequest!!)
    }

    override fun onConfirm() {
        PermissionTask.permissionStat.reportRequest(IPermissionStat.tryAgainAction, IPermissionStat.confirmAction, null)
        // 确定再次请求时，请求次数减一
        itemState.setRequestCount(itemState.getRequestCount() - 1)
        nextCallback.postCurrent(permissionRequest!!)
    }
}
