/*
 * The page that asks the system for permissions. PermissionActivity implements it and passes
 * itself to PermissionRequester.
 */
package com.r2.diablo.oneprivacy.permission.impl.request

/**
 * 承载权限申请的页面：向系统申请权限、查询是否应说明理由、结束
 */
interface IPermissionRequester {
    fun requestPermissions(permissions: Array<String>, requestCode: Int)

    fun shouldShowRequestPermissionRationale(permission: String): Boolean

    fun finish()
}
