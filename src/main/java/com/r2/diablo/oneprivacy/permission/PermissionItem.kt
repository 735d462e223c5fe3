/*
 * Describes one permission group: its Android permission names, a display alias and a purpose
 * text. It builds the user-facing prompt strings from these and the app label, and serves a joined
 * key for rule lookup. It also lazily creates a PermissionItemState, which is cached per instance.
 */
package com.r2.diablo.oneprivacy.permission

import androidx.annotation.Keep
import app.permission.PermissionConfigManager
import app.permission.PermissionItemState
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.oneprivacy.config.RuleItem

@Keep
data class PermissionItem(
        var permissions:Array<String>,//权限列表
        var alias:String,//权限别名
        var desc:String,//权限描述/申请权限的目标
        var needTry:Boolean = PermissionConfigManager.getInstance().getConfig().needTry,//是否需要尝试使用
        var useCurrent:Boolean = false
) : RuleItem{

    /**
     * Keeps permissions and alias but swaps desc. useCurrent defaults to whether the new desc is
     * non-empty, so clone("") gives false.
     */
    fun clone(desc:String, withTry:Boolean = true, useCurrent:Boolean = desc.isNotEmpty()):PermissionItem{
        return PermissionItem(permissions, alias, desc, withTry, useCurrent)
    }

    /**
     * Only permissions (by content and order), alias and desc count. needTry and useCurrent are
     * ignored, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionItem

        if (!permissions.contentEquals(other.permissions)) return false
        if (alias != other.alias) return false
        if (desc != other.desc) return false

        return true
    }

    override fun hashCode(): Int {
        return (permissions.contentHashCode()*31+alias.hashCode())*31+desc.hashCode()
    }


    val appName:String
        get() = DiablobaseApp.getInstance().application.applicationInfo.loadLabel(DiablobaseApp.getInstance().application.packageManager).toString()

    val title:String
        get() = "允许${appName}获取${alias}"

    val tips:String
        get() = "${alias}使用说明"

    /**
     * Drops the word "用于" from desc so the purpose reads naturally inside the sentence.
     */
    val tryAgainToast:String
        get() = "获取到${alias}后，${desc.replace("用于", "")}才能正常使用，考虑再申请一次吗？"

    val forbiddenToast:String
        get() = "当前已禁止${appName}申请\"${alias}\"，你可以前往系统设置中重新打开权限"

    val toast:String
        get() = title + "，" + desc

    /**
     * Example: "android.permission.CAMERA" becomes "CAMERA". first() throws if permissions is
     * empty.
     */
    val short:String
        get() = permissions.first().replace("android.permission.", "")

    /**
     * Example: [A, B] gives "A|B"; the order of permissions changes the key.
     */
    override val key:String
        get() = permissions.joinToString("|")

    private var _state: PermissionItemState? = null
    val state: PermissionItemState
        get() {
            if(_state == null){
                _state = PermissionItemState(this)
            }
            return _state!!
        }

    /**
     * Order-insensitive: [B, A] matches [A, B]. A null or empty argument, or a different size,
     * returns false.
     */
    fun isSame(targetPermissions: Array<out String>?):Boolean{
        if(targetPermissions.isNullOrEmpty()) return false
        if(targetPermissions.size!=permissions.size) return false
        targetPermissions.forEach {
            if(!permissions.contains(it)){
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        // Reading state here creates and caches it if it was not yet built.
        return "PermissionItem(permissions=${permissions.contentToString()}, alias='$alias', desc='$desc', needTry=$needTry, useCurrent=$useCurrent, state=$state)"
    }

}
