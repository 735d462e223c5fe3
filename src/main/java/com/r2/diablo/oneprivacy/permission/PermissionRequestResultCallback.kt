/*
 * Receives the overall outcome of one permission request and the result for each permission.
 */
package com.r2.diablo.oneprivacy.permission

/**
 * 一次权限申请的结果：是否全部授予，以及每个权限的结果（PackageManager.PERMISSION_*）
 */
interface PermissionRequestResultCallback {
    fun onResult(isAllGrant: Boolean, resultMap: Map<String, Int>)
}
