/*
 * Turns permission names into the explanation text shown before a request. It keeps a map from
 * name to item and the current item list. update fills both; it runs once at construction with
 * DefaultPermissions and can be called again. The one-argument transfer chooses a default text and
 * passes it to the three-argument transfer. That method joins distinct toasts from the local
 * items, then falls back to the default text, then to PermissionRationale.
 */
package com.r2.diablo.oneprivacy.permission

import android.content.Context
import android.text.TextUtils
import com.r2.diablo.base.DiablobaseApp
import com.taobao.runtimepermission.PermissionRationale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 权限提示
 */
class PermissionTransfer : PermissionRationale() {
    /**
     * 权限名到权限配置的映射
     */
    private val mPermissionsMap = HashMap<String, PermissionItem>()

    /**
     * 当前的权限列表
     */
    private val mCurrentPermissionList = CopyOnWriteArrayList<PermissionItem>()

    init {
        update(DefaultPermissions.getPermissionItems())
    }

    /**
     * 翻译转换权限文本
     */
    @JvmOverloads
    fun transfer(permissionItem: PermissionItem): String {
        val context = DiablobaseApp.getInstance().applicationContext
        // With useCurrent false, the empty default makes each permission's toast come from
        // mPermissionsMap.
        val defaultValue = if (permissionItem.useCurrent) {
            permissionItem.toast
        } else {
            ""
        }
        return transfer(context, permissionItem.permissions, defaultValue)
    }

    fun update(permissionItemList: List<PermissionItem>) {
        //每次都刷新
        mCurrentPermissionList.clear()
        mCurrentPermissionList.addAll(permissionItemList)
        for (permissionItem in permissionItemList) {
            for (permission in permissionItem.permissions) {
                mPermissionsMap[permission] = permissionItem
            }
        }
    }

    /**
     * 翻译转换
     *
     * 1.如果是多个权限，相同的提示文本只显示一次
     *
     * 2.非淘宝包名时使用本地配置的权限描述
     */
    override fun transfer(context: Context, permissions: Array<String>, defaultValue: String): String {
        // The local items are used only when the app's package differs from that one. In that
        // package, only the fallbacks below apply.
        if ("com.taobao.taobao" != context.packageName) {
            val builder = StringBuilder()
            for (permission in permissions) {
                var toast: String? = null
                // A non-empty default replaces every lookup, so every permission yields the same
                // text and the join below keeps one copy of it.
                toast = if (defaultValue.isEmpty()) {
                    val permissionItem = mPermissionsMap[permission]
                    permissionItem?.toast
                } else {
                    defaultValue
                }

                // indexOf is a substring test, so a toast contained in text already added is also
                // skipped. For example, toasts "A", "B", "A" give "A\nB".
                if (toast != null && builder.indexOf(toast) < 0) {
                    if (builder.isNotEmpty()) {
                        builder.append("\n")
                        builder.append(toast)
                    } else {
                        builder.append(toast)
                    }
                }
            }
            // An empty builder, when no permission had a toast, falls through to the default text.
            if (builder.isNotEmpty()) {
                return builder.toString()
            }
        }
        if (!TextUtils.isEmpty(defaultValue)) {
            return defaultValue
        }
        // This is reached when the default is empty and no local toast was produced.
        return super.transfer(context, permissions, defaultValue)
    }

    /**
     * 获取当前的权限的配置
     */
    val permissions: List<PermissionItem>
        get() = mCurrentPermissionList
}
