/*
 * Reports each step of a permission request. Every call is logged. Only calls with a request
 * object also reach the configured statProxy, with subAction passed as sub_action.
 */
package com.r2.diablo.oneprivacy.permission.impl

import com.r2.diablo.oneprivacy.permission.OnePermissionManager
import com.r2.diablo.oneprivacy.permission.PermissionStub
import logging.Logger

/**
 * 权限申请流程的统计：记日志，并在有申请对象时交给接入方的 statProxy
 */
class PermissionStat {
    fun reportRequest(action: String, subAction: String, permissionRequest: PermissionStub?) {
        Logger.log("PermissionStat", action, subAction)
        if (permissionRequest != null) {
            // A missing statProxy skips reporting silently through the safe call.
            OnePermissionManager.config.statProxy?.statRequest(action, mapOf("sub_action" to subAction), permissionRequest)
        }
    }
}
