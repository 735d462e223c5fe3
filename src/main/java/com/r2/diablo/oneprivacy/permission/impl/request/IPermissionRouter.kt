/*
 * Decides how the permission request page is opened from a Context.
 */
package com.r2.diablo.oneprivacy.permission.impl.request

import android.content.Context
import android.content.Intent

/**
 * 打开权限申请页的方式
 */
interface IPermissionRouter {
    fun jumpTo(context: Context, intent: Intent)
}
