/*
 * Holds the default IPermissionRouter, which starts the permission page with a plain startActivity
 * on the given Context.
 */
package com.r2.diablo.oneprivacy.permission.impl.request

import android.content.Context
import android.content.Intent

object Router {
    /** 直接启动权限申请页 */
    class Default : IPermissionRouter {
        override fun jumpTo(context: Context, intent: Intent) {
            context.startActivity(intent)
        }
    }
}
