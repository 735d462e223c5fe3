/*
 * Passes the values of a non-null map, as a list, to PermissionTask.permissionTransfer.update; a
 * null map is ignored.
 */
package com.r2.diablo.oneprivacy.permission

internal object PermissionTaskUpdater  : (Map<String, PermissionItem>?) -> Unit{
    override fun invoke(map: Map<String, PermissionItem>?) {
        if(map != null){
            PermissionTask.permissionTransfer.update(map.values.toList())
        }
    }
}
