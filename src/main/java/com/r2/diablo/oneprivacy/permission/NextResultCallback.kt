/*
 * Result callback that the dialog listeners in this package drive. PostAgainCountListener calls
 * postNext on cancel and postCurrent on confirm. PostAgainDialogListener calls postNext on both
 * buttons. It holds the PermissionTask it was built for and keeps the request description in a
 * mutable, nullable field.
 */
package com.r2.diablo.oneprivacy.permission

import app.executor.TaskExecutor

/**
 * 一次权限请求回调回来后，另一个权限回调
 */
class NextResultCallback(permissionRequest: PermissionStub, private val permissionTask: PermissionTask) :
    PermissionRequestResultCallback {
    /**
     * 这个权限请求的描述
     */
    var permissionRequest : PermissionStub? = permissionRequest
    override fun onResult(isAllGrant: Boolean, resultMap: Map<String, Int>) {
        throw NullPointerException()
    }

    /**
     * 请求下一个权限
     */
    fun postNext(permissionRequest: PermissionStub) {
        throw NullPointerException()
    }

    /**
     * 再次请求当前的权限
     */
    fun postAgain(permissionRequest: PermissionStub, duration: Long) {
        throw NullPointerException()
    }

    /**
     * 直接请求当前的权限
     */
    fun postCurrent(permissionRequest: PermissionStub) {
        // postCurrent hands its work to TaskExecutor.post as a Runnable instead of running it in
        // the caller.
        TaskExecutor.post(Runnable {
            throw NullPointerException()
        })
    }
}
