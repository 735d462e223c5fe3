/*
 * Both buttons do the same thing: they pass the stored request to NextResultCallback.postNext.
 * Unlike PostAgainCountListener, neither button reports statistics nor changes a request count.
 */
package com.r2.diablo.oneprivacy.permission

import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionDialog

/**
 * 再次请求的弹窗，无论确定还是取消都继续请求下一个权限
 */
class PostAgainDialogListener(
    private val nextCallback: NextResultCallback,
    permissionRequest: PermissionStub
) : IPermissionDialog.OnDialogActionListener {
    var permissionRequest : PermissionStub? = permissionRequest

    override fun onCancel() {
        nextCallback.postNext(permissionRequest!!)
    }

    override fun onConfirm() {
        nextCallback.postNext(permissionRequest!!)
    }
}
